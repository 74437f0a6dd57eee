package com.obbetia.net.imp.callback;

/**
 * Result of an asynchronous request, delivered on the thread that sent it.
 */
public interface HttpRequestCallBack {

	/**
	 * @param result the response body
	 */
	void onSuccess(String result);

	/**
	 * @param e the failure
	 * @param msg a description, may be null
	 */
	void onFailure(Exception e, String msg);
}
