/*
 * Collects the command-name strings for user operations, such as login, registration,
 * authentication codes, profile updates and lock numbers. Each value is the camel-case form of its
 * constant's name, for example GET_TOKEN is getToken and IS_SET_LOCK_NUMBER is isSetLockNumber.
 */
package com.ralvavio.service.uportal.cmd;

public interface NetRequestCmdUser {
	/**
	 * 登录类 *
	 * */
	public static final String GET_TOKEN = "getToken";
	/**认证码获取*/
	public static final String AUTH_CODE = "authCode";
	/**注册接口*/
	public static final String SIGNIN = "signIn";
	/**
	 * Registration by mobile number, listed beside the signIn registration command above.
	 */
	public static final String MOBILE_REGISTER = "mobileRegister";
	public static final String HELPBACK = "helpBack";
	
	/**检查认证码*/
	public static final String CHECKAUTHCODE = "checkAuthCode";
	/**重置密码*/
	public static final String RESET_USER_PWD = "resetUserPwd";
	/**检查昵称唯一性*/
	public static final String CHECKNICKNAME = "checkNickName";
	/**用户登录接口*/
	public static final String USER_LOGIN = "userLogin";
	/**手机号登录*/
	public static final String MOBILE_LOGIN = "mobileLogin";
	/**游客登录*/
	public static final String GUEST_LOGIN = "guestLogin";
	/**注销接口*/
	public static final String LOGOUT = "logout";
	/**获取随机数接口*/
	public static final String GET_CHALLENGE = "getChallenge";
	/**
	 * Device login command, placed among the login commands after getChallenge.
	 */
	public static final String DEVICE_LOGIN = "deviceLogin";
	/** 查询用户信息接口 */
	public static final String QUERY_USER_INFO = "queryUserInfo";
	/** 设备激活接口 */
	public static final String DEVICE_ACTIVE = "deviceActive";
	/** 修改用户基本信息 */
	public static final String UPDATEUSERINFO = "updateUserInfo";
	/** 上传用户头像 */
	public static final String UPLOAD_HEAD_PHOTO = "uploadHeadPhoto";
	/**修改手机号码*/
	public static final String ALTER_MOBILE_PHONE = "alterMobilePhone";
	/**更新用户昵称*/
	public static final String UPDATE_NICKNAME = "updateNickName";
	/**修改用户密码*/
	public static final String CHANGE_USER_PWD = "changeUserPwd";
	
	/**设置锁定码*/
	public static final String SET_LOCK_NUMBER = "setLockNumber";
	/**判断是否设置锁定码*/
	public static final String IS_SET_LOCK_NUMBER = "isSetLockNumber";
	/**重置锁定码*/
	public static final String RESET_LOCK_NUMBER = "resetLockNumber";
}
