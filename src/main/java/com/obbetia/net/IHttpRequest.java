package com.obbetia.net;

import java.io.IOException;

import com.lidroid.xutils.exception.HttpException;
import com.obbetia.net.exception.NoNetException;
import com.obbetia.net.exception.ServerException;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;

/**
 * HTTP access used by every portal manager.
 */
public interface IHttpRequest {

	/**
	 * Sends the request on a worker thread; the result comes back to the callback on the
	 * calling thread's Looper.
	 * @return the request id, usable with {@link #cancel(String)}
	 */
	String send(BaseRequest baseRequest, HttpRequestCallBack back);

	/**
	 * Sends the request on the calling thread and returns the response body.
	 */
	String sendSync(BaseRequest baseRequest) throws HttpException, IOException, NoNetException, ServerException;

	/**
	 * Aborts the request with this id.
	 * @return true if a pending request was found
	 */
	boolean cancel(String requestId);

	/**
	 * Aborts every pending request.
	 */
	void cancelAll();
}
