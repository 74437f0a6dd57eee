/*
 * Sends account, login and profile commands to a user portal over HTTP POST and turns each reply
 * into calls on a listener. Each request method builds a parameter map, wraps it in a BaseRequest
 * whose URL is USERPORTAL_ADDRESS and whose command names the operation, and hands it to the
 * shared IHttpRequest. Whatever send returns goes to the listener's onPrepare. The reply callback
 * reads a return code first (getChallenge skips that step): 0 leads to parsing and onSuccess,
 * another code to onFail with that code, and a JSONException or transport failure to onExection.
 * USERPORTAL_ADDRESS and TOKEN are read when each request is built, so initUportal and setToken
 * have to run before the calls that depend on them.
 */
package com.ralvavio.service.uportal.net.imp;

import android.content.Context;
import android.util.Log;

import com.obbetia.net.IHttpRequest;
import com.obbetia.net.imp.CustomHttpRequest;
import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.parse.uportal.DefaultParser;
import com.ralvavio.parse.uportal.DevicesLoginParser;
import com.ralvavio.parse.uportal.UserInfoParser;
import com.ralvavio.parse.uportal.UserLoginParser;
import com.ralvavio.service.uportal.callback.GetChallengeListener;
import com.ralvavio.service.uportal.callback.GetDeviceLoginListener;
import com.ralvavio.service.uportal.callback.GetTokenListener;
import com.ralvavio.service.uportal.callback.GetUserInfoListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.net.INetUserManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * USERPORTAL_ADDRESS and TOKEN are not declared here; they come from the superclass chain and are
 * the only portal state this class reads or writes. Nothing in this class synchronizes them, so a
 * value changed on one thread is seen by other threads only as the Java memory model allows for
 * the declaration it has there.
 */
public class NetUserManager extends INetUserManager{

    /**
     * Prefix for every Log.e written by the onFailure handlers below.
     */
    protected static final String TAG = "NetUserManager";
    /**
     * Written only inside the synchronized getInstance, and volatile as well, so a thread that
     * reads it sees a fully built instance.
     */
    private static volatile NetUserManager mInstance = null;
    final Context mContext;

    // http 请求
    IHttpRequest httpRequest  = null;

    /**
     * Keeps the context and takes CustomHttpRequest's shared instance as the transport.
     * Constructing this class directly also works, and that object sends through the same shared
     * transport.
     */
    public NetUserManager(Context context) {
        mContext = context;
        if (httpRequest == null) {
            httpRequest = CustomHttpRequest.getInstance();
        }
    }

    /**
     * Synchronized so that two threads racing on the first call still create only one instance.
     * Every later call returns that first instance and ignores the context it is passed.
     */
    public static synchronized NetUserManager getInstance(Context context) {
        if (null == mInstance) {
            mInstance = new NetUserManager(context);
        }
        return mInstance;
    }

    /**
     * Returns true and stores the address only for a non-blank argument. For null or
     * whitespace-only input it returns false and leaves USERPORTAL_ADDRESS unchanged.
     */
    @Override
    public boolean initUportal(String uportalAddress) {
        // trim is used only for the emptiness test, so the stored address keeps any surrounding
        // spaces. For example, "   " is rejected, while " X " is stored with its spaces and then
        // gets "/UPORTAL" appended.
        if (null != uportalAddress && uportalAddress.trim().length() > 0) {
            // The check looks for "/UPORTAL" anywhere in the string and is case-sensitive. An
            // address "A" becomes "A/UPORTAL", "A/UPORTAL" is stored as given, and "A/uportal"
            // becomes "A/uportal/UPORTAL".
            if (uportalAddress.contains("/UPORTAL")) {
                USERPORTAL_ADDRESS = uportalAddress;
            } else {
                USERPORTAL_ADDRESS = uportalAddress + "/UPORTAL";
            }
            return true;
        }
        return false;
    }
    
    /**
     * This is the only place that writes TOKEN. The login methods and getToken pass tokens to
     * their listeners without keeping them, so the caller has to store a token here before using
     * signIn, logout, setLockNumber or the other methods that send a token.
     */
    @Override
    public void setToken(String token) {
        TOKEN = token;
    }
    /**
     * Makes no request. It returns whatever setToken last stored, or the inherited starting value
     * if setToken has not been called.
     */
    @Override
    public String getCacheToken() {
        return TOKEN;
    }
    
    /**
     * Asks the portal for a challenge value. Unlike the other handlers, the reply goes straight to
     * parserJSON with no return-code check, so the success test rests only on the encryToken
     * entry.
     */
    @Override
    public void getChallenge(int connTimeout, int soTimeout, final GetChallengeListener listener) {
        // No parameters are added, so the request carries only its command, URL, timeouts and
        // method.
        Map<String, String> map = new HashMap<String, String>();

        BaseRequest request = new BaseRequest();
        request.setCommand("getChallenge");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        // Java evaluates send before onPrepare, so the request has already been handed to the
        // transport when the listener is called with its return value.
        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                UserLoginParser parser = new UserLoginParser("getChallenge");
                try {
                    // A null body is reported as onFail(-10). A parsed reply without an encryToken
                    // entry is reported as onFail(-1). Any non-null encryToken, even an empty one,
                    // goes to onSuccess.
                    if (null != responseInfo) {
                        Map<String, String> resultMap = parser.parserJSON(responseInfo);
                        String encry = resultMap.get("encryToken");
                        if (null != encry) {
                            listener.onSuccess(encry);
                        } else {
                            listener.onFail(-1);
                        }
                    } else {
                        listener.onFail(-10);
                    }
                } catch (JSONException e) {
                    // A parse error is printed to the standard error stream and also forwarded, so
                    // the listener still gets exactly one outcome.
                    e.printStackTrace();
                    listener.onExection(e);
                }
            }

            // Transport errors reach the listener before they are logged. The log line joins the
            // transport's message and the exception's localized message.
            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Logs in with a user name, password and device ID taken from user. On success the listener
     * gets the token and the identity token. The caller still has to pass the token to setToken
     * before token-based calls.
     */
    @Override
    public void userLogin(User user, int connTimeout, int soTimeout, final UserLoginListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String userName = user.getUserName();
        String passWord = user.getPassWord();
        String deviceID = user.getDeviceID();
        // Each field is added only when it is non-null and non-empty. A missing value therefore
        // sends no key at all, rather than a blank one, and the portal decides how to treat the
        // gap.
        if (null != userName && !userName.isEmpty()) {
            map.put("userName", userName);
        }
        if (null != passWord && !passWord.isEmpty()) {
            map.put("passWord", passWord);
        }
        if (null != deviceID && !deviceID.isEmpty()) {
            map.put("deviceID", deviceID);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("userLogin");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                // The parser is created for every reply and is used only inside this callback.
                UserLoginParser parser = new UserLoginParser("userLogin");
                try {
                    // A non-zero code is passed to onFail as is, without parsing the rest of the
                    // reply. A malformed body throws JSONException here and ends in onExection.
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                        case 0:
                            Map<String, String> resultMap = parser.parserJSON(responseInfo);
                            String token = resultMap.get("token");
                            String identityToken = resultMap.get("identityToken");
                            // Both values must be non-null and non-blank after trimming. For
                            // example, token "t1" with identityToken "  " gives onFail(-10), even
                            // though the return code was 0.
                            if (null != token && token.trim().length() > 0 &&  
                                    null != identityToken && identityToken.trim().length() > 0) {
                                listener.onSuccess(token, identityToken);
                            } else {
                                listener.onFail(-10);
                            }
                            break;
                        default:
                            listener.onFail(retCode);
                            break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Same flow as userLogin, except that the account is named by mobilePhone instead of userName
     * and the command is "mobileLogin".
     */
    @Override
    public void mobileLogin(User user, int connTimeout, int soTimeout, final UserLoginListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String mobilePhone = user.getMobilePhone();
        String passWord = user.getPassWord();
        String deviceID = user.getDeviceID();
        // mobilePhone, passWord and deviceID are each sent only when non-empty. An empty password
        // therefore sends no passWord key at all.
        if (null != mobilePhone && !mobilePhone.isEmpty()) {
            map.put("mobilePhone", mobilePhone);
        }
        if (null != passWord && !passWord.isEmpty()) {
            map.put("passWord", passWord);
        }
        if (null != deviceID && !deviceID.isEmpty()) {
            map.put("deviceID", deviceID);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("mobileLogin");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                UserLoginParser parser = new UserLoginParser("mobileLogin");
                try {
                    // The return code comes first. A non-zero code goes to onFail as is, without
                    // parsing the rest of the reply.
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                        case 0:
                            Map<String, String> resultMap = parser.parserJSON(responseInfo);
                            String token = resultMap.get("token");
                            String identityToken = resultMap.get("identityToken");
                            // Same rule as userLogin: a token that is missing or blank after
                            // trimming turns a 0 return code into onFail(-10).
                            if (null != token && token.trim().length() > 0 
                                    && null != identityToken && identityToken.trim().length() > 0) {
                                listener.onSuccess(token, identityToken);
                            } else {
                                listener.onFail(-10);
                            }
                            break;
                        default:
                            listener.onFail(retCode);
                            break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Logs in by device alone. Only the device ID from user is read, and the reply is parsed into
     * a User rather than into tokens.
     */
    @Override
    public void deviceLogin(User user, int connTimeout, int soTimeout, final GetDeviceLoginListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String deviceID = user.getDeviceID();

        // With a null or empty device ID the request is still sent, with an empty parameter map.
        if (null != deviceID && !deviceID.isEmpty()) {
            map.put("deviceID", deviceID);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("deviceLogin");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                // DevicesLoginParser is used for the return code as well as the payload, unlike
                // the token logins, which use UserLoginParser.
                DevicesLoginParser parser = new DevicesLoginParser("deviceLogin");
                try {
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                        case 0:
                            // A 0 return code with a payload that parses to null is reported as
                            // onFail(-10), so onSuccess always receives a non-null User.
                            User resultUser = parser.parserJSON(responseInfo);
                            if(null != resultUser){
                                listener.onSuccess(resultUser);
                            } else {
                                listener.onFail(-10);
                            }
                            break;
                        default:
                            listener.onFail(retCode);
                            break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Sends only the device ID, like deviceLogin, but reads the reply like userLogin. Success
     * therefore delivers a token and an identity token, both required to be non-blank.
     */
    @Override
    public void guestLogin(User user, int connTimeout, int soTimeout, final UserLoginListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String deviceID = user.getDeviceID();
        if (null != deviceID && !deviceID.isEmpty()) {
            map.put("deviceID", deviceID);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("guestLogin");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                UserLoginParser parser = new UserLoginParser("guestLogin");
                try {
                    // A non-zero code is passed straight to onFail, and the reply is not parsed
                    // further.
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                        case 0:
                            Map<String, String> resultMap = parser.parserJSON(responseInfo);
                            String token = resultMap.get("token");
                            String identityToken = resultMap.get("identityToken");
                            // The same blank check as userLogin applies: either token missing or
                            // blank after trimming gives onFail(-10).
                            if (null != token && token.trim().length() > 0 
                                    && null != identityToken && identityToken.trim().length() > 0) {
                                listener.onSuccess(token, identityToken);
                            } else {
                                listener.onFail(-10);
                            }
                            break;
                        default:
                            listener.onFail(retCode);
                            break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Sends only the stored TOKEN and parses the reply into a User with UserInfoParser. As with
     * deviceLogin, a null parse result on code 0 becomes onFail(-10).
     */
    @Override
    public void signIn(int connTimeout, int soTimeout, final GetUserInfoListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        // TOKEN is read when the request is built. If setToken has not stored a non-empty value,
        // the request goes out with no token key at all.
        String token = TOKEN;
        if (null != token && !token.isEmpty()) {
            map.put("token", token);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("signIn");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                UserInfoParser parser = new UserInfoParser();
                try {
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        User resultUser = parser.parserJSON(responseInfo);
                        if (null != resultUser) {
                            listener.onSuccess(resultUser);
                        } else {
                            listener.onFail(-10);
                        }
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Ends a session by sending TOKEN together with the device ID from user. A successful reply
     * calls onSuccess() but leaves TOKEN unchanged, since nothing in this class clears it.
     */
    @Override
    public void logout(User user, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String token = TOKEN;
        String deviceID = user.getDeviceID();
        if (null != token && !token.isEmpty()) {
            map.put("token", token);
        }
        if (null != deviceID && !deviceID.isEmpty()) {
            map.put("deviceID", deviceID);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("logout");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                // DefaultParser is used only for the return code, so a logout reply carries no
                // data back to the listener.
                DefaultParser parser = new DefaultParser();
                try {
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Sends the same userName, passWord and deviceID fields as userLogin under the command
     * "deviceActive". Success is only the 0 return code, with no token or user data.
     */
    @Override
    public void deviceActive(User user, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String userName = user.getUserName();
        String passWord = user.getPassWord();
        String deviceID = user.getDeviceID();
        // Empty credentials are left out one by one, so a call with only a device ID sends just
        // that key.
        if (null != userName && !userName.isEmpty()) {
            map.put("userName", userName);
        }
        if (null != passWord && !passWord.isEmpty()) {
            map.put("passWord", passWord);
        }
        if (null != deviceID && !deviceID.isEmpty()) {
            map.put("deviceID", deviceID);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("deviceActive");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    // Any non-zero code goes to onFail unchanged; 0 calls the no-argument
                    // onSuccess.
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }
    
    /**
     * Sends TOKEN with the old and new lock numbers. Each is left out when null or empty, so a
     * first-time set with no old number sends only token and newNumber.
     */
    @Override
    public void setLockNumber(String oldNumber, String newNumber, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String token = TOKEN;
        if (null != token && !token.isEmpty()) {
            map.put("token", token);
        }
        if (null != oldNumber && !oldNumber.isEmpty()) {
            map.put("oldNumber", oldNumber);
        }
        if (null != newNumber && !newNumber.isEmpty()) {
            map.put("newNumber", newNumber);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("setLockNumber");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    // Only the return code is read; on 0 the listener gets onSuccess() with no
                    // value.
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Sends TOKEN with the user's password and user name, and not the device ID. The outcome is
     * again only the return code.
     */
    @Override
    public void resetLockNumber(User user, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String token = TOKEN;
        String passWord = user.getPassWord();
        String userName = user.getUserName();
        // Keys are added in the order token, passWord, userName, but HashMap does not keep that
        // order, so parameter order is up to the transport.
        if (null != token && !token.isEmpty()) {
            map.put("token", token);
        }
        if (null != passWord && !passWord.isEmpty()) {
            map.put("passWord", passWord);
        }
        if (null != userName && !userName.isEmpty()) {
            map.put("userName", userName);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("resetLockNumber");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Asks whether a lock number is set. The answer comes back as a User parsed by UserInfoParser
     * rather than as a boolean, so the listener reads it from that object.
     */
    @Override
    public void isSetLockNumber(int connTimeout, int soTimeout, final GetUserInfoListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String token = TOKEN;
        if (null != token && !token.isEmpty()) {
            map.put("token", token);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("isSetLockNumber");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                UserInfoParser parser = new UserInfoParser();
                try {
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        // A 0 code whose payload parses to null is reported as onFail(-10).
                        User resultUer = parser.parserJSON(responseInfo);
                        if (null != resultUer) {
                            listener.onSuccess(resultUer);
                        } else {
                            listener.onFail(-10);
                        }
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Sends only TOKEN and delivers the account's User from UserInfoParser. The request and its
     * handling match signIn and differ only in the command name.
     */
    @Override
    public void queryUserInfo(int connTimeout, int soTimeout, final GetUserInfoListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String token = TOKEN;
        if (null != token && !token.isEmpty()) {
            map.put("token", token);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("queryUserInfo");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                UserInfoParser parser = new UserInfoParser();
                try {
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        // onSuccess receives the parsed User only when it is non-null; otherwise
                        // the listener gets onFail(-10).
                        User resultUier = parser.parserJSON(responseInfo);
                        if (null != resultUier) {
                            listener.onSuccess(resultUier);
                        } else {
                            listener.onFail(-10);
                        }
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Sends TOKEN with the old and new passwords, each left out when empty. Success is only the 0
     * return code.
     */
    @Override
    public void changeUserPwd(String oldPassWord, String newPassWord, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String token = TOKEN;

        if (null != token && !token.isEmpty()) {
            map.put("token", token);
        }
        if (null != oldPassWord && !oldPassWord.isEmpty()) {
            map.put("oldPassWord", oldPassWord);
        }
        if (null != newPassWord && !newPassWord.isEmpty()) {
            map.put("newPassWord", newPassWord);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("changeUserPwd");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    // A non-zero code goes to onFail without any further parsing.
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Requests an authentication code. Only the mobile phone is read from user, and the type
     * string is passed through unchanged when non-empty.
     */
    @Override
    public void authCode(User user, String type, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String mobilePhone = user.getMobilePhone();

        if (null != type && !type.isEmpty()) {
            map.put("type", type);
        }
        if (null != mobilePhone && !mobilePhone.isEmpty()) {
            map.put("mobilePhone", mobilePhone);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("authCode");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    // The listener learns only whether the return code was 0; any code the portal
                    // issues is not returned here.
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Registers by phone. It sends mobilePhone and passWord from user plus the separate authCode
     * argument, and no token, so it can run before any login.
     */
    @Override
    public void mobileRegister(User user, String authCode, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String mobilePhone = user.getMobilePhone();
        String passWord = user.getPassWord();

        if (null != mobilePhone && !mobilePhone.isEmpty()) {
            map.put("mobilePhone", mobilePhone);
        }
        if (null != passWord && !passWord.isEmpty()) {
            map.put("passWord", passWord);
        }
        // The authCode check is the same null-or-empty test as the other fields, so an empty code
        // is simply not sent.
        if (null != authCode && !authCode.isEmpty()) {
            map.put("authCode", authCode);
        }
        BaseRequest request = new BaseRequest();
        request.setCommand("mobileRegister");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Takes the same inputs and sends the same keys as mobileRegister, under the command
     * "resetUserPwd". It carries no token, so it works without a session.
     */
    @Override
    public void resetUserPwd(User user, String authCode, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String mobilePhone = user.getMobilePhone();
        String passWord = user.getPassWord();

        if (null != mobilePhone && !mobilePhone.isEmpty()) {
            map.put("mobilePhone", mobilePhone);
        }
        if (null != passWord && !passWord.isEmpty()) {
            map.put("passWord", passWord);
        }
        if (null != authCode && !authCode.isEmpty()) {
            map.put("authCode", authCode);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("resetUserPwd");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    // Only the return code decides the outcome; 0 calls onSuccess().
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Unlike mobileRegister and resetUserPwd, this call also sends TOKEN. The phone change is
     * therefore tied to the current session as well as to the password and authCode.
     */
    @Override
    public void alterMobilePhone(User user, String authCode, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String mobilePhone = user.getMobilePhone();
        String passWord = user.getPassWord();
        String token = TOKEN;

        if (null != token && !token.isEmpty()) {
            map.put("token", token);
        }
        if (null != mobilePhone && !mobilePhone.isEmpty()) {
            map.put("mobilePhone", mobilePhone);
        }
        if (null != passWord && !passWord.isEmpty()) {
            map.put("passWord", passWord);
        }
        if (null != authCode && !authCode.isEmpty()) {
            map.put("authCode", authCode);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("alterMobilePhone");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    // Any non-zero return code is passed to onFail exactly as the portal sent it.
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Uploads a head photo. Width and height travel as strings in the parameter map, and the file
     * is attached to the same BaseRequest.
     */
    @Override
    public void uploadHeadPhoto(File file, String width, String height, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String token = TOKEN;

        if (null != token && !token.isEmpty()) {
            map.put("token", token);
        }
        if (null != width && !width.isEmpty()) {
            map.put("width", width);
        }
        if (null != height && !height.isEmpty()) {
            map.put("height", height);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("uploadHeadPhoto");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);
        // With a null file no file is attached, and the request still goes out with only the map
        // parameters.
        if(null != file) {
            request.setFile(file);
        }

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }
    /**
     * Sends TOKEN and nickName. An empty nickName sends no key, so this cannot send an empty name.
     */
    @Override
    public void updateNickName(String nickName, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String token = TOKEN;
        if (null != token && !token.isEmpty()) {
            map.put("token", token);
        }
        if (null != nickName && !nickName.isEmpty()) {
            map.put("nickName", nickName);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("updateNickName");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    // The return code alone decides the outcome here.
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }
    
    /**
     * Sends feedback with TOKEN and suggestionType, each left out when empty.
     */
    @Override
    public void helpBack(String suggestionType, String suggestion, String contact, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String token = TOKEN;

        if (null != token && !token.isEmpty()) {
            map.put("token", token);
        }
        if (null != suggestionType && !suggestionType.isEmpty()) {
            map.put("suggestionType", suggestionType);
        }
        // Unlike every other parameter in this class, suggestion and contact are put into the map
        // without any null or empty check, so null values are stored in the map as they are.
        map.put("suggestion", suggestion);
        map.put("contact", contact);

        BaseRequest request = new BaseRequest();
        request.setCommand("helpBack");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Passes the tag straight to the transport and returns its result. No request built here sets
     * a tag on its BaseRequest.
     */
    @Override
    public boolean cancelReq(String tag) {
        return httpRequest.cancel(tag);
    }

    /**
     * Cancels every request pending on the shared transport, not only those sent by this object.
     */
    @Override
    public void cancelReq() {
        httpRequest.cancelAll();
    }


    /**
     * Sends TOKEN with up to six profile fields. Each field that is null or empty is left out, so
     * an empty string sends no key at all, exactly like null.
     */
    @Override
    public void updateUserInfo(String nickName, String birthday, String sex, String profession, String education, String userName,
            int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        String token = TOKEN;

        if (null != token && !token.isEmpty()) {
            map.put("token", token);
        }
        if (null != nickName && !nickName.isEmpty()) {
            map.put("nickName", nickName);
        }
        if (null != birthday && !birthday.isEmpty()) {
            map.put("birthday", birthday);
        }
        if (null != sex && !sex.isEmpty()) {
            map.put("sex", sex);
        }
        if (null != profession && !profession.isEmpty()) {
            map.put("profession", profession);
        }
        if (null != education && !education.isEmpty()) {
            map.put("education", education);
        }
        if (null != userName && !userName.isEmpty()) {
            map.put("userName", userName);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("updateUserInfo");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    // Only the return code decides success; the reply's other contents are not
                    // read.
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Checks a nickname without sending a token. The outcome is only the return code, so the
     * listener gets onSuccess() or onFail with the portal's code.
     */
    @Override
    public void checkNickName(String nickName, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();

        if (null != nickName && !nickName.isEmpty()) {
            map.put("nickName", nickName);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("checkNickName");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                    case 0:
                        listener.onSuccess();
                        break;
                    default:
                        listener.onFail(retCode);
                        break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }
    
    /**
     * Checks a phone and auth code pair, each sent only when non-empty. No token is sent.
     */
    @Override
    public void checkAuthCode(String mobilePhone, String authCode, int connTimeout, int soTimeout, final UserStateListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        if (null != mobilePhone && !mobilePhone.isEmpty()) {
            map.put("mobilePhone", mobilePhone);
        }
        if (null != authCode && !authCode.isEmpty()) {
            map.put("authCode", authCode);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("checkAuthCode");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                DefaultParser parser = new DefaultParser();
                try {
                    // A non-zero code goes to onFail as is; 0 means the pair was accepted.
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                        case 0:
                            listener.onSuccess();
                            break;
                        default:
                            listener.onFail(retCode);
                            break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }

    /**
     * Trades an identity token for a token. The result is passed to the listener and not stored in
     * TOKEN, so the caller must call setToken before token-based requests use it.
     */
    @Override
    public void getToken(String identityToken, int connTimeout, int soTimeout, final GetTokenListener listener) {
        Map<String, String> map = new HashMap<String, String>();
        // A null or empty identityToken sends an empty map; the request still goes out.
        if (null != identityToken && !identityToken.isEmpty()) {
            map.put("identityToken", identityToken);
        }

        BaseRequest request = new BaseRequest();
        request.setCommand("getToken");
        request.setUrl(USERPORTAL_ADDRESS);
        request.setConnTimeout(connTimeout);
        request.setSoTimeOut(soTimeout);
        request.setMethod(BaseRequest.METHOD_POST);
        request.setParamsMap(map);

        listener.onPrepare(httpRequest.send(request, new HttpRequestCallBack() {

            @Override
            public void onSuccess(String responseInfo) {
                UserLoginParser parser = new UserLoginParser("getToken");
                try {
                    int retCode = parser.ParseRetCode(responseInfo);
                    switch (retCode) {
                        case 0:
                            Map<String, String> resultMap = parser.parserJSON(responseInfo);
                            String token = resultMap.get("token");
                            // Only token is read from the reply. A value that is missing or blank
                            // after trimming turns a 0 return code into onFail(-10).
                            if (null != token && token.trim().length() > 0) {
                                listener.onSuccess(token);
                            } else {
                                listener.onFail(-10);
                            }
                            break;
                        default:
                            listener.onFail(retCode);
                            break;
                    }
                } catch (JSONException e) {
                    listener.onExection(e);
                }
            }

            @Override
            public void onFailure(Exception exception, String errorMsg) {
                listener.onExection(exception);
                Log.e(TAG, "onFailure =" + errorMsg + "\n\r" + exception.getLocalizedMessage());
            }
        }));
    }
}
