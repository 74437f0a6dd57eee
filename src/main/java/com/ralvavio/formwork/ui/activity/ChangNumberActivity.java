/*
 * Changes the account's mobile number in two user-driven steps. getAuthCode validates the typed
 * number, disables the code button and asks NetUserManager for a verification code. commit
 * re-reads all three fields, validates them in order and sends the number, the MD5 of the new
 * password and the code through alterMobilePhone. Validation failures appear in an inline error
 * area through showError rather than as toasts. A CountdownTimer from CountdownTimer.getInstance,
 * bound to a ChangeNumberCountdownListener, is set up in onCreate and stopped in onDestroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.CountdownTimer;
import com.ralvavio.utils.InputValidator;

/**
 * 更改手机号码界面
 */

public class ChangNumberActivity extends BaseActivity {
	private static final boolean DEBUG = true;

	@ViewInject(com.obbetia.hightong.res.R.id.change_mobile_et_mobile_number_value)
	private EditText et_mobile_number_value;

	@ViewInject(com.obbetia.hightong.res.R.id.change_mobile_et_auth_code_value)
	private EditText et_auth_code_value;

	@ViewInject(com.obbetia.hightong.res.R.id.change_mobile_et_new_password_value)
	private EditText et_password_value;

	@ViewInject(com.obbetia.hightong.res.R.id.tv_user_error_content)
	private TextView tv_error;

	@ViewInject(com.obbetia.hightong.res.R.id.ln_login_error)
	private LinearLayout layout_error;

	@ViewInject(com.obbetia.hightong.res.R.id.title_name)
	TextView tv_Title;

	@ResInject(id = R.string.nsdk_string_rg_nav_direction_southeast, type = ResType.String)
	private String titleTextRes;

	@ViewInject(com.obbetia.hightong.res.R.id.change_mobile_tv_auth_code_button)
	TextView timerCounter;

	@ResInject(id = R.string.nsdk_string_route_option_add_via, type = ResType.String)
	String text_mobile_error;

	@ResInject(id = R.string.nsdk_string_nav_node_my_position, type = ResType.String)
	private String text_auth_error;

	@ResInject(id = R.string.nsdk_string_route_option_anolog_navi, type = ResType.String)
	private String text_password_error;

	@ResInject(id = R.string.nsdk_string_rp_start_or_dest_invalid, type = ResType.String)
	String text_timeout_error;

	@ResInject(id = R.string.nsdk_string_nav_node_home, type = ResType.String)
	private String text_timeroff_error;

	String mobileNumber;
	/**
	 * Overwritten from the field on every button press, so it holds the number from the latest
	 * request.
	 */
	String inputMobile;
	private String authCode;
	String newPassword;
	String savedMobile;
	String savedAuthCode;
	Context context;
	LoginManager helper;
	CountdownTimer loader;// 倒计时
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsdk_layout_message_dialog);
		ViewUtils.inject(this);
		context = this;
		helper = LoginManager.getInstance(this);
		activityCollector.addActivity(this);
		tv_Title.setText(titleTextRes);
		// Read from the "mobileNumber" extra; the validation and requests below use the typed
		// value instead.
		mobileNumber = getIntent().getStringExtra("mobileNumber");
		// On a new instance loader is still null, so the timer is fetched here and given a
		// listener bound to this activity.
		if (loader == null) {
			loader = CountdownTimer.getInstance(context);
			loader.setListener(new ChangeNumberCountdownListener(this));
		}
	}

	@OnClick(com.obbetia.hightong.res.R.id.change_mobile_tv_auth_code_button)
	public void getAuthCode(View v) {
		// Not trimmed, so a leading or trailing space reaches isPhone as typed.
		inputMobile = et_mobile_number_value.getText().toString();
		if (!InputValidator.isPhone(inputMobile)) {
			showError(true, text_mobile_error);
			return;
		}
		User user = new User();
		user.setMobilePhone(inputMobile);
		// Disabled before the request goes out, so repeated taps cannot send duplicate code
		// requests while one is pending.
		timerCounter.setClickable(false);
		// The literal "0" is passed as the second argument; the password-reset screen passes "2"
		// to requestAuthCode for the same step.
		NetUserManager.getInstance(this).authCode(user, "0", 
				5000,
				5000, 
				new ChangeNumberAuthCodeListener(this));
	}
	
	@OnClick(com.obbetia.hightong.res.R.id.change_mobile_bt_commit)
	public void commit(View v)  {
		// The checks run in order and only the first failure is shown, e.g. a bad number hides any
		// problem with the code.
		inputMobile = et_mobile_number_value.getText().toString();
		authCode = et_auth_code_value.getText().toString();
		newPassword = et_password_value.getText().toString();
		if(!InputValidator.isPhone(inputMobile)){
			showError(true, text_mobile_error);
		}else if(!InputValidator.isSixDigits(authCode)){
			showError(true, text_auth_error);
		}else if(InputValidator.isEmpty(newPassword)){
			showError(true, text_password_error);
		}else{
			User user = new User();
			user.setMobilePhone(inputMobile);
			// Only the MD5 digest of the password is put into the User; the plain text is not
			// sent.
			user.setPassWord(AppContext.getMd5(newPassword));
			NetUserManager.getInstance(context).alterMobilePhone(user,
					authCode, 
					5000,
					5000, 
					new ChangeNumberMobileListener(this));
		}
	}

	/**
	 * Shows or clears the inline error. The visibility is changed only when it differs, and the
	 * null check covers layout_error alone, so tv_error must be injected.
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
				// INVISIBLE rather than GONE keeps the area's space, so the form does not shift
				// when the error hides.
				layout_error.setVisibility(View.INVISIBLE);
			}
			tv_error.setText("");
		}
	}

	@OnClick(com.obbetia.hightong.res.R.id.title_back)
	public void exit(View v) {
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// Stops the countdown before the screen unregisters, so it does not keep running after the
		// screen is gone.
		loader.stopCountdown();
		activityCollector.removeActivity(this);
		super.onDestroy();
	}
}
