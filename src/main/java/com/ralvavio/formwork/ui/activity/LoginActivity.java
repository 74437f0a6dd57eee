/*
 * Logs a user in with a phone number and password in two network steps. login() validates the
 * input and requests a challenge. ChallengeListener hashes the password with that challenge
 * through AppContext.getSaltedMd5 and sends mobileLogin. LoginResultListener then either retries
 * with an identity token or stores the user token and finishes. Register and forgot-password
 * screens share one request code, and their results prefill the form, while the last successful
 * phone number is saved to prefill later launches.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.service.uportal.callback.GetChallengeListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;
import com.ralvavio.service.uportal.message.UserPromptMsg;
import com.ralvavio.utils.InputValidator;
import com.ralvavio.view.LoadingDialog;
import com.zero.tools.debug.Logs;

import java.security.NoSuchAlgorithmException;

public class LoginActivity extends BaseActivity {
	public static final int REQUEST_CODE_ACCOUNT = 1;

	/**
	 * Equals Activity.RESULT_OK (-1), so a child screen that calls setResult(RESULT_OK, data)
	 * counts as a success.
	 */
	public static final int RESULT_SUCCESS = -1;

	public static final int RESULT_REGISTERED = -2;

	/** 用户名 */
	@ViewInject(R.id.edt_login_username)
	private EditText usernameEdit;

	/** 密码 */
	@ViewInject(R.id.edt_login_password)
	private EditText passwordEdit;

	/** 错误提示内容 */
	@ViewInject(R.id.tv_user_error_content)
	private TextView errorText;

	/** 错误提示布局 */
	@ViewInject(R.id.ln_login_error)
	private LinearLayout errorLayout;

	/** 校检用户名的内容 */
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_route_option_add_via, type = ResType.String)
	private String usernameEmptyMsg;
	/** 校检密码的内容 */
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_route_option_anolog_navi, type = ResType.String)
	private String passwordInvalidMsg;

	Context context;
	/**
	 * Holds the token of the pending challenge request so that a later tap can cancel it; it is
	 * cleared on failure or exception.
	 */
	private String challengeToken;
	String identityToken;
	LoadingDialog loadingDialog;

	String mobileNumber;
	String password;

	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rg_hud_button, type = ResType.String)
	private String titleText;

	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rg_ar_button, type = ResType.String)
	private String rightMenuText;

	@ViewInject(R.id.title_name)
	private TextView titleView;

	@ViewInject(R.id.title_right_menu)
	private TextView rightMenuView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.baidu.navisdk.R.layout.nsdk_layout_rg_exitdialog_text);
		context = this;
		deviceInfo.addActivity(this);
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(this);
		}
		// Injection must follow setContentView and come before the setText calls below, which use
		// injected views and strings.
		ViewUtils.inject(this);
		titleView.setText(titleText);
		rightMenuView.setText(rightMenuText);
		rightMenuView.setVisibility(View.VISIBLE);
		// A non-empty phone number from the intent wins; otherwise the one saved under
		// mobileNumberLogin after the last successful login is used, and an empty result leaves
		// the field untouched.
		String mobile = getIntent().getStringExtra("mobileNumber");
		if (mobile != null && !mobile.isEmpty()) {
			Logs.i("use the intent mobile");
		} else {
			mobile = storage.getString("mobileNumberLogin", "");
		}
		if (!mobile.isEmpty()) {
			usernameEdit.setText(mobile);
		}
	}

	@OnClick(R.id.exit_button)
	public void exit(View v) {
		finish();
	}

	@OnClick(R.id.title_right_menu)
	public void registerUser(View v) {
		showError(false, "");
		Intent intent = new Intent(this, RegisterActivity.class);
		startActivityForResult(intent, REQUEST_CODE_ACCOUNT);
	}

	@OnClick(R.id.forgetPassword)
	public void forgetPassWord(View v) {
		showError(false, "");
		Intent intent = new Intent(this, ForgetPassWordActivity.class);
		startActivityForResult(intent, REQUEST_CODE_ACCOUNT);
	}

	@OnClick(R.id.login)
	public void login(View v) {
		mobileNumber = usernameEdit.getText().toString();
		password = passwordEdit.getText().toString();
		// The phone is checked before the password, so only the first failing rule's message is
		// shown, and the challenge is requested only when both pass.
		if (!InputValidator.isPhone(mobileNumber))
			showError(true, usernameEmptyMsg);
		else if (!InputValidator.isPassword(password))
			showError(true, passwordInvalidMsg);
		else {
			userApi.getChallenge(5000, 5000, new ChallengeListener());
		}
	}

	/**
	 * 再次登录
	 */
	private void retryLogin(String identityToken) {
		// A null identity token ends the attempt with a timeout message and hides the loading
		// dialog; otherwise a token-based login is sent with LoginTokenListener.
		if (identityToken == null) {
			Logs.w("identityToken is null");
			showError(true, "登录超时请重试！");
			hideLoading();
		} else
			userApi.loginWithIdentityToken(identityToken, 5000, 5000, new LoginTokenListener(this));
	}

	@Override
	protected void onDestroy() {
		deviceInfo.removeActivity(this);
		super.onDestroy();
	}

	private class ChallengeListener implements GetChallengeListener {

		@Override
		public void onPrepare(String token) {
			// 取消token
			if (challengeToken != null)
				userApi.cancelRequest(challengeToken);
			challengeToken = token;
			// Only this callback shows the loading dialog; it stays up through mobileLogin until a
			// listener hides it on failure, exception or final success.
			showLoading();
		}

		@Override
		public void onFail(int errorCode) {
			challengeToken = null;
			String errorMsg = UserPromptMsg.getFailMsg(
					"getChallenge", errorCode);
			Logs.i("get ChallengeListener fail" + errorMsg);
			showError(true, errorMsg);
			hideLoading();
		}

		@Override
		public void onExection(Exception exception) {
			challengeToken = null;
			showError(true, "登录超时请重试");
			hideLoading();
		}

		@Override
		public void onSuccess(String challenge) {
			Logs.i("取出挑战字成功==>" + challenge);
			// The typed password is replaced by its salted MD5 with this one-time challenge, and
			// the device's ANDROID_ID is sent alongside it in the User.
			User user = new User();
			user.setMobilePhone(mobileNumber);
			String deviceID = Settings.Secure.getString(
					getContentResolver(), Settings.Secure.ANDROID_ID);
			AppContext ac = new AppContext();
			String p = null;
			try {
				p = ac.getSaltedMd5(password, challenge);
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
			user.setPassWord(p);
			user.setDeviceID(deviceID);
			Logs.i("登录用户信息：" + mobileNumber);
			// 联网请求登录
			userApi.mobileLogin(user, 5000, 5000, new LoginResultListener());
		}
	}

	/**
	 * 用户登录监听器
	 */
	private class LoginResultListener implements UserLoginListener {
		/**
		 * Each successful challenge creates a new listener, so this token only tracks the login
		 * request started from that challenge.
		 */
		private String token;

		@Override
		public void onPrepare(String loginToken) {
			if (token != null) {
				userApi.cancelRequest(token);
			}
			token = loginToken;
		}

		@Override
		public void onFail(int errorCode) {
			token = null;
			// Error code -1 gets a fixed 用户不存在 message; UserPromptMsg turns any other code into
			// text for the mobileLogin call.
			if (errorCode == -1) {
				showError(true, "用户不存在");
			} else {
				String errorMsg = UserPromptMsg.getFailMsg(
						"mobileLogin", errorCode);
				showError(true, errorMsg);
			}
			hideLoading();
		}

		@Override
		public void onExection(Exception exception) {
			token = null;
			Logs.e(exception.getLocalizedMessage());
			showError(true, "登录超时请重试！");
			hideLoading();
		}

		@Override
		public void onSuccess(String userToken, String identityToken) {
			Logs.i("token received = "
					+ (userToken != null && !userToken.isEmpty())
					+ ",identityToken received = " + (identityToken != null));
			// A null or empty user token means only an identity token came back; it is saved in
			// LoginManager, a second login is sent with it through retryLogin, and the loading
			// dialog is not hidden on this path.
			if (userToken == null || userToken.isEmpty()) {
				LoginManager.getInstance(context)
						.setIdentityToken(identityToken);
				retryLogin(identityToken);
			} else {
				hideLoading();
				showError(false, "");
				// If PlayerState records a locked screen, a successful login marks the time as
				// checked and unlocks it.
				if (PlayerState.getScreenLocked()) {
					PlayerState.setTimeChecked(true);
					PlayerState.setScreenLocked(false);
				}
				LoginManager.getInstance(context).storeToken(userToken);

				// The phone number is saved under both mobileNumber and mobileNumberLogin;
				// onCreate reads the latter to prefill the next login.
				storage.putString("mobileNumber", mobileNumber);
				storage.remove("mobileNumberLogin");
				storage.putString("mobileNumberLogin", mobileNumber);

				storage.putString("password", password);
				LoginManager.getInstance(context).setState(1);
				finish();
			}
		}
	}

	/**
	 * 显示加载框
	 */
	private void showLoading() {
		if (loadingDialog != null && !loadingDialog.isShowing())
			loadingDialog.show();
	}

	/**
	 * 取消加载框
	 */
	final void hideLoading() {
		// cancel() also runs the dialog's cancel listener, if one is set, before dismissing it.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.cancel();
		}
	}

	/**
	 * 显示错误提示
	 */
	final void showError(boolean isShow, String content) {
		// Hiding uses INVISIBLE, so the error area keeps its space and the form does not shift;
		// the hide branch also clears the text.
		if (isShow) {
			if (errorLayout != null
					&& errorLayout.getVisibility() != View.VISIBLE)
				errorLayout.setVisibility(View.VISIBLE);
			errorText.setText(content);
		} else {
			if (errorLayout != null
					&& errorLayout.getVisibility() == View.VISIBLE)
				errorLayout.setVisibility(View.INVISIBLE);
			errorText.setText("");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both account screens use REQUEST_CODE_ACCOUNT, and any other result code from them, such
		// as RESULT_CANCELED (0), leaves the form unchanged.
		switch (requestCode) {
		case REQUEST_CODE_ACCOUNT:
			if (resultCode == RESULT_SUCCESS) {
				restoreCredentials(data);
			} else if (resultCode == RESULT_REGISTERED) {
				restoreCredentials(data);
			}
			break;
		default:
			Logs.w("undeal resultCode" + resultCode);
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 捕捉账号，注册完成后自动填入账号和密码
	 */
	private void restoreCredentials(Intent data) {
		// mobileNumber and password take the returned extras even when they are empty, but the
		// edit boxes change only for non-empty values; login() rereads the boxes, so it uses what
		// is shown.
		if (data != null) {
			mobileNumber = data.getStringExtra("mobileNumber");
			if (!InputValidator.isEmpty(mobileNumber)) {
				usernameEdit.setText(mobileNumber);
			}
			password = data.getStringExtra("password");
			if (!InputValidator.isEmpty(password)) {
				passwordEdit.setText(password);
			}
		} else {
			Logs.w("intent is null");
		}
	}
}
