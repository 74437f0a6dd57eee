package com.obbetia.net.exception;

/**
 * No network is available for the request.
 */
public class NoNetException extends Exception {

	private static final long serialVersionUID = 1L;

	public NoNetException() {
		super();
	}

	public NoNetException(String message) {
		super(message);
	}
}
