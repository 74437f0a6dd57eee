/*
 * Implements the user API by forwarding each call to a NetUserManager. It covers session and token
 * setup, several login paths, user-info queries, registration, password and phone changes,
 * verification codes and avatar upload. pageIndex and pageSize pass through unchanged to every
 * manager call that takes them. Most methods return nothing and report through their listener,
 * while getToken and isSessionValid return values directly. getInstance keeps one shared instance,
 * made from the first Context passed.
 */
package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.obbetia.net.IHttpRequest;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.service.api.UserApi;
import com.ralvavio.service.uportal.callback.GetChallengeListener;
import com.ralvavio.service.uportal.callback.GetTokenListener;
import com.ralvavio.service.uportal.callback.GetUserInfoListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.net.imp.NetUserManager;

import java.io.File;

public class UserApiImpl extends UserApi {

	final Context context;

	public UserApiImpl(Context context) {
		this.context = context;
		// Field initializers run before this body, and userManager has none, so this check is
		// always true during construction. Every instance therefore starts with the manager set.
		if (userManager == null) {
			userManager = NetUserManager.getInstance(context);
		}
	}

	private static volatile UserApiImpl instance;

	/**
	 * Synchronized, so concurrent first calls still build only one instance; the first Context
	 * wins.
	 */
	public static synchronized UserApiImpl getInstance(Context context) {
		if (instance == null) {
			instance = new UserApiImpl(context);
		}

		return instance;
	}

	IHttpRequest httpRequest;
	/**
	 * Set in the constructor and read by every forwarding method except setToken2. It is
	 * package-visible and not final, so code in this package can replace it.
	 */
	NetUserManager userManager;

	@Override
	public void setSessionId(String sessionId) {
		// The session id is stored only in the manager; this class keeps no copy of it.
		userManager.initUportal(sessionId);
	}
@Override
public void setToken2(String token){
	// Looks the manager up again instead of using userManager; both come from
	// NetUserManager.getInstance with the same Context.
	NetUserManager.getInstance(context).setToken(token);
}
	@Override
	public String getToken() {
		// Returns the manager's cached token synchronously, unlike requestToken, which reports
		// through a GetTokenListener.
		return userManager.getCacheToken();
	}

	@Override
	public void getChallenge(int pageIndex, int pageSize, GetChallengeListener listener) {

		userManager.getChallenge(pageIndex, pageSize, listener);
	}
	@Override
	public void loginUser(User user,int pageIndex, int pageSize,	UserLoginListener listener){

		userManager.userLogin(user,pageIndex,pageSize,listener);
	}

	@Override
	public void loginUserByPhone(User user, int pageIndex, int pageSize, UserLoginListener listener) {
		
		userManager.mobileLogin(user,pageIndex,pageSize,listener);
	}

	@Override
	public void loginUserByCode(User user, int pageIndex, int pageSize, UserLoginListener listener) {

	}
	
	@Override
	public void loginUserQuick(User user, int pageIndex, int pageSize, UserLoginListener listener) {
		
		userManager.guestLogin(user,pageIndex,pageSize,listener);
	}
	
	@Override
	public void getUserInfo(int pageIndex, int pageSize, GetUserInfoListener listener) {
		userManager.signIn(pageIndex, pageSize, listener);
	}

	@Override
	public void updateUser(User user, int pageIndex, int pageSize, UserStateListener listener) {
		userManager.logout(user,pageIndex,pageSize,listener);
	}


	@Override
	public void registerUser(User user, int pageIndex, int pageSize, UserStateListener listener) {
		userManager.deviceActive(user, pageIndex, pageSize,listener);
	}


	@Override
	public void changePassword(String newPass, String oldPass, int pageIndex, int pageSize, UserStateListener listener) {
		userManager.setLockNumber(newPass,oldPass,pageIndex,pageSize,listener);
	}

	@Override
	public void logoutUser(User user, int pageIndex, int pageSize, UserStateListener listener) {
		userManager.resetLockNumber(user, pageIndex, pageSize, listener);
	}

	@Override
	public void getUserInfoAsync(int pageIndex, int pageSize, GetUserInfoListener listener) {
		userManager.isSetLockNumber(pageIndex, pageSize, listener);
	}

	@Override
	public void getUserInfoByCode(int pageIndex, int pageSize, GetUserInfoListener listener) {
		userManager.queryUserInfo(pageIndex, pageSize, listener);
	}


	@Override
	public void resetPassword(String phone, String newPass, int pageIndex, int pageSize, UserStateListener listener) {
		userManager.changeUserPwd(phone, newPass, pageIndex, pageSize, listener);
	}

	@Override
	public void updateUserField(User user, String field, int pageIndex, int pageSize, UserStateListener listener) {
		userManager.authCode(user, field, pageIndex, pageSize, listener);
	}
	
	@Override
	public void registerUserWithCode(User user, String code, int pageIndex, int pageSize,
			UserStateListener listener) {
		userManager.mobileRegister(user, code, pageIndex, pageSize, listener);
	}

	@Override
	public void updateUserByCode(User user, String code, int pageIndex, int pageSize,
			UserStateListener listener) {
		userManager.resetUserPwd(user,code,pageIndex,pageSize,listener);
	}

	@Override
	public void updateUserQuick(User user, String field, int pageIndex, int pageSize,
			UserStateListener listener) {
			userManager.alterMobilePhone(user,field, pageIndex, pageSize,listener);
	}

	@Override
	public void uploadHeadImage(File image, String userId, String sexId, int pageIndex, int pageSize,
			UserStateListener listener) {
		// The File is passed on as given; this layer does not check whether it exists or can be
		// read.
		userManager.uploadHeadPhoto(image, userId, sexId, pageIndex, pageSize,listener);
	}

	@Override
	public void checkUserState(String userId, int pageIndex, int pageSize, UserStateListener listener) {
		userManager.updateNickName(userId, pageIndex, pageSize, listener);
	}

	@Override
	public void changeMobile(String newPhone, String oldPhone, String passWord, int pageIndex, int pageSize,
			UserStateListener listener) {
		// The arguments keep the order new phone, old phone, then password when passed on.
		userManager.helpBack(newPhone,oldPhone,passWord, pageIndex, pageSize, listener);
	}

	@Override
	public void verifyCode(String field, String userId, int pageIndex, int pageSize, UserStateListener listener) {
		userManager.checkAuthCode(field,userId, pageIndex, pageSize, listener);
	}

	@Override
	public void requestToken(String sourceType, int pageIndex, int pageSize, GetTokenListener listener) {
		userManager.getToken(sourceType, pageIndex, pageSize, listener);
	}

	@Override
	public boolean isSessionValid(String logId) {
		return userManager.cancelReq(logId);
	}

	@Override
	public void clearSession() {
		userManager.cancelReq();
	}
}
