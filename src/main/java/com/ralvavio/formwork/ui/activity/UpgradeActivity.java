/*
 * Download-progress screen for an app upgrade. It reads a SoftWare from the "software" intent
 * extra, shows its version name, binds an UpgradeDownloadListener and starts the download through
 * DownLoadManager at once. startDownload copies version code, package name, version name, download
 * link and force-upgrade value into an AppUpDateInfo for the manager. The reset view restarts the
 * same download. The other button reads "isForceUpdate" from PrefsHelper and then exits the whole
 * app for 1 or closes only this screen for 0.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.AppUpDateInfo;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.update.server.DownLoadManager;
import com.ralvavio.utils.ActivityCollector;
import com.ralvavio.utils.AppUtils;
import com.ralvavio.utils.PrefsHelper;
import com.zero.tools.debug.Logs;

public class UpgradeActivity extends BaseActivity implements View.OnClickListener {
	/** 最新版本信息 */
	private SoftWare software;

	/** 下载管理工具 */
	private DownLoadManager downloadManager;

	/** 进度条 */
	@ViewInject(R.id.myprogressbar)
	ProgressBar progressBar;

	/** 进度状态文字 */
	@ViewInject(R.id.tv_pronum)
	TextView progressText;

	/** 更新状态文字 */
	@ViewInject(R.id.tv_updata_ing)
	TextView updatingText;

	/** 升级布局 */
	@ViewInject(R.id.ll_upgrade_lose)
	LinearLayout upgradeFailedLayout;

	@ViewInject(R.id.tv_upgrade_qu)
	private TextView upgradeButton;

	@ViewInject(R.id.tv_reset)
	private TextView resetButton;

	/** 显示版本 */
	@ViewInject(R.id.tv_version)
	TextView versionView;

	/** 初始判断值 */
	private int forceUpdateFlag;

	/** 最初运行 */
	boolean firstRun = true;

	/** 百分比 */
	final int maxProgress = 100;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_upgrade);
		ViewUtils.inject(this);
		if (downloadManager == null) {
			downloadManager = DownLoadManager.getInstance(this);
		}
		resetButton.setOnClickListener(this);
		upgradeButton.setOnClickListener(this);
		// Shows the installed version first; the value read from the intent replaces it a few
		// lines below.
		versionView.setText(AppUtils.getVersionName(this));

		Intent intent = getIntent();
		if (intent != null) {
			// The extra is read as a Serializable SoftWare stored under the key "software".
			software = (SoftWare) intent.getSerializableExtra("software");
			versionView.setText(software.getVersionName());
		} else {
			Logs.e("intent error");
			finish();
		}
		// The listener is bound before the download starts, so progress and result events from the
		// first run reach this screen.
		bindDownloadListener(software);
		startDownload(software);
	}

	/**
	 * 开始下载线程
	 * 
	 * @param software
	 *            升级客户端信息
	 */
	private void startDownload(SoftWare software) {

		AppUpDateInfo appinfo = new AppUpDateInfo();
		// Each field of the SoftWare is copied one to one, including the force-upgrade value as
		// the update flag.
		appinfo.setAppVersion(software.getVersionCode());
		appinfo.setPackageName(software.getPackageName());
		appinfo.setAppVersionName(software.getVersionName());
		appinfo.setDownloadAddr(software.getDownloadLink());
		appinfo.setForceUpdateFlag(software.getForceUpgradeVersion());

		downloadManager.execute(appinfo);
	}

	/**
	 * 绑定客户端监听
	 * 
	 * @param software
	 *            升级客户端信息
	 */
	private void bindDownloadListener(final SoftWare software) {
		// The listener keeps the SoftWare, so it can refer to the release being downloaded when it
		// updates the screen.
		downloadManager.setDownLoadListener(new UpgradeDownloadListener(this,software));
	}

	/**
	 * 设置用户选择监听
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_reset:
			// A retry sends the same SoftWare through startDownload again, building a new
			// AppUpDateInfo each time.
			this.startDownload(software);
			break;
		case R.id.tv_upgrade_qu:
			// The flag is read from preferences at click time, with 0 when it is absent; any value
			// other than 0 or 1 leaves the screen open.
			forceUpdateFlag = PrefsHelper.getInstance(this).getInt(
					"isForceUpdate", 0);
			if (forceUpdateFlag == 1) {
				// 1 closes every activity tracked by ActivityCollector through exitApp, not just
				// this one.
				ActivityCollector.getInstance().exitApp(this);
			} else if (forceUpdateFlag == 0) {
				finish();
			}
			break;
		default:
			break;
		}
	}
}
