/*
 * Password recovery by mobile in two steps: getCheckCode checks the number and starts
 * MobileCheckCodeTask, then submit checks the number and code and starts MobileFindSubmitTask.
 * Both steps store the number in mobile before checking it, and submit also stores checkCode.
 * handler is a MobileFindHandler bound to this activity; onDestroy removes its pending messages
 * with what 10 and 11 and clears the field. The title bar and back navigation are set up as on the
 * other recovery screens.
 */
package com.obbetia.hightong.cq;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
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
import com.obbetia.hightong.cq.view.MessageDialog;

public class SearchPasswordByMobileActivity extends BaseActivity {
	EditText mobileInput;
	private EditText checkCodeInput;
	String mobile;
	String checkCode;
	Button getCheckCodeButton;
	/**
	 * Becomes null after onDestroy.
	 */
	Handler handler = new MobileFindHandler(this);
	AlertDialog dialog;

	/**
	 * Shows nothing for a null message; otherwise the screen-wide custom toast appears above the
	 * tabs view of the grandparent activity.
	 */
	static void showToast(SearchPasswordByMobileActivity activity, String msg) {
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
		new MessageDialog(getParent(), msg).show();
	}

	public void getCheckCode(View view) {
		Log.d("name", "手机绑定获取验证码");
		mobile = mobileInput.getText().toString();
		// An empty or invalid number stops here with a dialog; only a valid one starts the code
		// request task.
		if (mobile == null || mobile.length() <= 0 || !AppUtils.isValidMobile(mobile)) {
			showDialog("无效的手机号码");
		} else {
			new MobileCheckCodeTask(this).execute();
		}

	}

	// 返回到上一个Activity

	@Override
	public void onBackPressed() {

		ActivityJumper.switchActivity(this, UserPage.class,
				"SecondActivity");
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyg_search_password_mobile);
		mobileInput = (EditText) findViewById(R.id.et_search_password_mobile);
		checkCodeInput = (EditText) findViewById(R.id.et_search_password_check_code);
		getCheckCodeButton = (Button) findViewById(R.id.bt_search_password_get_check_code);
		LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.toastlayout, null);
		TextView toastTv = (TextView) toastLayout.findViewById(R.id.tv_toast);
		toast.setView(toastLayout);
		toastText = toastTv;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes queued messages 11 and 10 before dropping the reference, so none of those still
		// queued runs after the screen is gone.
		if (handler != null) {
			handler.removeMessages(11);
			handler.removeMessages(10);
			handler = null;
		}
	}

	@Override
	protected void onResume() {
		// Marks a sub page as shown and fills the grandparent's title bar: back control with
		// MobileTitleLeftClickListener, right side hidden, search-by-mobile title.
		MyApplication.isSubPageShown = true;
		MyApplication.isMainPageShown = false;
		LinearLayout titleleft = (LinearLayout) getParent().getParent()

		.findViewById(R.id.ll_titleleft);

		LinearLayout titleright = (LinearLayout) getParent().getParent()

		.findViewById(R.id.ll_titleright);
		titleleft.setVisibility(View.VISIBLE);// 可见

		titleleft.setOnClickListener(new MobileTitleLeftClickListener(this));
		titleright.setVisibility(View.INVISIBLE);

		TextView middleText = (TextView) getParent().getParent()
				.findViewById(R.id.tv_titleid_middleName);
		middleText.setText(R.string.search_by_mobile);

		super.onResume();

	}

	public void submit(View view) {
		mobile = mobileInput.getText().toString();
		checkCode = checkCodeInput.getText().toString();

		// The number is checked first, then the code with AppUtils.isValidCheckCode; for example,
		// a valid number with an empty code shows the code-error dialog and starts no task.
		if (mobile == null || mobile.length() <= 0 || !AppUtils.isValidMobile(mobile)) {
			showDialog("无效的手机号码");
		} else if (checkCode == null || checkCode.length() <= 0 // 验证码输入为空
				|| !AppUtils.isValidCheckCode(checkCode)) {
			showDialog("验证码错误");
			return;
		} else {
			new MobileFindSubmitTask(this).execute();
		}
	}

}
