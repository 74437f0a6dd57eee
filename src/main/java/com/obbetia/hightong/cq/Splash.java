/*
 * Runs the launch screen. On each resume it checks the network type: with a connection it starts
 * the background image and data tasks, and with none it either runs the version check or, once
 * that check has run, shows a blocking network dialog. Flags set through the static helpers, plus
 * canEnterMain, decide what continueStartup does next: start a download, or enter the main screen.
 * enterMain may stop at an update prompt, or fall back to a version check when no channels are
 * loaded. onCreate restores a cached splash image whose version code is kept in the "check"
 * preferences.
 */
package com.obbetia.hightong.cq;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.c.ImageCache;
import com.obbetia.hightong.cq.d.DataHelper;
import com.obbetia.hightong.cq.d.NetworkHelper;
import com.obbetia.hightong.cq.domain.VersionInfo;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.ImageLoader;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.view.ConfirmDialog;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends BaseActivity{
	ImageView splashImage;
	TextView countdownText;
	RelativeLayout countdownParent;
	ImageLoader imageLoader;
	ImageCache imageCache;
	Bitmap splashBitmap;
	int splashDelay = 4000;
	int unusedCounter;
	RelativeLayout bgLayout;
	boolean hasNetworkChecked = false;
	
	boolean timeUp = false;
	
	/*
	 * 是否已经进行过版本检测
	 */
	boolean hasUpdateChecked = false;
	
	/**
	 * When true, continueStartup runs the download task instead of entering the main screen.
	 */
	boolean needsDownload = false;

	public VersionInfo versionInfo;
	private Timer timer;
	
	private TimerTask timerTask;
	DataHelper dataHelper;

	private String cachedImageCode = null;
	
	/**
	 * SplashHandler holds this activity; onCreate posts it message 2 when a cached splash image
	 * exists.
	 */
	private Handler handler = new SplashHandler(this);
	/**
	 * 网络状态提示信息
	 */
	protected final void showNetworkDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("正在检测可用网络...");
		builder.setPositiveButton("刷新", new NetworkRefreshListener(this));	
		builder.setNegativeButton("退出", new NetworkExitListener(this));	
		builder.setNeutralButton("设置", new NetworkSettingsListener(this));	
		AlertDialog dialog = builder.create();
		// The dialog is not cancelable, so it can only be closed through one of its three buttons.
		dialog.setCancelable(false);
		dialog.show();		
	}
	final void checkNetwork(){
		NetworkHelper networkHelper = new NetworkHelper();
		// 当前可用网络类型
		int type = networkHelper.getNetworkType(this);
		// 判定网络可用性
		if (type == 0) {
			//检测不到网络
			if (hasUpdateChecked)
			{
				// Type 0 means no network. The dialog appears only after a version check has
				// already run, so the first offline pass goes to checkVersion instead.
				showNetworkDialog();
			}
			else
			{
				checkVersion();
			}
		} else if (type == 2) {
			//当前为2g/3g网络，启动后台任务
			showToast("当前网络使用2G/3G,会造成一定流量");
			
			// Type 2 and every other non-zero type start the same tasks; only the toast text
			// differs.
			startTasks();
		} else {
			new NetworkHelper();
			WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
			WifiInfo wifi = wifiManager.getConnectionInfo();
			// A null connection info puts the word null into the message instead of throwing.
			showToast("您已接入" + (wifi == null ? null : wifi.getSSID()) + "无线网络");
			startTasks();
		}
	}
	
	private void showToast(String info) {
		LayoutInflater inflater = LayoutInflater.from(this);
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.toastlayout, null);
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(this), LinearLayout.LayoutParams.WRAP_CONTENT);
		TextView toastText = (TextView) layout.findViewById(R.id.tv_toast);
		toastText.setText(info);
		toastText.setLayoutParams(p);
		// Stores the inflated views in the inherited toastText and titleLayout fields and reuses
		// the inherited toast, so each call replaces the previous toast view.
		this.toastText = toastText;
		this.titleLayout = layout;
		toast.setView(layout);
		toast.show();
	}
	final void cancelTimers() {
		if (timer != null) {
			timer.cancel();
			// Nulling the fields after cancelling makes a repeated call, such as the one in
			// onDestroy, do nothing.
			timer = null;
		}

		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	private void startTasks(){
		new SplashImageTask(this).execute(new Void[0]);
		new SplashDataTask(this).execute(new Void[0]);
	}
	
	final void enterMain() {
		MyApplication app = (MyApplication) this.getApplication();
		 // A null or empty channel list means startup data is not ready, so the version check runs
		 // again instead of opening Main.
		 if (app.getChannelList() != null && app.getChannelList().size() > 0) {
			 // Only state 0 can lead to the update prompt. The server version code is compared
			 // with the installed versionCode; for example, 12 against 11 shows the dialog and
			 // returns without entering Main.
			 if (versionInfo != null && versionInfo.getState() == 0) {
					int apkVer = Integer.parseInt(versionInfo.getVersionCode());
					PackageManager pm = getPackageManager();
					PackageInfo pi = null;
					try {
						pi = pm.getPackageInfo(getPackageName(), 0);
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
					if (apkVer > pi.versionCode) {
						// 检测到最新版本的软件提示更新
						ConfirmDialog updateDialog = new ConfirmDialog(this);
						updateDialog.getPositiveButton().setOnClickListener(new UpdateClickListener(this));
						updateDialog.getNegativeButton().setOnClickListener(new CancelUpdateClickListener(this, updateDialog));
						updateDialog.getPositiveButton().setText("更新");
						updateDialog.getNegativeButton().setText("取消");
						updateDialog.getMessageView().setText("检测到新版本软件，是否立即更新？");
						updateDialog.setCancelable(false);
						updateDialog.show();
						return;
					}
				}
				// 直接进入下一页面
				Intent intent = new Intent(this, Main.class);
				startActivity(intent);
				finish();
				// Called right after startActivity and finish so that the slide-left animation
				// applies to this transition.
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		 } else {
			 checkVersion();
		 }
	}
	 /* Check the apk version.
	  * */
	private void checkVersion() {
		new VersionChecker(this, this).start();
	}

	static void setTimeUp(Splash splash) {
		splash.timeUp = true;
	}

	/*
	 * 需要下载时启动下载任务，否则在允许时进入主界面
	 */
	static void continueStartup(Splash splash) {
		// needsDownload is checked before canEnterMain, so the download task starts even after the
		// back button has been pressed.
		if (splash.needsDownload) {
			new SplashDownloadTask(splash).execute(new Void[0]);
		} else if (splash.canEnterMain) {
			splash.enterMain();
		}
	}

	static void setNetworkChecked(Splash splash) {
		splash.hasNetworkChecked = true;
	}

	static void setUpdateChecked(Splash splash) {
		splash.hasUpdateChecked = true;
	}

	@Override
	public void onBackPressed() {
		// Cleared before leaving so that a startup step finishing later does not open the main
		// screen.
		canEnterMain = false;
		super.onBackPressed();
	}

	/*
	 * 是否可以进入主界面
	 */
	boolean canEnterMain = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		bgLayout = (RelativeLayout) findViewById(R.id.ll_splash_bg);
		countdownParent = (RelativeLayout) findViewById(R.id.countdown_parent);
		splashImage = (ImageView) findViewById(R.id.iv_splash);
		splashImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.splash_old));
		countdownText = (TextView) findViewById(R.id.countdown_tv);
		
		imageLoader = new ImageLoader(getApplicationContext());
		// 获取Application
		MyApplication app = (MyApplication) this.getApplication();
		app.addActivity(this);
		dataHelper = new DataHelper();

		//获取已保存的启动图片版本号
		String savedCode = dataHelper.getPreference(this,
				"check", "hall_img_code");
		// The saved code is parsed as an int. A missing preference is written as "0", so later
		// launches find a value.
		int code = 0;
		if(savedCode != null){
			code = Integer.parseInt(savedCode);
		}else {
			code = 0;
			SharedPreferences.Editor edit = getSharedPreferences("check", MODE_PRIVATE).edit();
			edit.putString("hall_img_code", "0");
			edit.commit();
		}
		Log.d("YG", "--------imgs ---------- 一开始的版本号"+code);
		//读取缓存的启动图片
		if(code != 0) {
			splashBitmap = dataHelper.loadSplashImage(this, code);
			if(splashBitmap != null){
				// Message 2 reaches SplashHandler about one second later, and only when the cached
				// bitmap loaded.
				handler.sendEmptyMessageDelayed(2, 1000);
				Log.d("YG", "--------imgs ---------- 有图片");
			}else {
					Log.d("YG", "--------imgs ---------- 没图片");
					// Resets the code to "0" so the next launch treats the image as not cached and
					// clears the cache directory.
					SharedPreferences.Editor edit = getSharedPreferences("check", MODE_PRIVATE).edit();
					edit.putString("hall_img_code","0");
					edit.commit();
			}
		}else{
			// With code 0 no cached image is expected, so the "cache" directory is cleared.
			dataHelper.clearCache("cache", this);
		}

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 注销timer
		cancelTimers();


		bgLayout.setBackgroundDrawable(null);
	}

	@Override
	protected void onResume() {
		// The network check runs on every resume, so it runs again each time the user comes back
		// to this screen.
		super.onResume();
		//在显示Activity时检测网络是否可用，不可用给用户提示进行设置
		checkNetwork();
	}
}
