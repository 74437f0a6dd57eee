/*
 * Reports a login success together with the user name and user id.
 */
package com.ralvavio.service.uportal.callback;

public interface UserLoginListener extends InterNetConnectListener{
	public void onSuccess(String userName,String userId);
}
