/*
 * Splash screen that shows a fading layout and the app version, then starts portal configuration.
 * onCreate makes the window fullscreen, obtains the dialog, login and download singletons, clears
 * AppContext.session, and registers a login state listener and a portal config listener, each
 * built with this activity. onResume calls initApis on every resume, which starts PortalManager
 * with values from a debug file or with the default region key. The helpers for adverts, upgrade
 * checks, databases, caches and leaving the page are package-visible and final, so the listener
 * classes in this package can reach them.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Advert;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.eventreserveremind.HTDbUtils;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.ui.DialogFactory;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.portalconfig.PortalManager;
import com.ralvavio.update.server.DownLoadManager;
import com.ralvavio.utils.AppUtils;
import com.ralvavio.utils.LocalDbManager;
import com.ralvavio.utils.ReserveManager;
import com.ralvavio.utils.SearchKeywordManager;
import com.ralvavio.utils.TvCollectionCache;
import com.ralvavio.utils.VodCollectionCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public class WelcomePageActivity extends BaseActivity
{
	/**
	 * Delay before WelcomeStartRunnable runs in scheduleJumpToHome: 2000 ms, or 2 seconds.
	 */
	public final int homeDelayMs = 2000;
	/**
	 * Length of the splash fade, which raises the root view's alpha from 0.5 to 1.0 over 1500 ms.
	 */
	public final int fadeDurationMs = 1500;

	private DialogFactory dialogFactory;
	LoginManager portalConfigLoader;
	DownLoadManager downloadManager;
	Context context;

	boolean adShown = false;
	String advertUrl = null;

	public final int startMode = 1;
	public final int loadMode = 1;
	public final int cacheMode = 1;
	public static final String TAG = "WelcomePageActivity";

	/**
	 * Starts PortalManager.execute with true, a portal URL, a region key and
	 * AppConfig.getPortals(). It falls back to a null URL and "cq-0-0" when external storage is
	 * not mounted, the debug file is missing, the app is not debuggable, or the file has fewer
	 * than two parts. A read failure is only logged, and no execute call follows it.
	 */
	public static void initApis(Context context) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			Log.d("YG", "ExternalStorageState = mounted");
			String sdpath = Environment.getExternalStorageDirectory().getPath();
			String shFile = sdpath + "/sh_debug.txt";
			File getFile = new File(shFile);
			// A debug file may override the portal URL and region key, separated by '#'
			if(getFile.exists() && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
				Log.d("YG", "sh_debug.txt!=null, path=" + shFile);
				FileInputStream in = null;
				try {
					StringBuffer sb = new StringBuffer();
					in = new FileInputStream(getFile);
					// The file is read one byte at a time until read returns -1, and each byte is
					// appended as it arrives.
					byte[] bs = new byte[1];
					while(in.read(bs) != -1) {
						sb.append(new String(bs));
					}
					// Only the first two '#' parts are used. For example, content "P#R#X" followed
					// by a newline is trimmed and split into P, R and X; P becomes the URL, R the
					// region key, and X is ignored.
					String[] parts = sb.toString().trim().split("#");
					if (parts.length < 2) {
						PortalManager.getInstance(context).execute(true, null, "cq-0-0", AppConfig.getPortals());
						// Returning here still runs the finally block, so the stream is closed on
						// this path too.
						return;
					}
					Log.d("YG", "used sh_debug.txt portalUrl="+parts[0]+" regionKey="+parts[1]);
					PortalManager.getInstance(context).execute(true, parts[0], parts[1], AppConfig.getPortals());
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// in stays null when opening the file threw, so there is nothing to close.
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				Log.d("YG", "sh_debug.txt == null");
				PortalManager.getInstance(context).execute(true, null, "cq-0-0", AppConfig.getPortals());
			}
		} else {
			PortalManager.getInstance(context).execute(true, null, "cq-0-0", AppConfig.getPortals());
		}
	}

	/**
	 * The order matters: views and the fade are set up before the listeners are registered, and
	 * those listeners receive this activity as their way back in.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_splash);
		context = this;
		Analytics.setDebugMode(true);
		Analytics.setDurationTrack(false);
		if (dialogFactory == null)
		{
			dialogFactory = DialogFactory.getInstance();
		}
		if (portalConfigLoader == null)
		{
			portalConfigLoader = LoginManager.getInstance(this);
		}
		if (downloadManager == null)
		{
			downloadManager = DownLoadManager.getInstance(this);
		}
		deviceInfo.register(this);
		// downloadAdvert sends whatever AppContext.session holds, so starting from an empty string
		// stops a session from an earlier run being reused until something sets it again.
		AppContext.session = "";

		AlphaAnimation aa = new AlphaAnimation(0.5f, 1.0f);
		aa.setDuration(fadeDurationMs);
		findViewById(R.id.rl_splash_root).startAnimation(aa);
		((TextView) findViewById(R.id.version_tv)).setText("V " + AppUtils.getVersionName(this));


		// Login state changes are reported to WelcomeLoginListener, which is built with this
		// activity.
		portalConfigLoader.addStateListener(new WelcomeLoginListener(this));
		// Portal configuration changes go to WelcomePortalConfigListener; initApis, called from
		// onResume, is what starts that configuration.
		PortalManager.getInstance(this).setProtalConfigChange(new WelcomePortalConfigListener(this));
	}


	/**
	 * Requests the advert list with the current session and two 5000 ms values, and passes the
	 * result to WelcomeAdListListener.
	 */
	final void downloadAdvert() {
		String session = AppContext.session;
		System.out.println("正在下载广告页!");
		SystemApiImpl.getInstance(this).getAds(session, 5000, 5000, new WelcomeAdListListener(this));

	}

	final void openMainActivity() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		// Finishing removes the splash page from the back stack, so Back from the main screen does
		// not return to it.
		finish();
	}

	final void openAdvertPage(List<Advert> data) {
		Intent intent = new Intent(this, AdvertisementPageActivity.class);
		// List is not itself Serializable, so this cast only succeeds when the concrete list class
		// is serializable, and the Advert elements must be serializable too for the extra to be
		// written.
		intent.putExtra("AdvertisementData", (Serializable) data);
		startActivity(intent);
		finish();
	}

	final void initDatabase(Context context) {
		HTDbUtils.getInstance(context).initDB(1);
		LocalDbManager.getInstance(context).init(1, 1);
	}

	/**
	 * Uses the context field, so it only works after onCreate has assigned it.
	 */
	final void initManagers() {
		TvCollectionCache.getInstance(context).fetchTvs();
		VodCollectionCache.getInstance(context).fetchVods();
		ReserveManager.getInstance(context).loadReserves();
		SearchKeywordManager.getInstance(context).refreshKeywords();
	}

	/**
	 * The boolean parameter shadows the int field of the same name and is the value passed to
	 * WelcomeUpgradeCheckListener; systemApi is not declared in this class and comes from
	 * BaseActivity.
	 */
	final void loadStartupData(boolean cacheMode)
	{
		systemApi.checkUpgrade(5 * 1000, 5 * 1000, new WelcomeUpgradeCheckListener(this, cacheMode));

	}

	final void scheduleJumpToHome()
	{
		System.out.println("页面跳转被执行了");

		// A Handler created with no arguments binds to the calling thread's Looper, so this must
		// run on a thread that has one, such as the main thread. Each call posts its own runnable.
		Handler myHandler = new Handler();
		myHandler.postDelayed(new WelcomeStartRunnable(this), homeDelayMs);
	}

	protected void showUpgradeDialog(final SoftWare newVision, String title, final String releaseNote, String okButtonText, boolean canCancel)
	{
		// The callback keeps the new SoftWare and its release note, so it has both when the user
		// confirms.
		dialogFactory.createDialogWithTitle(context, title, releaseNote, okButtonText, canCancel, new WelcomeUpgradeDialogCallback(this, newVision, releaseNote)).show();
	}

	protected void showMessageDialog(String title, String msg, String okButtonText, boolean canCancel)
	{
		// Showing a dialog for an activity that is already finishing can fail with a window token
		// error, so the dialog is skipped in that case.
		if (!this.isFinishing())
		{
			dialogFactory.createDialogWithTitle(WelcomePageActivity.this, title, msg, okButtonText, canCancel, new WelcomeExitDialogCallback(this)).show();
		}
	}

	@Override
	protected void onResume()
	{
		 System.out.println("初始化数据了");
		// Runs before super.onResume on every resume, not just the first, so portal startup is
		// executed again each time the page returns to the foreground.
		initApis(context);
		super.onResume();
		Analytics.onPageStart(this.getClass());
		Analytics.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Analytics.onPageEnd(this.getClass());
		Analytics.onPause(this);
	}
	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		// Matches the deviceInfo.register call in onCreate and runs before the base class tears
		// down.
		deviceInfo.unregister(this);

		super.onDestroy();

	}

}
