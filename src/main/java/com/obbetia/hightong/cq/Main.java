/*
 * Hosts the app's bottom tab bar with home, live, search and user tabs, each running its own
 * activity, and a shared title bar whose left and right parts start hidden. The tab host is kept
 * in a public static field, and child screens find the title bar and tab strip through their
 * parent chain. A connectivity receiver supplied by MyApplication is registered in onCreate and
 * onResume and unregistered in onStop, and receiverRegistered stops it from being registered
 * twice. The back key is caught to ask before exiting, and onNewIntent shows a login prompt when
 * its "pos" extra matches a shared prompt index.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.config.Constants;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.util.NoNetException;
import com.obbetia.hightong.cq.util.OauthUtil;
import com.obbetia.hightong.cq.view.ConfirmDialog;

import java.io.IOException;

public class Main extends BaseActivityForTab implements View.OnClickListener
{
	/**
	 * These codes only choose each tab's background in setTabBackground. Tab indices come from the
	 * order in which onCreate adds the tabs: home 0, epg 1, search 2, user 3.
	 */
	public final int homeTabCode = 1;// 首页
	public final int epgTabCode = 3;// 直播
	public final int searchTabCode = 2;// 搜索
	public final int collectionTabCode = 5;// 收藏
	public final int userTabCode = 4;// 用户
	public String homeTabTag = "home";
	public String epgTabTag = "epg";
	public String searchTabTag = "search";
	public String collectionTabTag = "collection";
	public String userTabTag = "user";
	public static TabHost tabHost;
	LayoutInflater layoutInflater;
	LinearLayout titleLeft;
	LinearLayout titleRight;
	DataHelper dataHelper;
	MyApplication app;
	/**
	 * Transition animations for the next pause; onPause applies them only when both are non-zero
	 * and then resets both to 0, so each pair is used once.
	 */
	public static int pendingEnterAnim = 0;
	public static int pendingExitAnim = 0;

	public NetChangeReceiver netChangeReceiver;
	/**
	 * Set to true by register and back to false by onStop.
	 */
	public boolean receiverRegistered = false;// 网络是否注册
	/**
	 * Every key event counts as user interaction. A back key press opens the exit confirmation,
	 * and all other events, including the back key release, go straight to the window's view
	 * hierarchy. Every path returns true, so the activity's own key callbacks never receive these
	 * events.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		onUserInteraction();
		Window win = getWindow();
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK)
		{
			ConfirmDialog confirmDialog = new ConfirmDialog(this);
			confirmDialog.getMessageView().setText("您是否确认退出客户端");
			confirmDialog.getConfirmButton().setText("确认");
			confirmDialog.getCancelButton().setText("取消");

			confirmDialog.getConfirmButton().setOnClickListener(
					new ExitConfirmListener(this));

			confirmDialog.getCancelButton().setOnClickListener(
					new ExitCancelListener(this, confirmDialog));

			confirmDialog.show();
		}
		else if (win.superDispatchKeyEvent(event))
		{
			return true;
		}
		return true;
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// 设置了切换动画时，在暂停时应用一次后清除
		if (pendingEnterAnim != 0 && pendingExitAnim != 0)
		{
			super.overridePendingTransition(pendingEnterAnim, pendingExitAnim);
			pendingEnterAnim = 0;
			pendingExitAnim = 0;
		}
	}

	/**
	 * the title buttons' click event
	 */
	@Override
	public void onClick(View v)
	{
		tabHost.getCurrentTab();

		v.getId();
	}

	/**
	 * login out
	 */
	public final void clearLoginState()
	{

		// When logout is forced or auto-login is off, the login flags, access token and openid are
		// cleared. With auto-login on and no forced logout they are kept, so the access token that
		// the login screen checks before auto-login survives. The session id is always cleared and
		// forceLogout is reset, so a forced logout takes effect once.
		if (MyApplication.forceLogout)
		{
			OauthUtil.save(this, "islogin", false);
			OauthUtil.save(this, "isqqlogin", false);
			OauthUtil.save(this, "accesstoken", "");
			OauthUtil.save(this, "openid", "");
		}
		else
		{
			if (!OauthUtil.getBoolean(this, "isAutoLogin"))
			{
				OauthUtil.save(this, "islogin", false);
				OauthUtil.save(this, "isqqlogin", false);
				OauthUtil.save(this, "accesstoken", "");
				OauthUtil.save(this, "openid", "");
			}
		}
		OauthUtil.save(this, "sessionid", "");
		MyApplication.forceLogout = false;

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.main);
		titleLeft = (LinearLayout) findViewById(R.id.ll_titleleft);
		titleRight = (LinearLayout) findViewById(R.id.ll_titleright);
		titleLeft.setVisibility(View.GONE);
		titleRight.setVisibility(View.GONE);

		tabHost = this.getTabHost();
		layoutInflater = LayoutInflater.from(this.getApplicationContext());

		TabSpec tabSpec = tabHost.newTabSpec(homeTabTag);
		View home = layoutInflater.inflate(R.layout.tab_item, null);
		home = setTabBackground(homeTabCode, home);
		tabSpec.setIndicator(home);
		tabSpec.setContent(new Intent(this, Home.class));
		tabHost.addTab(tabSpec);

		tabSpec = tabHost.newTabSpec(epgTabTag);
		View epg = layoutInflater.inflate(R.layout.tab_item, null);
		epg = setTabBackground(epgTabCode, epg);

		tabSpec.setIndicator(epg);
		tabSpec.setContent(new Intent(this, EpgPage.class));
		tabHost.addTab(tabSpec);

		tabSpec = tabHost.newTabSpec(searchTabTag);
		View search = layoutInflater.inflate(R.layout.tab_item, null);
		search = setTabBackground(searchTabCode, search);

		tabSpec.setIndicator(search);
		tabSpec.setContent(new Intent(this, Search.class));
		tabHost.addTab(tabSpec);

		tabSpec = tabHost.newTabSpec(userTabTag);
		View user = layoutInflater.inflate(R.layout.tab_item, null);
		user = setTabBackground(userTabCode, user);
		tabSpec.setIndicator(user);
		tabSpec.setContent(new Intent(this, UserActivityGroup.class));
		tabHost.addTab(tabSpec);

		tabHost.setOnTabChangedListener(new TabListener(this));

		tabHost.setCurrentTab(0);

		switch (tabHost.getCurrentTab())
		{
			case 0 :
				titleLeft.setVisibility(View.GONE);
				titleRight.setVisibility(View.GONE);
				break;
			case 1 :
				titleLeft.setVisibility(View.GONE);
				titleRight.setVisibility(View.GONE);
				break;
			default :
				break;
		}

		titleLeft.setOnClickListener(this);
		titleRight.setOnClickListener(this);
		// app must be set before register, which gets the receiver from it.
		app = (MyApplication) getApplication();
		app.setMainActivity(this);
		this.register();
		Log.d("YG", "--------imgs ---------- start");
		dataHelper = new DataHelper();
		// The operators value is parsed outside the try block, so a non-numeric setting throws out
		// of onCreate, while failures inside loadImages are only logged.
		int operators = Integer.parseInt(dataHelper.readProperty(
				getApplicationContext(), "config", "operators"));
		Log.d("YG", "--------imgs ---------- operators:" + operators);
		try
		{
			dataHelper.loadImages(getApplicationContext(), AppConfig.serverUrl,
					Constants.imgsPath, Constants.imgsName, operators);
		}
		catch (NoNetException e)
		{
			Log.d("YG", "--------imgs ---------- NoNetException");
			e.printStackTrace();
		}
		catch (IOException e)
		{
			Log.d("YG", "--------imgs ---------- IOException");
			e.printStackTrace();
		}
		catch (Exception e)
		{
			Log.d("YG", "--------imgs ---------- Exception"
					+ e.getLocalizedMessage());
			e.printStackTrace();
		}

	}

	/**
	 * Maps codes 1 to 4 onto the home, search, live and user backgrounds and returns the same
	 * view; any other code leaves it unchanged.
	 */
	private static View setTabBackground(int tab, View v)
	{
		switch (tab)
		{

			case 1 :
				v.findViewById(R.id.ll_tabfill)
						.setBackgroundResource(R.drawable.homepage_tab_bg);
				break;
			case 2 :
				v.findViewById(R.id.ll_tabfill)
						.setBackgroundResource(R.drawable.searchpage_tab_bg);
				break;
			case 3 :
				v.findViewById(R.id.ll_tabfill)
						.setBackgroundResource(R.drawable.epgpage_tab_bg);
				break;
			case 4 :
				v.findViewById(R.id.ll_tabfill)
						.setBackgroundResource(R.drawable.userpage_tab_bg);
				break;
			default :
				break;
		}
		return v;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Log.i("YG", "ondestroy----");
		// The flag guard is needed because unregistering a receiver that is not registered throws;
		// NetChangeService is stopped whatever the flag says.
		if (this.receiverRegistered)
		{
			unregisterReceiver(netChangeReceiver);
			Log.i("test", "程序退出注销广播");
		}
		Intent intentobj = new Intent(this, NetChangeService.class);
		stopService(intentobj);// 关闭手动服务对服务进行关闭
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// A missing "pos" extra reads as 0.
		int value = intent.getIntExtra("pos", 0);

		ConfirmDialog confirmDialog = new ConfirmDialog(this);
		confirmDialog.getMessageView().setText("本功能需要登录后才可使用");
		confirmDialog.getConfirmButton().setText("登录");
		confirmDialog.getCancelButton().setText("取消");

		confirmDialog.getConfirmButton().setOnClickListener(
				new ConfirmDialogLoginListener(this, confirmDialog));

		confirmDialog.getCancelButton().setOnClickListener(
				new ConfirmDialogCancelListener(this, confirmDialog));
		// The dialog is built every time but shown only when pos equals
		// MyApplication.loginPromptIndex, which is then incremented, so each index value prompts
		// once; with the index at 3, an intent with pos 3 shows it and moves the index to 4, and a
		// repeated pos 3 is ignored.
		if (value == MyApplication.loginPromptIndex)
		{
			confirmDialog.show();
			Log.i("....----", MyApplication.loginPromptIndex + "");
			MyApplication.loginPromptIndex++;
		}

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Log.i("YG", "onresume----");
		// Pairs with the unregistering in onStop, so the receiver is registered only from resume
		// until stop.
		this.register();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		Log.i("test", "-----" + this.receiverRegistered);
		Log.i("YG", "onpause----");
		if (this.receiverRegistered)
		{
			unregisterReceiver(netChangeReceiver);
			Log.i("test", "注销广播");
			this.receiverRegistered = false;

		}
	}

	/**
	 * Fetches the receiver from MyApplication on every call but registers it for connectivity
	 * changes only while the flag is false, then sets the flag.
	 */
	public void register()
	{
		netChangeReceiver = this.app.getNetChangeReceiver();
		Log.i("test", "++++" + this.receiverRegistered);
		if (!this.receiverRegistered)
		{

			IntentFilter myNetFilter = new IntentFilter();
			myNetFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
			registerReceiver(netChangeReceiver, myNetFilter);
			this.receiverRegistered = true;

		}
	}

}
