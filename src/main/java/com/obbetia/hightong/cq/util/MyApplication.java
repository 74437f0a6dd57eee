/*
 * Holds process-wide state for the tab pages: static flags and counters, the channel groups and ad
 * list set after loading, the EPG map, a bitmap map that ImageLoader fills, and the open
 * activities. onCreate copies the portal and QQ addresses from portal.properties into AppConfig.
 * getEpgData and getChannelList build views of channelGroups, whose keys are ChannelGroup objects
 * and whose values are lists of Tv.
 */
package com.obbetia.hightong.cq.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.obbetia.hightong.cq.Main;
import com.obbetia.hightong.cq.NetChangeReceiver;
import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.domain.ChannelGroup;
import com.ralvavio.formwork.ui.activity.AppContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Properties;

/**
 * Application of the earlier client: the channel data loaded at start, caches, page flags shared
 * by the tab pages, and the open activities. It extends the current app's AppContext so both
 * generations run in one process.
 */
public class MyApplication extends AppContext {
	/**
	 * Static so any page can read or set them without a reference to the application object; they
	 * start again at false or 0 in a new process.
	 */
	public static boolean showTitleBack, showTitleSave, inUserGroup, showingAccountInfo, forceLogout, inSubPage,
			inHomePage, resumeProgress, isSubPageShown, isMainPageShown, searchResultShown, isSecondLevel,
			isFirstLevel, isSecondPage, isThirdPage;
	public static int epgSkipReload, loginPromptIndex, pageIndex, userPageIndex, playEndState, savedProgress,
			lockState;

	public boolean vitamioDownloading = false;
	/** 节目单页面的观察者（TvEpgs 在显示时设置） */
	public Observer observer;

	/**
	 * Open activities in the order added; addActivity skips ones already present and exit finishes
	 * and empties the list.
	 */
	private final List<Activity> activities = new ArrayList<Activity>();
	/**
	 * Keys must be ChannelGroup and values List of Tv, as the casts in getEpgData and
	 * getChannelList require; null until setChannelGroups is called, and both methods then return
	 * empty results.
	 */
	private Map channelGroups;
	private List adList;
	private Map epgMap;
	/**
	 * ImageLoader reads this map before downloading and writes to it after each download;
	 * getLogoCache and getIconMap both return this same instance.
	 */
	private final Map<String, Bitmap> logoCache = new HashMap<String, Bitmap>();
	private Main mainActivity;
	private NetChangeReceiver netChangeReceiver;
	private boolean active = true;
	private boolean vitamioInstalled;
	private boolean weixinInstalled;
	private String selectedDay;

	@Override
	public void onCreate() {
		super.onCreate();
		// 门户地址与当前应用相同（assets/portal.properties）
		try {
			// An IOException from opening or reading the file is only printed, so AppConfig keeps
			// whatever addresses it already had.
			InputStream in = getAssets().open("portal.properties");
			Properties p = new Properties();
			p.load(in);
			in.close();
			String address = p.getProperty("portal_address");
			// An absent or empty portal_address leaves all three server fields unchanged;
			// otherwise APK_BASE_URL becomes that address followed by /apk/.
			if (address != null && address.length() > 0) {
				AppConfig.SERVER_URL = address;
				AppConfig.serverUrl = address;
				AppConfig.APK_BASE_URL = address + "/apk/";
			}
			if (p.getProperty("qq_address") != null) {
				AppConfig.QQ_URL = p.getProperty("qq_address");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void addActivity(Activity activity) {
		// contains compares with equals, so registering the same activity twice still leaves one
		// entry and exit finishes it once.
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	/** 关闭所有打开的页面 */
	public void exit() {
		// Activities already finishing are skipped. The list is cleared afterwards, so activities
		// added later start in an empty list.
		for (Activity a : activities) {
			if (!a.isFinishing()) {
				a.finish();
			}
		}
		activities.clear();
	}

	public Map getChannelGroups() {
		return channelGroups;
	}

	public void setChannelGroups(Map channelGroups) {
		this.channelGroups = channelGroups;
	}

	public List getAdList() {
		return adList;
	}

	public void setAdList(List adList) {
		this.adList = adList;
	}

	/** 节目导航的数据：分类名 → 频道列表 */
	public Map getEpgData() {
		// A LinkedHashMap keeps the iteration order of channelGroups, so categories come out in
		// that order; each value is the same list object held in channelGroups.
		Map data = new LinkedHashMap();
		if (channelGroups != null) {
			for (Iterator it = channelGroups.entrySet().iterator(); it.hasNext();) {
				Map.Entry e = (Map.Entry) it.next();
				data.put(((ChannelGroup) e.getKey()).getName(), e.getValue());
			}
		}
		return data;
	}

	/** 所有频道（去重） */
	public List getChannelList() {
		List list = new ArrayList();
		if (channelGroups != null) {
			// Deduplicates by Tv id: the first Tv with a given id, in group iteration order, is
			// kept. For example, a channel listed in two groups appears once.
			java.util.Set ids = new java.util.HashSet();
			for (Object l : channelGroups.values()) {
				for (Object tv : (List) l) {
					if (ids.add(((com.obbetia.hightong.cq.domain.Tv) tv).getId())) {
						list.add(tv);
					}
				}
			}
		}
		return list;
	}

	/** 选中的日期（yyyy-MM-dd），默认为今天 */
	public String getSelectedDay() {
		// Computed on first call from DataHelper's current date and then kept until setSelectedDay
		// replaces it. Passing null to the setter makes the next call compute it again.
		if (selectedDay == null) {
			selectedDay = DisplayUtil.formatDate(new com.obbetia.hightong.cq.data.DataHelper().getCurrentDate(this),
					"yyyy-MM-dd");
		}
		return selectedDay;
	}

	public void setSelectedDay(String selectedDay) {
		this.selectedDay = selectedDay;
	}

	public void setMainActivity(Main main) {
		this.mainActivity = main;
	}

	public Main getMainActivity() {
		return mainActivity;
	}

	public NetChangeReceiver getNetChangeReceiver() {
		// Created on first request; every later call returns that same receiver instance.
		if (netChangeReceiver == null) {
			netChangeReceiver = new NetChangeReceiver();
		}
		return netChangeReceiver;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isActive() {
		return active;
	}

	public Map getLogoCache() {
		return logoCache;
	}

	public Map getIconMap() {
		return logoCache;
	}

	/** 当前节目：频道 id → 节目列表 */
	public Map getEpgMap() {
		return epgMap;
	}

	public void setEpgMap(Map epgMap) {
		this.epgMap = epgMap;
	}

	public boolean isVitamioInstalled() {
		return vitamioInstalled;
	}

	public void setVitamioInstalled(boolean vitamioInstalled) {
		this.vitamioInstalled = vitamioInstalled;
	}

	public boolean isWeixinInstalled() {
		return weixinInstalled;
	}

	public void setWeixinInstalled(boolean weixinInstalled) {
		this.weixinInstalled = weixinInstalled;
	}
}
