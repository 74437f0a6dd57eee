/*
 * Shows the signed-in user's profile (id, nickname, icon, email and mobile number with their bind
 * status) inside a nested tab container, and hands row taps to shared listener objects. onCreate
 * binds the views, attaches the listeners and prepares the toast view. onResume sets up the title
 * bar in the grandparent window and starts InitUserInfoTask. initData fills the views from seven
 * values read through OauthUtil. The static helpers take the activity as an argument and reach
 * outer windows through getParent() twice, so they only work while this activity is hosted two
 * levels deep.
 */
package com.obbetia.hightong.cq;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.AppUtils;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.util.OauthUtil;
import com.obbetia.hightong.cq.view.LoadingDialog;
import com.obbetia.hightong.cq.view.PromptDialog;

public class UserInfoActivity extends BaseActivity {
	private RelativeLayout petNameLayout, iconLayout, emailLayout,
			mobileLayout, changePasswordLayout, logoutLayout;
	TextView idText;
	TextView petNameText;
	int state;
	ImageView iconView;
	TextView emailText;
	TextView emailBindText;
	TextView mobileText;
	TextView mobileBindText;
	LoadingDialog dialogView;
	private MenuListener menuListener = null;
	private InfoClickListener clickListener;
	String[] userInfo;
	AlertDialog dialog;

	// 弹出提示对话框
	static void showPromptDialog(UserInfoActivity activity, String message) {
		// The dialog uses the parent activity as its context, not this embedded activity.
		new PromptDialog(activity.getParent(), message).show();
	}

	// 在底部标签栏上方显示提示
	static void showToast(UserInfoActivity activity, String message) {
		// A null message shows nothing, but an empty string still shows an empty toast.
		if (message != null) {
			LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(activity.getApplicationContext())
					.inflate(R.layout.toastlayout, null);
			TextView textView = (TextView) toastLayout.findViewById(R.id.tv_toast);
			textView.setText(message);
			// The text view is stretched to the full screen width so the toast spans the screen.
			textView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(activity),
					LinearLayout.LayoutParams.WRAP_CONTENT));
			activity.toast.setView(toastLayout);
			// The vertical offset is the height of the tab bar in the grandparent window, which
			// places the toast just above the tabs; if the bar has not been laid out yet its
			// height is 0 and the toast sits at the bottom edge.
			activity.toast.setGravity(Gravity.BOTTOM, 0,
					activity.getParent().getParent().findViewById(android.R.id.tabs).getHeight());
			activity.toast.show();
		}
	}

	// 读取用户信息并显示
	static void initData(UserInfoActivity activity) {
		Log.d("name", "初始化数据");
		// The key order fixes the array indexes used below: 0 UserID, 1 UserName, 2 ImageID, 3
		// Email, 4 EmailFlag, 5 Mobile, 6 MobileFlag. Reordering or adding keys means updating
		// every index read.
		activity.userInfo = OauthUtil.getValues(activity,
				new String[] { "UserID", "UserName", "ImageID", "Email", "EmailFlag", "Mobile", "MobileFlag" });
		activity.idText.setText(activity.userInfo[0]);
		activity.petNameText.setText(activity.userInfo[1]);
		activity.iconView.setImageResource(AppUtils.getIconResId(activity.userInfo[2]));
		activity.emailText.setText(activity.userInfo[3]);
		// A set flag shows the bound label in the selected colour; anything else shows the unbound
		// label in white.
		if (AppUtils.isFlagSet(activity.userInfo[4])) {
			activity.emailBindText.setText("已绑定");
			activity.emailBindText.setTextColor(activity.getResources().getColor(R.color.selected));
		} else {
			activity.emailBindText.setText("未绑定");
			activity.emailBindText.setTextColor(Color.WHITE);
		}
		activity.mobileText.setText(activity.userInfo[5]);
		if (AppUtils.isFlagSet(activity.userInfo[6])) {
			activity.mobileBindText.setText("已绑定");
			activity.mobileBindText.setTextColor(activity.getResources().getColor(R.color.selected));
		} else {
			activity.mobileBindText.setText("未绑定");
			activity.mobileBindText.setTextColor(Color.WHITE);
		}
	}

	public final void loadUserInfo() {
		// Starts LoadUserInfoTask and returns at once, without waiting for the load.
		new LoadUserInfoTask(this).execute();
	}

	@Override
	public void onBackPressed() {
		// Back does not finish this activity; it jumps to UserPage under the tag "SecondActivity".
		ActivityJumper.jump(UserInfoActivity.this, UserPage.class, "SecondActivity");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyg_user_info);
		idText = (TextView) findViewById(R.id.tv_user_info_id_content);
		petNameText = (TextView) findViewById(R.id.tv_user_info_pet_name_content);
		iconView = (ImageView) findViewById(R.id.iv_user_icon);
		emailText = (TextView) findViewById(R.id.tv_user_info_email_content);
		mobileText = (TextView) findViewById(R.id.tv_user_info_mobile_number_content);
		emailBindText = (TextView) findViewById(R.id.tv_user_info_email_bind);
		mobileBindText = (TextView) findViewById(R.id.tv_user_info_mobile_number_bind);
		petNameLayout = (RelativeLayout) findViewById(R.id.rl_user_info_pet_name);
		iconLayout = (RelativeLayout) findViewById(R.id.rl_user_info_icon);
		emailLayout = (RelativeLayout) findViewById(R.id.rl_user_info_email);
		mobileLayout = (RelativeLayout) findViewById(R.id.rl_user_info_mobile_number);
		changePasswordLayout = (RelativeLayout) findViewById(R.id.rl_user_change_password);
		logoutLayout = (RelativeLayout) findViewById(R.id.rl_user_logout);
		// Logout has its own listener, while the other five rows share clickListener.
		logoutLayout.setOnClickListener(new LogoutClickListener(this));

		LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.toastlayout, null);
		TextView textView = (TextView) toastLayout.findViewById(R.id.tv_toast);
		// toast and toastText are inherited from BaseActivity; showToast later replaces this view
		// with a freshly inflated one.
		toast.setView(toastLayout);
		toastText = textView;
		
		menuListener = new MenuListener(this, (byte) 0);
		clickListener = new InfoClickListener(this, (byte) 0);
		petNameLayout.setOnClickListener(clickListener);
		iconLayout.setOnClickListener(clickListener);
		emailLayout.setOnClickListener(clickListener);
		mobileLayout.setOnClickListener(clickListener);
		changePasswordLayout.setOnClickListener(clickListener);
	}
	
	@Override
	protected void onResume() {
		// Marks this as a second-level page; UserPage clears both flags when it resumes or pauses.
		MyApplication.isSecondPage = true;
		MyApplication.isThirdPage = false;

		LinearLayout titleleft = (LinearLayout) getParent()
				.getParent().findViewById(
						R.id.ll_titleleft);
		LinearLayout titleright = (LinearLayout) getParent()
				.getParent().findViewById(
						R.id.ll_titleright);
		titleleft.setVisibility(View.VISIBLE);
		titleleft.setOnClickListener(new TitleBackClickListener(this));
		titleright.setVisibility(View.INVISIBLE);
		TextView textView = (TextView) getParent()
				.getParent().findViewById(
						R.id.tv_titleid_middleName);
		textView.setText(R.string.person_information);

		// This runs on every resume, so the profile is re-read each time the page comes back to
		// the front.
		new InitUserInfoTask(this).execute();

		// The superclass call comes last, after the title bar and data load have been set up.
		super.onResume();
	}
}
