/*
 * Registration screen with two modes, email and mobile, switched by registerByEmail and
 * registerByMobile. Switching changes which inputs are visible and which mode button carries the
 * selected background. submit reads whichever mode is visible, checks the fields in a fixed order
 * through AppUtils and starts RegisterTask or MobileRegisterTask; getCheckCode starts
 * CheckCodeTask for the mobile number. Form contents travel as a seven-slot string array:
 * collectStates builds it, and onCreate reads one from the intent extra "state" to restore mode
 * and fields through fillInputs. Dialogs and toasts go through the parent and grandparent
 * activities, so this activity must run nested two levels deep.
 */
package com.obbetia.hightong.cq;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.AppUtils;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.view.MessageDialog;

/*
 * 注册页面
 */

public class RegisterActivity extends BaseActivity {
	/**
	 * Holds the mobile number row; its visibility, together with emailInput's, is what submit uses
	 * to decide which mode is active.
	 */
	private RelativeLayout mobileLayout;// 手机注册区域，用来方便隐藏

	Button getCheckCodeButton;
	// 验证码
	EditText checkCodeInput;
	EditText emailInput;
	EditText mobileInput;
	EditText passwordInput;
	EditText confirmPasswordInput;
	CheckBox agreeCheckBox;
	/**
	 * Set by getCheckCode and submit to the entered email or mobile text before it is checked and
	 * a task is started.
	 */
	String account;// 用户输入的账号email或者手机
	String password;
	private String confirmPassword;
	String checkCode;

	private Button submitButton;// 提交按钮

	private Button emailButton;
	// 对应手机的注册方式
	private Button mobileButton;
	private Button checkCodeButton;
	/**
	 * Looked up with the same view id as mobileInput, so both fields refer to the same EditText.
	 */
	EditText accountMobileInput;
	private TextView termsTextView;
	// 判断是点击的是哪种方式
	int selectedState;

	AlertDialog dialog;

	/**
	 * Cleared in onDestroy after its pending messages with what 10 are removed.
	 */
	Handler handler = new RegisterHandler(this);

	// 手机所填信息
	String phone;
	/**
	 * Empties the fields on a mode switch; the mobile field is refilled with phone when phone is
	 * non-null instead of being blanked, and the agree box is left unchanged.
	 */
	private void clearInputs() {
		// 清空两种共同信息,防止重复

		emailInput.setText("");
		if (phone != null) {
			mobileInput.setText(phone);
		} else {
			mobileInput.setText("");
		}

		checkCodeInput.setText("");
		passwordInput.setText("");
		confirmPasswordInput.setText("");

	}

	// 填入之前填好的个人资料

	private void fillInputs(String[] states) {
		// Indices match collectStates: 1 email, 2 mobile, 3 check code, 4 password, 5 confirm, 6
		// agreement flag; states must hold at least seven entries.
		emailInput.setText(states[1]);
		Log.i("JJJ", "要进行设置的电话号码为：" + phone);
		// Writes the mobile slot through accountMobileInput, which is the same view as
		// mobileInput.
		accountMobileInput.setText(states[2]);
		checkCodeInput.setText(states[3]);
		passwordInput.setText(states[4]);
		confirmPasswordInput.setText(states[5]);

		// "0" means agreed and "-1" not agreed; any other value leaves the check box as it is.
		if ("-1".equals(states[6])) {

			agreeCheckBox.setChecked(false);
		} else if ("0".equals(states[6])) {

			agreeCheckBox.setChecked(true);
		}
	}

	// 收集当前填写的资料，第一项为注册方式，最后一项为是否同意条款
	static String[] collectStates(RegisterActivity activity, String state) {
		// Slot 0 is the caller's mode flag, which onCreate reads as "1" for mobile and "0" for
		// email. For example, an email-mode form with the box ticked yields {"0", email, mobile,
		// code, pwd, confirm, "0"}.
		String[] states = new String[7];
		String email = activity.emailInput.getText().toString();
		String mobile = activity.mobileInput.getText().toString();
		String code = activity.checkCodeInput.getText().toString();
		String pwd = activity.passwordInput.getText().toString();
		String confirm = activity.confirmPasswordInput.getText().toString();
		String agree = activity.agreeCheckBox.isChecked() ? "0" : "-1";
		states[0] = state;
		states[1] = email;
		states[2] = mobile;
		states[3] = code;
		states[4] = pwd;
		states[5] = confirm;
		states[6] = agree;
		return states;
	}

	final void showDialog(String msg) {
		// The parent activity supplies the dialog's context, so getParent() must be non-null.
		new MessageDialog(getParent(), msg).show();
	}

	static void showToast(RegisterActivity activity, String msg) {
		// A null message shows nothing; otherwise the text is stretched to screen width and the
		// shared toast sits at the bottom, raised by the height of the tabs view on the
		// grandparent activity so it clears the tab bar.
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

	public void getCheckCode(View view) {
		Log.d("name", "手机注册获取验证码");
		account = mobileInput.getText().toString();
		// Only a non-empty number that passes AppUtils.isValidMobile starts the request; account
		// keeps the entered text either way.
		if (account == null || account.length() <= 0 || !AppUtils.isValidMobile(account)) {
			showDialog("无效的手机号码");
		} else {
			new CheckCodeTask(this).execute();
		}

	}

	// 返回到上一个Activity

	@Override
	public void onBackPressed() {

		// Back returns to UserPage under the tag "SecondActivity" rather than finishing this
		// activity.
		ActivityJumper.switchActivity(this, UserPage.class,
				"SecondActivity");
	}

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyg_register);

		accountMobileInput = (EditText) findViewById(R.id.et_register_account_mobile);
		getCheckCodeButton = (Button) findViewById(R.id.bt_register_get_check_code);

		emailInput = (EditText) findViewById(R.id.et_register_account_email);
		mobileInput = (EditText) findViewById(R.id.et_register_account_mobile);
		checkCodeInput = (EditText) findViewById(R.id.et_register_check_code);
		passwordInput = (EditText) findViewById(R.id.et_register_password);
		confirmPasswordInput = (EditText) findViewById(R.id.et_register_check_password);
		agreeCheckBox = (CheckBox) findViewById(R.id.cb_register_agree);
		termsTextView = (TextView) findViewById(R.id.tv_terms_of_service);
		emailButton = (Button) findViewById(R.id.bt_resister_email);

		mobileButton = (Button) findViewById(R.id.bt_register_mobile);
		checkCodeButton = (Button) findViewById(R.id.bt_register_get_check_code);
		submitButton = (Button) findViewById(R.id.bt_submit);

		mobileLayout = (RelativeLayout) findViewById(R.id.rl_include_mobile);

		// Restores a previous form: "1" restores mobile mode and "0" email mode. With no extra or
		// any other flag, the layout's default visibility stands and no fields are filled.
		String[] states = this.getIntent().getStringArrayExtra("state");

		if (states != null && "1".equals(states[0])) {
			emailInput.setVisibility(View.GONE);

			mobileLayout.setVisibility(View.VISIBLE);
			checkCodeInput.setVisibility(View.VISIBLE);
			mobileInput.setFocusable(true);

			emailButton
					.setBackgroundResource(0);
			mobileButton
					.setBackgroundResource(R.drawable.btn_register_selected_background);
			fillInputs(states);
		} else if (states != null && "0".equals(states[0])) {
			emailInput.setVisibility(View.VISIBLE);

			mobileLayout.setVisibility(View.GONE);
			checkCodeInput.setVisibility(View.GONE);
			emailButton
					.setBackgroundResource(R.drawable.btn_register_selected_background);
			mobileButton
					.setBackgroundResource(0);

			fillInputs(states);
		}

		// Gives the inherited toast a custom view and points toastText at its text view; showToast
		// later replaces this view with a freshly inflated one.
		LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.toastlayout, null);
		TextView toastTv = (TextView) toastLayout.findViewById(R.id.tv_toast);
		toast.setView(toastLayout);
		toastText = toastTv;

		termsTextView.setOnClickListener(new TermsClickListener(this));

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Removes pending messages with what 10 and nulls the field, so any later access through
		// handler sees null.
		if (handler != null) {
			// 这样子也拿不到handler,消息也就拿不过来

			handler.removeMessages(10);
			handler = null;
		}
	}

	@Override
	protected void onResume() {
		// Marks a sub page as shown, then sets up the title bar owned by the grandparent: back
		// control visible with this screen's listener, right side hidden, title set to the
		// register string.
		MyApplication.isSubPageShown = true;
		MyApplication.isMainPageShown = false;
		LinearLayout titleleft = (LinearLayout) getParent().getParent()

		.findViewById(R.id.ll_titleleft);

		LinearLayout titleright = (LinearLayout) getParent().getParent()

		.findViewById(R.id.ll_titleright);
		titleleft.setVisibility(View.VISIBLE);// 可见

		titleleft.setOnClickListener(new TitleLeftClickListener2(this));
		titleright.setVisibility(View.INVISIBLE);

		TextView middleText = (TextView) getParent().getParent()
				.findViewById(R.id.tv_titleid_middleName);

		middleText.setText(R.string.register);

		super.onResume();

	}

	@Override
	protected void onStop() {
		// 输入框有焦点时隐藏软键盘
		View view = this.getCurrentFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is hidden only when the focused view is an EditText with active input, and
		// this runs before the activity stops.
		if (view != null && imm.isActive(view) && view instanceof EditText) {
			Log.d("TAG", "currentView");
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		super.onStop();
	}

	// 邮箱点击之后所做的响应Activity
	public void registerByEmail(View view) {
		Log.d("name", "邮箱" + emailInput.getVisibility());
		// Inputs are cleared even when email mode is already active; the visibility swap happens
		// only when coming from mobile mode.
		clearInputs();
		if (emailInput.getVisibility() == View.GONE) {
			emailInput.setVisibility(View.VISIBLE);

			mobileLayout.setVisibility(View.GONE);
			checkCodeInput.setVisibility(View.GONE);
			emailButton
					.setBackgroundResource(R.drawable.btn_register_selected_background);
			mobileButton
					.setBackgroundResource(0);
		}

	}

	// 手机点击之后所做的响应Activity
	public void registerByMobile(View view) {

		clearInputs();

		Log.d("name", "手机" + mobileLayout.getVisibility() + "==" + View.GONE);

		if (mobileLayout.getVisibility() == View.GONE) {
			emailInput.setVisibility(View.GONE);

			mobileLayout.setVisibility(View.VISIBLE);
			checkCodeInput.setVisibility(View.VISIBLE);
			mobileInput.setFocusable(true);

			emailButton
					.setBackgroundResource(0);
			mobileButton
					.setBackgroundResource(R.drawable.btn_register_selected_background);
		}

	}

	public void submit(View view) {

		// Passwords are read before the mode check because both modes validate them.
		password = passwordInput.getText().toString();

		confirmPassword = confirmPasswordInput.getText().toString();

		// Mode is chosen by visibility, email first; if neither the email input nor the mobile row
		// is visible, nothing happens.
		if (emailInput.getVisibility() == View.VISIBLE) {

			account = emailInput.getText().toString();

			// Email mode checks in order: address validity, password validity, confirm equals
			// password, then agreement; the first failure shows its dialog and no task starts.
			if (account == null || account.length() <= 0
					|| !AppUtils.isValidEmail(account)) {
				showDialog("无效的地址邮箱");
				return;
			} else if (!(password == null || password.length() <= 0 || !AppUtils
					.isValidPassword(password))) {// 进到下一步密码验证的地方来

				if (confirmPassword == null || confirmPassword.length() <= 0
						|| !AppUtils.isValidPassword(confirmPassword)

						|| !password.equals(confirmPassword)) {
					showDialog("确认密码与密码不一致");
				} else {
					if (!agreeCheckBox.isChecked()) {
						showDialog("请同意服务使用约定");
						return;
					}
					new RegisterTask(this).execute();
				}

			} else {

				showDialog("密码错误");
			}
		} else if (mobileLayout.getVisibility() == View.VISIBLE) {

			account = mobileInput.getText().toString();
			checkCode = checkCodeInput.getText().toString();

			// Mobile mode checks number, then check code, then password, then agreement before the
			// confirm match, so an unticked box is reported ahead of a password mismatch.
			if (account == null || account.length() <= 0
					|| !AppUtils.isValidMobile(account)) {
				showDialog("无效的手机号码");

			} else if (checkCode == null || checkCode.length() <= 0 // 验证码输入为空
					|| !AppUtils.isValidCheckCode(checkCode)) {
				showDialog("验证码错误");
				return;
			} else if (!(password == null || password.length() <= 0 || !AppUtils
					.isValidPassword(password))) {

				if (!agreeCheckBox.isChecked()) {
					showDialog("请同意服务使用约定");
					return;
				} else if (confirmPassword == null
						|| confirmPassword.length() <= 0
						|| !AppUtils.isValidPassword(confirmPassword)
						|| !password.equals(confirmPassword)) {
					showDialog("确认密码与密码不一致");
				} else {
					new MobileRegisterTask(this).execute();

				}
			} else {
				showDialog("密码错误");
			}

		}
	}

}
