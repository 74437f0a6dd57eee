/*
 * Shows the signed-in user's avatar, nickname and account, read from OauthUtil storage, on a
 * screen nested two levels under the tab window. Each resume marks MyApplication as showing
 * account info, sets the shared title bar's title, back button and exit-styled right button, and
 * starts AccountInfoLoadTask. loadAccountInfo starts AccountInfoRefreshTask instead. The display,
 * message and toast helpers are static and take the activity as a parameter.
 */
package com.obbetia.hightong.cq;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.util.AppUtils;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.util.OauthUtil;
import com.obbetia.hightong.cq.view.LoadingDialog;
import com.obbetia.hightong.cq.view.MessageDialog;

/**
 * 我的账户信息
 */
public class MyAccountInfoActivity extends BaseActivity
{
	LoadingDialog choiceDialog;// 加载数据框
	TextView petNameView;// 昵称
	TextView accountView;// 用户账号
	ImageView avatarView;// 头像
	String[] accountInfo;// 账户信息

	int loadState;
	private RelativeLayout changePasswordRow;// 修改密码
	private RelativeLayout userInfoRow;// 用户信息
	/**
	 * Created together with the instance, before onCreate runs.
	 */
	private AccountInfoHandler accountInfoHandler = new AccountInfoHandler(this);

	// 读取保存的账户信息并显示
	static void showAccountInfo(MyAccountInfoActivity activity)
	{
		// Keys are read in this order, so index 0 is the avatar id passed to
		// AppUtils.getIconResource, 1 the nickname and 2 the account; onCreate must already have
		// found the three views.
		activity.accountInfo = OauthUtil.getStrings(activity, new String[] {
				"ImageID", "UserName", "account" });
		activity.avatarView.setImageResource(AppUtils
				.getIconResource(activity.accountInfo[0]));
		activity.petNameView.setText(activity.accountInfo[1]);
		activity.accountView.setText(activity.accountInfo[2]);
	}

	// 显示消息
	static void showMessage(MyAccountInfoActivity activity, String message)
	{
		// As on the login screen, the dialog is created on the parent activity.
		MessageDialog dialog = new MessageDialog(activity.getParent(), message);
		dialog.show();
	}

	// 显示Toast信息
	static void showToast(MyAccountInfoActivity activity, String msg)
	{
		// A null message is ignored; otherwise a fresh layout is placed on the activity's toast,
		// offset above the tab strip found in the grandparent activity.
		if (msg != null)
		{
			LinearLayout toastView = (LinearLayout) LayoutInflater.from(
					activity.getApplicationContext()).inflate(
					R.layout.toastlayout, null);
			TextView textView = (TextView) toastView.findViewById(R.id.tv_toast);
			textView.setText(msg);
			textView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil
					.getScreenWidth(activity),
					LinearLayout.LayoutParams.WRAP_CONTENT));
			activity.toast.setView(toastView);
			activity.toast.setGravity(Gravity.BOTTOM, 0, activity.getParent()
					.getParent().findViewById(android.R.id.tabs).getHeight());
			activity.toast.show();
		}
	}

	public final void loadAccountInfo()
	{
		AccountInfoRefreshTask task = new AccountInfoRefreshTask(this);
		task.execute();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lyg_myaccount_info);

		avatarView = (ImageView) findViewById(R.id.iv_user_icon);// 头像
		petNameView = (TextView) findViewById(R.id.tv_user_pet_name_content);// 昵称
		accountView = (TextView) findViewById(R.id.tv_user_account_content);// 用户名
		userInfoRow = (RelativeLayout) findViewById(R.id.rl_user_info);// 用户信息
		changePasswordRow = (RelativeLayout) findViewById(R.id.rl_user_change_password);

		LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.toastlayout, null);
		TextView text = (TextView) view.findViewById(R.id.tv_toast);
		toast.setView(view);
		toastText = text;
		// 修改密码点击事件
		changePasswordRow
				.setOnClickListener(new ChangePasswordListener(this));

		// 用户信息点击事件
		userInfoRow.setOnClickListener(new UserInfoListener(this));

	}

	@Override
	protected void onResume()
	{

		MyApplication.inUserGroup = true;
		MyApplication.showingAccountInfo = true;
		// 将标题内容修改
		((TextView) getParent().getParent()
				.findViewById(R.id.tv_titleid_middleName))
				.setText(R.string.my_account_info);

		LinearLayout left = (LinearLayout) getParent().getParent()
				.findViewById(R.id.ll_titleleft);
		left.setVisibility(View.VISIBLE);
		left.setOnClickListener(new AccountInfoxListener(this));
		LinearLayout right = (LinearLayout) getParent().getParent()
				.findViewById(R.id.ll_titleright);

		right.setVisibility(View.VISIBLE);

		right.setBackgroundResource(R.drawable.btn_exit);
		right.setOnClickListener(new AccountInfoRightListener(this));

		// Runs on every resume, so the account data reloads each time this screen comes back.
		AccountInfoLoadTask category = new AccountInfoLoadTask(this);
		category.execute();

		super.onResume();
	}
}
