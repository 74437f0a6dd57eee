/*
 * Extends the shared user-platform callback with a success that carries the challenge token.
 */
package com.ralvavio.service.uportal.callback;

/**
 * 获取登录挑战码（encryToken）回调
 */
public interface GetChallengeListener extends InterNetConnectListener {
	public void onSuccess(String encryToken);
}
