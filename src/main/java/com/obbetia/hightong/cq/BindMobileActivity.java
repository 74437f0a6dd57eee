/*
 * Binds a mobile number in two steps. getCheckCode checks the number and runs CheckCodeTask2 to
 * request a code. bindMobile then checks both number and code and runs MobileSubmitTask. A
 * MobileHandler built with this activity lives for the screen's lifetime and is emptied in
 * onDestroy. onResume wires the shared title bar's back and save buttons to this screen's
 * listeners.
 */
package com.obbetia.hightong.cq;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.AppUtils;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.view.LoadingDialog;
import com.obbetia.hightong.cq.view.MessageDialog;

/**
 * 
 * 绑定手机页面
 * 
 */
public class BindMobileActivity extends BaseActivity {
	EditText mobileInput;

	EditText mobileEcho;

	Button checkCodeButton;

	private EditText codeInput;

	String mobile;

	String checkCode;

	// 计时剩余时间
	int countdown;

	LoadingDialog loadingView;

	/**
	 * 自定义的handler
	 */
	Handler handler = new MobileHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyg_account_bind_mobile);
		mobileInput = (EditText) findViewById(R.id.et_account_bind_mobile);
		codeInput = (EditText) findViewById(R.id.et_account_bind_check_code);
		checkCodeButton = (Button) findViewById(R.id.bt_account_bind_get_check_code);
		mobileEcho = (EditText) findViewById(R.id.et_account_bind_mobile);

		// 显示toast
		LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.toastlayout, null);
		TextView text = (TextView) toastLayout.findViewById(R.id.tv_toast);
		toast.setView(toastLayout);
		toastText = text;
	}

	public void bindMobile(View ev) {
		Log.d("name", "提交绑定号码");
		mobile = mobileInput.getText().toString();
		checkCode = codeInput.getText().toString();
		// 验证手机号码
		if (mobile != null && mobile.length() > 0
				&& AppUtils.isMobile(mobile)) {
			// 验证验证码
			if (checkCode != null && checkCode.length() > 0
					&& AppUtils.isCheckCode(checkCode)) {
				new MobileSubmitTask(this).execute();
			} else {
				showTip("验证码错误");
			}
		} else {
			showTip("无效的手机号码");
		}
	}

	public void getCheckCode(View ev) {
		Log.d("name", "手机绑定获取验证码");
		mobile = mobileInput.getText().toString();
		// 验证手机号码
		if (mobile != null && mobile.length() > 0
				&& AppUtils.isMobile(mobile)) {
			new CheckCodeTask2(this).execute();
		} else {
			showTip("无效的手机号码");
		}
	}

	@Override
	protected void onResume() {
		MyApplication.showTitleBack = true;
		MyApplication.showTitleSave = true;
		// The title bar lives in the grandparent activity's window, so this screen must be nested
		// two levels deep for these lookups to find anything.
		LinearLayout titleBackBtn = (LinearLayout) this.getParent().getParent()
				.findViewById(R.id.ll_titleleft);
		// 显示后退按钮
		LinearLayout titleSaveBtn = (LinearLayout) this.getParent().getParent()
				.findViewById(R.id.ll_titleright);
		// 显示保存按钮
		titleBackBtn.setVisibility(View.VISIBLE);
		titleBackBtn.setOnClickListener(new MobileBackListener(this));
		titleSaveBtn.setVisibility(View.VISIBLE);
		titleSaveBtn.setBackgroundResource(R.drawable.btn_save);
		titleSaveBtn.setOnClickListener(new MobileSaveListener(this));
		TextView middleTextView = (TextView) this.getParent().getParent()
				.findViewById(R.id.tv_titleid_middleName);
		middleTextView.setText(R.string.edit_mobile_number);
		super.onResume();
	}

	final void showTip(String val) {
		MessageDialog DIALOG = new MessageDialog(this.getParent(), val);
		DIALOG.show();
	}

	/**
	 * 在标签栏上方显示toast
	 */
	static void showToast(BindMobileActivity activity, String message) {
		if (message != null) {
			LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(
					activity.getApplicationContext()).inflate(R.layout.toastlayout, null);
			TextView text = (TextView) toastLayout.findViewById(R.id.tv_toast);
			text.setText(message);
			text.setLayoutParams(new LinearLayout.LayoutParams(
					DisplayUtil.getScreenWidth(activity), -2));
			activity.toast.setView(toastLayout);
			// Offsetting by the tab widget's height keeps the toast above the tab bar.
			activity.toast.setGravity(80, 0, activity.getParent().getParent()
					.findViewById(android.R.id.tabs).getHeight());
			activity.toast.show();
		}
	}

	static void startUpdateTask(BindMobileActivity activity) {
		new MobileUpdateTask(activity).execute();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never finishes this activity; it jumps to UserPage through
		// ActivityJumper.
		ActivityJumper.jump(this, UserPage.class, "SecondActivity");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any queued messages with what codes 10 and 11 so they are not delivered after
		// destruction, then releases the handler.
		if (null != handler) {
			handler.removeMessages(11);
			handler.removeMessages(10);
			handler = null;
		}
	}
}
