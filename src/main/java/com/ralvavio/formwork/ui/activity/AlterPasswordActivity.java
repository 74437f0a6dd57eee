/*
 * Password-change screen that shows the mobile number passed under "mobileNumber". On submit it
 * reads the old, new and confirmation passwords and checks them in order, stopping at the first
 * failure with a message in the error area. When all checks pass it hashes the old and new
 * passwords with AppContext.getMd5 and sends them through userApi.changePassword with timeout and
 * readTimeout of 5000 each; AlterPasswordStateListener receives the result. It adds itself to
 * deviceInfo on create and removes itself on destroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.utils.InputValidator;

public class AlterPasswordActivity extends BaseActivity {

	/**
	 * Passed as the on flag to showError, so every validation failure makes the error area
	 * visible.
	 */
	private static final boolean ENABLED = true;

	@ViewInject(R.id.title_name)
	TextView titleView;

	@ViewInject(R.id.tv_current_mobile_value)
	TextView mobileView;

	@ViewInject(R.id.et_old_password_value)
	TextView oldPasswordView;

	@ViewInject(R.id.et_new_password_value)
	TextView newPasswordView;

	@ViewInject(R.id.et_fix_new_password_value)
	TextView confirmPasswordView;

	// 错误显示图层
	@ViewInject(R.id.ln_login_error)
	private LinearLayout errorLayout;

	// 错误显示提示
	@ViewInject(R.id.tv_user_error_content)
	private TextView errorText;

	// 标题
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rg_nav_direction_south, type = ResType.String)
	private String titleText;

	/**
	 * Set to this activity in onCreate, and used for LoginManager and for the login Intent.
	 */
	Context context;

	LoginManager userManager;

	String mobileNumber;
	String cachedMobile;

	private String oldPassword;
	String newPassword;
	private String confirmPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.baidu.navisdk.R.layout.nsdk_layout_common_progress_dialog_animation);
		if (context == null) {
			context = this;
		}
		ViewUtils.inject(this);
		// 初始化用户管理器
		if (userManager == null) {
			userManager = LoginManager.getInstance(context);
		}

		deviceInfo.add(this);

		titleView.setText(titleText);

		// 传递过来的手机号
		mobileNumber = getIntent().getStringExtra("mobileNumber");
		mobileView.setText(mobileNumber);

	}

	/**
	 * 返回上级页面
	 * 
	 * @param view
	 */
	@OnClick(R.id.title_button_return)
	public void exit(View view) {
		this.finish();
	}

	/**
	 * 登陆
	 * 
	 * @param view
	 */
	@OnClick(R.id.btn_toast_back_login)
	public void login(View view) {
		// Opens LoginActivity and finishes this screen, so pressing back does not return here.
		Intent intent = new Intent(context, LoginActivity.class);
		startActivity(intent);
		this.finish();
	}

	/**
	 * 提交修改后的密码
	 * 
	 * @param view
	 */
	@OnClick(R.id.btn_modify_submit)
	public void commit(View view) {
		// 获取旧密码、新密码和确认密码
		oldPassword = oldPasswordView.getText().toString();
		newPassword = newPasswordView.getText().toString();
		confirmPassword = confirmPasswordView.getText().toString();

		// Only the first failing check shows its message. Example: if the new password and the
		// confirmation both pass InputValidator.isPassword but differ, the fourth check stops with
		// the mismatch message.
		if (!InputValidator.isPassword(oldPassword)) {
			showError(ENABLED, "旧密码不正确");
			return;
		}

		if (!InputValidator.isPassword(newPassword)) {
			showError(ENABLED, "新密码不正确");
			return;
		}

		if (!InputValidator.isPassword(confirmPassword)) {
			showError(ENABLED, "确认密码不正确");
			return;
		}

		// 两次输入密码是否一样
		if (!newPassword.equals(confirmPassword)) {
			showError(ENABLED, "两次密码不一样，请重新输入");
			return;
		}
		// 新密码和旧密码是否一样
		if (oldPassword.equals(newPassword)) {
			showError(ENABLED, "新密码和旧密码相同");
			return;
		}

		// 给密码进行MD5加密
		String oldPassword2 = AppContext.getMd5(oldPassword);
		String newPassword2 = AppContext.getMd5(newPassword);
		int timeout = 5000;
		int readTimeout = 5000;
		// 修改密码
		userApi.changePassword(oldPassword2, newPassword2, timeout, readTimeout, new AlterPasswordStateListener(this));
	}

	/**
	 * 展示错误内容
	 * 
	 * @param boolean on true 显示 false 不显示
	 * 
	 * @param String text 错误内容
	 */
	final void showError(boolean on, String text) {
		// 展示错误提示信息
		if (on) {
			if (errorLayout != null) {
				if (errorLayout.getVisibility() != View.VISIBLE) {
					errorLayout.setVisibility(View.VISIBLE);
				}
			}
			errorText.setText(text);
		} else {
			if (errorLayout != null) {
				if (errorLayout.getVisibility() == View.VISIBLE) {
					errorLayout.setVisibility(View.INVISIBLE);
				}
			}
			errorText.setText("");
		}
	}

	@Override
	protected void onDestroy() {
		deviceInfo.remove(this);
		super.onDestroy();
	}
}
