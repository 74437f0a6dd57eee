/*
 * Resets a forgotten password for a mobile number. getAuthCode validates the number, disables the
 * code button and asks userApi for a code with the "2" argument. commit validates the number, a
 * six-digit code and the password format. It then sends the MD5 of the new password with the
 * number and code through resetPassword. Errors appear in an inline area through showError, and
 * the CountdownTimer from getInstance is stopped in onDestroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.ralvavio.utils.CountdownTimer;
import com.ralvavio.utils.InputValidator;

/**
 * 忘记账户密码界面
 */

public class ForgetPassWordActivity extends BaseActivity {
	@ViewInject(R.id.forget_pwd_et_mobile_number_value)
	private EditText et_mobile_number_value;

	@ViewInject(R.id.forget_pwd_et_auth_code_value)
	private EditText et_auth_code_value;

	@ViewInject(R.id.forget_pwd_et_new_password_value)
	private EditText et_password_value;

	@ViewInject(R.id.tv_user_error_content)
	private TextView tv_error;

	@ViewInject(R.id.ln_login_error)
	private LinearLayout layout_error;

	@ViewInject(R.id.title_name)
	private TextView tv_Title;

	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rg_exit_check, type = ResType.String)
	private String text_Title;

	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_nav_node_home, type = ResType.String)
	private String text_near_home;

	@ViewInject(R.id.forget_pwd_tv_auth_code_button)
	TextView tv_auth_code_button;

	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_route_option_add_via, type = ResType.String)
	String text_mobile_error;

	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_nav_node_my_position, type = ResType.String)
	private String text_auth_error;

	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_route_option_anolog_navi, type = ResType.String)
	private String text_password_error;
	
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rp_start_or_dest_invalid, type = ResType.String)
	String text_timeout_error;

	String mobileNumber;
	private String authCode;
	String newPassword;
	Context context;
	CountdownTimer loader;// 倒计时
	Boolean enabled;
	String pendingMobile;
	String pendingAuthCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.baidu.navisdk.R.layout.nsdk_layout_network_dialog);
		context = this;
		ViewUtils.inject(this);
		activityCollector.addActivity(this);
		tv_Title.setText(text_Title);
		// The timer is fetched only when missing, but the listener below is set every time, so it
		// is always rebound to this activity.
		if (loader == null) {
			loader = CountdownTimer.getInstance(context);
		}
		loader.setListener(new ForgetPasswordCountdownListener(this));
	}

	@OnClick(R.id.forget_pwd_tv_auth_code_button)
	public void getAuthCode(View v) {
		// Stored in the shared field, so commit later overwrites it with whatever the field holds
		// then.
		mobileNumber = et_mobile_number_value.getText().toString();
		if (!InputValidator.isPhone(mobileNumber)) {
			showError(true, text_mobile_error);
			return;
		}
		User user = new User();
		user.setMobilePhone(mobileNumber);
		// Disabled before the request so repeated taps cannot issue parallel code requests.
		tv_auth_code_button.setClickable(false);
		userApi.requestAuthCode(user,
				"2", 
				5000,
				5000, 
				new ForgetPasswordAuthCodeListener(this));
	}

	@OnClick(R.id.forget_pwd_bt_commit)
	public void commit(View v) {
		// Built before validation and simply dropped when any check fails.
		User user = new User();
		// All three fields are read at submit time, so edits after requesting the code are
		// honoured.
		mobileNumber = et_mobile_number_value.getText().toString();
		authCode = et_auth_code_value.getText().toString();
		newPassword = et_password_value.getText().toString();
		if(!InputValidator.isPhone(mobileNumber)){
			showError(true, text_mobile_error);
		}else if(!InputValidator.isSixDigits(authCode)){
			showError(true, text_auth_error);
		}else if(!InputValidator.isPassword(newPassword)){
			showError(true, text_password_error);
		}else{
			user.setPassWord(AppContext.getMd5(newPassword));
			user.setMobilePhone(mobileNumber);
			// The code is stored on the User and also passed as its own argument to resetPassword.
			user.setAuthCode(authCode);
			userApi.resetPassword(user, authCode, 5000,
					5000, new ForgetPasswordResetListener(
							this));
		}
	}

	/**
	 * Toggles the inline error. A non-null layout_error is shown with the message or made
	 * INVISIBLE with the text cleared, keeping its space so the form does not jump.
	 */
	final void showError(boolean show, String message) {
		if (show) {
			// 当前状态是非显示的
			if (layout_error != null
					&& layout_error.getVisibility() != View.VISIBLE) {
				layout_error.setVisibility(View.VISIBLE);
			}
			tv_error.setText(message);
		} else {
			// 当前状态是显示的
			if (layout_error != null
					&& layout_error.getVisibility() == View.VISIBLE) {
				layout_error.setVisibility(View.INVISIBLE);
			}
			tv_error.setText("");
		}
	}

	@OnClick(R.id.title_back)
	public void exit(View v) {
		finish();
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown so it ends with this screen.
		loader.stopCountdown();
		activityCollector.removeActivity(this);
		super.onDestroy();
	}
}
