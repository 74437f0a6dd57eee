/*
 * Callback for the project list request; on success it delivers one portal-config Region.
 */
package com.ralvavio.service.portalconfig.callback;

import com.ralvavio.bean.portalconfig.Region;

/**
 * 项目列表回调
 */
public interface ProjectListListener {
	public void onPrepare(String msg);

	public void onSuccess(Region region);

	public void onFail(int status);

	public void onExection(Exception e);
}
