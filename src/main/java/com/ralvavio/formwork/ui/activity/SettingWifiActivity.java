/*
 * Settings screen for the Wi-Fi reminder mode and app version updates, with views, a string
 * resource and click handlers bound by xUtils in onCreate. The remind mode is read from
 * SettingUtils, shown by making one of two check boxes visible, and written back on every change.
 * On open, an automatic version check runs through systemApi with an UpgradeCheckListener; tapping
 * the update row repeats it as a user-started check. The DownLoadManager gets an
 * AppUpgradeDownloadListener on create and is stopped on destroy, and deviceInfo is attached and
 * detached across the same lifetime.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.ui.DialogFactory;
import com.ralvavio.update.server.DownLoadManager;
import com.ralvavio.utils.AppUtils;
import com.ralvavio.utils.SettingUtils;

public class SettingWifiActivity extends BaseActivity {
	
	SoftWare latestSoftWare;
	
	/**
	 * Filled by ViewUtils.inject from a string resource and used as the screen title; it is null
	 * until inject has run.
	 */
	@ResInject(id = R.string.nsdk_string_rg_nav_dialog_cancel, type = ResType.String)
	private String cancelText;

	/**显示取消*/
	@ViewInject(com.obbetia.hightong.res.R.id.title_name)
	TextView titleView;

	/**按钮-设置判断wifi时间-每次提醒*/
	@ViewInject(com.obbetia.hightong.res.R.id.setting_cb_remind_every_time_value)
	CheckBox remindEveryTimeBox;

	/**按钮-设置判断wifi时间-一次提醒*/
	@ViewInject(com.obbetia.hightong.res.R.id.setting_cb_remind_one_time_value)
	CheckBox remindOneTimeBox;

	/**文本-设置最新版本提示文字*/
	@ViewInject(com.obbetia.hightong.res.R.id.setting_tv_check_update_value)
	TextView checkUpdateValueView;

	/**按钮-升级布局*/
	@ViewInject(com.obbetia.hightong.res.R.id.setting_rl_update)
	RelativeLayout updateLayout;

	/**文本-设置升级提示文字*/
	@ViewInject(com.obbetia.hightong.res.R.id.setting_update_text_prompt)
	TextView updatePromptView;

	/**显示当前版本信息*/
	@ViewInject(com.obbetia.hightong.res.R.id.Setting_current_version)
	TextView currentVersionView;

	/**进度条*/
	@ViewInject(com.obbetia.hightong.res.R.id.setting_update_seekbar)
	SeekBar updateSeekBar;

	DialogFactory dialogHelper;
	
	/**下载升级工具*/
	DownLoadManager downloadManager;

	/**wifi选择变量*/
	private Boolean remindMode;

	/**提示字段当前为最新版本*/
	String latestVersionText = "当前为最新版本";

	String latestAlreadyText = "当前已经是最新的版本了";
	
	private String currentVersionPrefix = "当前版本：V ";

	/**提示字段有新版本可用*/
	String newVersionAvailableText = "有新版本可用 ";

	/**等待安装版本号*/
	String pendingVersion = null;
	
	Context context;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.obbetia.hightong.res.R.layout.activity_settingwife);
		// Must run after setContentView and before any injected field is used, because titleView,
		// both check boxes and cancelText are read just below.
		ViewUtils.inject(this);
		context = this;
		deviceInfo.attach(this);
		if (dialogHelper == null) {
			dialogHelper = DialogFactory.getInstance();
		}
		if (downloadManager == null) {
			downloadManager = DownLoadManager.getInstance(context);
		}
		// The listener is set before the first version check, so download events started from this
		// screen report back to it.
		downloadManager.setDownLoadListener(new AppUpgradeDownloadListener(this));
		titleView.setText(cancelText);
		remindMode = SettingUtils.isCheckWifi(this);
		// updateRemindView also saves the value, so opening the screen writes the stored setting
		// back unchanged.
		this.updateRemindView(remindMode);
		// false marks this as the automatic check on open, as opposed to the manual one from
		// checkVersion.
		this.requestVersionCheck(false);
		String currentVersion = AppUtils.getVersionName(this);
		// For a version name of "2.1" this shows "当前版本：V 2.1".
		this.currentVersionView.setText(currentVersionPrefix +currentVersion);
	}

	/**
	 * 每次提示按钮监听器
	 * 
	 * @param view
	 */
	@OnClick(com.obbetia.hightong.res.R.id.setting_tv_remind_every_time_prompt)
	public void selectRemindEveryTime(View view) {
		// The reminder choice is saved at once by updateRemindView; there is no separate save
		// step.
		this.remindMode = true;
		updateRemindView(remindMode);
	}

	/**
	 * 一次提示按钮监听器
	 * 
	 * @param view
	 */
	@OnClick(2131034277)
	public void selectRemindOneTime(View view) {
		this.remindMode = false;
		updateRemindView(remindMode);
	}

	/**
	 * 清除缓存框监听器
	 * 
	 * @param view
	 */
	@OnClick(com.obbetia.hightong.res.R.id.settting_rl_clear)
	public void clearCache(View view) {
		Resources res = context.getResources();
		String sure = res.getString(R.string.nsdk_string_navi_to_node_bubble_format);
		String cancel = res.getString(R.string.nsdk_string_navi_destination_bubble_format);
		String tips = res.getString(R.string.nsdk_string_navi_dist_const);
		// The three resource strings are passed in the title, message and button order that
		// createDialogWithTitle takes; the CacheClearCallback receives the Resources along with
		// the activity.
		dialogHelper.createDialogWithTitle(this, sure, tips, cancel, false, new CacheClearCallback(this,res)).show();
	}

	/**
	 * 检测新版本监听器
	 * 
	 * @param view
	 */
	@OnClick(com.obbetia.hightong.res.R.id.setting_rl_check_update)
	public void checkVersion(View view) {
		this.requestVersionCheck(true);
	}

	/**
	 * 提示样式的修改
	 * 
	 * @param isRemindEveryTime
	 *            是否是每次提示
	 */
	private void updateRemindView(boolean isRemindEveryTime) {
		// Exactly one of the two check boxes is visible at a time; it marks the current mode.
		if (isRemindEveryTime) {
			this.remindEveryTimeBox.setVisibility(View.VISIBLE);
			this.remindOneTimeBox.setVisibility(View.GONE);
		} else {
			this.remindEveryTimeBox.setVisibility(View.GONE);
			this.remindOneTimeBox.setVisibility(View.VISIBLE);
		}

		// Saving here means every caller, including onCreate, persists the mode it displays.
		SettingUtils.setCheckWifi(this, isRemindEveryTime);
	}

	/***
	 * 显示更新的界面
	 * 
	 * @param latestVersion
	 *            最新版本
	 * @param updatePrompt
	 *            升级提示
	 * @param pendingVersion
	 *            待安装版本
	 * @param forceUpdate
	 *            是否强制升级
	 */
	protected void showUpgradeDialog(final SoftWare latestVersion,
			String updatePrompt, final String pendingVersion,
			final String updateText, final boolean forceUpdate) {
		// The AppUpdateCallback keeps the SoftWare, force flag and pending version, so the
		// dialog's button can act on that exact release.
		this.dialogHelper.createDialogWithTitle(context, updatePrompt,
				pendingVersion, updateText, forceUpdate,
				new AppUpdateCallback(this, latestVersion, forceUpdate,pendingVersion)).show();

	}

	/***
	 * 更新版本
	 * 
	 * @param checkUserUpdate
	 *            是否由用户手动执行
	 */
	private void requestVersionCheck(boolean checkUserUpdate) {

		// The manual flag travels inside the listener, so the result handling can tell a tap on
		// the update row from the check that runs on open.
		systemApi.checkUpgrade(5000, 5000, new UpgradeCheckListener(this, checkUserUpdate));
	}

	/**
	 * 设置最新版本文字显示
	 * 
	 * @param isNewVersion
	 *            是否为最新版本
	 * @param updateText
	 *            文字
	 */
	final void setUpdateText(boolean isNewVersion, String updateText) {
		// The color is chosen from isNewVersion; the text itself is always replaced with
		// updateText.
		if (isNewVersion) {
			checkUpdateValueView
					.setTextColor(getResources().getColor(com.obbetia.hightong.res.R.color.color_value));
		} else {
			checkUpdateValueView.setTextColor(getResources().getColor(R.color.nsdk_color_common_black));
		}
		checkUpdateValueView.setText(updateText);
	}
	
	@OnClick(2131034128)
	public void exit(View view) {
		finish();
	}

	@Override
	protected void onDestroy() {
		// The download is stopped before deviceInfo is detached and the activity is torn down, so
		// a transfer started here does not outlive the screen.
		downloadManager.stopLoading();
		deviceInfo.detach(this);
		super.onDestroy();
	}

}
