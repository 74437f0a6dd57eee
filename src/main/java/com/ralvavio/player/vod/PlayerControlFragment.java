/*
 * Drives the on-screen controls of the full-size VOD player: play/pause and back buttons, a seek
 * bar with current and total time, and a top title bar. It registers with five notifier singletons
 * when its view is created, unregisters from them in onDestroy, and reacts to their mode, key,
 * info and playback events. Progress is counted in seconds. A runnable re-posts itself on the
 * shared handler every second, and the same handler runs delayed seeks (message 4) and auto-hide
 * (message 12). Touch listeners either toggle the controls or keep them visible by restarting the
 * auto-hide delay.
 */
package com.ralvavio.player.vod;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bravafen.fvmediaplayer.FvMediaPlayer;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.control.KeyListener;
import com.ralvavio.player.control.KeyNotifier;
import com.ralvavio.player.control.ModeListener;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.player.control.PlaybackStateNotifier;
import com.ralvavio.player.control.PlayerEventListener;
import com.ralvavio.player.control.PlayerEventNotifier;
import com.ralvavio.player.control.TouchListener;
import com.ralvavio.player.control.TouchNotifier;
import com.ralvavio.player.control.VodInfoListener;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.player.auth.HandlerDelayer;
import com.ralvavio.player.auth.GestureGuidePrefs;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;

public class PlayerControlFragment extends Fragment implements
		View.OnClickListener, ModeListener, KeyListener, TouchListener,
		VodInfoListener, PlayerEventListener {
	@ViewInject(R.id.alone_big_small_control_bar_Layout)
	private RelativeLayout controlBarLayout;

	@ViewInject(R.id.alone_big_small_playing_Imagebutton)
	private ImageButton playPauseButton;

	@ViewInject(R.id.alone_big_playerBackImageButton)
	private ImageButton backButton;

	@ViewInject(R.id.alone_big_small_SeekBar)
	SeekBar seekBar;

	@ViewInject(R.id.alone_big_small_CurrentChronometer)
	Chronometer currentTime;

	@ViewInject(R.id.alone_big_small_TotalChronometer)
	private Chronometer totalTime;

	@ViewInject(R.id.alone_big_progresssLinearLayout)
	private LinearLayout progressLayout;

	@ViewInject(R.id.alone_big_topRelativeLayout)
	private RelativeLayout topLayout;

	@ViewInject(R.id.container_alone_big)
	private RelativeLayout containerLayout;

	@ViewInject(R.id.alone_big_titleTextView)
	private TextView titleText;

	/**
	 * Set through setBackListener; while it is null, the back button does nothing.
	 */
	private PlayerControlFragment.BackListener backListener;

	/**
	 * Shared with the touch listeners and the handler. Auto-hide sets it to true, and
	 * ToggleControlTouchListener flips it on each touch.
	 */
	boolean controlsHidden = false;

	/**
	 * Re-posts itself every second while the player view exists. It is started and stopped only
	 * through startProgressUpdates and stopProgressUpdates.
	 */
	Runnable progressRunnable = new ProgressUpdater(this);

	@SuppressLint({"HandlerLeak" })
	Handler handler = new PlayerHandler3(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.alone_big_player_control,
				container, false);
		// Injection must run before initListeners and initSeekBar, because both use the annotated
		// views.
		ViewUtils.inject(this, view);
		this.initListeners(view);
		this.initSeekBar(view);
		// Auto-hide is scheduled once at creation, so the controls hide after the delay unless
		// they are touched.
		this.scheduleAutoHide();
		this.registerListeners();
		return view;
	}

	private void registerListeners() {
		PlayerEventNotifier.getInstance().registerObserver(this);
		KeyNotifier.getInstance().registerObserver(this);
		VodInfoNotifier.getInstance().registerObserver(this);
		ModeNotifier.getInstance().registerObserver(this);
		TouchNotifier.getInstance().registerObserver(this);
	}

	@Override
	public void onResume() {
		this.updateTitle();
		super.onResume();
	}

	@SuppressLint("ClickableViewAccessibility")
	private void initListeners(View view) {
		playPauseButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		// When touch is disabled in PlayerState, the control bar is shown up front.
		if (!PlayerState.getTouchEnabled()) {
			this.showControlBar();
		}

		progressLayout.setOnTouchListener(new ControlLayerTouchListener(this));
		topLayout.setOnTouchListener(new TopBarTouchListener(this));
		containerLayout
				.setOnTouchListener(new ToggleControlTouchListener(this));
	}

	final void sendHideCommands() {
		// States -5 and -6 are sent in this order when a toggle hides the controls.
		PlaybackStateNotifier.getInstance().notifyState(-5);
		PlaybackStateNotifier.getInstance().notifyState(-6);
	}

	@SuppressLint("ClickableViewAccessibility")
	private void initSeekBar(View view) {
		seekBar.setOnTouchListener(new NoopTouchListener2(this));
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
	}

	/**
	 * Callers that may already have updates running, such as SeekBarListener, call
	 * stopProgressUpdates first so that only one copy of the runnable is queued.
	 */
	final void startProgressUpdates() {
		if (handler != null) {
			handler.post(progressRunnable);
		}
	}

	final void stopProgressUpdates() {
		if (handler != null) {
			handler.removeCallbacks(progressRunnable);
		}
	}

	@Override
	public boolean onKey(int keyCode) {

		// Key steps apply only when PlayerState.getPlaying() is false, and the method always
		// returns false.
		Boolean playing = PlayerState.getPlaying();
		if (!playing) {
			if (seekBar != null) {
				// keyCode is added to the progress as a step in seconds: for example, progress 120
				// with keyCode 10 gives 130.
				seekBar.setProgress(seekBar.getProgress() + keyCode);

				int max = seekBar.getMax();
				int progress = seekBar.getProgress();
				// At or past max the bar is clamped and polling stops. Otherwise polling stops and
				// message 4 is scheduled, so the seek happens one second after the last key.
				if (progress >= max) {
					seekBar.setProgress(max);
					this.stopProgressUpdates();
				} else {
					this.stopProgressUpdates();
					this.scheduleMessage(4);
				}
			}
		} else {
			Log.i("TGH", "\u70b9\u64ad\u7684\u64ad\u653e\u5668\u5904\u4e8e\u9501\u5c4f\u72b6\u6001");
		}
		return false;
	}

	private void scheduleMessage(int messageId) {
		// Every pending copy of messageId is removed before the new one is posted with a 1000 ms
		// delay, so a burst of calls produces one delivery, one second after the last call.
		while (handler.hasMessages(messageId)) {
			handler.removeMessages(messageId);
			Log.i("TGH", "\u79fb\u9664\u91cd\u590d\u7684\u6d88\u606f    deal remove");
		}

		Message message = new Message();
		message.what = messageId;
		handler.sendMessageDelayed(message, 1000L);
	}

	final void showControls() {
		// 0 is View.VISIBLE and 8 is View.GONE.
		progressLayout.setVisibility(0);
		controlBarLayout.setVisibility(0);
		topLayout.setVisibility(0);
		this.updateTitle();
	}

	final void hideControls() {
		// Only the progress and top bars are hidden; the control bar stays visible.
		progressLayout.setVisibility(8);
		topLayout.setVisibility(8);
	}

	public void showPlaybackControls() {
		// Shows the play/pause button and the control bar, then notifies states -5 and -8 in that
		// order.
		playPauseButton.setVisibility(0);
		controlBarLayout.setVisibility(0);
		PlaybackStateNotifier.getInstance().notifyState(-5);
		PlaybackStateNotifier.getInstance().notifyState(-8);
	}

	public void showControlBar() {
		controlBarLayout.setVisibility(0);
	}

	private void updateTitle() {
		// A null or empty name leaves the previous title in place and is only logged.
		if (!TextUtils.isEmpty(PlayerState.getVodName())) {
			titleText.setText(PlayerState.getVodName());
		} else {
			Log.i("TGH", "\u672c\u5730\u64ad\u653e\u5668\u7684\u8282\u76ee\u540d\u79f0\u4e3a\u7a7a");
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.alone_big_playerBackImageButton:
			if (backListener != null) {
				backListener.onBack();
			}
			break;

		case R.id.alone_big_small_playing_Imagebutton:
			// The playing state is read from PlayerActivity's static playback fragment. A playing
			// player gets mode 3 and the start icon; a paused one gets mode 2 and the pause icon.
			boolean isOrNot = PlayerActivity.playbackVideoFragment.isPlayerPlaying();
			if (isOrNot) {
				ModeNotifier.getInstance().notifyMode(3);
				playPauseButton.setBackgroundResource(R.drawable.player_big_start_grey);
			} else {
				ModeNotifier.getInstance().notifyMode(2);
				playPauseButton.setBackgroundResource(R.drawable.player_big_pause_grey);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Schedules message 12 on the handler, which hides the controls.
	 */
	final void scheduleAutoHide() {
		// The delay is chosen by HandlerDelayer. ControlLayerTouchListener, TopBarTouchListener
		// and the showing branch of ToggleControlTouchListener call this on touch.
		HandlerDelayer.getInstance(this.getActivity()).sendDelayedMessage(
				handler, 12);
	}

	@Override
	public void onItemRemoved(int type) {
		playPauseButton.setBackgroundResource(R.drawable.player_big_start_grey);
	}

	@Override
	public void onPlaybackStarted() {
		playPauseButton.setBackgroundResource(R.drawable.player_big_pause_grey);
	}

	@Override
	public void onState(FvMediaPlayer player, int duration) {
		// The duration becomes the seek bar max directly, so it must be in the same seconds unit
		// that ProgressUpdater writes as progress. Polling starts once the duration is known.
		seekBar.setMax(duration);
		totalTime.setText(TimeUtils.formatDuration(duration));
		this.startProgressUpdates();
	}

	@Override
	public void onStop2() {
		this.stopProgressUpdates();
	}

	@Override
	public void onProgress(FvMediaPlayer player, int currentPosition, int time) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Only a change to landscape sets the gesture guide flag; nothing here clears it.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			this.ensureFullscreen();
		}
		super.onConfigurationChanged(newConfig);
	}

	private void ensureFullscreen() {
		if (!GestureGuidePrefs.getInstance(this.getActivity()).isNeedCheck()) {
			GestureGuidePrefs.getInstance(this.getActivity()).setNeedCheck(true);
		}
	}

	@Override
	public String getKey() {
		return null;
	}

	@Override
	public void onFullInfo(boolean success, int assetType, Tv tv, Epg epg,
			VOD vod, int position) {
		this.updateTitle();
	}

	@Override
	public void onVodInfo(boolean success, int assetType, VOD vod, int position) {
		this.updateTitle();
	}

	@Override
	public void onModeChanged(int mode) {
		// Mode 2 shows the pause icon and starts polling, and mode 3 shows the start icon and
		// stops it. Mode 5 stops polling and resets the bar and both times to zero. Any other mode
		// is ignored.
		if (mode == 2) {
			playPauseButton.setBackgroundResource(R.drawable.player_big_pause_grey);
			this.startProgressUpdates();
		} else if (mode == 3) {
			playPauseButton.setBackgroundResource(R.drawable.player_big_start_grey);
			this.stopProgressUpdates();
		} else if (mode == 5) {
			this.stopProgressUpdates();
			seekBar.setProgress(0);
			currentTime.setText("00:00:00");
			totalTime.setText("00:00:00");
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		// Unregisters from the same five notifiers that registerListeners used, so the singletons
		// stop calling a destroyed fragment.
		PlayerEventNotifier.getInstance().unregisterObserver(this);
		KeyNotifier.getInstance().unregisterObserver(this);
		VodInfoNotifier.getInstance().unregisterObserver(this);
		ModeNotifier.getInstance().unregisterObserver(this);
		TouchNotifier.getInstance().unregisterObserver(this);
		super.onDestroy();
	}

	public interface BackListener {
		void onBack();
	}

	public void setBackListener(PlayerControlFragment.BackListener backListener) {
		this.backListener = backListener;
	}

	@Override
	public boolean onTouch(MotionEvent event) {
		int action = event.getAction() & 255;
		return false;
	}

}
