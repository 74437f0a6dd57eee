/*
 * User info callback; on success it delivers the queried User object.
 */
package com.ralvavio.service.uportal.callback;

import com.ralvavio.bean.uportal.User;

/**
 * 用户信息回调
 */
public interface GetUserInfoListener extends InterNetConnectListener {
	public void onSuccess(User user);
}
