/*
 * Stand-in for xUtils 2.x com.lidroid.xutils.exception.DbException (xUtils is not served by any
 * registry): the checked exception every DbUtils data method declares.
 */
package com.lidroid.xutils.exception;

public class DbException extends Exception {
	private static final long serialVersionUID = 1L;

	public DbException(String message) {
		super(message);
	}

	public DbException(Throwable cause) {
		super(cause);
	}
}
