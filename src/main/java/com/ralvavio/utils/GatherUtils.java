/*
 * Process-wide facade that forwards viewing-behaviour records, user login changes and device or
 * network info providers to a single UserManager, logging most calls first. Creating the instance
 * fires an asynchronous server-time request whose SystemTimeCallback later feeds the returned time
 * back through setSystemTime into UserManager. Records follow a cache-then-end pattern: cache
 * methods keep a started action in UserManager's memory, getCached methods read it back, and end
 * methods hand the finished record over for gathering. A static flag makes the first login
 * initialise the user and later ones switch users.
 */
package com.ralvavio.utils;

import android.content.Context;

import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.newgatherinformation.bean.ADBean;
import com.ralvavio.newgatherinformation.bean.EpgBrowseActionBean;
import com.ralvavio.newgatherinformation.bean.LauncherBean;
import com.ralvavio.newgatherinformation.bean.LiveActionBean;
import com.ralvavio.newgatherinformation.bean.LookBackActionEntity;
import com.ralvavio.newgatherinformation.bean.OpsBean;
import com.ralvavio.newgatherinformation.bean.SearchBean;
import com.ralvavio.newgatherinformation.bean.TimeShiftingActionEntity;
import com.ralvavio.newgatherinformation.bean.VODActionBean;
import com.ralvavio.newgatherinformation.gather.face.impl.UserManager;
import com.ralvavio.newgatherinformation.gather.utils.DateUtils;
import com.ralvavio.newgatherinformation.gather.utils.IGatherDeviceInfo;
import com.ralvavio.newgatherinformation.gather.utils.IGatherNetInfo;
import com.zero.tools.debug.Logs;

/**
 * 采集工具
 */
public class GatherUtils {

	/** 单例模式 **/
	private static GatherUtils instance;
	private Context context;
	private UserManager userManager;
	/**
	 * Static, so it is shared process-wide and is flipped only by loginUser; nothing in this class
	 * sets it back to true.
	 */
	private static boolean isFirst = true;

	/**
	 * Both are passed to the server-time request as its connect and read timeouts.
	 */
	private final int connectTimeout = 10000;
	private final int readTimeout = 10000;

	/** 构造方法 **/
	private GatherUtils(Context context) {
		this.context = context;
		userManager = UserManager.getInstance(context);
		// The request is only started here, so the instance is returned before the time arrives;
		// SystemTimeCallback acts only on success and nothing here retries.
		requestSystemTime();
	}

	private void requestSystemTime() {
		SystemApiImpl.getInstance(context).getSystemTime(connectTimeout, readTimeout, new SystemTimeCallback(this));
	}

	/** 实例化获取单列 **/
	public static synchronized GatherUtils getInstance(Context context) {
		// Synchronized so two threads cannot both construct; only the context from the first call
		// is kept and later contexts are ignored.
		if (instance == null) {
			instance = new GatherUtils(context);
		}
		return instance;
	}

	/**
	 * Package-private so SystemTimeCallback can call it; the reformatted nowTime is only logged,
	 * and UserManager receives the raw server string.
	 */
	void setSystemTime(String systemTime) {
		String nowTime = DateUtils.getTimeStr(systemTime, "yyyy-MM-dd HH:mm:ss");
		Logs.i("GatherUtils > initSystmeTime: nowTime" + nowTime);
		userManager.initSystmeTime(systemTime);
	}

	/** 更新token **/
	public void updateToken(String newToken) {
		Logs.i("GatherUtils > changeToken");
		userManager.changeToken(newToken);
	}

	/** 登陆用户信息 **/
	public String loginUser(String onlyUserMark, String nowUserToken) {
		String result;
		// The first call initialises the user; every later call logs the current user out before
		// changing to the new one, so repeating a login with the same mark still goes through a
		// logout.
		if (isFirst) {
			result = initUser(onlyUserMark, nowUserToken);
			isFirst = false;
		} else {
			userManager.userLogOut();
			result = changeUser(onlyUserMark, nowUserToken);
		}
		// isFirst is already cleared at this point, so the log shows false even on the first
		// login.
		Logs.i("GatherUtils > isFist:" + isFirst + " onlyUserMark:" + onlyUserMark);
		return result;
	}

	/** 初始化用户 **/
	private String initUser(String onlyUserMark, String nowUserToken) {
		Logs.i("GatherUtils > initUser: onlyUserMark:" + onlyUserMark);
		return userManager.initUser(onlyUserMark, nowUserToken);
	}

	/*** 修改用户信息 **/
	private String changeUser(String onlyUserMark, String nowUserToken) {
		Logs.i("GatherUtils > changeUser: onlyUserMark:" + onlyUserMark);
		return userManager.changeUser(onlyUserMark, nowUserToken);
	}

	/**
	 * 异常信息采集
	 */
	public void gatherOps(OpsBean opsBean) {
		// The log line calls toString on the bean, so a null argument throws before UserManager is
		// reached; the same holds for each logging gather, cache and end method below.
		Logs.i("GatherUtils > 用于异常信息采集:" + opsBean.toString());
		userManager.gatherOpsInfo(opsBean);
	}

	/**
	 * 直播采集结束
	 */
	public void endLiveGather(LiveActionBean liveActionBean) {
		Logs.i("GatherUtils > 直播采集结束:" + liveActionBean.toString());
		userManager.gatherLiveEnd(liveActionBean);
	}

	/**
	 * 频道缓存（开始采集）
	 */
	public void cacheLiveGather(LiveActionBean liveActionBean) {
		Logs.i("GatherUtils > 直播采集开始(保存到内存中):" + liveActionBean.toString());
		userManager.saveGatherLiveEndForCache(liveActionBean);
	}

	/**
	 * 获取内存中的直播采集
	 */
	public LiveActionBean getCachedLiveGather() {
		// Fetches the cached record twice, once for the log and once for the return value.
		Logs.i("GatherUtils > 获取内存中直播采集:" + userManager.getGatherLiveEndForCache().toString());
		return userManager.getGatherLiveEndForCache();
	}

	/**
	 * 回看采集结束
	 */
	public void endLookBackGather(LookBackActionEntity lookBackActionBean) {
		Logs.i("GatherUtils > 回看采集结束 :" + lookBackActionBean.toString());
		userManager.gatherLookBackEnd(lookBackActionBean);
	}

	/**
	 * 回看采集开始
	 */
	public void cacheLookBackGather(LookBackActionEntity lookBackActionBean) {
		Logs.i("GatherUtils > 回看采集开始(保存到内存中) :" + lookBackActionBean.toString());
		userManager.saveGatherLookBackEndForCache(lookBackActionBean);
	}

	/**
	 * 获取内存中的回看采集
	 */
	public LookBackActionEntity getCachedLookBackGather() {
		LookBackActionEntity lookBackActionBean = userManager.getGatherLookBackEndForCache();
		Logs.i("GatherUtils > 获取内存中的回看采集 :" + lookBackActionBean.toString());
		return lookBackActionBean;
	}

	/**
	 * 点播采集结束
	 */
	public void endVodGather(VODActionBean vodActionBean) {
		Logs.i("GatherUtils > 点播采集结束 :" + vodActionBean.toString());
		userManager.gatherVODEnd(vodActionBean);
	}

	/**
	 * 点播采集开始
	 */
	public void cacheVodGather(VODActionBean vodActionBean) {
		Logs.i("GatherUtils > 点播采集开始(保存到内存中) :" + vodActionBean.toString());
		userManager.saveGatherVODEndForCache(vodActionBean);
	}

	/**
	 * 获取内存点播采集
	 */
	public VODActionBean getCachedVodGather() {
		VODActionBean vodActionBean = userManager.getGatherVODEndForCache();
		Logs.i("GatherUtils > 获取内存中的点播采集 :" + vodActionBean.toString());
		return vodActionBean;
	}

	/**
	 * 点播搜索采集
	 */
	public void gatherVodSearch(SearchBean searchBean) {
		Logs.i("GatherUtils > 点播搜索:" + searchBean.toString());
		userManager.gatherVodSearch(searchBean);
	}

	/**
	 * 时移采集结束
	 */
	public void endTimeShiftGather(TimeShiftingActionEntity timeShiftingActionEntity) {
		Logs.i("GatherUtils > 时移采集结束 :" + timeShiftingActionEntity.toString());
		userManager.gatherTimeShiftingEnd(timeShiftingActionEntity);
	}

	/**
	 * 时移采集开始(保存到内存中)
	 */
	public void cacheTimeShiftGather(TimeShiftingActionEntity timeShiftingActionEntity) {
		Logs.i("GatherUtils > 时移采集开始(保存到内存中) :" + timeShiftingActionEntity.toString());
		userManager.saveGatherTimeShiftingEndForCache(timeShiftingActionEntity);
	}

	/**
	 * 获取内存中的时移采集
	 */
	public TimeShiftingActionEntity getCachedTimeShiftGather() {
		TimeShiftingActionEntity timeShiftingActionEntity = userManager.getGatherTimeShiftingEndForCache();
		Logs.i("GatherUtils > 获取内存中的时移采集 :" + timeShiftingActionEntity.toString());
		return timeShiftingActionEntity;
	}

	/**
	 * epg浏览采集
	 */
	public void gatherEpgBrowse(EpgBrowseActionBean epgBrowseActionBean) {
		Logs.i("GatherUtils > epg浏览采集:" + epgBrowseActionBean.toString());
		userManager.gatherEpgBrowse(epgBrowseActionBean);
	}

	/**
	 * 直播搜索
	 */
	public void gatherEpgSearch(SearchBean epgSearchBean) {
		Logs.i("GatherUtils > 直播搜索:" + epgSearchBean.toString());
		userManager.gatherEpgSearch(epgSearchBean);
	}

	/**
	 * Launcher浏览采集
	 */
	public void gatherLauncherBrowse(LauncherBean launcherBean) {
		Logs.i("GatherUtils > Launcher浏览采集:" + launcherBean.toString());
		userManager.gatherLauncherBrowses(launcherBean);
	}

	/**
	 * 广告浏览记录
	 */
	public void gatherAdBrowse(ADBean adBean){
		// Unlike the other gather methods this one does not log, so the bean is not dereferenced
		// here.
		userManager.gatherAdBrowses(adBean);
	}
	
	/**
	 * 设置DeviceInfo采集接口
	 */
	public void setDeviceInfoGather(IGatherDeviceInfo gatherDeviceInfo) {
		// Hands the provider straight to UserManager; this class keeps no reference to it.
		userManager.setDevicesCustomGather(gatherDeviceInfo);
	}

	/**
	 * 设置NetInfo采集接口
	 */
	public void setNetInfoGather(IGatherNetInfo gatherNetInfo) {
		userManager.setNetInfoGather(gatherNetInfo);
	}

}
