/*
 * Upload listener that adds a success hook, carrying the response text.
 */
package com.ralvavio.newgatherinformation.service.callback;

/** 数据上传 **/
public interface UpLoadCallBack  extends InterNetConnectListener{

	void onSuccess(String resp);// 请求后的回调接口
}
