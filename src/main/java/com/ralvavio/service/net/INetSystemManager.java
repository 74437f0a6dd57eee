package com.ralvavio.service.net;

import com.ralvavio.service.callback.GetAdListListener;
import com.ralvavio.service.callback.GetConfigListener;
import com.ralvavio.service.callback.GetHotChannelListener;
import com.ralvavio.service.callback.GetSlideShowListListener;
import com.ralvavio.service.callback.GetSystemTimeListener;
import com.ralvavio.service.callback.UpGradeListener;

/**
 * The connection settings are static fields, so every instance and subclass shares one set of
 * values.
 */
public abstract class INetSystemManager {

	/**
	 * 用于区分后台服务系统
	 */
	public static String TERMINAL_TYPE;
	
	/**
	 * Public and static, so a token stored here is seen by every instance.
	 */
	public static String TOKEN;

	/**
	 * Portal地址
	 */
	public static String PORTAL_ADDRESS;

	/**
	 * 地域ID
	 */
	public static String PORTAL_REGIONID;
	
	/**
	 * 时间差
	 */
	public static long DIFF_TIME;
	
	/**
	 * Path segment constant; unlike the settings above it is an instance field, fixed for each
	 * object.
	 */
	protected final String PORTAL_TYPE = "/EPGPORTAL";
	
	/**
	 * Separator for building request paths, shared by all instances.
	 */
	public final static String decollator = "/";
	
	public abstract void setToken(String token);

	/**
	 * 网络请求执行取消，注意：只有通过异步请求的网络取消，而同步请求的不可取消
	 */
	public abstract void cancelReq();

	/**
	 * 网络请求执行取消，注意：只有通过异步请求的网络取消，而同步请求的不可取消
	 */
	public abstract boolean cancelReq(String requestId);

	/***
	 * 
	 * @param PortalAddress Portal地址
	 * @param regionId 地域ID
	 * @param terminalType 终端类型
	 */
	public abstract boolean init(String PortalAddress, String regionId, String terminalType);

	// UPGRADE

	/**
	 * 检查下载校验文件
	 * 
	 * @param type 1：下载开机画面包; 3：下载UI升级包; 4: 更新统计频率; 5: 下载升级包; 6: 广告
	 * @param version 远程版本号(适用于升级包4、5)
	 */
	public abstract void getSoftWareInfo(int type, int version, UpGradeListener listener);

	// SYSTEM

	/**
	 * 获取服务器配置信息
	 * 
	 * @param configGroup 配置组
	 * @param language 语言
	 */
	public abstract void getCongifg(int configGroup, int language, GetConfigListener listener);

	/**
	 * 获取服务器时间
	 * 
	 * @param timeZoneId 时区信息, -12至12以外都当作默认时区处理
	 * @param timeFormat 时间戳格式（除秒和毫秒）
	 */
	public abstract void getSystemTime(int timeZoneId, int timeFormat, GetSystemTimeListener listener);

	// MARQUEE

	/**
	 * 获取热门频道
	 * 
	 * @param maxResults 最大返回条数
	 * @param startPosition 起始条数
	 */
	public abstract void getHotChannelList(int maxResults, int startPosition, GetHotChannelListener listener);

	// ADVERTISEMENT

	/**
	 * 根据广告位ID查询栏目 或 flag为HOME_PAGE时，即查首页广告
	 * 
	 * @param broadCastTypes HOME_PAGE,VOD:点播广告,TV:直播广告
	 * @param maxResults 最大返回条数
	 * @param startPosition 起始条数
	 */
	public abstract void getAdList(String broadCastTypes, int maxResults, int startPosition, GetAdListListener listener);

	// TAG

	/**
	 * 获取轮播内容
	 * 
	 * @param tagId 标签Id,如:首页(fc01015600000tag000000000000702),我的(fc01015600000tag000000000000703),IPTV(fc01015600000tag000000000000701),TVOD(fc01015600000tag000000000000704)
	 * @param maxResults 最大返回条数
	 * @param startPosition 起始条数
	 */
	public abstract void getSlideShowList(String tagId, int maxResults, int startPosition, GetSlideShowListListener listener);
}
