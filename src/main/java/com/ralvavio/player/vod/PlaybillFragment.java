/*
 * Drives the player's program guide panel: a list of dates and the list of programs for the
 * selected date of the current channel. Date clicks, channel-change events, status events and data
 * events all lead to requestPrograms, which asks the shared EpgListManager to load a day;
 * scrolling and selection then follow the epg list kept in PlayerState. A program click starts
 * lookback or live playback, or sends a reservation request through the reserve API. Scrolling
 * queues a delayed message that hides the panel, and while the panel is shown a browse record is
 * timed and handed to GatherUtils when it ends.
 */
package com.ralvavio.player.vod;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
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

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.content.EpgListManager;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.EventReserveApiImpl;
import com.ralvavio.newgatherinformation.bean.EpgBrowseActionBean;
import com.ralvavio.player.adapter.PlaybillDateAdapter;
import com.ralvavio.player.adapter.PlaybillEpgAdapter;
import com.ralvavio.player.auth.HandlerDelayer;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.player.auth.UiUtils;
import com.ralvavio.player.control.DataListener;
import com.ralvavio.player.control.DataNotifier;
import com.ralvavio.player.control.PlaybackStateListener;
import com.ralvavio.player.control.PlaybackStateNotifier;
import com.ralvavio.player.control.RemovalListener;
import com.ralvavio.player.control.RemovalNotifier;
import com.ralvavio.player.control.StatusListener;
import com.ralvavio.player.control.StatusNotifier;
import com.ralvavio.player.control.VodInfoListener;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.player.state.DateAndWeekBean;
import com.ralvavio.utils.GatherUtils;
import com.ralvavio.utils.ReserveManager;
import com.ralvavio.view.ToastUtils;
import com.zero.tools.debug.Logs;

import java.util.List;

public class PlaybillFragment extends Fragment implements PlaybackStateListener, StatusListener, DataListener, VodInfoListener, RemovalListener {

	/**
	 * Filled by ViewUtils.inject in onCreateView, so these view fields are null until then.
	 */
	@ViewInject(R.id.online_player_playbill)
	private ListView dateListView;

	@ViewInject(R.id.online_playbill_programListView)
	ListView programListView;

	@ViewInject(R.id.online_playbill_no_data_relativelayout)
	RelativeLayout noDataLayout;
	private PlaybillDateAdapter dateAdapter;

	private EpgListManager programManager;
	private EpgListManager.EpgObserver programManagerListener;
	PlaybillEpgAdapter programAdapter;

	/**
	 * Holds the LoginManager.isUser() result last read in handleProgramOrder.
	 */
	private boolean hasNetwork;

	/**
	 * True until loadInitialPrograms first runs; that first call chooses between the playing
	 * program and the first live one.
	 */
	private boolean firstLoad = true;
	/**
	 * Set only by updateBrowseRange when it is given a non-null date; onStateChanged passes it
	 * back in.
	 */
	private String currentDate = null;

	private Epg selectedEpg = new Epg();

	/**
	 * Receives message 12 from the hide timer and message 2 from onDataLoaded.
	 */
	@SuppressLint("HandlerLeak")
	Handler refreshHandler = new PlaybillHandler(this);

	List<Epg> programList = null;

	/**
	 * Browse record being timed: created in beginBrowseRecord, sent and cleared in
	 * endBrowseRecord; browseStartTime is its start in corrected milliseconds.
	 */
	EpgBrowseActionBean browseBean = null;
	private long browseStartTime = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Order matters: views must be injected before setListeners and initDateAdapter use them,
		// and the program manager observer must exist before loadCurrentPlaybill can request a
		// day.
		View v = inflater.inflate(R.layout.online_player_playbill, container, false);
		ViewUtils.inject(this, v);
		setListeners(v);

		initProgramManager();

		loadCurrentPlaybill();
		registerListeners();
		return v;
	}

	private void registerListeners() {
		
		VodInfoNotifier.getInstance().registerObserver(this);
		PlaybackStateNotifier.getInstance().registerObserver(this);
		RemovalNotifier.getInstance().registerObserver(this);
		DataNotifier.getInstance().registerObserver(this);
		StatusNotifier.getInstance().registerObserver(this);
		
	}

	private void setListeners(View v) {
		dateListView.setOnItemClickListener(new DateClickListener(this));

		programListView.setOnItemClickListener(new ProgramItemClickListener(this));
		programListView.setOnScrollListener(new ProgramListScrollListener(this));
		dateListView.setOnScrollListener(new DateListScrollListener(this));
		// Building the date adapter here makes it exist before onDateSelected, selectDay or
		// onLiveStatusChanged touch it.
		initDateAdapter();
	}

	/**
	 * Highlights the clicked date, then, only when a channel is current, requests that day's
	 * programs and broadcasts status 2 with the same day string; position indexes
	 * PlayerState.getChannelItems().
	 */
	final void onDateSelected(int position) {
		dateAdapter.setSelectedPosition(position);
		dateAdapter.notifyDataSetChanged();
		Tv tv = PlayerState.getCurrentTv();
		List<DateAndWeekBean> channelItems = PlayerState.getChannelItems();
		if (tv != null) {
			requestPrograms(tv, channelItems.get(position).getDay());
			StatusNotifier.getInstance().notifyStatus(2, channelItems.get(position).getDay());
		}
	}

	/**
	 * Starts lookback only when canPlayProgram agrees. State -2 goes out first, which
	 * onStateChanged here answers by hiding both lists and ending the browse record; otherwise a
	 * resource-string toast is shown.
	 */
	void playLookbackProgram(List<Epg> programList, int position) {
		if (canPlayProgram(programList, PlayerState.getCurrentTv(), position)) {
			PlaybackStateNotifier.getInstance().notifyState(-2);
			// setVolumeLevel is given the clicked program's list position, the same as in
			// playLiveProgram.
			PlayerState.setVolumeLevel(position);
			PlaybackAuthorizer.getInstance(getActivity()).authorizeLookback(true, programList.get(position));
			DataNotifier.getInstance().notifyData(false, 1, null, null);
		} else {
			ToastUtils.showToast(getActivity(), getActivity().getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_suspend_download));
		}
	}

	/**
	 * Unlike lookback there is no check: the program becomes the current epg, live authorization
	 * is requested for the current channel, and its event name becomes the program name.
	 */
	final void playLiveProgram(List<Epg> programList, int position) {
		PlaybackStateNotifier.getInstance().notifyState(-2);
		PlayerState.setCurrentEpg(programList.get(position));
		Log.i("TGH", "直播对应的epg  ：" + PlayerState.getCurrentEpg());
		PlayerState.setVolumeLevel(position);
		PlaybackAuthorizer.getInstance(getActivity()).authorizeLive(true, PlayerState.getCurrentTv());
		if (programList != null) {
			PlayerState.setProgramName(programList.get(position).getEventName());
		}
		DataNotifier.getInstance().notifyData(false, 1, null, null);
	}

	/**
	 * Acts only on flag 3 entries of PlayerState's epg list. Date and times are joined into full
	 * values, e.g. date D, start 20:00 and end 21:30 give "D 20:00:00" and "D 21:30:00", and
	 * passed on with the row's flag image so the callback can update it.
	 */
	void handleProgramOrder(int position, View v) {

		if (PlayerState.getEpgList() != null) {
			selectedEpg = PlayerState.getEpgList().get(position);
			Log.i("main", "预约  传参  ：" + selectedEpg);
			String startTime = selectedEpg.getDate() + " " + selectedEpg.getStartTime() + ":00";
			String endTime = selectedEpg.getDate() + " " + selectedEpg.getEndTime() + ":00";
			ImageView ivFlagImage = (ImageView) v.findViewById(R.id.playbill_flag_imageview);

			switch (selectedEpg.getFlag()) {
			case 3://预约
				// When ReserveManager already has the id, reserveProgram sends a removal request
				// and the icon changes at once; otherwise unreserveProgram sends an add request.
				// Without a logged-in user only a toast appears.
				Boolean isExisted = ReserveManager.getInstance(getActivity()).isReserved(selectedEpg.getId());
				hasNetwork = LoginManager.getInstance(getActivity()).isUser();
				if (hasNetwork) {// 联网

					if (isExisted) {
						reserveProgram(selectedEpg, startTime, endTime, ivFlagImage);
						ivFlagImage.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_gps_status);
					} else {
						unreserveProgram(selectedEpg, startTime, endTime, ivFlagImage);
					}

				} else {// 没有联网
					showToast(getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_cancel_download));
				}
				break;
			default:
				break;
			}
		} else {
			Log.i("main", "预约  传参为空  ：" + selectedEpg);
		}
	}

	/**
	 * Sends removeReserve with the id as a string; ReserveCancelCallback gets the program, the
	 * full times and the flag image so it can act on the reply.
	 */
	private void reserveProgram(Epg program, String startTime, String endTime, ImageView ivFlagImage) {
		EventReserveApiImpl.getInstance(getActivity()).removeReserve(program.getId() + "", 5000, 5000, new ReserveCancelCallback(this, program, startTime, endTime, ivFlagImage));
	}

	/**
	 * Sends addReserve; ReserveCallback receives the same values as in reserveProgram.
	 */
	private void unreserveProgram(Epg program, String startTime, String endTime, ImageView ivFlagImage) {
		EventReserveApiImpl.getInstance(getActivity()).addReserve(program.getId() + "", 5000, 5000, new ReserveCallback(this, program, startTime, endTime, ivFlagImage));
	}

	/**
	 * Flips the local visitor reservation: removes a copy if ReserveManager has the id, adds one
	 * otherwise, and sets the toast and icon to match.
	 */
	private void toggleReservation(Epg program, String startTime, String endTime, ImageView ivFlagImage) {
		if (ReserveManager.getInstance(getActivity()).isReserved(program.getId())) {
			// 已取消预约
			showToast("已取消预约");
			ReserveManager.getInstance(getActivity()).removeVisitorReserve(copyProgram(program, startTime, endTime));
			ivFlagImage.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);

		} else {
			// 预约成功！
			showToast("预约成功！");
			ReserveManager.getInstance(getActivity()).addVisitorReserve(copyProgram(program, startTime, endTime));
			ivFlagImage.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_bg_gps_status);
		}
	}

	void showToast(String str) {
		ToastUtils.showToast(getActivity(), str);
	}

	/**
	 * && binds before ?:, so the check reads: a current channel with lookback flag 0 gives false;
	 * otherwise the event flag decides, "0" gives false, "1" true, anything else false. E.g.
	 * lookback flag 1 with event flag "1" gives true; with no current channel only the event flag
	 * counts.
	 */
	private boolean canPlayProgram(List<Epg> programs, Tv tv, int position) {
		Tv currentTv = PlayerState.getCurrentTv();
		return currentTv != null && currentTv.getLookbackFlag() == 0 ? false : programs.get(position).getEventFlag().equals("0") ? false : programs.get(position).getEventFlag().equals("1");
	}

	/**
	 * Builds a fresh Epg copying only id, service id and name, event name and image link; start
	 * and end are replaced by the full date-time strings passed in.
	 */
	Epg copyProgram(Epg program, String startTime, String endTime) {
		Epg epg = new Epg();
		epg.setId(program.getId());
		epg.setStartTime(startTime);
		epg.setEndTime(endTime);
		epg.setServiceID(program.getServiceID());
		epg.setServiceName(program.getServiceName());
		epg.setEventName(program.getEventName());
		epg.setImageLink(program.getImageLink());
		return epg;
	}

	/**
	 * 初始化dateAdapter
	 */
	public void initDateAdapter() {
		// Rebuilt from PlayerState's channel items on each call; index 3 is preselected, the same
		// index that locateDate and onLiveStatusChanged fall back to.
		dateAdapter = new PlaybillDateAdapter(getActivity(), PlayerState.getChannelItems());
		dateAdapter.setSelectedPosition(3);
		dateListView.setAdapter(dateAdapter);
	}

	@Override
	public String getKey() {
		return null;
	}

	@Override
	public void onVodInfo(boolean mainMenuFlag, int status, VOD vodData, int type) {
	}

	@Override
	public void onFullInfo(boolean mainMenuFlag, int status, Tv tv, Epg epg, VOD vodData, int type) {
		Log.i("1111", "接收到切台消息  节目单进行定位 ：" + mainMenuFlag + "   " + epg);

		// Marks and scrolls to the new program, may reload day 3, then broadcasts data type 2 with
		// the full-screen flag true, which onDataLoaded in this class answers by posting message 2
		// to refresh the program adapter.
		onProgramPlaying(epg);
		Log.i("TGH", "节目单中接收到切台消息   ：" + mainMenuFlag + " tv不为空   :  " + tv);
		onLiveStatusChanged(mainMenuFlag, status);
		DataNotifier.getInstance().notifyData(true, 2, null, null);
	}

	/**
	 * Stores the epg id as the selected channel id, which scrollToPlayingProgram compares against;
	 * the adapters are refreshed only when both exist, and a null epg does nothing.
	 */
	private void onProgramPlaying(Epg program) {
		if (program != null) {
			PlayerState.setSelectedChannelId(program.getId());
			if (programAdapter != null && dateAdapter != null) {
				dateAdapter.notifyDataSetChanged();
				programAdapter.notifyDataSetChanged();
			}
			scrollToPlayingProgram();
		}
	}

	private void onLiveStatusChanged(boolean mainMenuFlag, int status) {
		// Only a main-menu change with status 1 and a current channel resets the dates to index 3
		// and reloads that day; channel items need at least four entries.
		if (mainMenuFlag && status == 1 && PlayerState.getCurrentTv() != null) {
			// 初始化currentDateIndex
			dateAdapter.setSelectedPosition(3);
			dateAdapter.notifyDataSetChanged();
			requestPrograms(PlayerState.getCurrentTv(), PlayerState.getChannelItems().get(3).getDay());

		}

	}

	@Override
	public void onStateChanged(int status) {
		Log.i("ceshi", "直播节目的显示和隐藏    :" + status);
		// Status 2 shows both lists and starts a browse record; status -2 hides them and ends it,
		// and -2 is also what the hide timer sends.
		switch (status) {
		case 2:
			Tv tv = PlayerState.getCurrentTv();
			if (tv != null) {
				beginBrowseRecord(tv);
			}
			// Takes effect only once currentDate is non-null and a browse bean exists.
			updateBrowseRange(PlayerState.getEpgList(), currentDate);
			programListView.setVisibility(View.VISIBLE);
			dateListView.setVisibility(View.VISIBLE);
			break;
		case -2:
			programListView.setVisibility(View.GONE);
			dateListView.setVisibility(View.GONE);
			endBrowseRecord();
			break;
		default:
			Log.i("ceshi", "直播节目是显示和隐藏 在此状态下不做处理   :" + status);
			break;
		}

	}

	/**
	 * Needs a non-empty list, a date and a live browse bean. The range spans the start times of
	 * the first and last program, e.g. date D with starts 00:30 and 23:00 gives "D 00:30~D 23:00";
	 * endBrowseRecord sends nothing until this is set.
	 */
	void updateBrowseRange(List<Epg> epgs, String date) {
		if (epgs != null && epgs.size() > 0 && date != null && browseBean != null) {
			currentDate = date;
			browseBean.setETRANGE(date + " " + epgs.get(0).getStartTime() + "~" + date + " " + epgs.get(epgs.size() - 1).getStartTime());
		}
	}

	/**
	 * Called from every scroll callback of both lists and on removal status 1; asks HandlerDelayer
	 * to deliver message 12, which PlaybillHandler turns into state -2, hiding the panel.
	 */
	public void startTimer() {
		HandlerDelayer.getInstance(getActivity()).sendDelayedMessage(refreshHandler, 12);
	}

	/**
	 * Drops any pending message 12 for this handler.
	 */
	public void stopTimer() {
		HandlerDelayer.getInstance(getActivity()).removePendingMessages(refreshHandler, 12);
	}

	@Override
	public void onRemoved(int status) {
		// Only status 1 is handled; other statuses do nothing.
		switch (status) {
		case 1:
			startTimer();
			break;
		}
	}

	/**
	 * The manager is fetched once, but a new EpgLoadCallback is created and added on each call;
	 * onDestroyView removes it, so the two must stay paired.
	 */
	private void initProgramManager() {
		if (programManager == null) {
			programManager = EpgListManager.getInstance(getActivity());
		}
		programManagerListener = new EpgLoadCallback(this);
		if (programManager != null) {
			programManager.addObserver(programManagerListener);
		}
	}

	final void clearPrograms() {
		// Empties programList in place; null or empty lists are left alone.
		if (programList != null && programList.size() > 0) {
			programList.clear();
		}
	}

	/**
	 * On the first call a pending update scrolls to the playing program, otherwise to the first
	 * live one; every later call scrolls to the playing program.
	 */
	final void loadInitialPrograms() {
		if (firstLoad) {
			if (PlayerState.getUpdateRequired()) {
				scrollToPlayingProgram();
			} else {
				scrollToFirstLiveProgram();
			}
			firstLoad = false;
		} else {
			scrollToPlayingProgram();
		}
	}

	/**
	 * The previous browse record is closed first so its duration stops before a new one starts.
	 * Channels with an id below 0 get neither a load nor a record; id 0 is allowed.
	 */
	private void requestPrograms(Tv tv, String date) {
		endBrowseRecord();
		if (tv != null && tv.getId() > -1) {
			beginBrowseRecord(tv);
			if (programManager != null) {
				programManager.scheduleEpgLoad(tv, date);
			}
		}
	}

	/**
	 * Scans the whole list without stopping, so if several entries match the selected id the last
	 * one is centered. Matches at index 0 to 2 are never scrolled to, and each entry's id must be
	 * non-null.
	 */
	final void scrollToPlayingProgram() {
		List<Epg> programs = PlayerState.getEpgList();
		int len;
		if (programs != null && (len = programs.size()) > 0) {
			for (int i = 0; i < len; i++) {
				if (programs.get(i).getId().equals(PlayerState.getSelectedChannelId()) && i >= 3) {
					UiUtils.scrollToCenter(i, programListView);
				}
			}
		}
	}

	/**
	 * Picks the first program with flag 2 at index 3 or later, records its id as selected and
	 * centers it; a live program at index 0 to 2 is passed over, and if none is found the
	 * selection is unchanged.
	 */
	private void scrollToFirstLiveProgram() {
		List<Epg> programs = PlayerState.getEpgList();
		int len;
		if (programs != null && (len = programs.size()) > 0) {
			for (int i = 0; i < len; i++) {
				if (programs.get(i).getFlag() == 2 && i >= 3) {
					PlayerState.setSelectedChannelId(programs.get(i).getId());
					UiUtils.scrollToCenter(i, programListView);
					break;
				}
			}
		}
	}

	@Override
	public void onDestroyView() {
		// This must mirror registerListeners and the observer added in initProgramManager, which
		// onCreateView makes each time the view is built, or the notifiers keep calling a dead view.
		VodInfoNotifier.getInstance().unregisterObserver(this);
		PlaybackStateNotifier.getInstance().unregisterObserver(this);
		RemovalNotifier.getInstance().unregisterObserver(this);
		DataNotifier.getInstance().unregisterObserver(this);
		StatusNotifier.getInstance().unregisterObserver(this);
		if (programManager != null && programManagerListener != null) {
			programManager.removeObserver(programManagerListener);
			programManagerListener = null;
		}
		super.onDestroyView();
	}

	/**
	 * Run by PlaybillHandler on message 2; does nothing before the program adapter exists.
	 */
	public void refreshAdapter() {
		Log.i("main", "去刷新 ：     " + programAdapter);
		if (programAdapter != null) {
			programAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onDataLoaded(boolean fullScreenFlag, int dataType, List<Epg> epgList, List<Tv> tvList) {
		Log.i("main", "接到刷新  ：" + fullScreenFlag);
		// Type 8 rebuilds the date adapter and reloads day index 3 for the current channel; any
		// other type with the full-screen flag only posts a refresh message.
		if (dataType != 8) {
			if (fullScreenFlag) {
				refreshHandler.sendEmptyMessage(2);
			}
		}

		if (dataType == 8) {
			Tv currentTv = PlayerState.getCurrentTv();
			if (currentTv != null) {
				initDateAdapter();
				requestPrograms(currentTv, PlayerState.getChannelItems().get(3).getDay());
			}
		}

	}

	/**
	 * 节目单定位
	 */
	private void loadCurrentPlaybill() {
		// Acts only when PlayerState asks for an update. With a reminder epg and dates, a
		// logged-in user gets the date part of its start time, e.g. "D 20:00" gives "D"; without
		// login string stays null, so locateDate matches nothing and selects index 3. Without a
		// reminder epg or dates the update flag is cleared instead.
		String string = null;

		boolean loginFlag = LoginManager.getInstance(getActivity()).isUser();

		if (PlayerState.getUpdateRequired()) {
			List<DateAndWeekBean> dateAndWeekList = PlayerState.getChannelItems();
			Epg epg = PlayerState.getReminderEpg();
			if (epg != null && dateAndWeekList != null && dateAndWeekList.size() > 0) {
				if (loginFlag) {
					Log.i("6666", "节目单下的    ：" + epg.getStartTime());
					string = epg.getStartTime().split(" ")[0];
				} else {
					ToastUtils.showToast(getActivity(), getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_cancel_download));
				}
				PlayerState.setCurrentEpg(epg);
				locateDate(string);
			}
			else {
				PlayerState.setUpdateRequired(false);
			}
		}
	}

	/**
	 * Compares the date with the first seven channel items and selects the first equal index; no
	 * match, null included, selects index 3 with its own day. Lists with fewer than seven items
	 * are ignored.
	 */
	private void locateDate(String string) {
		List<DateAndWeekBean> dateAndWeekList = PlayerState.getChannelItems();
		if (dateAndWeekList != null && dateAndWeekList.size() > 6) {
			String day0 = dateAndWeekList.get(0).getDay();
			String day1 = dateAndWeekList.get(1).getDay();
			String day2 = dateAndWeekList.get(2).getDay();
			String day3 = dateAndWeekList.get(3).getDay();
			String day4 = dateAndWeekList.get(4).getDay();
			String day5 = dateAndWeekList.get(5).getDay();
			String day6 = dateAndWeekList.get(6).getDay();
			Log.i("1111", "   记录的时间   ：" + string + "  自己的日期第 前三天   ：" + day0);
			Tv tv = PlayerState.getCurrentTv();
			if (day0.equals(string)) {
				selectDay(tv, string, 0);
			} else if (day1.equals(string)) {
				selectDay(tv, string, 1);
			} else if (day2.equals(string)) {
				selectDay(tv, string, 2);
			} else if (day3.equals(string)) {
				selectDay(tv, string, 3);
			} else if (day4.equals(string)) {
				selectDay(tv, string, 4);
			} else if (day5.equals(string)) {
				selectDay(tv, string, 5);
			} else if (day6.equals(string)) {
				selectDay(tv, string, 6);
			} else {
				Log.i("1111", "播放记录的节目的日期为空 ：" + string);

				selectDay(tv, day3, 3);
			}
		}
	}

	/**
	 * Highlights the position and loads that day; a null adapter, channel or date only logs.
	 */
	private void selectDay(Tv tv, String date, int position) {
		if (dateAdapter != null && tv != null && date != null) {
			dateAdapter.setSelectedPosition(position);
			dateAdapter.notifyDataSetChanged();
			requestPrograms(tv, date);
		} else {
			Logs.i("tv  or date or mOnlinePlayerPlaybillDateAdapter is null");

		}
	}

	@Override
	public void onStatus(int status, String date) {
		// Statuses 1 and 3 both relocate the date list; other statuses are ignored.
		switch (status) {
		case 1:
			locateDate(date);
			break;
		case 3:
			locateDate(date);
			break;
		}
	}

	@Override
	public void onResume() {
		Log.i("caiji", "onResume");
		super.onResume();
		// Page start here pairs with page end in onPause.
		Analytics.onPageStart(getClass());
	}

	@Override
	public void onPause() {
		Log.i("caiji", "onPause");
		super.onPause();
		Analytics.onPageEnd(getClass());
	}

	@Override
	public void onStop() {
		Log.i("caiji", "onStop");
		super.onStop();
	}

	/**
	 * Reuses an existing bean, so a second call overwrites start time, type and name instead of
	 * making a new record; BT is the corrected time formatted as yyyy-MM-dd HH:mm:ss.
	 */
	private void beginBrowseRecord(Tv current) {
		Log.i("caiji", "开始采集节目单中epg浏览tv数据信息   ：" + current);

		if (browseBean == null) {
			browseBean = new EpgBrowseActionBean();
		}
		browseStartTime = TimeUtils.getCorrectedTime();
		String timeStr = DateFormat.format("yyyy-MM-dd HH:mm:ss", browseStartTime).toString();
		browseBean.setBT(timeStr);
		browseBean.setSTYPE(current.getType()+"");
		browseBean.setSNAME(current.getName());
	}

	private void endBrowseRecord() {
		Log.i("caiji", "上   结束采集节目单中epg浏览数据信息   ：" + browseBean);

		// Nothing is sent until updateBrowseRange has filled ETRANGE.
		if (browseBean == null || TextUtils.isEmpty(browseBean.getETRANGE())) {
			return;
		}
		// Whole seconds since beginBrowseRecord, truncated: 90,500 ms gives 90.
		int duration = (int) ((TimeUtils.getCorrectedTime() - browseStartTime) / 1000);
		browseBean.setBD(duration);

		Log.i("caiji", "下    结束采集节目单中epg浏览数据信息   ：" + browseBean);

		GatherUtils.getInstance(getActivity()).gatherEpgBrowse(browseBean);
		// Cleared so that the next beginBrowseRecord starts a new bean.
		browseStartTime = 0;
		browseBean = null;
	}
}
