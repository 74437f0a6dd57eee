package com.ralvavio.service.uportal.callback;

/**
 * 用 identityToken 换取 token 的回调
 */
public interface GetTokenListener extends InterNetConnectListener {
	public void onSuccess(String token);
}
