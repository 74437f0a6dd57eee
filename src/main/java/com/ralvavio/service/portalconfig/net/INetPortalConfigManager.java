package com.ralvavio.service.portalconfig.net;

import com.ralvavio.service.portalconfig.callback.ProjectListListener;
import com.ralvavio.service.portalconfig.callback.RegionListListener;
import com.ralvavio.service.portalconfig.callback.VersionCallBackListener;

/**
 * 公共配置平台（CommonPORTAL）接口：项目版本、项目列表、区域版本、区域列表。
 */
public abstract class INetPortalConfigManager {

	/** 公共平台地址（含 "/CommonPORTAL"），由 initPortalConfig 设置 */
	public static String COMMON_PORTAL_ADDRESS;
	/** 终端类型 */
	public static String TERMINAL_TYPE;

	/**
	 * 初始化平台
	 * 
	 * @param portalAddress
	 *            平台地址
	 * @param terminalType
	 *            终端类型
	 */
	public abstract boolean initPortalConfig(String portalAddress, String terminalType);

	/**
	 * 取消一个请求
	 */
	public abstract boolean cancelReq(String tag);

	/**
	 * 取消全部请求
	 */
	public abstract void cancelReq();

	/**
	 * 获取项目版本号
	 */
	public abstract void getProjectVersion(int connTimeout, int soTimeout, VersionCallBackListener listener);

	/**
	 * 获取项目列表
	 */
	public abstract void getProjectList(String regionKey, int connTimeout, int soTimeout, ProjectListListener listener);

	/**
	 * 获取区域版本号
	 */
	public abstract void getRegionVersion(int connTimeout, int soTimeout, VersionCallBackListener listener);

	/**
	 * 获取区域列表
	 */
	public abstract void getRegionList(int connTimeout, int soTimeout, RegionListListener listener);
}
