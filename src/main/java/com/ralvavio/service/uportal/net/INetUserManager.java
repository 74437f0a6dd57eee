package com.ralvavio.service.uportal.net;

import com.ralvavio.bean.uportal.User;
import com.ralvavio.service.uportal.callback.GetChallengeListener;
import com.ralvavio.service.uportal.callback.GetDeviceLoginListener;
import com.ralvavio.service.uportal.callback.GetTokenListener;
import com.ralvavio.service.uportal.callback.GetUserInfoListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;
import com.ralvavio.service.uportal.callback.UserStateListener;

import java.io.File;

/**
 * Base for the user-portal client. Address and token are static, so every instance and subclass
 * shares one login state.
 */
public abstract  class INetUserManager {

    //静态
    public static String   USERPORTAL_ADDRESS;
    /**
     * Set once for the whole process and read by every request. A change here affects all callers
     * at once.
     */
    public static String   TOKEN; //包含Token及用户名（或用户终端标识）
    /**
     * Separator for joining path parts. It is fixed as "/" and is not meant to be overridden.
     */
    public final static String decollator = "/"; //分隔符

    /**
     * Per-instance path segment for the user portal. Being final, a subclass cannot change it
     * after construction.
     */
    protected final String PORTAL_TYPE         = "/UPORTAL";

    /**
     * 初始化平台
     * @param uportal_address  平台地址
     */
    public abstract boolean initUportal(String uportal_address);
    /**
     * Stores the token that the portal returned. Requests issued after this call carry the new
     * value.
     */
    public abstract void setToken(String token);
    /**
     * Returns the token kept by setToken rather than requesting a fresh one. Use getToken for a
     * round trip to the server.
     */
    public abstract String getCacheToken();

    /**
     * 获取登录挑战码（encryToken）
     */
    public abstract void getChallenge(int connTimeout,int soTimeout,GetChallengeListener listener);

    /**
     * 终端注册
     * @param user 用户信息
     */
    public abstract void mobileRegister(User user,String authCode,int connTimeout,int soTimeout,UserStateListener listener);

    /**
     * 用户登录
     * @param user 用户信息
     *
     */
    public abstract void mobileLogin(User user,int connTimeout,int soTimeout, UserLoginListener loginListener);


    /**
     * 终端激活
     * @param user 用户信息 （可传递IMEI、UUID、MAC、手机号）
     */
    public abstract void deviceActive(User user,int connTimeout,int soTimeout,UserStateListener stateListener);


    /**
     * 终端登录（设备鉴权）
     *
     * @param user 用户信息 （可传递IMEI、UUID、MAC）
     */
    public abstract void deviceLogin(User user,int timeout,int cTimeout,GetDeviceLoginListener loginListener);


    /**
     * 设置手机号码
     * @param oldPassword  User对象（可传递IMEI、UUID、MAC、手机号）
     * @param newPassword  设置新手机号
     */
    public abstract void alterMobilePhone(User oldPassword,String newPassword,int connTimeout,int soTimeout,UserStateListener listener);


    /**
     * 短信
     * @param user 用户信息 （可传递UUID、MAC、手机号）
     */
    public abstract void authCode(User user,String msgType,int connTimeout,int soTimeout,UserStateListener listener);


    /**
     * 修改密码
     * @param oldPassword 用户原密码
     * @param newPassword 用户新密码
     */
    public abstract void changeUserPwd(String oldPassword,String newPassword,int connTimeout,int soTimeout,UserStateListener listener);


    /**
     * 重置密码
     * @param user   用户信息
     * @param password  新密码
     */
    public abstract void resetUserPwd(User user,String password,int connTimeout,int soTimeout,UserStateListener listener);


    /**
     * 帮助找回
     * @param  newPassword  新密码
     */
    public abstract void helpBack(String uuid,String mobilePhone,String newPassword,int connTimeout,int soTimeout,UserStateListener listener);




    /**
     * 快速登录（设备鉴权）方法
     * @param user  用户信息（可传递IMEI、UUID、MAC、手机号）
     *
     */
    public abstract void guestLogin(User user,int connTimeout,int soTimeout,UserLoginListener loginListener);



    /**
     * 获取TOKEN
     */
    public abstract void getToken(String userID,int connTimeout,int soTimeout,GetTokenListener listener);




    /**
     * 更新用户信息
     *
     * @param userId 用户ID
     */
    public abstract void updateUserInfo(String userId, String nickName,String sex,String province,String city,String profile, int connTimeout,int soTimeout,UserStateListener listener);

    /**
     * 查询用户信息
     */
    public abstract void queryUserInfo(int connTimeout,int soTimeout,GetUserInfoListener userInfoListener);
    
    /**
     * 设置解锁密码
     * @param lockNumber 新密码
     * @param ID uuid+phone拼接而成
     *
     */

    public abstract void setLockNumber(String lockNumber, String ID,int connTimeout,int soTimeout,UserStateListener listener);

    /**
     * 重置解锁密码
     * @param user 用户信息（可传递IMEI、UUID、MAC、手机号）
     *
     */

    public abstract void resetLockNumber(User user,int connTimeout,int soTimeout,UserStateListener listener);


    /**
     * 验证验证码
     * @param ID uuid+phone拼接而成
     * @param authCode 验证码
     *
     */

    public abstract void checkAuthCode(String ID, String authCode,int connTimeout,int soTimeout,UserStateListener listener);


    /**
     * 验证昵称的合法性和唯一性
     * @param nickName 昵称
     */
    public abstract void checkNickName(String nickName,int connTimeout,int soTimeout,UserStateListener listener);


    /**
     * 修改昵称
     * @param nickName 昵称
     */
    public abstract void updateNickName(String nickName,int connTimeout,int soTimeout,UserStateListener listener);
   
    
    /**
     * 是否设置了解锁密码
     *
     */
    public abstract void isSetLockNumber(int connTimeout,int soTimeout,GetUserInfoListener listener);


    /**
     * 用户登录
     * 
     */
    public abstract void userLogin(User user,int connTimeout,int soTimeout,UserLoginListener loginListener);


    /**
     * 退出登录
     * @param user 用户信息
     */
    public abstract void logout(User user,int connTimeout,int soTimeout,UserStateListener listener);

    /**
     * 上传头像
     * @param photo 头像
     * @param token 唯一识别
     */

    public abstract void uploadHeadPhoto(File photo,String token,String userId,int connTimeout,int soTimeout,UserStateListener listener);


    /**
     * 签到功能
     */

    public abstract void signIn(int connTimeout,int soTimeout,GetUserInfoListener listener);

    /**
     * 取消请求
     */
    public abstract void cancelReq();

    /**
     * Cancels only the request with this tag, and the boolean reports whether a match was
     * cancelled. The no-argument form cancels without reporting.
     */
    public abstract boolean cancelReq(String reqTag);

}
