/*
 * Lets the user enter an email address to bind to the account; it is checked locally and only then
 * sent by BindEmailTask. On each resume, the back and save buttons of the shared title bar are
 * wired to this screen's listeners. Failed checks show a MessageDialog owned by the parent
 * activity. showToast places a message just above the tab bar.
 */
package com.obbetia.hightong.cq;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.AppUtils;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.view.LoadingDialog;
import com.obbetia.hightong.cq.view.MessageDialog;

public class BindEmailActivity extends BaseActivity {
	EditText emailInput;

	String email;

	int retryCount;

	AlertDialog dialog;

	LoadingDialog loadingView;

	private EmailTask saveTask = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyg_account_bind_email);
		emailInput = (EditText) findViewById(R.id.et_account_bind_email);

		// 显示toast
		LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.toastlayout, null);
		TextView text = (TextView) toastLayout.findViewById(R.id.tv_toast);
		// Replaces the base toast's plain TextView with the shared toast layout and points
		// toastText at that layout's text view.
		toast.setView(toastLayout);
		toastText = text;

		saveTask = new EmailTask(this);
	}

	public void bindAccount(View ev) {
		Log.d("name", "绑定邮箱提交");
		email = emailInput.getText().toString();
		boolean result;
		result = AppUtils.isEmail(email);
		Log.d("name", email + "====" + result);
		// valid email address
		if (email != null && email.length() > 0 && result) {
			new BindEmailTask(this).execute();
		} else {
			showTip("无效的邮箱地址");
		}
	}

	public void clearText(View ev) {
		Log.d("name", "清除文本内容");
		emailInput.setText("");
		emailInput.setSelected(true);
	}

	@Override
	protected void onResume() {
		// The flags are set before the views are touched. Title bar views are looked up through
		// getParent().getParent(), so this activity must be nested two levels below the activity
		// that owns the title bar.
		MyApplication.showTitleBack = true;
		MyApplication.showTitleSave = true;
		LinearLayout titleBackBtn = (LinearLayout) this.getParent().getParent()
				.findViewById(R.id.ll_titleleft);
		// 显示后退按钮
		LinearLayout titleSaveBtn = (LinearLayout) this.getParent().getParent()
				.findViewById(R.id.ll_titleright);
		// 显示保存按钮
		titleBackBtn.setVisibility(View.VISIBLE);
		titleBackBtn.setOnClickListener(new BindEmailBackListener(this));
		titleSaveBtn.setVisibility(View.VISIBLE);
		titleSaveBtn.setBackgroundResource(R.drawable.btn_save);
		titleSaveBtn.setOnClickListener(new BindEmailSaveListener(this));
		TextView middleTextView = (TextView) this.getParent().getParent()
				.findViewById(R.id.tv_titleid_middleName);
		middleTextView.setText(R.string.edit_email);
		super.onResume();
	}

	final void showTip(String val) {
		// The dialog is attached to the parent activity rather than this nested one.
		MessageDialog DIALOG = new MessageDialog(this.getParent(), val);
		DIALOG.show();
	}

	/**
	 * 在标签栏上方显示toast
	 */
	static void showToast(BindEmailActivity activity, String message) {
		if (message != null) {
			LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(
					activity.getApplicationContext()).inflate(R.layout.toastlayout, null);
			TextView text = (TextView) toastLayout.findViewById(R.id.tv_toast);
			text.setText(message);
			text.setLayoutParams(new LinearLayout.LayoutParams(
					DisplayUtil.getScreenWidth(activity), -2));
			activity.toast.setView(toastLayout);
			// The y offset is the tab widget's height, so the toast sits just above the tab bar.
			// The offset is 0 if the tabs have not been laid out yet.
			activity.toast.setGravity(80, 0, activity.getParent().getParent()
					.findViewById(android.R.id.tabs).getHeight());
			activity.toast.show();
		}
	}

	static void startUpdateTask(BindEmailActivity activity) {
		new EmailUpdateTask(activity).execute();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the default finish does not happen; back goes through
		// ActivityJumper to UserPage instead.
		ActivityJumper.jump(this, UserPage.class, "SecondActivity");
	}
}
