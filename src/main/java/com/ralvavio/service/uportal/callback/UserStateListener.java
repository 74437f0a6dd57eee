/*
 * Shared user-platform callback plus a success that carries no data.
 */
package com.ralvavio.service.uportal.callback;

/**
 * 用户平台无返回数据的操作回调
 */
public interface UserStateListener extends InterNetConnectListener {
	public void onSuccess();
}
