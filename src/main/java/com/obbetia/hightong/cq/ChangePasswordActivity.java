/*
 * Collects the old, new and confirmation passwords and checks each with AppUtils.isPassword, in
 * that order. PasswordChangeTask runs only if all three pass and the new and confirmation
 * passwords match. Unlike the other edit screens, it hides the title bar's save button, and
 * submission goes through submit(View). Each failed check shows a MessageDialog owned by the
 * parent activity.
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
import com.obbetia.hightong.cq.view.MessageDialog;

/**
 * 
 * 修改密码页面
 *
 */
public class ChangePasswordActivity extends BaseActivity {
	
	private EditText oldPasswordInput;
	private EditText newPasswordInput;
	private EditText confirmPasswordInput;
	private String confirmPassword;
	String oldPassword;
	String newPassword;
	
	AlertDialog dialog;
	int state;
	
	private PasswordSaveTask saveTask = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyg_change_password);
		oldPasswordInput = (EditText) findViewById(R.id.et_old_password);
		newPasswordInput = (EditText) findViewById(R.id.et_new_password);
		confirmPasswordInput = (EditText) findViewById(R.id.et_check_password);
		
		// 显示toast
		LinearLayout toastLayout = (LinearLayout)LayoutInflater.from(this)
				.inflate( R.layout.toastlayout,null);
		TextView text=(TextView)toastLayout.findViewById(R.id.tv_toast);
		toast.setView(toastLayout);
		toastText=text;
		
		saveTask = new PasswordSaveTask(this);
	}
	
	@Override
	protected void onResume() {
		MyApplication.showTitleBack=true;
		// The save button is hidden with INVISIBLE, which keeps its space in the title bar,
		// because this screen submits through submit().
		MyApplication.showTitleSave=false;
		LinearLayout titleBackBtn=(LinearLayout)this.getParent().getParent().findViewById(R.id.ll_titleleft);
		// 显示后退按钮
		LinearLayout titleSaveBtn=(LinearLayout)this.getParent().getParent().findViewById(R.id.ll_titleright);
		titleBackBtn.setVisibility(View.VISIBLE);
		titleBackBtn.setOnClickListener(new PasswordBackListener(this));
		titleSaveBtn.setVisibility(View.INVISIBLE);
		TextView middleTextView=(TextView)this.getParent().getParent().findViewById(R.id.tv_titleid_middleName);
		middleTextView.setText(R.string.change_password);
		super.onResume();
	}
	
	public void submit(View src) {
		oldPassword = oldPasswordInput.getText().toString();
		newPassword = newPasswordInput.getText().toString();
		confirmPassword = confirmPasswordInput.getText().toString();
		Log.d("name", "提交修改密码");
		
		// The checks are nested, so the first failing field decides the message: old, then new,
		// then confirm, then equality. For example, if all three pass isPassword but the
		// confirmation is abc124 while the new password is abc123, only the final equality check
		// fails and the mismatch tip appears.
		if (oldPassword != null && oldPassword.length() > 0
				&& AppUtils.isPassword(oldPassword)) {
			// 验证新密码
			if (newPassword != null && newPassword.length() > 0
					&& AppUtils.isPassword(newPassword)) {
				// 验证确认密码
				if (confirmPassword != null && confirmPassword.length() > 0
						&& AppUtils.isPassword(confirmPassword)) {
					// 密码一致性检验
					if (newPassword.equals(confirmPassword)) {
						new PasswordChangeTask(this).execute();
					} else {
						showTip("确认密码与密码不一致");
					}
				} else {
					showTip("确认密码与密码不一致");
				}
			} else {
				showTip("新密码错误");
			}
		} else {
			showTip("原有密码错误");
		}
	}
	
	final void showTip(String val) {
		MessageDialog DIALOG = new MessageDialog(this.getParent(), val);
		DIALOG.show();
	}

	/**
	 * 在标签栏上方显示toast
	 */
	static void showToast(ChangePasswordActivity activity, String message) {
		if (message != null) {
			LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(
					activity.getApplicationContext()).inflate(R.layout.toastlayout, null);
			TextView text = (TextView) toastLayout.findViewById(R.id.tv_toast);
			text.setText(message);
			text.setLayoutParams(new LinearLayout.LayoutParams(
					DisplayUtil.getScreenWidth(activity), -2));
			activity.toast.setView(toastLayout);
			// The y offset equals the tab bar height, so the toast shows above the tabs.
			activity.toast.setGravity(80, 0, activity.getParent().getParent()
					.findViewById(android.R.id.tabs).getHeight());
			activity.toast.show();
		}
	}

	@Override
	public void onBackPressed() {
		// super is not called; back jumps to UserPage through ActivityJumper instead of finishing.
		ActivityJumper.jump(this, UserPage.class, "SecondActivity");
	}
}
