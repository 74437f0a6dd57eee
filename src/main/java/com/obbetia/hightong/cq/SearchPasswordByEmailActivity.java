/*
 * Password recovery by email: submit checks the entered address with AppUtils.isValidEmail and, if
 * it passes, starts EmailFindTask. Input that fails only shows a message dialog through the parent
 * activity. onResume sets up the grandparent's title bar with EmailTitleLeftClickListener and the
 * search-by-email title.
 */
package com.obbetia.hightong.cq;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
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

public class SearchPasswordByEmailActivity extends BaseActivity {
	private EditText emailInput;
	String email;

	AlertDialog dialog;

	int selectedState;
	/**
	 * Created in onCreate with this activity; null until then.
	 */
	private EmailSearchReceiver callback = null;

	/**
	 * A null message shows nothing; otherwise the toast is stretched to screen width and raised by
	 * the height of the grandparent's tabs view so it sits above the tab bar.
	 */
	static void showToast(SearchPasswordByEmailActivity activity, String msg) {
		if (msg != null) {
			LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(
					activity.getApplicationContext()).inflate(R.layout.toastlayout, null);
			TextView toastTv = (TextView) toastLayout
					.findViewById(R.id.tv_toast);
			toastTv.setText(msg);
			toastTv.setLayoutParams(new LinearLayout.LayoutParams(
					DisplayUtil.getScreenWidth(activity),
					LinearLayout.LayoutParams.WRAP_CONTENT));
			activity.toast.setView(toastLayout);
			activity.toast.setGravity(Gravity.BOTTOM, 0, activity.getParent().getParent()
					.findViewById(android.R.id.tabs).getHeight());
			activity.toast.show();
		}
	}

	final void showDialog(String msg) {
		// The parent activity supplies the dialog's context.
		new MessageDialog(getParent(), msg).show();
	}


	// 返回到上一个Activity

	@Override
	public void onBackPressed() {

		// Back leads to UserPage under the tag "SecondActivity".
		ActivityJumper.switchActivity(this, UserPage.class,
				"SecondActivity");
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyg_search_password_email);
		emailInput = (EditText) findViewById(R.id.et_search_password_email);
		LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.toastlayout, null);
		TextView toastTv = (TextView) toastLayout.findViewById(R.id.tv_toast);
		toast.setView(toastLayout);
		toastText = toastTv;
		callback = new EmailSearchReceiver(this);
		
	}

	@Override
	protected void onResume() {
		MyApplication.isSubPageShown=true;
		MyApplication.isMainPageShown=false;
		LinearLayout titleleft = (LinearLayout) getParent().getParent()

		.findViewById(R.id.ll_titleleft);

		LinearLayout titleright = (LinearLayout) getParent().getParent()

		.findViewById(R.id.ll_titleright);
		titleleft.setVisibility(View.VISIBLE);// 可见

		titleleft.setOnClickListener(new EmailTitleLeftClickListener(this));
		titleright.setVisibility(View.INVISIBLE);

		TextView middleText = (TextView) getParent().getParent()
				.findViewById(R.id.tv_titleid_middleName);
		middleText.setText(R.string.search_by_email);
			super.onResume();
	}
	public void submit(View view) {
		email = emailInput.getText().toString();

		// Empty text fails before isValidEmail is consulted; email keeps the entered text whether
		// or not it passes.
		if (email == null || email.length() <= 0 || !AppUtils.isValidEmail(email)) {
			showDialog("无效的邮箱地址");
		} else {

			new EmailFindTask(this).execute();

		}
	}

}
