/*
 * Serializable holder of nine String fields describing an account, each behind a plain getter and
 * setter that store values unchanged.
 */
package com.ralvavio.bean.uportal;

import java.io.Serializable;

/**
 * 用户信息；UserInfoParser 用 Gson 映射整个返回对象，字段名即返回键。
 */
public class User implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No toString override, so printing a User shows the class name and hash code rather than
     * these field values.
     */
    private String userName;
    private String passWord;
    /**
     * All nine fields are Strings, so an unset one reads null rather than 0 or false.
     */
    private String deviceID;
    private String mobilePhone;
    private String authCode;
    private String nickName;
    private String photoLink;
    /**
     * score and times are text, so arithmetic on them needs a parse first; Integer.parseInt("12")
     * gives 12, while a null or non-digit value throws NumberFormatException.
     */
    private String score;
    private String times;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    public void setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

}
