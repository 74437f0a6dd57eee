/*
 * Personal-space menu page hosted inside UserActivityGroup, with rows for collection, play record,
 * profile, about and update check. onClick dispatches on the view id. Collection and play record
 * swap the group's content to the target activity when either login check passes, and otherwise
 * send message 2 to the group handler. The profile row chooses the QQ profile, the in-app profile
 * or the login screen from the "user" preferences. clickLocked blocks repeated taps and is reset
 * in onResume, which also clears the MyApplication page flags and sets the title bar.
 */
package com.obbetia.hightong.cq;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.api.ApiClient;
import com.obbetia.hightong.cq.domain.VersionInfo;
import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.util.OauthUtil;
import com.obbetia.hightong.cq.view.ConfirmDialog;
import com.obbetia.hightong.cq.view.LoadingDialog;

public class UserPage extends BaseActivity implements View.OnClickListener {
	RelativeLayout myCollectionLayout, playRecordLayout, myUserMessageLayout,
			aboutUsLayout, checkUpdateLayout;
	VersionInfo userModel;
	LoadingDialog dialogView;

	/**
	 * Holds the openid read when the profile row is tapped.
	 */
	private String[] openIdInfo;
	// 防止重复点击
	private boolean clickLocked = false;

	// 在底部标签栏上方显示提示
	static void showToast(UserPage page, String message) {
		// A null message shows nothing. Otherwise a full-width toast is placed just above the
		// grandparent's tab bar, the same way as on the profile page.
		if (message != null) {
			LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(page.getApplicationContext())
					.inflate(R.layout.toastlayout, null);
			TextView textView = (TextView) toastLayout.findViewById(R.id.tv_toast);
			textView.setText(message);
			textView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(page),
					LinearLayout.LayoutParams.WRAP_CONTENT));
			page.toast.setView(toastLayout);
			page.toast.setGravity(Gravity.BOTTOM, 0,
					page.getParent().getParent().findViewById(android.R.id.tabs).getHeight());
			page.toast.show();
		}
	}

	// 跳转
	@SuppressWarnings("deprecation")
	@Override
	public void onBackPressed() {

		// Back relaunches UserPage inside the group under the id "UserPage" with CLEAR_TOP, and
		// shows its decor view as the group's content instead of leaving the group.
		Intent i = new Intent(UserPage.this, UserPage.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		Window subgroup = UserActivityGroup.instance.getLocalActivityManager()
				.startActivity("UserPage", i);

		View view = subgroup.getDecorView();

		UserActivityGroup.instance.setContentView(view);
	}

	// 更新提示弹窗
	protected final void showUpdateDialog() {
		// The dialog is created on the grandparent activity, and each button listener receives the
		// dialog instance.
		ConfirmDialog updateDialog = new ConfirmDialog(this.getParent().getParent());
		updateDialog.getConfirmButton().setOnClickListener(new UpdateConfirmListener(this, updateDialog));
		updateDialog.getCancelButton().setOnClickListener(new UpdateCancelListener(this, updateDialog));
		updateDialog.getConfirmButton().setText("更新");
		updateDialog.getCancelButton().setText("取消");
		updateDialog.getMessageView().setText("检测到新版本软件，是否立即更新？");
		updateDialog.show();
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View views) {
		// The first tap sets the lock. Collection, play record and update check clear it right
		// away because they stay in the group or run in the background. Profile and about leave it
		// set until onResume, so extra taps before the new screen appears are ignored.
		if (clickLocked) {
			return;
		}
		clickLocked = true;
		String[] openId1;
		Class<?> cls;
		switch (views.getId()) {

		case R.id.rl_user_mycollection:
			clickLocked = false;
			// Either a regular login or a QQ login is enough.
			if (new ApiClient()
									.isLoggedIn(UserPage.this)
							|| new ApiClient()
									.isQQLoggedIn(UserPage.this)) {
				Intent i = new Intent(UserPage.this,
						Mycollection.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Window subgroup = UserActivityGroup.instance
						.getLocalActivityManager().startActivity(
								"UserPage", i);
				View view = subgroup.getDecorView();
				UserActivityGroup.instance.setContentView(view);
				// userPageIndex is set to 1 for collection and 2 for play record.
				MyApplication.userPageIndex = 1;
			} else {
				UserActivityGroup.handler.sendEmptyMessage(2);
			}
			break;
		case R.id.rl_user_playrecode:
			clickLocked = false;
			if (new ApiClient()
									.isLoggedIn(UserPage.this)
							|| new ApiClient()
									.isQQLoggedIn(UserPage.this)) {
				Intent i = new Intent(UserPage.this,
						PlayRecode.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Window subgroup = UserActivityGroup.instance
						.getLocalActivityManager().startActivity(
								"UserPage", i);
				View view = subgroup.getDecorView();
				UserActivityGroup.instance.setContentView(view);
				MyApplication.userPageIndex = 2;
			} else {
				UserActivityGroup.handler.sendEmptyMessage(2);
			}
			break;
		case R.id.rl_user_myusermessage:
			SharedPreferences preferences = getSharedPreferences(
					"user", Context.MODE_PRIVATE);
			// Here the login state is read straight from the "user" preferences rather than
			// through ApiClient.
			if (preferences.getBoolean("islogin", false)
					|| preferences.getBoolean("isqqlogin", false)) {
				
				
				openId1 = new String[] { "openid" };
				openIdInfo = OauthUtil.getValues(UserPage.this,
						openId1);
				Log.d("YG", "1111" + openIdInfo[0]);
				// The QQ profile opens only when the QQ flag is set and an openid exists; a QQ
				// flag without an openid falls through to the in-app profile.
				if (preferences.getBoolean("isqqlogin", false) && openIdInfo[0] != null) {
					// 如果是QQ登陆 跳入QQ 用户界面
					cls = QQUserInfoActivity.class;
				} else {	
					// 跳入应用内用户中心
					cls = UserInfoActivity.class;
					Log.d("UserPage", "preferences.getBoolean(SPfeedUtils.ISAUTOLOGIN, false)"
							+ preferences.getBoolean("isAutoLogin", false));
				}
				
			} else {
				// 如果SharedPreferences 标志位显示 无用户登陆 并且没有QQ登陆， 强制跳入登陆界面
				cls = LoginGroupActivity.class;
				Log.d("UserPage", "preferences.getBoolean(SPfeedUtils.ISAUTOLOGIN, false)"
						+ preferences.getBoolean("isAutoLogin", false));
			}
			//发送跳转
			ActivityJumper.jump(UserPage.this, cls, "UserPage");

			break;
		case R.id.rl_user_about_us:

			// About starts as an ordinary activity outside the group, so the lock stays set until
			// this page resumes.
			startActivity(new Intent(UserPage.this,
					AboutUs.class));
			break;

		case R.id.rl_user_check_update:

			clickLocked = false;
			Log.d("UserPage", "检查更新被点击了");
			// CheckUpdateTask runs asynchronously, so onClick returns before the check finishes.
			new CheckUpdateTask(this).execute();
			break;
		}

	}
	
	// view初始化
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user);

		myCollectionLayout = (RelativeLayout) findViewById(R.id.rl_user_mycollection);
		myCollectionLayout.setOnClickListener(this);

		playRecordLayout = (RelativeLayout) findViewById(R.id.rl_user_playrecode);
		playRecordLayout.setOnClickListener(this);

		myUserMessageLayout = (RelativeLayout) findViewById(R.id.rl_user_myusermessage);
		myUserMessageLayout.setOnClickListener(this);

		aboutUsLayout = (RelativeLayout) findViewById(R.id.rl_user_about_us);
		aboutUsLayout.setOnClickListener(this);

		checkUpdateLayout = (RelativeLayout) findViewById(R.id.rl_user_check_update);
		checkUpdateLayout.setOnClickListener(this);
		
	
		LinearLayout titleleft = (LinearLayout) getParent().getParent()
				.findViewById(R.id.ll_titleleft);

		// The title's left area is hidden on this top-level page.
		titleleft.setVisibility(View.INVISIBLE);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Both page flags are cleared when this page pauses.
		MyApplication.isSecondPage = false;
		MyApplication.isThirdPage = false;
	}

	// 重新进入view初始化
	@Override
	protected void onResume() {
		super.onResume();
		// Clears any lock left by a tap that opened another screen.
		clickLocked = false;
		MyApplication.isSecondPage = false;
		MyApplication.isThirdPage = false;

		TextView textView = (TextView) getParent().getParent()
				.findViewById(R.id.tv_titleid_middleName);
		// The later setText with R.string.center_control replaces this text, so that resource
		// string is what shows.
		textView.setText("个人空间");

		LinearLayout titleleft = (LinearLayout) getParent()
				.getParent().findViewById(
						R.id.ll_titleleft);
		LinearLayout titleright = (LinearLayout) getParent()
				.getParent().findViewById(
						R.id.ll_titleright);

		titleleft.setVisibility(View.INVISIBLE);
		// Both side areas of the title are hidden here, undoing what second-level pages such as
		// the profile page make visible.
		titleright.setVisibility(View.INVISIBLE);
		textView.setText(R.string.center_control);
	}
}
