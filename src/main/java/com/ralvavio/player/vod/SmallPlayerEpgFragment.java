/*
 * Shows a horizontal strip of day items and the program guide of the current TV for the chosen
 * day. A day is chosen by a tap, by the handler's delayed messages or by a status event, and each
 * path ends in downloadChannelData, which asks EpgListManager for the guide. onEpgLoaded takes a
 * loaded list, stores it in PlayerState and shows it. Program taps start lookback or live play
 * through PlaybackAuthorizer or send reservation requests. A browse record is opened on each load
 * and submitted on the next load or on a fullscreen change.
 */
package com.ralvavio.player.vod;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.EpgListManager;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.net.impl.EventReserveApiImpl;
import com.ralvavio.newgatherinformation.bean.EpgBrowseActionBean;
import com.ralvavio.player.adapter.EpgListAdapter;
import com.ralvavio.player.adapter.HorizontalListAdapter;
import com.ralvavio.player.auth.EpgDateManager;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.player.auth.UiUtils;
import com.ralvavio.player.control.DataListener;
import com.ralvavio.player.control.DataNotifier;
import com.ralvavio.player.control.StatusListener;
import com.ralvavio.player.control.StatusNotifier;
import com.ralvavio.player.control.VodInfoListener;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.player.state.DateAndWeekBean;
import com.ralvavio.player.view.CustomHorizontalScrollView;
import com.ralvavio.utils.GatherUtils;
import com.ralvavio.utils.ReserveManager;
import com.ralvavio.view.ToastUtils;
import com.ralvavio.view.ToastUtils;
import com.zero.tools.debug.Logs;

import java.util.List;

public class SmallPlayerEpgFragment extends Fragment implements StatusListener,
		DataListener, VodInfoListener  {

	@ViewInject(R.id.small_player_programListView)
	private ListView programListView;
	/**
	 * Package-private so ChannelClickListener can call selectItem on it.
	 */
	@ViewInject(R.id.horizon_listview_s)
	CustomHorizontalScrollView channelListView;

	private HorizontalListAdapter channelAdapter;

	private EpgListAdapter programAdapter;
	private EpgListManager epgLoader;
	/**
	 * Kept so the observer can be removed before it is replaced and again in onDestroy.
	 */
	private EpgListManager.EpgObserver epgLoaderListener;

	@ViewInject(R.id.data_empty_relativeLayout)
	private RelativeLayout emptyLayout;

	// 初次刷新数据
	private boolean firstLoad = true;
	// 是否已登录
	private boolean operatEnable;
	// 记住选中的节目
	private Epg selectedEpg = new Epg();

	// 记住选中的天，更新browseData时使用
	private String dayCache = null;
	// 是否跳转
	private boolean targetSet = false;

	/** UI handler 处理收到的view消息 */
	@SuppressLint("HandlerLeak")
	Handler handler = new EpgFragmentHandler(this);

	// 采集相关
	private EpgBrowseActionBean browseData = null;
	/**
	 * Wall time in milliseconds at which the current browse record began; submitBrowseData turns
	 * the elapsed time into seconds.
	 */
	private long browseStart = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.epg_player_bottom_kit, container,
				false);

		// Injection fills the annotated view fields, so it must run before initViews and
		// onEnterLive touch them.
		ViewUtils.inject(this, view);

		// The loader is set up before onEnterLive because that path can reach downloadChannelData,
		// which schedules loads only when epgLoader is set.
		initEpgLoader();
		initViews(view);
		onEnterLive();// 检验是否跳转

		// Registration here is matched by the three unregister calls in onDestroy.
		registerListeners();

		return view;
	}


	private void registerListeners() {
		VodInfoNotifier.getInstance().registerObserver(this);
		DataNotifier.getInstance().registerObserver(this);
		StatusNotifier.getInstance().registerObserver(this);
	}

	private void initViews(View view) {
		
		
		channelListView.setOnItemClickListener(new ChannelClickListener(this));
		programListView.setSelected(true);
		programListView.setOnItemClickListener(new EpgItemClickListener2(this));

		setupChannelList();
	}

	/**
	 * Shared with ChannelClickListener; they hold the currently highlighted item's views so
	 * clearSelection can revert them.
	 */
	TextView selectedTextView = null;
	View selectedLineView = null;

	/** 清除选择状态 **/
	final void clearSelection() {
		// Reverts the color and hides the line but keeps the references; the caller overwrites
		// them right after.
		if (selectedTextView != null && selectedLineView != null) {
			selectedTextView.setTextColor(getActivity().getResources()
					.getColor(com.baidu.navisdk.R.color.nsdk_color_downloaded));
			selectedLineView.setVisibility(View.GONE);
		}
	}

	/** 设置供选择的频道,当前频道 **/
	private void setupChannelList() {

		if (channelListView == null) {
			Log.i("6666", "hListView is null " + channelListView);
			return;
		} else {
			channelAdapter = new HorizontalListAdapter(getActivity(),
					PlayerState.getRecentChannels());
			
			channelListView.setAdapter(channelAdapter);

			// After 50 ms the handler calls highlightChannel(3), so item 3 starts highlighted.
			handler.sendEmptyMessageDelayed(1, 50);
		}
	}

	/** 选择频道 **/
	void selectChannel(int position) {
		// position indexes both recentChannels and channelItems; the day that is loaded comes from
		// channelItems.
		List<DateAndWeekBean> recentChannels = PlayerState.getRecentChannels();
		if (recentChannels != null && recentChannels.size() > 0) {
			if (recentChannels.get(position).getDay().equals("今天")) {
				EpgDateManager.getInstance(getActivity()).getStringDay(-1);
			}

			List<DateAndWeekBean> channelItems = PlayerState
					.getChannelItems();
			// A load is requested only when channelItems has an entry at position.
			if (channelItems != null && channelItems.size() > position) {

				// Goes through the 500 ms debounce: taps within that window replace the pending
				// message, so only the last day tapped is loaded.
				sendDelayedMessage(5, channelItems.get(position)
						.getDay());
			}
		}					
	}

	void showToast(String msg) {
		ToastUtils.showToast(getActivity(), msg);
	}

	/** Epg点击 **/
	void handleEpgClick(List<Epg> reserves, int  position) {

		// Lookback needs isPlayable; picking the entry that is already selected only shows a
		// toast.
		if (isPlayable(reserves, PlayerState.getCurrentTv(), position)) {
			if (PlayerState.getSelectedChannelId().equals(reserves.get(position).getId())) {
				showToast("您选择的节目正在播放");
			} else {
				// false is passed as the landscape argument; this path always authorizes in
				// portrait.
				PlaybackAuthorizer.getInstance(getActivity())
						.authorizeLookback(false, reserves.get(position));
				PlayerState.setVolumeLevel(position);
				PlayerState.setVodPosition(position);// 设置播放位置
				DataNotifier.getInstance().notifyData(true, 2, null, null); // 请求播放
			}
		} else {
			showToast(getActivity().getResources().getString(
					com.baidu.navisdk.R.string.nsdk_string_od_suspend_download));
		}
	}

	/** 播放点击 **/
	void playProgram(List<Epg> reserves, int  position) {
		
		if (PlayerState.getSelectedChannelId().equals(reserves.get(position).getId())) {
			showToast("您选择的节目正在播放");
			
		} else {
			
			// The position is saved both as volume level and as VOD position, as jumpToLookback
			// also does with 0.
			PlayerState.setVolumeLevel(position);
			PlayerState.setVodPosition(position);// 设置播放位置
			PlayerState.setCurrentEpg(reserves.get(position));

			PlaybackAuthorizer.getInstance(getActivity())
					.authorizeLive(false, PlayerState.getCurrentTv());
			
			if (reserves != null) {
				PlayerState.setProgramName(reserves.get(position).getEventName());
			}
			DataNotifier.getInstance().notifyData(true, 2, null, null); // 请求播放
		}
	}

	/** 处理预约节目的点击事件 **/
	void updateProgramIcon( List<Epg> reserves, int position,
			View view) {

		// Builds full timestamps from the entry's date and HH:mm times; for example, startTime
		// "20:30" becomes date + " 20:30:00".
		selectedEpg = reserves.get(position);
		String start = selectedEpg.getDate() + " "
				+ selectedEpg.getStartTime() + ":00";
		String stop = selectedEpg.getDate() + " " + selectedEpg.getEndTime()
				+ ":00";

		ImageView flag = (ImageView) view.findViewById(R.id.small_player_item_flag);

		// Only flag 3, a reservable program, is handled; other flags fall through without effect.
		switch (selectedEpg.getFlag()) {
		case 3:
			//是否预约
			Boolean isBook = ReserveManager.getInstance(getActivity())
					.isReserved(selectedEpg.getId());
			//是否登陆
			operatEnable = LoginManager.getInstance(getActivity()).isUser();
			
			if (operatEnable) {
				if (isBook) {//已预约
					// 取消预约
					checkProgramDownload(selectedEpg, start, stop, flag);
					// The icon is set right after the cancel request is sent, without waiting for
					// its callback.
					flag.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_gps_status);
				} else {//未预约
					// 预约该节目
					downloadProgram(selectedEpg, start, stop, flag);
				}
			} else {//未登录
				showCancelDownload(selectedEpg, start, stop, flag);
			}
			break;
		}
	}

	/** 取消预约 **/
	private void checkProgramDownload( Epg selected, String start, String stop,
			ImageView img) {

		// The id is sent as a string, with 5000 passed for both numeric arguments; the callback
		// gets the program, both timestamps and the icon view.
		EventReserveApiImpl.getInstance(getActivity()).removeReserve(
				selected.getId() + "", 5000,
				5000,
				new CancelReserveListener(this, selected, start, stop, img));
	}

	/** 预约节目 **/
	private void downloadProgram( Epg epg, String start, String stop,
			ImageView img) {

		EventReserveApiImpl.getInstance(getActivity()).addReserve(
				epg.getId() + "", 5000, 5000,
				new ReserveListener(this, epg, start, stop, img));
	}

	/** 未登录提示 **/
	private void showCancelDownload(Epg epg, String start, String stop,
			ImageView img) {

		// The parameters are not used; only the not-logged-in message is shown.
		String msg = getResources().getString(
				com.baidu.navisdk.R.string.nsdk_string_od_cancel_download);
		showToast(msg);
	}

	/** 判断当前节目单能否播放 **/
	private boolean isPlayable(List<Epg> epgs, Tv tv, int position) {
		// A current TV with lookback flag 0 blocks any entry. Otherwise eventFlag "1" is playable,
		// and "0" or any other value is not.
		if (PlayerState.getCurrentTv() != null && PlayerState.getCurrentTv().getLookbackFlag() == 0) {
			return false;
		}

		if (epgs.get(position).getEventFlag().equals("0")) {
			return false;
		} else if (epgs.get(position).getEventFlag().equals("1")) {
			return true;
		}

		return false;
	}

	/** 复制节目单 **/
	Epg copyEpg(Epg epg, String start, String stop) {

		// Only the listed fields are copied; the start and end times are replaced by the given
		// strings, and date and flag stay at their defaults.
		Epg newEpg = new Epg();
		newEpg.setId(epg.getId());
		newEpg.setStartTime(start);
		newEpg.setEndTime(stop);
		newEpg.setServiceID(epg.getServiceID());
		newEpg.setServiceName(epg.getServiceName());
		newEpg.setEventName(epg.getEventName());
		newEpg.setImageLink(epg.getImageLink());

		return newEpg;
	}

	/** 带参数的发送消息 **/
	private void sendDelayedMessage(int msgType, String now) {

		// Clears every pending message of this type, so at most one stays queued.
		while (handler.hasMessages(msgType)) {
			handler.removeMessages(msgType);
		}

		Message msg = new Message();
		msg.what = msgType;
		msg.obj = now;
		handler.sendMessageDelayed(msg, 500);
	}

	/** 高亮指定位置的条目 **/
	void highlightChannel(int position) {
		if (channelListView == null) {
			return;
		}

		clearSelection();

		// When getItemView returns null, the highlight fields are left unchanged and only
		// selectItem runs.
		View child = channelListView.getItemView(position);
		if (child != null) {

			selectedTextView = (TextView) child
					.findViewById(R.id.text_list_item);
			selectedLineView = child.findViewById(R.id.line_view);

			selectedTextView.setTextColor(getActivity().getResources()
					.getColor(com.baidu.navisdk.R.color.nsdk_color_common_black));
			selectedLineView.setVisibility(View.VISIBLE);
		}

		channelListView.selectItem(position);
	}

	public void refreshProgramList() {
		if (programAdapter != null) {
			programAdapter.notifyDataSetChanged();
		}
	}
	/** 注册EPG获取监听器 */
	private void initEpgLoader() {

		// The loader is fetched only once, but the observer is rebuilt on each call; the old one
		// is removed first so a repeat call does not register twice.
		if (epgLoader == null) {
			epgLoader = EpgListManager.getInstance(getActivity());
		}

		if (epgLoader != null && epgLoaderListener != null) {
			epgLoader.removeObserver(epgLoaderListener);
		}
		epgLoaderListener = new EpgLoadCallback2(this);
		if (epgLoader != null) {
			epgLoader.addObserver(epgLoaderListener);
		}
	}
	/** 更新节目单 */
	void updateProgramList(List<Epg> newEpgs) {
		// An empty or null list shows the empty layout instead of the program list.
		if (newEpgs != null && newEpgs.size() > 0) {
			showPrograms(newEpgs);
		} else {
			emptyLayout.setVisibility(View.VISIBLE);
			programListView.setVisibility(View.GONE);
		}
	}

	/** 显示节目单 */
	private void showPrograms(List<Epg> programs) {

		emptyLayout.setVisibility(View.GONE);
		programListView.setVisibility(View.VISIBLE);

		// A new adapter is built on each load rather than updating the old one.
		programAdapter = new EpgListAdapter(getActivity(), programs);
		programListView.setAdapter(programAdapter);

		// On first display, a pending update (the reminder path of onEnterLive) scrolls to the
		// playing entry and clears the flag; otherwise it scrolls to the replay entry.
		if (firstLoad) {
			if (PlayerState.getUpdateRequired()) {
				scrollToPlayingEpg();
				PlayerState.setUpdateRequired(false);
			} else {
				scrollToReplayEpg();
			}

			firstLoad = false;
		} else {
			scrollToPlayingEpg();
		}
	}

	/** 回到正在播放的节目单位置指示 **/
	private void scrollToPlayingEpg() {

		List<Epg> epgList = PlayerState.getReservedEpgs();
		if (epgList == null || epgList.size() <= 0) {
			return;
		}
		for (int i = 0; i < epgList.size(); i++) {
			Epg e = epgList.get(i);
			// Scrolls only when the selected entry's index is at least 3; for example, a match at
			// index 1 leaves the list where it is. The first match ends the loop.
			if (e.getId().equals(PlayerState.getSelectedChannelId()) && i >= 3) {
				UiUtils.scrollToCenter(i, programListView);
				break;
			}
		}
	}

	/** 直播时光节目单回滚 **/
	private void scrollToReplayEpg() {

		List<Epg> epgList = PlayerState.getReservedEpgs();
		if (epgList == null || epgList.size() <= 0) {
			return;
		}

		for (int i = 0; i < epgList.size(); i++) {
			// Flag-2 entries at indices 0 to 2 are passed over and the search goes on; with flag 2
			// at indices 1 and 5, index 5 is selected and centered.
			if (epgList.get(i).getFlag() == 2 ) {
				if (i >= 3) {
					PlayerState.setSelectedChannelId(epgList.get(i).getId());
					UiUtils.scrollToCenter(i, programListView);
					break;
				}
			}
		}
	}

	/**
	 * epg信息的获取
	 * @param reserved 通过EPG加载获取到的节目单集合数据
	 */
	final void onEpgListLoaded(List<Epg> reserved) {
		if (targetSet) {
			if (reserved != null && reserved.size() > 0) {
				jumpToLookback(reserved);
			}
			// Cleared even when the list is empty, so one status-3 event triggers at most one
			// jump.
			targetSet = false;
		}
	}

	/** 无epg信息时,添加空布局进行判断 */
	final void showEmptyState() {
		if (browseData != null) {
			// ETRANGE "0" is non-empty, so the next submitBrowseData still sends the record for an
			// empty guide.
			browseData.setETRANGE("0");
		}

		// 添加数据为空提示界面
		emptyLayout.setVisibility(View.VISIBLE);
		programListView.setVisibility(View.GONE);
	}

	/** 更新浏览记录中时间段 */
	void updateBrowseRange(List<Epg> reserved, String day) {
		if (reserved != null && reserved.size() > 0 && browseData != null) {
			dayCache = day;
			// For day D, with first start "08:00" and last start "23:30", the range is "D 08:00~D
			// 23:30".
			browseData.setETRANGE(day + " " + reserved.get(0).getStartTime()
					+ "~" + day + " "
					+ reserved.get(reserved.size() - 1).getStartTime());
		}
	}

	/** 判断数据是否为空，高亮频道加载节目单信息  **/
	private void loadChannelDate(Tv channel, String day, int position) {
		
		// Nothing happens before setupChannelList has built the adapter.
		if (channelAdapter != null) {
			if (channel != null && day != null) {
				highlightChannel(position);
				downloadChannelData(channel, day);
			}
		}
	}

	/** 加载节目单 **/
	void downloadChannelData( Tv tv, String day) {

		// A null TV or a day made only of digits skips the load, and browse tracking is not
		// touched.
		if (tv == null || TextUtils.isDigitsOnly(day)) {
			return;
		}

		// The old record is submitted before a new one starts; otherwise startBrowseRecord would
		// overwrite its BT and name in the shared bean.
		submitBrowseData();
		// 重新开始记录
		if (tv != null) {
			startBrowseRecord(tv);
		}

		if (epgLoader != null) {
			Log.i("6666", "下载对应的数据   ：  " + day);
			epgLoader.scheduleEpgLoad(tv, day);
		}
	}

	public void onEpgLoaded(List<Epg> reserved, String epgDate) {

		if (reserved != null && reserved.size() > 0) {
			// Stored first, because the scroll methods run inside showPrograms and read the list
			// from PlayerState.
			PlayerState.setReservedEpgs(reserved);
			updateProgramList(reserved);
			updateBrowseRange(reserved, epgDate);
			onEpgListLoaded(reserved);
		} else {
			// An empty result keeps the previously stored list in PlayerState.
			showEmptyState();
		}
	}

	// 跳转至回放
	private void jumpToLookback(List<Epg> epgs) {
		if (epgs != null && epgs.size() > 0) {
			// Only the first entry is used; the volume level is set to 0 to match that index.
			Epg epg = epgs.get(0);

			PlayerState.setVolumeLevel(0);

			switch (epg.getFlag()) {
			case 1:
				PlaybackAuthorizer.getInstance(getActivity()).authorizeLookback(isLandscape(), epg);
				break;
			case 2:
				Tv channel = PlayerState.getCurrentTv();
				if (channel != null) {
					PlaybackAuthorizer.getInstance(getActivity()).authorizeLive(isLandscape(), channel);
				}
				break;
			default:
				ToastUtils.showToast(getActivity(), "此节目是预约节目");
				break;
			}

		} else {
			Logs.i("跳转隔天回看时epg列表为空");
		}
	}

	// 是否为横屏
	private boolean isLandscape() {
		// Any orientation other than landscape counts as portrait.
		switch (getResources().getConfiguration().orientation) {
		case Configuration.ORIENTATION_PORTRAIT:
			return false;
		case Configuration.ORIENTATION_LANDSCAPE:
			return true;
		}

		return false;
	}


	@Override
	public String getKey() {
		return null;
	}

	@Override
	public void onFullInfo(boolean success, int what, Tv channel, Epg epg, VOD vod, int extra) {
		
		// Runs on every callback, success or not.
		scrollToPlayingEpg();
		
		if (success) {
			// what 1 reloads the day at index 3 of channelItems, the same index that message 1
			// highlights; it needs more than 4 items.
			if (what == 1) {
				Tv channelInfo = PlayerState.getCurrentTv();
				List<DateAndWeekBean> channelItems = PlayerState.getChannelItems();
				if (channelInfo != null && channelItems != null && channelItems.size() > 4) {
					highlightChannel(3);
					downloadChannelData(channelInfo, channelItems.get(3).getDay());
					refreshProgramList();
				}
			}
		} else {
		
			refreshProgramList();
		}
	}
	
	@Override
	public void onVodInfo(boolean success, int what,VOD vod, int extra) {
	}

	@Override
	public void onDestroy() {
		VodInfoNotifier.getInstance().unregisterObserver(this);
		DataNotifier.getInstance().unregisterObserver(this);
		StatusNotifier.getInstance().unregisterObserver(this);

		if (epgLoader != null && epgLoaderListener != null) {
			epgLoader.removeObserver(epgLoaderListener);
		}
		super.onDestroy();
	}

	@Override
	public void onDataLoaded(boolean success, int type, List<Epg> epgs,List<Tv> tvs) {
		// A failure only refreshes the list; the type check below still runs.
		if (!success) {
			refreshProgramList();
		}
		
		if (type == 8) {
			Tv currentChannel = PlayerState.getCurrentTv();
			if (currentChannel != null) {
				List<DateAndWeekBean> channelItems = PlayerState.getChannelItems();
				List<DateAndWeekBean> recentChannels = PlayerState.getRecentChannels();
				// Rebuilds the strip from recentChannels, highlights item 3 after 50 ms and loads
				// the day at index 3.
				if (recentChannels != null && recentChannels.size() > 0 && channelItems != null && channelItems.size() > 4) {
					channelAdapter = new HorizontalListAdapter(getActivity(), recentChannels);
					channelListView.setAdapter(channelAdapter);
					handler.sendEmptyMessageDelayed(1, 50);
					downloadChannelData(PlayerState.getCurrentTv(), channelItems.get(3).getDay());
				}
			}
		}
	}


	private void onEnterLive() {
		// When an update is pending, the guide jumps to the day of the reminder program.
		if (PlayerState.getUpdateRequired()) {
			//获取提醒的节目
			List<DateAndWeekBean> channelItems = PlayerState.getChannelItems();
			Epg reminderEpg = PlayerState.getReminderEpg();
			if (reminderEpg != null && channelItems != null && channelItems.size() > 0) {
				Log.i("6666", "小播放器下的    ："+reminderEpg.getStartTime());
				// The day is the text before the first space; for example, a start time of day + "
				// 20:30" yields day.
				String day = reminderEpg.getStartTime().split(" ")[0];//获取节目的天
				PlayerState.setCurrentEpg(reminderEpg);
				selectDate(day);// 跳转至指定日期的节目单
			} else {
				// With no reminder to show, the flag is cleared, so showPrograms takes the replay
				// scroll path on first load.
				PlayerState.setUpdateRequired(false);
			}
		} else {
			Logs.i("直播一级界面进入 " + PlayerState.getUpdateRequired());
		}
	}

	/** 按日期选中对应条目并加载节目单 **/
	private void selectDate(String day) {
		Tv channelInfo = PlayerState.getCurrentTv();
		List<DateAndWeekBean> channelItems = PlayerState.getChannelItems();
		
		// At least seven day items and a current TV are required; otherwise nothing is loaded.
		if (channelItems ==null || channelItems.size() <= 6 || channelInfo ==null) {		
			return;
		}
		
		String first = channelItems.get(0).getDay();
		String second = channelItems.get(1).getDay();
		String third = channelItems.get(2).getDay();
		String fuouth = channelItems.get(3).getDay();
		
		String fifth = channelItems.get(4).getDay();
		String sixth = channelItems.get(5).getDay();
		String ss = channelItems.get(6).getDay();
		
		Logs.i("记录的时间   ："+day +"  自己的日期第 "+ "前三天   ："+first + "   "+second +"   "+third+"   "+fuouth);
		// The day is matched against items 0 to 6 in order, and the first equal item's index is
		// highlighted; for example, a match on item 5 loads at position 5.
		if (first.equals(day)) {
			loadChannelDate(channelInfo, day, 0);
		} else if (second.equals(day)) {
			loadChannelDate(channelInfo, day, 1);
		} else if (third.equals(day)) {
			loadChannelDate(channelInfo, day, 2);
		} else if (fuouth.equals(day)) {
			loadChannelDate(channelInfo, day, 3);
		} else if (fifth.equals(day)) {
			loadChannelDate(channelInfo, day,4);
		} else if (sixth.equals(day)) {
			loadChannelDate(channelInfo, day, 5);
		} else if (ss.equals(day)) {
			loadChannelDate(channelInfo, day, 6);
		} else {
			Logs.i("播放记录的节目的日期为空 ："+day);
			// An unmatched day falls back to item 3 and loads that item's own day.
			loadChannelDate(channelInfo, fuouth, 3);
		}
	}

	/** 开始采集播放器下的epg信息 */
	void startBrowseRecord(Tv channelInfo) {
		Log.i("caiji", "开始采集小播放器下epg浏览tv的数据信息   ：" + channelInfo);

		// An existing bean is reused, so its ETRANGE stays until updateBrowseRange or
		// showEmptyState replaces it.
		if (browseData == null) {
			browseData = new EpgBrowseActionBean();
		}
		browseStart = TimeUtils.getCorrectedTime();
		String bt = DateFormat.format("yyyy-MM-dd HH:mm:ss", browseStart).toString();
		browseData.setBT(bt);
		browseData.setSTYPE(channelInfo.getType()+"");
		browseData.setSNAME(channelInfo.getName());
	}

	/** 提交浏览的采集数据 */
	private void submitBrowseData() {
		Log.i("caiji", "上  结束采集小播放器下epg浏览数据信息   ：" + browseData);
		// A record is sent only once a range is set; without one it stays open and keeps its start
		// time.
		if (browseData != null && !TextUtils.isEmpty(browseData.getETRANGE())) {
			// Duration in whole seconds; for example, 95,400 ms elapsed gives 95.
			int length = (int)((TimeUtils.getCorrectedTime() - browseStart) / 1000);
			browseData.setBD(length);

			Log.i("caiji", "下  结束采集小播放器下epg浏览数据信息   ：" + browseData);
			GatherUtils.getInstance(getActivity()).gatherEpgBrowse(browseData);
			browseStart = 0;
			// Cleared so the next startBrowseRecord creates a fresh bean.
			browseData = null;
		}
	}
	
	public void onFullscreenChanged(boolean fullscreen) {
		// When pause is not enabled, any change only submits.
		if (PlayerState.getPauseEnabled()) {
			if (!fullscreen) {
				// 开始记录
				Tv channel = PlayerState.getCurrentTv();
				if (channel != null) {
					startBrowseRecord(channel);
				}
				
				List<Epg> reserved = PlayerState.getEpgList();
				if (reserved != null && reserved.size() > 0) {
					if (dayCache != null && browseData != null) {
						browseData.setETRANGE(dayCache + " " + reserved.get(0).getStartTime() 
							+ "~" + dayCache + " " + reserved.get(reserved.size() - 1).getStartTime());
					}
				}
			} else {
				// 提交数据
				submitBrowseData();				
			}		
		} else {
			submitBrowseData();	
			Log.i("TGH", "隐藏");
		}
	}

	public void onControlAction() {

	}
	
	@Override
	public void onStatus(int type, String content) {

		// Type 2 only switches the day. Type 3 also sets targetSet so the loaded guide starts
		// playback. Other types are ignored.
		if (type == 2) {
			selectDate(content);
		} else if (type == 3) {
			targetSet = true;
			selectDate(content);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause, so each visible period is reported once.
		Analytics.onPageStart(this.getClass());
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.onPageEnd(this.getClass());
	}
}
