/*
 * Holds the player's process-wide state in static fields: live TV channel and programme guide
 * data, VOD selection and position, UI flags, paging, search and time text. Every member is static
 * with plain getters and setters and no synchronization, so all code in the process shares one
 * copy. That copy lasts until a setter replaces it or the process ends. The network timeouts are
 * read by TimeUtils.requestServerTime, and lastSyncTime is written by TimeUtils.recordSyncTime and
 * read by getElapsedSinceSync.
 */
package com.ralvavio.player.auth;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ListView;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.state.DateAndWeekBean;
import com.ralvavio.player.vod.FullScreenPlayerFragment;

import java.util.List;

public class PlayerState {

	/**
	 * Public and never assigned in this class; it stays null until outside code sets it.
	 */
	public static Handler handler;

	/* 定义网络请求延迟时间 */
	public static final int CONNECT_TIMEOUT = 5000;
	/**
	 * TimeUtils.requestServerTime passes both timeouts to SystemApiImpl.getSystemTime.
	 */
	public static final int READ_TIMEOUT = 5000;

	public static final long CACHE_DURATION_MS = 14400000L; // 4 hours
	/**
	 * Flags start false and names start null, so the getters return those values until a setter
	 * runs.
	 */
	private static boolean playing = false;
	private static boolean muted = false;
	private static String channelName = null;
	private static String programName = null;

	/**
	 * Public as well as wrapped by getPlayUrl and setPlayUrl; a direct write and a setter call
	 * change the same field.
	 */
	public static String playUrl = null;

	private static Tv currentTv = null;
	/**
	 * List setters keep the caller's list reference, so later changes to that list show through
	 * the getters and the other way round.
	 */
	private static List<com.ralvavio.bean.Epg> epgList = null;
	private static List<TvGroup> tvGroups = null;
	private static List<DateAndWeekBean> channelItems = null;
	/**
	 * Selected ids start as the string "-1" rather than null, so comparisons against them work
	 * before any selection is made.
	 */
	private static String selectedChannelId = "-1";
	private static String selectedGroupId = "-1";
	private static Epg currentEpg = null;

	/**
	 * No range check; whatever int setVolumeLevel receives is what getVolumeLevel returns.
	 */
	private static int volumeLevel = 0;

	/**
	 * These four flags are private and have only getters in this class, so getTouchEnabled,
	 * getSeekEnabled, getPauseEnabled and getFastForwardEnabled return true.
	 */
	private static boolean touchEnabled = true;

	private static boolean seekEnabled = true;

	private static boolean pauseEnabled = true;

	private static boolean fastForwardEnabled = true;

	/**
	 * recentChannels and reservedEpgs start null rather than empty, so readers get null until a
	 * list is set.
	 */
	private static List<DateAndWeekBean> recentChannels = null;

	private static List<Epg> reservedEpgs = null;

	private static boolean fullScreen = false;

	private static String vodName = null;

	private static VOD currentVod = null;

	private static List<VOD> vodList = null;

	private static String vodId = "-1";

	private static int vodPosition = 0;

	/**
	 * Public reference to the full-screen VOD fragment; it is null until assigned from outside.
	 */
	public static FullScreenPlayerFragment playerListener = null;

	private static boolean vodLoaded = false;

	private static boolean adShowing = false;

	private static boolean loginRequired = false;

	private static boolean updateRequired = false;

	private static Epg reminderEpg = null;

	private static boolean recording = false;

	/**
	 * Keeps a strong static reference to the Activity last passed to setActivity.
	 */
	private static Activity activity = null;

	private static int pageIndex = 0;

	private static int pageSize = 0;

	/**
	 * Stored exactly as given; padding to two digits happens on read, in getHourText and
	 * getMinuteText.
	 */
	private static String hourText = null;

	private static String minuteText = null;

	private static boolean timeChecked = false;
	private static String searchKeyword = null;
	private static List<String> historyList = null;

	public static ListView channelList = null;
	public static boolean channelListShown = false;
	/**
	 * Starts at -1, outside the index range of any list, until set.
	 */
	public static int selectedIndex = -1;
	private static boolean loading = false;
	private static String errorMessage = null;
	private static boolean networkAvailable = false;

	/**
	 * Epoch milliseconds of the last recordSyncTime call, or 0 if there has been none.
	 */
	private static long lastSyncTime = 0;

	private static boolean showControls = false;
	private static boolean screenLocked = false;

	public static boolean getPlaying() {
		return playing;
	}

	public static void setPlaying(boolean b) {
		playing = b;
	}

	public static boolean getMuted() {
		return muted;
	}

	public static void setMuted(boolean b) {
		muted = b;
	}

	public static String getChannelName() {
		return channelName;
	}

	public static void setChannelName(String s) {
		channelName = s;
	}

	public static String getProgramName() {
		return programName;
	}

	public static void setProgramName(String s) {
		programName = s;
	}

	public static String getPlayUrl() {
		return playUrl;
	}

	public static void setPlayUrl(String s) {
		playUrl = s;
	}

	public static Tv getCurrentTv() {
		return currentTv;
	}

	public static void setCurrentTv(Tv t) {
		currentTv = t;
	}

	public static List<Epg> getEpgList() {
		return epgList;
	}

	public static void setEpgList(List<Epg> l) {
		epgList = l;
	}

	public static List<TvGroup> getTvGroups() {
		return tvGroups;
	}

	public static void setTvGroups(List<TvGroup> l) {
		tvGroups = l;
	}

	public static List<DateAndWeekBean> getChannelItems() {
		return channelItems;
	}

	public static void setChannelItems(List<DateAndWeekBean> l) {
		channelItems = l;
	}

	public static String getSelectedChannelId() {
		return selectedChannelId;
	}

	public static void setSelectedChannelId(String s) {
		selectedChannelId = s;
	}

	public static String getSelectedGroupId() {
		return selectedGroupId;
	}

	public static void setSelectedGroupId(String s) {
		selectedGroupId = s;
	}

	public static Epg getCurrentEpg() {
		return currentEpg;
	}

	public static void setCurrentEpg(Epg e) {
		currentEpg = e;
	}

	public static int getVolumeLevel() {
		return volumeLevel;
	}

	public static void setVolumeLevel(int v) {
		volumeLevel = v;
	}

	public static boolean getTouchEnabled() {
		return touchEnabled;
	}

	public static boolean getSeekEnabled() {
		return seekEnabled;
	}

	public static boolean getPauseEnabled() {
		return pauseEnabled;
	}

	public static boolean getFastForwardEnabled() {
		return fastForwardEnabled;
	}

	public static List<DateAndWeekBean> getRecentChannels() {
		return recentChannels;
	}

	public static void setRecentChannels(List<DateAndWeekBean> l) {
		recentChannels = l;
	}

	public static List<Epg> getReservedEpgs() {
		return reservedEpgs;
	}

	public static void setReservedEpgs(List<Epg> l) {
		reservedEpgs = l;
	}

	public static boolean getFullScreen() {
		return fullScreen;
	}

	public static void setFullScreen(boolean b) {
		fullScreen = b;
	}

	public static String getVodName() {
		return vodName;
	}

	public static void setVodName(String s) {
		vodName = s;
	}

	public static VOD getCurrentVod() {
		return currentVod;
	}

	public static void setCurrentVod(VOD v) {
		currentVod = v;
	}

	public static List<VOD> getVodList() {
		return vodList;
	}

	public static void setVodList(List<VOD> l) {
		vodList = l;
	}

	public static String getVodId() {
		return vodId;
	}

	public static void setVodId(String s) {
		vodId = s;
	}

	public static int getVodPosition() {
		return vodPosition;
	}

	public static void setVodPosition(int v) {
		vodPosition = v;
	}

	public static boolean getVodLoaded() {
		return vodLoaded;
	}

	public static void setVodLoaded(boolean b) {
		vodLoaded = b;
	}

	public static boolean getAdShowing() {
		return adShowing;
	}

	public static void setAdShowing(boolean b) {
		adShowing = b;
	}

	public static boolean getLoginRequired() {
		return loginRequired;
	}

	public static void setLoginRequired(boolean b) {
		loginRequired = b;
	}

	public static boolean getUpdateRequired() {
		return updateRequired;
	}

	public static void setUpdateRequired(boolean b) {
		updateRequired = b;
	}

	public static Epg getReminderEpg() {
		return reminderEpg;
	}

	public static void setReminderEpg(Epg e) {
		reminderEpg = e;
	}

	public static boolean getRecording() {
		return recording;
	}

	public static void setRecording(boolean b) {
		recording = b;
	}

	public static Activity getActivity() {
		return activity;
	}

	public static void setActivity(Activity a) {
		activity = a;
	}

	public static int getPageIndex() {
		return pageIndex;
	}

	public static void setPageIndex(int p) {
		pageIndex = p;
	}

	public static int getPageSize() {
		return pageSize;
	}

	public static void setPageSize(int p) {
		pageSize = p;
	}

	/**
	 * Returns the padded form, so a stored "7" reads as "07" while the field still holds "7".
	 */
	public static String getHourText() {
		return padTwoDigits(hourText);
	}

	public static void setHourText(String s) {
		hourText = s;
	}

	public static String getMinuteText() {
		return padTwoDigits(minuteText);
	}

	public static void setMinuteText(String m) {
		minuteText = m;
	}

	public static boolean getTimeChecked() {
		return timeChecked;
	}

	public static void setTimeChecked(boolean b) {
		timeChecked = b;
	}

	public static String getSearchKeyword() {
		return searchKeyword;
	}

	public static void setSearchKeyword(String searchKeyword) {
		PlayerState.searchKeyword = searchKeyword;
	}

	public static List<String> getHistoryList() {
		return historyList;
	}

	public static void setHistoryList(List<String> historyList) {
		PlayerState.historyList = historyList;
	}

	public static boolean getLoading() {
		return loading;
	}

	public static void setLoading(boolean b) {
		loading = b;
	}

	public static String getErrorMessage() {
		return errorMessage;
	}

	public static void setErrorMessage(String e) {
		errorMessage = e;
	}

	public static boolean getNetworkAvailable() {
		return networkAvailable;
	}

	public static void setNetworkAvailable(boolean b) {
		networkAvailable = b;
	}

	/**
	 * Prefixes a zero only to one-character strings: "5" becomes "05", while "12" and "123" are
	 * returned unchanged, and null or empty input comes back as it is.
	 */
	public static String padTwoDigits(String value) {
		if (!TextUtils.isEmpty(value) && value.length() == 1) {
			value = "0" + value;
		}
		return value;
	}

	public static long getLastSyncTime() {
		return lastSyncTime;
	}

	/**
	 * TimeUtils.recordSyncTime calls this with System.currentTimeMillis().
	 */
	public static void setLastSyncTime(long lastSyncTime) {
		PlayerState.lastSyncTime = lastSyncTime;
	}

	public static boolean getShowControls() {
		return showControls;
	}

	public static void setShowControls(boolean showControls) {
		PlayerState.showControls = showControls;
	}

	public static boolean getScreenLocked() {
		return screenLocked;
	}

	public static void setScreenLocked(boolean screenLocked) {
		PlayerState.screenLocked = screenLocked;
	}

}
