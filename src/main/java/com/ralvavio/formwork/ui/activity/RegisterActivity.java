/*
 * Registers an account from a phone number, a password and a six-digit auth code. ViewUtils.inject
 * fills the @ViewInject views and @ResInject strings and binds the @OnClick methods, so it must
 * run after setContentView and before any of those fields are used. getAuthCode and register check
 * input with InputValidator and show the first failing message through showError before sending a
 * User via userApi. Replies go to AuthCodeListener and RegisterStateListener. A CountdownTimer
 * wired to AuthCodeCountdownListener is stopped in onDestroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.ralvavio.utils.CountdownTimer;
import com.ralvavio.utils.InputValidator;

/**
 * 设置注册
 */
public class RegisterActivity extends BaseActivity {

	@ViewInject(R.id.title_name)
	private TextView titleText;
	@ViewInject(R.id.register_et_mobile_number_value)
	private EditText phoneInput;
	@ViewInject(R.id.register_et_new_password_value)
	private EditText passwordInput;
	@ViewInject(R.id.register_et_auth_code_value)
	private EditText authCodeInput;
	@ViewInject(R.id.register_tv_auth_code_button)
	TextView authCodeButton;
	@ViewInject(R.id.register_check_user_protocol)
	private CheckBox protocolCheckBox;
	@ViewInject(R.id.register_btn_commit)
	Button commitButton;

	@ViewInject(R.id.tv_user_error_content)
	private TextView errorText;

	@ViewInject(R.id.ln_login_error)
	private LinearLayout errorLayout;

	private String authCode;
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rg_ar_button, type = ResType.String)
	private String titleString;
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_route_option_add_via, type = ResType.String)
	String phoneErrorMsg;
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_route_option_anolog_navi, type = ResType.String)
	private String passwordErrorMsg;
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_nav_node_my_position, type = ResType.String)
	String authCodeErrorMsg;
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_nav_node_home, type = ResType.String)
	private String homeString;
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rp_start_or_dest_invalid, type = ResType.String)
	String invalidString;
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_route_plan_node_my_pos, type = ResType.String)
	private String routePlanMyPos;
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_route_plan_map_point, type = ResType.String)
	private String routePlanMapPoint;
	CountdownTimer registerHelper;
	Context context;
	String resultCode;
	String resultMessage;
	String mobileNumber, passwordValue;
	String phoneNumber, passwordText; // tags of the auth-code and register requests in flight

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		ViewUtils.inject(this);
		context = this;
		// titleString is filled only because injection ran on the line above.
		titleText.setText(titleString);
		initListeners();
		// 注册计时器
		if (registerHelper == null) {
			// The timer comes from getInstance, and its listener is set to one that holds this
			// activity.
			registerHelper = CountdownTimer.getInstance(context);
			registerHelper.setListener(new AuthCodeCountdownListener(this));
		}
	}

	@OnClick(R.id.register_tv_protocol)
	public void readUserProtoclo(View v) {
		Intent intent = new Intent(this, UserProtocolActivity.class);
		startActivity(intent);
	}

	@OnClick(R.id.register_tv_auth_code_button)
	public void getAuthCode(View v) {
		mobileNumber = phoneInput.getText().toString();
		// An invalid number stops here with phoneErrorMsg, and no request is sent.
		if (!InputValidator.isPhone(mobileNumber)) {
			showError(true, phoneErrorMsg);
			return;
		}
		// Disabled before the request so repeated taps cannot send another; this method does not
		// re-enable it.
		authCodeButton.setClickable(false);
		User user = new User();
		user.setMobilePhone(mobileNumber);
		userApi.requestAuthCode(user, "0",
				5000, 5000,
				new AuthCodeListener(this));
	}

	@OnClick(R.id.register_btn_commit)
	public void register(View v) {
		mobileNumber = phoneInput.getText().toString();
		// Checks run phone, then password, then code; the first failure shows its message and
		// returns.
		if (!InputValidator.isPhone(mobileNumber)) {
			showError(true, phoneErrorMsg);
			return;
		}
		// Only the password is trimmed; the phone and code are validated as typed.
		passwordValue = passwordInput.getText().toString().trim();
		if(!InputValidator.isPassword(passwordValue)){
			showError(true, passwordErrorMsg);
			return;
		}
		// Hashed with AppContext.getMd5, and only the hash is placed in the User sent to the
		// server.
		String encryptedPassword = AppContext.getMd5(passwordValue);
		authCode = authCodeInput.getText().toString();
		if (!InputValidator.isSixDigits(authCode)) {
			showError(true, authCodeErrorMsg);
			return;
		}
		User user = new User();
		user.setMobilePhone(mobileNumber);
		user.setPassWord(encryptedPassword);
		userApi.register(user, authCode, 5000,
				5000, new RegisterStateListener(this));
	}

	private void initListeners() {
		// Checkbox changes are handled by AgreementCheckListener, which is given this activity.
		protocolCheckBox.setOnCheckedChangeListener(new AgreementCheckListener(this));
	}

	/**
	 * With show true, the error row is made visible and given the text. With false, it becomes
	 * INVISIBLE and keeps its space, and the text is cleared.
	 */
	final void showError(boolean show, String error) {
		if (show) {
			if (errorLayout != null && errorLayout.getVisibility() != View.VISIBLE)
				errorLayout.setVisibility(View.VISIBLE);
			errorText.setText(error);
		} else {
			if (errorLayout != null && errorLayout.getVisibility() == View.VISIBLE)
				errorLayout.setVisibility(View.INVISIBLE);
			errorText.setText("");
		}
	}

	@OnClick(R.id.button_back)
	public void exit(View view) {
		finish();
	}

	@Override
	protected void onDestroy() {
		// The timer is stopped before super.onDestroy, so it is not left counting for this
		// finished screen.
		if (registerHelper != null) {
			registerHelper.stopCountdown();
		}
		super.onDestroy();
	}

}
