/*
 * Shows the list for the current VOD: its films when the VOD's type is 0, its episodes otherwise,
 * or a no-data panel. It registers with five notifiers when the view is created and unregisters in
 * onDestroy; VOD info, play info with value 0x01 and mode 7 rebind the list from PlayerState.
 * onItemSelected turns a chosen position into a full-info broadcast with code 4, and savePlayInfo
 * records the playing item in PlayerState. Scrolling or removal of region 3 schedules message 12,
 * which makes DelayedPlayHandler broadcast state -5 and this fragment hide its container.
 */
package com.ralvavio.player.vod;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.player.adapter.VodChannelAdapter;
import com.ralvavio.player.adapter.VodSeriesAdapter;
import com.ralvavio.player.auth.HandlerDelayer;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.control.ModeListener;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.player.control.PlayInfoListener;
import com.ralvavio.player.control.PlayInfoNotifier;
import com.ralvavio.player.control.PlaybackStateListener;
import com.ralvavio.player.control.PlaybackStateNotifier;
import com.ralvavio.player.control.RemovalListener;
import com.ralvavio.player.control.RemovalNotifier;
import com.ralvavio.player.control.VodInfoListener;
import com.ralvavio.player.control.VodInfoNotifier;
import com.zero.tools.debug.Logs;

import java.util.List;

/**
 * 节目列表
 * 
 */
public class VodChannelFragment extends Fragment implements ModeListener, PlaybackStateListener, PlayInfoListener, VodInfoListener, RemovalListener {

	/**
	 * Shown on playback state 5 and hidden on state -5.
	 */
	@ViewInject(R.id.vod_container)
	RelativeLayout container;

	// list列表
	@ViewInject(R.id.vod_player_selchannel_programListView)
	private ListView listView;
	@ViewInject(R.id.vod_no_data_relativelayout)
	RelativeLayout noDataLayout;
	private VodChannelAdapter channelAdapter;
	private VodSeriesAdapter seriesAdapter;
	/**
	 * Receives message 12 once HandlerDelayer delivers it.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new DelayedPlayHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.vod_player_selchannel, container, false);
		ViewUtils.inject(this, root);
		initViews(root);
		registerListeners();
		return root;
	}

	/**
	 * Each notifier registered here is unregistered in onDestroy; adding one means changing both.
	 */
	private void registerListeners() {
		VodInfoNotifier.getInstance().registerObserver(this);
		PlaybackStateNotifier.getInstance().registerObserver(this);
		RemovalNotifier.getInstance().registerObserver(this);
		PlayInfoNotifier.getInstance().registerObserver(this);
		ModeNotifier.getInstance().registerObserver(this);
	}


	private void initViews(View root) {

		// 频道列表的点击与滚动监听
		listView.setOnItemClickListener(new VodItemClickListener(this));
		listView.setOnScrollListener(new VodScrollListener(this));
	}

	/**
	 * The player view is static on FullScreenPlayerFragment and may be null when nothing has
	 * played.
	 */
	private void stopPlayback() {
		if (FullScreenPlayerFragment.playerView != null)
			FullScreenPlayerFragment.playerView.release();
	}

	final void onItemSelected(int postion) {
		if (PlayerState.getCurrentVod() != null) {
			List<VOD> vodList = PlayerState.getVodList();
			// A film needs its position inside the film list: position 2 with 3 films passes since
			// 3 >= 3; otherwise the position is treated as an episode index.
			if (PlayerState.getCurrentVod().getType() == 0 && vodList != null && vodList.size() >= postion + 1) {
				playVodItem(postion, vodList);
			} else {
				playSeriesItem(postion);
			}
		} else {
			Log.i("0000", "点击了推荐中的item按钮,vod为空");
		}

	}

	private void playVodItem(int position, List<VOD> vodList) {
		stopPlayback();
		// Resets the stored episode position and minute text, since a film has neither.
		PlayerState.setVodPosition(0);
		VOD vod = vodList.get(position);
		PlayerState.setMinuteText(null);
		VodInfoNotifier.getInstance().notifyFullInfo(true, 4, null, null, vod, position);
	}

	private void playSeriesItem(int position) {
		// Stored before the bounds check, so an out-of-range position is still recorded.
		PlayerState.setVodPosition(position);
		List<VodSeriesList> seriesList = PlayerState.getCurrentVod().getSeriesList();
		if (seriesList != null && seriesList.size() - 1 >= position) {
			VodSeriesList series = seriesList.get(position);
			// PlayerState.getVodId is set by savePlayInfo, so tapping the episode already playing
			// does nothing.
			if (!series.getSeriesList_contentID().equals(PlayerState.getVodId())) {
				PlayerState.setMinuteText(series.getSeriesList_seq());
				// Owned episodes stop the current player before the broadcast; others only
				// broadcast.
				if (series != null && series.getSeriesList_isOwn()) {
					stopPlayback();
					VodInfoNotifier.getInstance().notifyFullInfo(true, 4, null, null, PlayerState.getCurrentVod(), position);
				} else {
					VodInfoNotifier.getInstance().notifyFullInfo(true, 4, null, null, PlayerState.getCurrentVod(), position);
				}
				if (seriesAdapter != null) {
					// Lets the episode adapter redraw now that the stored position changed.
					seriesAdapter.notifyDataSetChanged();
				}

			} else {
				Logs.i("用户点击了同一个节目");
			}
		}
	}

	// 更新面板view
	private void updateVodView(VOD vod) {
		if (vod != null) {
			showListView();
			if (vod.getType() == 0) {
				showChannelList();
			} else {
				showSeriesList(vod);
			}
		} else {
			showNoData();
		}

	}

	private void showChannelList() {
		List<VOD> vodList = PlayerState.getVodList();
		if (vodList != null && vodList.size() > 0) {
			channelAdapter = new VodChannelAdapter(getActivity(), vodList);
			listView.setAdapter(channelAdapter);
		} else {
			showNoData();
		}

	}

	private void showSeriesList(VOD vod) {
		if (vod != null && vod.getSeriesList() != null && vod.getSeriesList().size() > 0) {
			seriesAdapter = new VodSeriesAdapter(getActivity(), vod.getSeriesList(), vod);
			listView.setAdapter(seriesAdapter);
			// Clears the stored film list once episodes are bound, so a later showChannelList
			// shows no data until a list is stored again.
			PlayerState.setVodList((List<VOD>) null);
		} else {
			Log.i("vod", "适配电视剧的剧集的数据的条件不满足  ");
			showNoData();
		}

	}

	private void showListView() {
		listView.setVisibility(View.VISIBLE);
		noDataLayout.setVisibility(View.GONE);
	}

	private void showNoData() {
		listView.setVisibility(View.GONE);
		noDataLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public String getKey() {
		return null;
	}

	@Override
	public void onFullInfo(boolean success, int tipIcon, Tv tv, Epg epg, VOD vod, int position) {

	}

	@Override
	public void onStateChanged(int state) {
		// State -5 also comes from DelayedPlayHandler after scrolling or removal of region 3;
		// other states are only logged.
		if (state == 5) {
			container.setVisibility(View.VISIBLE);
		} else if (state == -5) {
			container.setVisibility(View.GONE);
		} else {
			Log.i("ceshi", "剧集在此状态下不做处理   ：" + state);
		}
	}

	@Override
	public void onRemoved(int region) {
		if (region == 3) {
			scheduleDelayedMessage();
		}
	}

	/**
	 * 发送延时消息
	 */
	public void scheduleDelayedMessage() {
		HandlerDelayer.getInstance(getActivity()).sendDelayedMessage(handler, 12);
	}

	@Override
	public void onDestroy() {
		VodInfoNotifier.getInstance().unregisterObserver(this);
		PlaybackStateNotifier.getInstance().unregisterObserver(this);
		RemovalNotifier.getInstance().unregisterObserver(this);
		ModeNotifier.getInstance().unregisterObserver(this);
		PlayInfoNotifier.getInstance().unregisterObserver(this);
		super.onDestroy();
	}

	@Override
	public void onModeChanged(int mode) {
		// Mode 7 rebinds from the current VOD without changing which panel is visible; a null VOD
		// leaves the view alone.
		if (mode == 7) {
			VOD vod = PlayerState.getCurrentVod();
			if (vod != null) {
				if (vod.getType() == 0) {
					showChannelList();
				} else {
					showSeriesList(vod);
				}
			}
		}
	}

	@Override
	public void onVodInfo(boolean success, int code, VOD vod, int position) {
		// A null VOD is ignored rather than showing the no-data panel.
		if (vod != null) {
			showListView();
			updateVodView(vod);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		Analytics.onPageStart(getClass());
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.onPageEnd(getClass());
	}

	@Override
	public void onPlayInfo(int authKey, Tv tv, Epg epg, VOD vod, int position, int remainder_Time) {
		Log.i("6666", "接到付费消失 了  ：" + authKey + "    " + position);
		// Only the last value 0x01 (episode not owned) refreshes the list and records what is playing.
		if (remainder_Time == 0x01) {
			if (vod != null) {
				showListView();
				updateVodView(vod);
			}
			// Stores the current orientation as the full-screen flag.
			savePlayInfo(isLandscape(), vod, position);
		}
	}

	private void savePlayInfo(boolean fullScreen, VOD vod, int position) {
		String vodID = null;
		// Films use their own content ID and clear the hour text; episodes use the ID of the
		// episode at position and store the VOD's amount as hour text.
		if (vod.getType() == 0) {// 是否是电影，电影为0
			vodID = vod.getContentID();
			PlayerState.setHourText(null);
			PlayerState.setVodName(vod.getName());
		} else {
			String vodType = vod.getRootCategory();
			VodSeriesList series = vod.getSeriesList().get(position);
			vodID = series.getSeriesList_contentID();
			PlayerState.setHourText(vod.getAmount());
			if (vodType != null && !TextUtils.isEmpty(vodType)) {
				// These two categories take the episode's sub-name as the display name; other or
				// empty categories take the episode name.
				if (vodType.equals("综艺") || vodType.equals("纪实")) {
					PlayerState.setVodName(series.getSeriesList_subName());
				} else {
					PlayerState.setVodName(series.getSeriesList_name());
				}
			} else {
				PlayerState.setVodName(series.getSeriesList_name());
			}
		}
		PlayerState.setCurrentVod(vod);
		PlayerState.setFullScreen(fullScreen);
		PlayerState.setVodId(vodID);
	}

	private boolean isLandscape() {
		int orientation = getActivity().getResources().getConfiguration().orientation;
		// Any orientation other than landscape, including undefined, counts as not full screen.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return true;
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			return false;
		} else {
			return false;
		}
	}
}
