/*
 * An IOException subtype for a missing network, so any IOException handler also catches it.
 */
package com.obbetia.hightong.cq.util;

import java.io.IOException;

/** 没有可用网络时抛出 */
public class NoNetException extends IOException {
	private static final long serialVersionUID = 1L;

	public NoNetException() {
		super("当前网络不可用");
	}

	public NoNetException(String msg) {
		super(msg);
	}
}
