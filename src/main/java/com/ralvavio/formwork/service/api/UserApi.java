/*
 * Declares the user-portal operations an implementation must supply: address and token setup,
 * challenge, login variants, user info, account changes, head image upload, token exchange and
 * request cancelling. Every network call takes connect and socket timeouts and reports through a
 * listener rather than a return value. Only getToken and isSessionValid return values.
 */
package com.ralvavio.formwork.service.api;

import com.ralvavio.bean.uportal.User;
import com.ralvavio.service.uportal.callback.GetChallengeListener;
import com.ralvavio.service.uportal.callback.GetTokenListener;
import com.ralvavio.service.uportal.callback.GetUserInfoListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;
import com.ralvavio.service.uportal.callback.UserStateListener;

import java.io.File;

/**
 * User portal calls. Each one goes to a user manager request, the two int arguments before the
 * listener being the connect and socket timeouts in milliseconds.
 */
public abstract class UserApi {

	/** Points the user manager at the user portal address. */
	public abstract void setSessionId(String address);

	/**
	 * UserApiAdapter.setToken routes here, and getToken is the matching getter.
	 */
	public abstract void setToken2(String token);

	public abstract String getToken();

	/**
	 * Takes no User, so it can be called before any login.
	 */
	public abstract void getChallenge(int connTimeout, int soTimeout, GetChallengeListener listener);

	/**
	 * The four login variants share one signature, a User followed by the timeouts and a
	 * UserLoginListener; UserApiAdapter.mobileLogin uses loginUserByPhone.
	 */
	public abstract void loginUser(User user, int connTimeout, int soTimeout, UserLoginListener listener);

	public abstract void loginUserByPhone(User user, int connTimeout, int soTimeout, UserLoginListener listener);

	public abstract void loginUserByCode(User user, int connTimeout, int soTimeout, UserLoginListener listener);

	public abstract void loginUserQuick(User user, int connTimeout, int soTimeout, UserLoginListener listener);

	/**
	 * UserApiAdapter.signIn uses getUserInfo and getAccountInfo uses getUserInfoByCode; all three
	 * info calls answer through a GetUserInfoListener.
	 */
	public abstract void getUserInfo(int connTimeout, int soTimeout, GetUserInfoListener listener);

	public abstract void getUserInfoAsync(int connTimeout, int soTimeout, GetUserInfoListener listener);

	public abstract void getUserInfoByCode(int connTimeout, int soTimeout, GetUserInfoListener listener);

	/**
	 * Reached by UserApiAdapter.logout with the current User.
	 */
	public abstract void updateUser(User user, int connTimeout, int soTimeout, UserStateListener listener);

	public abstract void registerUser(User user, int connTimeout, int soTimeout, UserStateListener listener);

	public abstract void logoutUser(User user, int connTimeout, int soTimeout, UserStateListener listener);

	/**
	 * changePassword and resetPassword share a signature; UserApiAdapter.changePassword calls
	 * resetPassword.
	 */
	public abstract void changePassword(String oldNumber, String newNumber, int connTimeout, int soTimeout, UserStateListener listener);

	public abstract void resetPassword(String oldPassWord, String newPassWord, int connTimeout, int soTimeout, UserStateListener listener);

	/**
	 * Reached by UserApiAdapter.requestAuthCode, with type passed through unchanged.
	 */
	public abstract void updateUserField(User user, String type, int connTimeout, int soTimeout, UserStateListener listener);

	public abstract void registerUserWithCode(User user, String authCode, int connTimeout, int soTimeout, UserStateListener listener);

	public abstract void updateUserByCode(User user, String authCode, int connTimeout, int soTimeout, UserStateListener listener);

	public abstract void updateUserQuick(User user, String authCode, int connTimeout, int soTimeout, UserStateListener listener);

	/**
	 * width and height are Strings, not numbers; UserApiAdapter.uploadHead fills them with its own
	 * two string arguments.
	 */
	public abstract void uploadHeadImage(File image, String width, String height, int connTimeout, int soTimeout, UserStateListener listener);

	/**
	 * Reached by UserApiAdapter.changeNickName with the nickname string.
	 */
	public abstract void checkUserState(String nickName, int connTimeout, int soTimeout, UserStateListener listener);

	/**
	 * Reached by UserApiAdapter.submitFeedback, with the type, text and contact in that order.
	 */
	public abstract void changeMobile(String suggestionType, String suggestion, String contact, int connTimeout, int soTimeout, UserStateListener listener);

	public abstract void verifyCode(String mobilePhone, String authCode, int connTimeout, int soTimeout, UserStateListener listener);

	/**
	 * The exchanged token comes back only through the GetTokenListener.
	 */
	public abstract void requestToken(String identityToken, int connTimeout, int soTimeout, GetTokenListener listener);

	/** Cancels the request with this id; true when one was pending. */
	public abstract boolean isSessionValid(String requestId);

	/** Cancels every pending request. */
	public abstract void clearSession();
}
