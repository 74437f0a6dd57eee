/*
 * Stand-in for xUtils 2.x com.lidroid.xutils.exception.HttpException (xUtils is not served by any
 * registry): the checked exception named in the app's sendSync throws clauses.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
	private static final long serialVersionUID = 1L;

	public HttpException(String message) {
		super(message);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}
