/*
 * Callback for the project or region version request; on success it delivers the version number.
 */
package com.ralvavio.service.portalconfig.callback;

/**
 * 项目/区域版本号回调
 */
public interface VersionCallBackListener {
	public void onPrepare(String msg);

	public void onSuccess(int version);

	public void onFail(int status);

	public void onExection(Exception e);
}
