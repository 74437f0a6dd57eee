/*
 * Gives screens user-portal operations by name and passes each call, with its arguments in the
 * same order followed by the timeouts and listener, to the object UserApiImpl.getInstance returns.
 * Results come back only through the listeners; no method here stores a result.
 */
package com.ralvavio.formwork.base;

import android.content.Context;

import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.net.impl.UserApiImpl;
import com.ralvavio.service.uportal.callback.GetChallengeListener;
import com.ralvavio.service.uportal.callback.GetTokenListener;
import com.ralvavio.service.uportal.callback.GetUserInfoListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;
import com.ralvavio.service.uportal.callback.UserStateListener;

import java.io.File;

/**
 * 界面使用的用户门户操作名，逐一转到 UserApiImpl 中发出同一命令的方法
 */
public class UserApiAdapter {

	private final UserApiImpl api;

	public UserApiAdapter(Context context) {
		api = UserApiImpl.getInstance(context);
	}

	/**
	 * cancel and cancelRequest both reach isSessionValid with the tag, which UserApi documents as
	 * cancelling the request with that id and returning true only if one was pending.
	 */
	public boolean cancel(String tag) {
		return api.isSessionValid(tag);
	}

	public boolean cancelRequest(String tag) {
		return api.isSessionValid(tag);
	}

	/**
	 * setToken2 is the setter that UserApi pairs with getToken.
	 */
	public void setToken(String token) {
		api.setToken2(token);
	}

	/** getChallenge */
	public void getChallenge(int connTimeout, int soTimeout, GetChallengeListener listener) {
		api.getChallenge(connTimeout, soTimeout, listener);
	}

	/** mobileLogin */
	public void mobileLogin(User user, int connTimeout, int soTimeout, UserLoginListener listener) {
		// The User goes to loginUserByPhone rather than loginUser, and the outcome arrives in the
		// UserLoginListener.
		api.loginUserByPhone(user, connTimeout, soTimeout, listener);
	}

	/** getToken */
	public void loginWithIdentityToken(String identityToken, int connTimeout, int soTimeout, GetTokenListener listener) {
		// The identity token is exchanged through requestToken, and the new token arrives in the
		// GetTokenListener; nothing here stores it, so it has to be passed on to setToken
		// separately.
		api.requestToken(identityToken, connTimeout, soTimeout, listener);
	}

	/** mobileRegister */
	public void register(User user, String authCode, int connTimeout, int soTimeout, UserStateListener listener) {
		api.registerUserWithCode(user, authCode, connTimeout, soTimeout, listener);
	}

	/** authCode */
	public void requestAuthCode(User user, String type, int connTimeout, int soTimeout, UserStateListener listener) {
		// type goes to updateUserField untouched; this adapter gives it no default value.
		api.updateUserField(user, type, connTimeout, soTimeout, listener);
	}

	/** resetUserPwd */
	public void resetPassword(User user, String authCode, int connTimeout, int soTimeout, UserStateListener listener) {
		api.updateUserByCode(user, authCode, connTimeout, soTimeout, listener);
	}

	/** changeUserPwd */
	public void changePassword(String oldPassword, String newPassword, int connTimeout, int soTimeout, UserStateListener listener) {
		// The old and new passwords keep that order when passed to resetPassword.
		api.resetPassword(oldPassword, newPassword, connTimeout, soTimeout, listener);
	}

	/** updateNickName */
	public void changeNickName(String nickName, int connTimeout, int soTimeout, UserStateListener listener) {
		api.checkUserState(nickName, connTimeout, soTimeout, listener);
	}

	/** helpBack */
	public void submitFeedback(String types, String suggestion, String contact, int connTimeout, int soTimeout, UserStateListener listener) {
		api.changeMobile(types, suggestion, contact, connTimeout, soTimeout, listener);
	}

	/** queryUserInfo */
	public void getAccountInfo(int connTimeout, int soTimeout, GetUserInfoListener listener) {
		api.getUserInfoByCode(connTimeout, soTimeout, listener);
	}

	/** signIn */
	public void signIn(int connTimeout, int soTimeout, GetUserInfoListener listener) {
		api.getUserInfo(connTimeout, soTimeout, listener);
	}

	/** uploadHeadPhoto */
	public void uploadHead(File image, String userId, String sexId, int connTimeout, int soTimeout, UserStateListener listener) {
		// The image file is passed through as is; the adapter neither checks that it exists nor
		// checks its size.
		api.uploadHeadImage(image, userId, sexId, connTimeout, soTimeout, listener);
	}

	/** logout */
	public void logout(User user, int connTimeout, int soTimeout, UserStateListener listener) {
		api.updateUser(user, connTimeout, soTimeout, listener);
	}
}
