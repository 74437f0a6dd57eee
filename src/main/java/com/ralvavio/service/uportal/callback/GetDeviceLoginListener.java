/*
 * Device login callback; on success it hands over the logged-in User.
 */
package com.ralvavio.service.uportal.callback;

import com.ralvavio.bean.uportal.User;

/**
 * 终端登录回调
 */
public interface GetDeviceLoginListener extends InterNetConnectListener {
	public void onSuccess(User user);
}
