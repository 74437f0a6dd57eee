/*
 * Fetches the menu configuration list through NetVODManager. Request state is kept in package
 * fields: menuConfigs, pendingRequestKey and loading. MenuConfigCallback writes them and forwards
 * each outcome to the single MenuConfigListener.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

import java.util.List;

public class MenuConfigLoader {
	private static MenuConfigLoader instance;
	private static Context context;
	/**
	 * Written only by a successful callback, so after a failure it keeps whatever the last success
	 * stored.
	 */
	List<MenueConfig> menuConfigs;

	/** 当前正在加载的请求key */
	String pendingRequestKey;
	private NetVODManager vodManager;
	/** 是否正在加载 */
	boolean loading = false;
	MenuConfigListener listener;

	private MenuConfigLoader(Context context) {
		this.context = context;
		if (vodManager == null) {
			vodManager = NetVODManager.getInstance(MenuConfigLoader.this.context);
		}
	}

	/** 获取menueConfigs */
	public List<MenueConfig> getMenuConfigs() {
		return menuConfigs;
	}

	public static synchronized MenuConfigLoader getInstance(Context context) {
		// Each call builds a fresh loader. Listener, loading flag, key and configs from an earlier
		// instance are not carried over.
		instance = new MenuConfigLoader(context);
		return instance;
	}

	/**
	 * 加载一次menueConfigs
	 */
	public String loadMenuConfigs() {
		// A load already in progress has only this loader's pending request cancelled, by its key.
		if (loading && pendingRequestKey != null) {
			vodManager.cancelReq(pendingRequestKey);
		}
		// Both timeouts are 5000. The callback holds this loader and updates its state.
		vodManager.menuCofigList(5000,
				5000, new MenuConfigCallback(this));
		// Returns whatever onPrepare last stored. This is null if no onPrepare has run since the
		// last result.
		return pendingRequestKey;
	}

	/**
	 * @return 是否正在加载
	 */
	public boolean isLoading() {
		return loading;
	}

	/**
	 * 取消该menuConfig的加载
	 * 
	 * @param pendingRequestKey 请求key，为null时取消全部请求
	 */
	public void cancelRequest(String pendingRequestKey) {
		if (pendingRequestKey != null) {
			vodManager.cancelReq(pendingRequestKey);
		} else {
			vodManager.cancelReq();
		}
	}

	public void setListener(MenuConfigListener listener) {
		this.listener = listener;
	}

	public interface MenuConfigListener {
		void onLoaded(List<MenueConfig> menueConfigs);
	}

}
