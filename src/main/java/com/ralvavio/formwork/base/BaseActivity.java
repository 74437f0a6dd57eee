/*
 * Base screen that, in onCreate, builds fresh user, system and storage adapters over the
 * application context and fetches the VOD session, activity collector and image loader from their
 * getInstance calls. Subclasses have these public fields once super.onCreate has run and not
 * before. deviceInfo and activityCollector hold the same ActivityCollector, and showToast goes
 * through ToastUtils with this activity.
 */
package com.ralvavio.formwork.base;

import android.app.Activity;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvavio.formwork.net.impl.VodSessionManager;
import com.ralvavio.utils.ActivityCollector;
import com.ralvavio.view.ToastUtils;

/**
 * 当前界面的基类：各界面共用的接口、存储、界面登记和图片加载器
 */
public class BaseActivity extends Activity {

	/** 用户门户接口 */
	public UserApiAdapter userApi;
	/** 系统（EPG门户）接口 */
	public SystemApiAdapter systemApi;
	/** 点播门户会话 */
	public VodSessionManager vodPlayApi;
	/** 本地存储 */
	public StorageAdapter storage;
	/** 界面登记 */
	public ActivityCollector deviceInfo;
	public ActivityCollector activityCollector;
	public ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		userApi = new UserApiAdapter(getApplicationContext());
		systemApi = new SystemApiAdapter(getApplicationContext());
		vodPlayApi = VodSessionManager.getInstance(getApplicationContext());
		storage = new StorageAdapter(getApplicationContext());
		deviceInfo = ActivityCollector.getInstance();
		activityCollector = deviceInfo;
		imageLoader = ImageLoader.getInstance();
	}

	public void showToast(String message) {
		ToastUtils.showToast(this, message);
	}
}
