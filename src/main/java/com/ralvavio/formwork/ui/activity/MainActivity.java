/*
 * Hosts the home screen as four fragment tabs in a FragmentTabHost, with a RadioGroup switching
 * between them through MainTabCheckListener. onCreate first adjusts the tab class array, then
 * registers the activity with ActivityCollector, obtains the shared DialogFactory and builds the
 * tabs, so the array change must come before setupTabs reads it. A first back press is consumed
 * and shows an exit confirmation whose buttons are handled by MainExitListener. Resume and pause
 * are forwarded to Analytics.
 */
package com.ralvavio.formwork.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.ui.DialogFactory;
import com.ralvavio.formwork.ui.home.EmptyVodFragment;
import com.ralvavio.formwork.ui.home.HomeFragment;
import com.ralvavio.formwork.ui.home.MyselfFragment;
import com.ralvavio.formwork.ui.home.VodFragment;
import com.ralvavio.formwork.ui.home.VodFragment2;
import com.ralvavio.utils.ActivityCollector;

public class MainActivity extends FragmentActivity {

	DialogFactory dialogHelper;

	Context context;
	/**
     * 存放Fragment的数组
     */
    private Class[] tabClasses = { HomeFragment.class, VodFragment2.class, VodFragment.class, MyselfFragment.class };
	// 定义FragmentTabHost对象
	FragmentTabHost tabHost;
	// 定义一个RadioGroup，并获取其实例
	private RadioGroup tabRadioGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maintabs);
		// 非默认门户时第三个Tab换成空页面
		if (!AppConfig.useDefaultPortal) {
			// Replaces the third entry in place, so the tab at index 2 hosts EmptyVodFragment
			// while the other three classes stay as declared; the array is an instance field, so
			// each new activity starts from the full default list.
			tabClasses[2] = EmptyVodFragment.class;
		}
		// Paired with the removal in onDestroy, so the collector holds this activity for its whole
		// lifetime.
		ActivityCollector.getInstance().addActivity(this);
		if (dialogHelper == null) {
			dialogHelper = DialogFactory.getInstance();
		}
		setupTabs();
	}

	/**
	 * 建立分页
	 */
	private void setupTabs() {
		// 实例化FragmentTabHost对象
		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		// setup must run before any addTab; tab fragments are placed into realtab_content by the
		// support FragmentManager.
		tabHost.setup(this, getSupportFragmentManager(), R.id.realtab_content);

		// 为每一个Tab设置标识并添加
		for (int i = 0, count = tabClasses.length; i < count; i++) {
			// Tag and indicator are both the index as a string, e.g. "2" for the third class, so
			// tabs are addressed by position rather than by a name.
			TabHost.TabSpec tabSpec = tabHost.newTabSpec(i + "").setIndicator(i + "");
			tabHost.addTab(tabSpec, tabClasses[i], null);
		}
		// Tab switching is driven from the RadioGroup; the listener receives this activity to
		// reach tabHost.
		tabRadioGroup = (RadioGroup) findViewById(R.id.tab_rg_menu);
		// 给RadioGroup绑定点击监听器
		tabRadioGroup.setOnCheckedChangeListener(new MainTabCheckListener(this));
		// 默认启动后的首页初始为第一个Tab
		tabHost.setCurrentTab(0);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		ActivityCollector.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/**
	 * 按返回键时弹出退出确认对话框
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first down event of a back press is handled; repeats from a held key (count
		// above zero) fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			String exitTopName = getResources().getString(
					com.baidu.navisdk.R.string.nsdk_string_route_plan_from_to);
			String plan_name = getResources().getString(
					com.baidu.navisdk.R.string.nsdk_string_route_plan_distance_time);
			String network_unconnected = getResources().getString(
					com.baidu.navisdk.R.string.nsdk_string_rp_toast_network_unconnected);
			String yes = getResources().getString(
					com.baidu.navisdk.R.string.nsdk_string_route_plan_mod_short);
			String no = getResources().getString(
					com.baidu.navisdk.R.string.nsdk_string_route_plan_mod_recommend);
			// The message joins three resources in the order from-to, network, distance-time; yes
			// and no become the left and right button texts.
			String exitInfo = exitTopName + network_unconnected + plan_name;
			showExitDialog(exitInfo, yes, no, false);
			// Returning true consumes the key, so the activity is not closed here; what happens
			// next is up to MainExitListener.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 显示离开对话框
	 */
	protected void showExitDialog(String message, String leftText,
			String rightText, boolean canTouchCancel) {
		Dialog alertDialog = dialogHelper.createDialogWithTitle(this,
				message, leftText, rightText, canTouchCancel,
				new MainExitListener(this));
		alertDialog.show();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Analytics is notified after the framework call on each resume, and likewise on each
		// pause.
		Analytics.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Analytics.onPause(this);
	}
}
