/*
 * Forwards the upgrade check, request cancelling and the token, with arguments unchanged, to the
 * object SystemApiImpl.getInstance returns for the given context.
 */
package com.ralvavio.formwork.base;

import android.content.Context;

import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.UpGradeListener;

/**
 * 界面使用的系统接口操作名，转到 SystemApiImpl
 */
public class SystemApiAdapter {

	private final SystemApiImpl api;

	public SystemApiAdapter(Context context) {
		api = SystemApiImpl.getInstance(context);
	}

	/** softwareDown */
	public void checkUpgrade(int connTimeout, int soTimeout, UpGradeListener listener) {
		api.checkUpgrade(connTimeout, soTimeout, listener);
	}

	/**
	 * Returns the implementation's boolean as it is, adding no check of its own.
	 */
	public boolean cancelRequest(String tag) {
		return api.cancelRequest(tag);
	}

	/** 登录后的 token */
	public void setToken(String token) {
		api.setToken(token);
	}
}
