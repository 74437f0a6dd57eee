/*
 * Tracks whether the app is logged out, logged in as a guest or logged in as a user, and runs the
 * login exchanges that move between these states. A saved identity token is tried first through
 * requestToken and TokenCallback. Stored phone and password go through getChallenge and
 * ChallengeCallback to a salted MD5 sent by loginUserByPhone. Otherwise a guest login sends the
 * device's ANDROID_ID. requestState records which kind of login is in flight and becomes
 * currentState through setState when a token arrives. loggingIn blocks a second attempt until
 * notifyStateChanged clears it and tells each registered LoginStateListener.
 */
package com.ralvavio.formwork.content;

import android.content.Context;
import android.provider.Settings;

import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.formwork.net.impl.UserApiImpl;
import com.ralvavio.formwork.net.impl.VodSessionManager;
import com.ralvavio.formwork.ui.activity.AppContext;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.uportal.callback.GetChallengeListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;
import com.ralvavio.utils.GatherUtils;
import com.ralvavio.utils.InputValidator;
import com.ralvavio.utils.PrefsHelper;
import com.ralvavio.utils.ReserveManager;
import com.ralvavio.utils.TvCollectionCache;
import com.ralvavio.utils.VodCollectionCache;
import com.zero.tools.debug.Logs;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class LoginManager {
    /**
     * 未登录
     */
    public final static int STATE_NONE = -1;
    /**
     * 游客登录
     */
    public final static int STATE_GUEST = 0;
    /**
     * 用户登录
     */
    public final static int STATE_USER = 1;

    private static volatile LoginManager instance;

    /**
     * Holds the request code from TokenCallback.onPrepare, so the next identity-token request can
     * pass the previous code to isSessionValid first.
     */
    String token;
    /**
     * 用户Login时的输入手机号码
     */
    String mobileNumber;
    /**
     * 用户Login时的输入密码
     */
    String password;
    /**
     * 登录值改变监听树
     */
    List<LoginStateListener> stateListeners = new ArrayList<>();
    /**
     * 是否暂未login
     */
    boolean pendingLogin = false;

    /**
     * guestLogin sets STATE_GUEST and ChallengeCallback.onPrepare sets STATE_USER; a successful
     * token response passes this value to setState, so it must be set before the response comes
     * back.
     */
    int requestState = STATE_NONE;

    private String identityToken;
    /**
     * Set when a login response carried no token and the identity token was used instead; from
     * then on, failures in UserLoginCallback lower requestState.
     */
    private boolean identityFallback;

    /**
     * 调用{@link #setState(int)}更新{@link #currentState}值
     */
    private int currentState = STATE_NONE;
    /**
     * 是否登录中
     */
    private boolean loggingIn;
    final Context context;
    PrefsHelper settings;
    UserApiImpl authClient;
    SystemApiImpl sessionStore;
    VodSessionManager userStore;

    /**
     * Looks up the preference helper and the three API clients whose tokens storeToken keeps in
     * step.
     */
    public LoginManager(Context context) {
        this.context = context;
        if (null == settings) {
            settings = PrefsHelper.getInstance(context);
        }
        if (null == authClient) {
            authClient = UserApiImpl.getInstance(context);
        }
        if (null == sessionStore) {
            sessionStore = SystemApiImpl.getInstance(context);
        }
        if (null == userStore) {
            userStore = VodSessionManager.getInstance(context);
        }
    }

    public void setIdentityToken(String identityToken) {
        this.identityToken = identityToken;
    }

    public static synchronized LoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new LoginManager(context);
        }
        return instance;
    }

    public int getState() {
        return currentState;
    }

    /**
     * Set login state to <b>unlogin</b>,<b>guest</b> or <b>user</b>
     *
     * @param state LoginState
     * @see #STATE_NONE
     * @see #STATE_GUEST
     * @see #STATE_USER
     */
    public void setState(int state) {
        currentState = state;

        // 1 is STATE_USER: the collection caches refresh and ReserveManager is told of the login;
        // guest and none both reset the caches, and only STATE_NONE also clears the token on all
        // three clients.
        if (1 == state) {
            TvCollectionCache.getInstance(context).refresh();
            VodCollectionCache.getInstance(context).refresh();
            ReserveManager.getInstance(context).onUserLogin();
        } else {
            TvCollectionCache.getInstance(context).reset();
            VodCollectionCache.getInstance(context).reset();
            ReserveManager.getInstance(context).onUserExit();
            if (state == STATE_NONE) {
                storeToken(null);
            }
        }

        // A user is reported under the stored mobileNumber preference, which may be null; guest
        // and none are reported as "admin", and NetSystemManager.TOKEN is passed as the device id
        // in every state.
        String userName = (state == 1) ? settings.getString("mobileNumber",
                null) : "admin";
        String deviceId = NetSystemManager.TOKEN;

        GatherUtils.getInstance(context).loginUser(userName, deviceId);
    }

    /**
     * 检查登录状态
     *
     * @return true if is loggedIn
     */
    public boolean isLoggedIn() {
        // Any state other than STATE_NONE counts, so a guest is logged in too.
        return STATE_NONE != getState();
    }

    /**
     * 检查游客登录状态是否开启。
     *
     * @return 游客登录是否开启。
     */
    public boolean isGuest() {
        if (getState() == STATE_GUEST) {
            return true;
        }
        return false;
    }

    /**
     * 检查用户登录状态是否开启。
     *
     * @return 用户登录是否开启。
     */
    public boolean isUser() {
        return (STATE_USER == getState());
    }

    /**
     * 自动登录
     */
    public void autoLogin() {
        // Precedence is identity token, then stored phone and password, then guest; a call while
        // loggingIn is set only logs.
        if (loggingIn) {
            Logs.i("is auto logining");
        } else {
            loggingIn = true;
            if (identityToken != null) {
                loginWithIdentityToken(identityToken);
            } else {
                mobileNumber = settings.getString("mobileNumber", null);
                password = settings.getString("password", null);
                // If either stored value is empty, the challenge is skipped and a guest login is
                // used instead.
                if (InputValidator.isEmpty(mobileNumber)
                        || InputValidator.isEmpty(password)) {
                    guestLogin();
                } else {
                    authClient.getChallenge(5000,
                            5000, new ChallengeCallback());
                }
            }
        }
    }

    /**
     * 启动登录，<br>
     * <ul>
     * <li>当参数为<b>true</b>时，以最近一次保存的用户名和密码 自动登录。</li>
     * <li>当为<b>false</b>时，则开以<strong>游客模式</strong>
     * 自动登录。</li>
     * </ul>
     *
     * @param useCurrent 是否使用当前使用用户信息
     * @see #guestLogin()
     */
    public void login(boolean useCurrent) {
        if (loggingIn) {
            Logs.i("is auto logining");
        } else {
            loggingIn = true;
            if (useCurrent) {
                mobileNumber = settings.getString("mobileNumber", null);
                password = settings.getString("password", null);
                // The identity token wins even when credentials are stored; the early return
                // leaves loggingIn set until the token exchange notifies listeners.
                if (identityToken != null) {
                    Logs.i("User identityToken login");
                    loginWithIdentityToken(identityToken);
                    return;
                }
                if (InputValidator.isEmpty(mobileNumber)
                        || InputValidator.isEmpty(password)) {
                    Logs.e("用户名和密码为空");
                    // Empty credentials end the attempt: listeners get STATE_NONE and loggingIn
                    // clears, but currentState is not changed here.
                    notifyStateChanged(false, STATE_NONE, "");
                } else {
                    authClient.getChallenge(5000,
                            5000, new ChallengeCallback());
                }
            } else {
                if (identityToken != null) {
                    Logs.i("Guest identityToken login");
                    loginWithIdentityToken(identityToken);
                } else {
                    guestLogin();
                }
            }
        }
    }

    private void guestLogin() {
        // requestState must be STATE_GUEST before the call so that UserLoginCallback.onSuccess
        // applies the guest state.
        requestState = STATE_GUEST;
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        User user = new User();
        user.setDeviceID(deviceId);
        authClient.loginUserQuick(user, 5000,
                5000, new UserLoginCallback());
    }

    private void loginWithIdentityToken(String identityToken) {
        // A null token is reported as STATE_NONE, which also clears loggingIn;
        // UserLoginCallback.onSuccess can reach this when the response has neither token.
        if (identityToken == null) {
            Logs.w("identityToken is null");
            notifyStateChanged(false, STATE_NONE, "");
            return;
        }
        authClient.requestToken(identityToken, 5000, 5000, new TokenCallback(this));
    }


    /**
     * 清空username和passWord
     */
    final void clearCredentials() {
        // Only the in-memory copies are dropped; the stored preferences remain, so autoLogin and
        // login read them again.
        mobileNumber = null;
        password = null;
    }

    /**
     * 存储Token
     *
     * @param token user token
     */
    public void storeToken(String token) {
        // Keeps the three clients on the same token; setState passes null here for STATE_NONE to
        // clear them all.
        authClient.setToken2(token);
        sessionStore.setToken(token);
        userStore.setToken(token);
    }

    /**
     * 添加到观察者树中
     *
     * @param listener 观察者
     */
    public void addStateListener(LoginStateListener listener) {
        // null and duplicate listeners are ignored.
        if (listener != null && !stateListeners.contains(listener))
            stateListeners.add(listener);
    }

    /**
     * 从观察者树中移除观察者
     *
     * @param listener 观察者
     */
    public void removeStateListener(LoginStateListener listener) {
        if (listener != null && stateListeners.contains(listener))
            stateListeners.remove(listener);
    }

    /**
     * 通知观察者
     *
     * @param refreshState whether is refresh state
     * @param type         state
     * @param token        token
     * @see LoginManager#STATE_GUEST
     * @see LoginManager#STATE_NONE
     * @see LoginManager#STATE_USER
     */
    final void notifyStateChanged(boolean refreshState, int type, String token) {
        Logs.w("refreshState = " + refreshState + ",type = " + type);
        // Clearing loggingIn here is what lets the next autoLogin or login run, so each path that
        // ends a login attempt has to reach this call.
        loggingIn = false;
        if (stateListeners != null && stateListeners.size() > 0)
            for (LoginStateListener listener : stateListeners) {
                // Listeners always receive true for refreshState; the argument only shows up in
                // the log.
                listener.onStateChanged(true, type, token);
            }
    }

    /**
     * 监听登录状态
     */
    public interface LoginStateListener {
        /**
         * 登录状态改变
         *
         * @param refreshState whether is need refresh state
         * @param state        state
         * @param token        token
         * @see LoginManager#STATE_GUEST
         * @see LoginManager#STATE_NONE
         * @see LoginManager#STATE_USER
         */
        public void onStateChanged(boolean refreshState, int state, String token);
    }

    /**
     * Callback class keeping a reference to the parent
     */
    private class ChallengeCallback implements GetChallengeListener {
        /**
         * Each ChallengeCallback starts with null here, so the isSessionValid call in onPrepare
         * runs only if the same instance is prepared twice.
         */
        private String requestToken;

        @Override
        public void onPrepare(String requestCode) {
            if (requestToken != null) {
                authClient.isSessionValid(requestToken);
            }
            requestToken = requestCode;
            // Marks the attempt as a user login, so the token that follows sets STATE_USER.
            requestState = STATE_USER;
        }

        @Override
        public void onFail(int responseCode) {
            Logs.i("get ChallengeListener fail" + responseCode);
            requestToken = null;
            // Credentials are dropped before listeners hear STATE_NONE, so the next attempt reads
            // them again from preferences.
            clearCredentials();
            notifyStateChanged(false, STATE_NONE, "");
        }

        @Override
        public void onExection(Exception exception) {
            requestToken = null;
            Logs.e("get ChallengeListener Exception"
                    + exception.getLocalizedMessage());
            clearCredentials();
            notifyStateChanged(false, STATE_NONE, "");
        }

        @Override
        public void onSuccess(String challenge) {
            requestToken = null;
            Logs.i("取出挑战字成功==>" + challenge);
            User user = new User();
            user.setMobilePhone(mobileNumber);
            String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            AppContext ctx = new AppContext();
            // Falls back to the stored password when the in-memory copy is null or empty.
            if (null == password || "".equals(password)) {
                Logs.i("内存中的密码为空，重新获取");
                password = settings.getString("password", null);
            }
            String md5 = null;
            try {
                // With no password, or when MD5 is unavailable, md5 stays null and the login is
                // still sent with a null password.
                if (null != password && !"".equals(password)) {
                    // The password is combined with the server challenge, so loginUserByPhone
                    // receives the salted hash rather than the plain password.
                    md5 = ctx.getSaltedMd5(password,
                            challenge);
                } else {
                    Logs.i("存储的密码为空");
                }
            } catch (NoSuchAlgorithmException e) {
                Logs.e(e.getLocalizedMessage());
            }
            user.setPassWord(md5);
            user.setDeviceID(deviceId);
            authClient.loginUserByPhone(user, 5000,
                    5000, new UserLoginCallback());
        }
    }

    /**
     * Callback class keeping a reference to the parent
     */
    private class UserLoginCallback implements UserLoginListener {
        private String requestToken;

        @Override
        public void onPrepare(String requestCode) {
            if (requestToken != null) {
                authClient.isSessionValid(requestToken);
            }
            requestToken = requestCode;
        }

        @Override
        public void onFail(int responseCode) {
            requestToken = null;
            Logs.i("ret = " + responseCode);
            // While mobileNumber is still set, a failure retries as a guest and then clears the
            // credentials, so a second failure reaches the else branch and reports STATE_NONE.
            if (mobileNumber != null) {
                guestLogin();
                clearCredentials();
            } else {
                notifyStateChanged(false, STATE_NONE, "");
            }
            // Example: with identityFallback set and identityToken null, a failed phone login
            // first calls guestLogin, which sets requestState to STATE_GUEST, and this block then
            // lowers it to STATE_NONE.
            if (identityFallback) {
                if (requestState == STATE_USER && identityToken == null) {
                    requestState = STATE_GUEST;
                } else if (requestState == STATE_GUEST && identityToken == null) {
                    requestState = STATE_NONE;
                }
            }
        }

        @Override
        public void onExection(Exception exception) {
            requestToken = null;
            Logs.e(exception.getLocalizedMessage());
            // Same fallback and requestState handling as onFail.
            if (mobileNumber != null) {
                guestLogin();
                clearCredentials();
            } else {
                notifyStateChanged(false, STATE_NONE, "");
            }
            if (identityFallback) {
                if (requestState == STATE_USER && identityToken == null) {
                    requestState = STATE_GUEST;
                } else if (requestState == STATE_GUEST && identityToken == null) {
                    requestState = STATE_NONE;
                }
            }
        }

        @Override
        public void onSuccess(String token, String identityToken) {
            Logs.i("has token = " + (token != null && !token.isEmpty())
                    + ",has identityToken = " + (identityToken != null));
            // A non-empty token completes the login with the state recorded in requestState, and
            // the in-memory credentials are dropped afterward.
            if (token != null && !token.isEmpty()) {
                storeToken(token);
                Logs.i("currentRequestState = " + requestState);
                setState(requestState);
                notifyStateChanged(true, requestState, token);
                clearCredentials();
            } else {
                // With no token, the returned identity token is kept and used for the exchange; if
                // it is null too, loginWithIdentityToken reports STATE_NONE.
                identityFallback = true;
                setIdentityToken(identityToken);
                loginWithIdentityToken(identityToken);
            }
        }
    }
}
