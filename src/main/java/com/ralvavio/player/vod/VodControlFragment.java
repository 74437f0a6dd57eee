/*
 * Drives the on-screen controls of a video-on-demand player: a small portrait bar, a full-screen
 * bar with a top bar, the seek bars, the definition menu, the lock, collect and share, and
 * set-top-box push and pull. Eight notifier singletons call into it between onCreateView and
 * onDestroy, and it answers by changing views and sending notifications of its own. Shared state
 * lives in PlayerState statics and in PlayerActivity.vodVideoFragment, which performs the seeks. A
 * one-second clock Timer, a ten-second playTimer and a CountdownTimer run alongside one handler
 * for progressRunnable and messages 1, 4 and 12.
 */
package com.ralvavio.player.vod;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bravafen.fvmediaplayer.FvMediaPlayer;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.lifecycle.ShareTextBuilder;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.ui.SharePopupWindow;
import com.ralvavio.newgatherinformation.bean.VODActionBean;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.d.PlaylistParser;
import com.ralvavio.player.control.ErrorListener;
import com.ralvavio.player.control.ErrorNotifier;
import com.ralvavio.player.control.FlagListener;
import com.ralvavio.player.control.FlagNotifier;
import com.ralvavio.player.control.IndexNotifier;
import com.ralvavio.player.control.KeyListener;
import com.ralvavio.player.control.KeyNotifier;
import com.ralvavio.player.control.ModeListener;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.player.control.PlayInfoListener;
import com.ralvavio.player.control.PlayInfoNotifier;
import com.ralvavio.player.control.PlaybackStateNotifier;
import com.ralvavio.player.control.PlayerEventListener;
import com.ralvavio.player.control.PlayerEventNotifier;
import com.ralvavio.player.control.RemovalNotifier;
import com.ralvavio.player.control.TextNotifier;
import com.ralvavio.player.control.TouchListener;
import com.ralvavio.player.control.TouchNotifier;
import com.ralvavio.player.control.VodInfoListener;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.player.state.Menu2;
import com.ralvavio.player.auth.EpgDateManager;
import com.ralvavio.player.auth.HandlerDelayer;
import com.ralvavio.player.auth.GestureGuidePrefs;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.ScreenCastManager;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.ralvavio.utils.CountdownTimer;
import com.ralvavio.utils.GatherUtils;
import com.ralvavio.utils.LocalDbManager;
import com.ralvavio.utils.VodCollectionCache;
import com.ralvavio.view.ToastUtils;
import com.umeng.socialize.controller.UMServiceFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * The eight notifiers registered in registerListeners call back through these interfaces, and
 * onDestroy removes the same eight, so callbacks stop once the fragment is destroyed.
 */
public class VodControlFragment extends Fragment
		implements
			View.OnClickListener,
			ErrorListener,
			ModeListener,
			KeyListener,
			TouchListener,
			PlayInfoListener,
			VodInfoListener,
			FlagListener,
			PlayerEventListener {

	// ############################## 控制布局 ###############################
	@ViewInject(R.id.vod_bigtop_control_bar_Layout)
	// 全屏顶部控制条
	private RelativeLayout bigTopControlBar;
	@ViewInject(R.id.vod_small_control_bar_Layout)
	// 小屏控制条
	private RelativeLayout smallControlBar;
	@ViewInject(R.id.vod_small_playing_Imagebutton)
	// 小屏播放、暂停按钮
	private ImageButton smallPlayingButton;
	@ViewInject(R.id.vod_small_CurrentChronometer)
	// 小屏幕已播放时长
	Chronometer smallCurrentChronometer;
	@ViewInject(R.id.vod_small_TotalChronometer)
	// 小屏幕总时长
	private Chronometer smallTotalChronometer;
	@ViewInject(R.id.vod_small_SeekBar)
	// 小屏进度条
	SeekBar smallSeekBar;
	@ViewInject(R.id.vod_big_control_bar_Layout)
	// 全屏控制条
	private RelativeLayout bigControlBar;
	@ViewInject(R.id.vod_bigCurrentChronometer)
	// 全屏时已播放时长
	private Chronometer bigCurrentChronometer;
	@ViewInject(R.id.vod_bigSeekBar)
	// 全屏进度条
	SeekBar bigSeekBar;
	@ViewInject(R.id.vod_bigTotalChronometer)
	// 全屏时总时长
	private Chronometer bigTotalChronometer;
	@ViewInject(R.id.vod_big_FullscreenImageButton)
	// 全屏切换按钮
	private ImageButton bigFullscreenButton;
	@ViewInject(R.id.vod_big_playing_ImageButton)
	// 全屏播放、暂停按钮
	private ImageButton bigPlayingButton;
	@ViewInject(R.id.vod_big_left_PlayerImageButton)
	// 全屏时上一个节目
	private ImageButton bigLeftButton;
	@ViewInject(R.id.vod_next_playing_Imagebutton)
	// 下一个节目
	private ImageButton nextPlayingButton;

	@ViewInject(R.id.vod_big_lock)
	// 锁屏
	private ImageView bigLockView; // 锁屏icon

	/**
	 * Wraps the seek bars and play buttons. showControls uses its visibility as the toggle test in
	 * landscape, and it carries its own PlayerTouchListener.
	 */
	@ViewInject(R.id.vod_progresssLinearLayout)
	// 视频控制器[除锁屏 所有视频控制部分布局]
	private LinearLayout progressLayout;

	@ViewInject(R.id.vod_topRelativeLayout)
	// 顶部影片信息显示
	private RelativeLayout topRelativeLayout;
	
	@ViewInject(R.id.container_vod)
	// 点播播放器根布局
	private RelativeLayout containerLayout;

	@ViewInject(R.id.vod_timenow)
	// 控制器右上角————当前系统时间
	private TextView timeNowTextView;
	@ViewInject(R.id.vod_selchannel)
	// 选台按钮-打开节目list
	private TextView selectChannelTextView;
	@ViewInject(R.id.vod_definitionImageButton)
	// 码率按钮[全屏控制条里]
	private TextView definitionButton;
	@ViewInject(R.id.vod_video_type_relativelayout)
	// 清晰度[4层]布局
	private RelativeLayout videoTypeLayout;
	@ViewInject(R.id.vod_playerBackImageButton)
	// 屏幕左上角 返回按钮
	private ImageButton playerBackButton;
	@ViewInject(R.id.vod_FullscreenImageButton)
	// 全屏切换按钮
	private ImageButton fullscreenButton;
	@ViewInject(R.id.vod_more_linearLayout)
	// 更多布局[收藏 分享]
	private LinearLayout moreLayout;
	@ViewInject(R.id.vod_collect_and_share)
	// 控制条最右侧 展开分享按钮
	private ImageButton collectAndShareButton;
	@ViewInject(R.id.vod_more_collect_relativeLayout)
	private RelativeLayout moreCollectLayout;
	@ViewInject(R.id.vod_interaction)
	// 互动按钮
	private TextView interactionTextView;
	@ViewInject(R.id.vod_more_share_relativeLayout)
	private RelativeLayout moreShareLayout;
	@ViewInject(R.id.vod_titleTextView)
	// 节目名称
	private TextView titleTextView;
	@ViewInject(R.id.vod_more_collect_imageview)
	// 展开收藏图标
	private ImageView moreCollectImageView;
	@ViewInject(R.id.vod_more_collect_textview)
	// 展开收藏文字
	private TextView moreCollectTextView;
	// ######引导布局
	@ViewInject(R.id.gesture_guide_frameLayout)
	private FrameLayout gestureGuideLayout;
	// #############互动部分##################
	@ViewInject(R.id.interaction_right_tuiping)
	// 推屏
	private ImageView interactionPushView;
	@ViewInject(R.id.interaction_right_yaokong)
	// 遥控器
	private ImageView interactionRemoteView;
	@ViewInject(R.id.interaction_right_laping)
	// 拉屏
	private ImageView interactionPullView;
	
	
	// 付费点播倒计时控件
	@ViewInject(R.id.vod_surplus_pay_time)
	TextView surplusPayTimeView;
	
	// 清晰度选项
	@ViewInject(R.id.vod_hdv_modes_textview)
	private TextView hdvModesTextView;
	@ViewInject(R.id.vod_sd_modes_textview)
	private TextView sdModesTextView;
	@ViewInject(R.id.vod_hdmi_textview)
	private TextView hdmiTextView;
	@ViewInject(R.id.vod_fluent_modes_textview)
	private TextView fluentModesTextView;

	// 快进/快退提示布局
	@ViewInject(R.id.player_ff_or_back_relativelayout)
	RelativeLayout ffOrBackLayout;
	@ViewInject(R.id.player_ff_or_back_add_textview)
	private TextView ffOrBackAddTextView; // 快进快退符号
	@ViewInject(R.id.player_ff_or_back_time_textview)
	private TextView ffOrBackTimeTextView; // 快进快退时间

	private SimpleDateFormat dateFormat; // 当前系统时间格式
	private CountdownTimer countdownTimer; // 定时器更新剩余付费时间

	private OnPlayerControlListener controlListener; // 回调接口

	private boolean isFullscreen = false; // 全屏

	/**
	 * toggleControls flips this only while not locked: becoming true hides every overlay, becoming
	 * false shows the controls and re-arms the timeout.
	 */
	boolean panelVisible = false;
	/**
	 * Set when the share popup opens. onResume consumes it once: it clears the flag, sends mode 2
	 * and posts message 1.
	 */
	boolean shareOpened = false;

	private boolean interactionOpened = false; // 互动开
	/**
	 * True only while the deadline last read in portrait is still in the future. showControls and
	 * showMinimalControls show the paid-time view only when this is set, and showFullControls
	 * always hides it.
	 */
	private boolean hasDeadline = false; // 有付费时右上时间显示标记
	/**
	 * Deadline text as given by VOD.getDeadline; set back to empty when the VOD has none.
	 */
	String deadline = ""; // 倒计时 付费时间

	private String shareTitle; // 分享标题
	private String shareImageUrl; // 分享图片地址
	/**
	 * Seek bar position, in seconds, taken after the first key step of a run. updateTimeDisplay
	 * shows the distance from it, for example start 290 and progress 260 gives 30.
	 */
	int startProgress = 0; // 快进快退的进度，主要用于计算滑动相差时间
	/**
	 * True until the first key seek of a run stores startProgress; seekToProgress sets it back so
	 * the next run captures a new start.
	 */
	private boolean firstSeek = true;

	/**
	 * Stream chosen by the last select method; left unchanged when the list size has no slot for
	 * the picked quality.
	 */
	private Menu2 currentDefinition = null; // 当前电影的的码率
	/**
	 * Re-read from PlaylistParser.streams in showFullControls and toggleDefinitionMenu, so it
	 * follows whatever stream list that parser holds. The select methods assume it runs from best
	 * to worst quality, with missing top qualities dropped.
	 */
	private List<Menu2> definitionList = null; // 当前电影的所有码率
	/**
	 * Position in definitionList, not an id. It starts at 3 but onCreateView overwrites it with
	 * PlayerState.getPageIndex(), and a select method that finds no matching size keeps the
	 * previous value.
	 */
	private int currentDefinitionIndex = 3;

	/**
	 * startProgressUpdate posts it and stopProgressUpdate removes it through the same handler, so
	 * both must refer to this one instance.
	 */
	Runnable progressRunnable = new ProgressUpdateTask(this);

	@SuppressLint("HandlerLeak")
	Handler handler = new PlayerHandler2(this);

	/**
	 * Playback point in seconds. stopPlayTimer resets it to 0; saveBreakPoint uploads it only
	 * above 5, and seekToBreakPoint resumes from it only at 10 or more.
	 */
	int breakPoint = 0; // 断点以秒为单位
	/**
	 * A new Timer is made on every startPlayTimer call, so the previous one has to be cancelled
	 * first, as onState does.
	 */
	Timer playTimer = null; // 断点采集 时间为10秒
	/**
	 * Corrected time at which the user paused, or 0 while not paused; togglePlay adds the gap to
	 * pausedDuration on resume.
	 */
	private long startTime = 0;
	/** 累计暂停的毫秒数 */
	private long pausedDuration = 0;

	/** 开始采集点播信息的时间 */
	private long collectStartTime = 0;

	/** 一次点播播放开始时的点播实体 */
	private VODActionBean actionBean = null;

	/**
	 * Implemented by the host and set with setControlListener. toggleFullscreen and onBack do
	 * nothing further while it is null.
	 */
	public interface OnPlayerControlListener {
		void onFullScreenToggled(boolean fullscreen); // 全屏标记

		void onBackClicked();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// ViewUtils.inject fills the @ViewInject fields from this view, so it has to run before
		// initViews and initSeekBars touch any of them.
		View view = inflater.inflate(R.layout.vod_player_control, container,
				false);
		ViewUtils.inject(this, view);
		initViews(view);
		initSeekBars(view);
		vodManager = NetVODManager.getInstance(getActivity());
		startClock();
		// Arms the control timeout at once, so the controls count down from the moment the view is
		// built.
		registerTimeout();
		initCountdown();
		// Seek bars and play buttons start disabled. onState() and onPlaybackStarted() enable them once
		// the stream reports in.
		disableControls();
		registerListeners();
		Log.i("6666", "点播控制器   ："+"************");
		// 首先进入视图初始化清晰度是否为空
		initDefinitionIndex();
		return view;
	}

	/**
	 * 注册一些监听者
	 */
	private void registerListeners() {
		PlayerEventNotifier.getInstance().registerObserver(this);
		KeyNotifier.getInstance().registerObserver(this);
		VodInfoNotifier.getInstance().registerObserver(this);
		FlagNotifier.getInstance().registerObserver(this);
		ModeNotifier.getInstance().registerObserver(this);
		ErrorNotifier.getInstance().registerObserver(this);
		TouchNotifier.getInstance().registerObserver(this);

		// The returned social service is not stored.
		UMServiceFactory.getUMSocialService("com.umeng.share");
		PlayInfoNotifier.getInstance().registerObserver(this);

	}

	/**
	 * Each resume refreshes the title, collect icon and definition highlight from PlayerState, and
	 * opens a new watch record whose start time is taken here.
	 */
	@Override
	public void onResume() {
		updateTitle();
		checkShareState();
		updateCollectState();
		updateDefinitionSelection();
		if (PlayerState.getCurrentVod() != null)
			startWatchRecord(PlayerState.getCurrentVod());
		super.onResume();
		Analytics.onPageStart(getClass());
	}

	/**
	 * Clearing the flag before acting keeps later resumes from sending mode 2 and message 1 again.
	 */
	private void checkShareState() {
		if (shareOpened) {
			shareOpened = false;
			ModeNotifier.getInstance().notifyMode(2);
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * Three layers get their own touch listeners: the control block, the top info row and the
	 * whole player root.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void initViews(View view) {
		bindClickListeners();
		initLayoutMode();
		progressLayout
				.setOnTouchListener(new PlayerTouchListener(this));
		topRelativeLayout
				.setOnTouchListener(new ControlTouchListener(this));
		containerLayout
				.setOnTouchListener(new ControlsTouchListener3(this));
	}

	private void bindClickListeners() {
		moreShareLayout.setOnClickListener(this);
		selectChannelTextView.setOnClickListener(this);
		fullscreenButton.setOnClickListener(this);
		smallPlayingButton.setOnClickListener(this);
		bigFullscreenButton.setOnClickListener(this);
		bigPlayingButton.setOnClickListener(this);
		interactionTextView.setOnClickListener(this);
		moreCollectLayout.setOnClickListener(this);
		playerBackButton.setOnClickListener(this);
		nextPlayingButton.setOnClickListener(this);
		bigLeftButton.setOnClickListener(this);
		bigLockView.setOnClickListener(this);
		definitionButton.setOnClickListener(this);
		collectAndShareButton.setOnClickListener(this);
		interactionPushView.setOnClickListener(this);
		interactionRemoteView.setOnClickListener(this);
		interactionPullView.setOnClickListener(this);
		hdvModesTextView.setOnClickListener(this);
		sdModesTextView.setOnClickListener(this);
		hdmiTextView.setOnClickListener(this);
		fluentModesTextView.setOnClickListener(this);
	}

	/**
	 * With touch turned off the full-screen controls are shown from the start, since
	 * toggleFullscreen only switches layouts while touch is enabled.
	 */
	private void initLayoutMode() {
		if (!PlayerState.getTouchEnabled())
			showFullControls();
	}

	/**
	 * Cancels the pending timeout on finger down and re-arms it on finger up, so the controls stay
	 * while touched and time out counting from release.
	 */
	void handleTouch(MotionEvent ev) {

		int action = ev.getAction();
		switch (action) {
		case MotionEvent.ACTION_UP:
			registerTimeout();
			break;
		case MotionEvent.ACTION_DOWN:
			unregisterTimeout();
			break;
		}

	}

	/**
	 * While locked, a tap only toggles the lock icon; otherwise it flips panelVisible and shows or
	 * hides the overlays.
	 */
	final void toggleControls() {
		if (!PlayerState.getPlaying()) {
			panelVisible = !panelVisible;
			if (panelVisible) {
				notifyPanelOpened();
				hideAllOverlays();
			} else {
				showControls();
				registerTimeout();
			}
		} else {
			toggleLockIcon();
		}
	}


	/**
	 * Sends states -5 and then -6, in that order, to whoever listens on PlaybackStateNotifier.
	 */
	private void notifyPanelOpened() {
		PlaybackStateNotifier.getInstance()
				.notifyState(-5);
		PlaybackStateNotifier.getInstance()
				.notifyState(-6);
	}

	/**
	 * The icon is shown only in landscape; showing it re-arms the timeout, hiding it does not.
	 */
	private void toggleLockIcon() {
		if (bigLockView.getVisibility() == View.VISIBLE) {
			bigLockView.setVisibility(View.GONE);
		} else {
			if (!isLandscape()) {
				bigLockView.setVisibility(View.GONE);
			} else
				bigLockView.setVisibility(View.VISIBLE);
			registerTimeout();
		}
	}

	/**
	 * The two seek bars get different listeners: ProgressSeekListener3 for the full-screen bar and
	 * PreviewSeekListener for the small one.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void initSeekBars(View view) {
		bigSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener3(this));
		smallSeekBar
				.setOnSeekBarChangeListener(new PreviewSeekListener(this));
	}

	/**
	 * 拖动大进度条停止的回调方法
	 * @param seekBar
	 */
	void onBigSeekBarStop(SeekBar seekBar) {
		if (bigSeekBar.getMax() > seekBar.getProgress()) {
			if (PlayerActivity.vodVideoFragment != null)
				PlayerActivity.vodVideoFragment.seekTo(seekBar.getProgress() * 1000);
			stopProgressUpdate();
			startProgressUpdate();
		} else {
			disableControls();
			autoPlayNext();
		}
	}


	/**
	 * The big clock shows the absolute position, and the hint shows only the distance from
	 * startProgress.
	 */
	final void updateTimeDisplay(int progress) {
		bigCurrentChronometer.setText(TimeUtils
				.formatDuration(progress));
		ffOrBackTimeTextView.setText(TimeUtils
				.formatMinutesSeconds(Math.abs(progress - startProgress)));
	}

	/**
	 * 两值相差10时 提示用户即将播放的下一集或下一节目
	 * 
	 * @param max
	 *            进度条最大值
	 * @param progress
	 *            进度条的当前值
	 */
	void showNextEpisodeHint(int max, int progress) {
		if ((max - progress) == 10) {
			VOD vodItem = PlayerState.getCurrentVod();
			if (vodItem != null) {
				if (vodItem.getType() == 0) {
					ToastUtils.showToast(getActivity(), "即将播放下一节目");
				} else if (vodItem.getType() == 9) {
					String categoryName = vodItem.getRootCategory();
					// One root category skips the episode hints altogether.
					if (!categoryName.equals("综艺")) {
						List<VodSeriesList> vodSeriesList = vodItem
								.getSeriesList();
						int index = PlayerState.getVodPosition();
						if (index + 1 < vodSeriesList.size() - 1) {
							ToastUtils.showToast(getActivity(), "即将播放下一集");
						} else {
							index++;
							if (index == (vodSeriesList.size() - 1)) {
								ToastUtils.showToast(getActivity(), "即将播放最后一集");
							} else {
								Log.i("TGH", "开始播放推荐的第一个节目");
							}
						}
					}
				} else {
					Log.i("TGH", "点播节目没有对应的节目类型");
				}
			} else {
				Log.i("TGH", "点播数据对象为空");
			}
		}
	}

	/**
	 * 判断进度条当前值与最大值的关系
	 * 
	 * @param max
	 *            进度条的最大值
	 * @param progress
	 *            进度条的当前值
	 */
	void checkPlaybackEnd(int max, int progress) {
		if (max <= progress) {
			saveEndRecord();
			stopProgressUpdate();
		} else {
			enableControls();
		}
	}

	/**
	 * Only a positive value shows plus; zero and negatives show minus. onKey compares against 0.
	 */
	final void updateSeekSign(int value, int p) {
		if (value > p)
			ffOrBackAddTextView.setText("+ ");
		else
			ffOrBackAddTextView.setText("- ");
	}

	/**
	 * 进度条停止时的回调
	 * 
	 * @param paramSeekBar
	 */
	void onSmallSeekBarStop(SeekBar paramSeekBar) {
		if (smallSeekBar.getMax() > paramSeekBar.getProgress()) {
			if (PlayerActivity.vodVideoFragment != null)
				PlayerActivity.vodVideoFragment.seekTo(paramSeekBar
						.getProgress() * 1000);
			stopProgressUpdate();
			startProgressUpdate();
		} else {
			autoPlayNext();
		}
	}

	/**
	 * Disables both seek bars and both play buttons as one group; enableControls turns the same
	 * four back on.
	 */
	private void disableControls() {
		bigSeekBar.setEnabled(false);
		smallSeekBar.setEnabled(false);
		bigPlayingButton.setEnabled(false);
		smallPlayingButton.setEnabled(false);
	}

	private void enableControls() {
		bigSeekBar.setEnabled(true);
		smallSeekBar.setEnabled(true);
		bigPlayingButton.setEnabled(true);
		smallPlayingButton.setEnabled(true);
	}

	/**
	 * A post runs progressRunnable once; the handler null check guards every start and stop.
	 */
	private void startProgressUpdate() {
		if (handler != null)
			handler.post(progressRunnable);
	}

	private void stopProgressUpdate() {
		if (handler != null)
			handler.removeCallbacks(progressRunnable);
	}

	/**
	 * 跳转到断点处继续播放
	 */
	final void seekToBreakPoint() {
		if (PlayerActivity.vodVideoFragment != null)
			if (breakPoint >= 10)
				PlayerActivity.vodVideoFragment.setBreakPoint(breakPoint);
	}

	@Override
	public boolean onKey(int keyCode) {
		updateSeekHintVisibility();
		// 10 秒快进快退
		seekByDelta(keyCode);
		updateSeekSign(keyCode, 0);
		return false;
	}

	/**
	 * The seek hint is hidden while the lock is on, matching seekByDelta, which ignores keys then.
	 */
	private void updateSeekHintVisibility() {
		if (PlayerState.getPlaying()) {
			ffOrBackLayout.setVisibility(View.GONE);
		} else {
			ffOrBackLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Example: progress 300 and delta -10 sets 290. On the first step 290 is stored as
	 * startProgress, and later steps show their distance from it. SeekBar keeps progress within 0
	 * and max by itself.
	 */
	private void seekByDelta(int delta) {
		if (!PlayerState.getPlaying()) {
			if (bigSeekBar != null) {
				bigSeekBar.setProgress(bigSeekBar.getProgress() + delta);
				clampProgress(bigSeekBar.getMax());
				if (firstSeek) {
					startProgress = bigSeekBar.getProgress();
					firstSeek = false;
				}
			}
		} else {
			Log.i("TGH", "点播的播放器处于锁屏状态");
		}
	}

	/**
	 * Reaching the maximum starts the next item. Otherwise the updates pause and message 4 is
	 * queued, so a burst of key presses leaves one message sent a second after the last press.
	 */
	private void clampProgress(int max) {
		if (bigSeekBar.getProgress() >= max) {
			bigSeekBar.setProgress(max);
			stopProgressUpdate();
			autoPlayNext();
		} else {
			stopProgressUpdate();
			scheduleMessage(4);
		}
	}

	/**
	 * Drops any pending message with this code before queueing a new one a second later, so only
	 * the latest request survives.
	 */
	private void scheduleMessage(int what) {
		while (handler.hasMessages(what)) {
			handler.removeMessages(what);
			Log.i("TGH", "移除重复的消息    deal remove");
		}
		Message msg = new Message();
		msg.what = what;
		handler.sendMessageDelayed(msg, 1000);
	}

	/**
	 * In landscape it works as a toggle: visible controls are hidden, hidden ones get the
	 * full-screen layout. Portrait always shows the small bar and the paid-time view when a
	 * deadline is set. The top info row is made visible in every branch, even after hiding in
	 * landscape.
	 */
	private void showControls() {
		if (isLandscape()) {
			if (progressLayout.getVisibility() == View.VISIBLE) {

				hideAllOverlays();
			} else {
				progressLayout.setVisibility(View.VISIBLE);

				bigLockView.setVisibility(View.VISIBLE);
				smallControlBar.setVisibility(View.GONE);

				bigTopControlBar.setVisibility(View.VISIBLE);

				updateInteractionButtons();
			}
			surplusPayTimeView.setVisibility(View.GONE); // 全屏状态隐藏 付费时间显示
		} else {
			bigLockView.setVisibility(View.GONE);
			progressLayout.setVisibility(View.VISIBLE);
			smallControlBar.setVisibility(View.VISIBLE);
			bigTopControlBar.setVisibility(View.GONE);
			videoTypeLayout.setVisibility(View.GONE);
			if (hasDeadline) {
				surplusPayTimeView.setVisibility(View.VISIBLE);
			}
		}
		topRelativeLayout.setVisibility(View.VISIBLE);
		updateTitle();
		updateSelectText();
	}

	/**
	 * A single item (type 0) offers a recommendation list, anything else an episode list; with no
	 * current VOD the text is left as it was.
	 */
	private void updateSelectText() {
		VOD vod = PlayerState.getCurrentVod();
		if (vod != null) {
			if (vod.getType() == 0) {
				selectChannelTextView.setText("推荐");
			} else {
				selectChannelTextView.setText("选集");
			}
		}

	}

	private void hideInteractionText() {
		interactionTextView.setVisibility(View.GONE);
	}

	/**
	 * Hides the control container and the overlays above it but leaves the small and big bars' own
	 * visibility alone, so showing progressLayout again restores them as they were.
	 */
	final void hideAllOverlays() {
		progressLayout.setVisibility(View.GONE);
		topRelativeLayout.setVisibility(View.GONE);
		videoTypeLayout.setVisibility(View.GONE);
		moreLayout.setVisibility(View.GONE);
		gestureGuideLayout.setVisibility(View.GONE);
		bigLockView.setVisibility(View.GONE);

		interactionPushView.setVisibility(View.GONE);
		interactionRemoteView.setVisibility(View.GONE);
		interactionPullView.setVisibility(View.GONE);
	}

	/**
	 * 小屏模式
	 */
	public void showMinimalControls() {
		smallPlayingButton.setVisibility(View.VISIBLE);
		bigFullscreenButton.setVisibility(View.VISIBLE);

		bigControlBar.setVisibility(View.GONE);
		moreLayout.setVisibility(View.GONE);

		interactionTextView.setVisibility(View.GONE);
		timeNowTextView.setVisibility(View.GONE);
		selectChannelTextView.setVisibility(View.GONE);
		//隐藏锁屏图标
		bigLockView.setVisibility(View.GONE);
		// 隐藏分享图标
		collectAndShareButton.setVisibility(View.GONE);

		gestureGuideLayout.setVisibility(View.GONE);
		bigTopControlBar.setVisibility(View.GONE);
		smallControlBar.setVisibility(View.VISIBLE);

		PlaybackStateNotifier.getInstance().notifyState(-5);
		PlaybackStateNotifier.getInstance().notifyState(-8);

		interactionPushView.setVisibility(View.GONE);
		interactionRemoteView.setVisibility(View.GONE);
		interactionPullView.setVisibility(View.GONE);
		if (hasDeadline) {
			// 文字显示付费计时
			surplusPayTimeView.setVisibility(View.VISIBLE);
		}
		ffOrBackLayout.setVisibility(View.GONE);
	}

	/**
	 * 全屏控制条 show
	 */
	public void showFullControls() {
		bigControlBar.setVisibility(View.VISIBLE);
		bigFullscreenButton.setVisibility(View.GONE);
		collectAndShareButton.setVisibility(View.VISIBLE);
		hideInteractionText();

		timeNowTextView.setVisibility(View.VISIBLE);
		selectChannelTextView.setVisibility(View.VISIBLE);
		bigTopControlBar.setVisibility(View.VISIBLE);
		smallControlBar.setVisibility(View.GONE);

		updateInteractionButtons();

		surplusPayTimeView.setVisibility(View.GONE);

		updateDefinitionButton();
	}

	/**
	 * Shows the button only when PlaylistParser.streams has at least one stream.
	 */
	private void updateDefinitionButton() {
		definitionList = PlaylistParser.streams; // 获得当前节目 所有码率

		if (definitionList != null && definitionList.size() > 0) {
			definitionButton.setVisibility(View.VISIBLE);
		} else {
			definitionButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Both counters must be non-empty to add them; for example name X, minute 3 and hour 20 gives
	 * "X (3/20)".
	 */
	private void updateTitle() {
		if (!TextUtils.isEmpty(PlayerState.getHourText())
				&& !TextUtils.isEmpty(PlayerState.getMinuteText())) {
			titleTextView.setText(PlayerState.getVodName() + " ("
					+ PlayerState.getMinuteText() + "/"
					+ PlayerState.getHourText() + ")");
		} else {
			titleTextView.setText(PlayerState.getVodName());
		}
	}

	/**
	 * 连接机顶盒时显示推屏、遥控、拉屏按钮
	 */
	private void updateInteractionButtons() {
		if (!TextUtils.isEmpty(PlayerState.getSearchKeyword())) {
			interactionPushView.setVisibility(View.VISIBLE);
			interactionRemoteView.setVisibility(View.VISIBLE);
			interactionPullView.setVisibility(View.VISIBLE);
		} else {
			interactionPushView.setVisibility(View.GONE);
			interactionRemoteView.setVisibility(View.GONE);
			interactionPullView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.vod_playerBackImageButton: // 屏幕左上角 返回按钮
			onBack();
			break;
		case R.id.vod_FullscreenImageButton: // 全屏切换
		case R.id.vod_big_FullscreenImageButton: // 全屏进度条控制 全屏切小屏
			toggleFullscreen();
			break;
		case R.id.vod_collect_and_share: // 展开更多 收藏 分享
			toggleMoreMenu();
			break;
		case R.id.vod_more_share_relativeLayout: // 更多-分享
			shareVod();
			break;
		case R.id.vod_selchannel: // 切节目功能
			openChannelList();
			break;
		case R.id.vod_big_playing_ImageButton: // 暂停、播放
		case R.id.vod_small_playing_Imagebutton:
			togglePlay();
			break;
		case R.id.vod_interaction:
			toggleInteraction();
			break;
		case R.id.interaction_right_tuiping:
			pushToTv();
			break;
		case R.id.interaction_right_laping:
			pullPlayback();
			break;
		case R.id.vod_more_collect_relativeLayout: // 点播 收藏
			openCollectDialog();
			break;
		case R.id.vod_big_left_PlayerImageButton: // 左
			updateRightButton();		//更新右侧按钮
			updateLeftButton();		//更新左侧按钮
			playPrevious();
			break;
		case R.id.vod_next_playing_Imagebutton: // 右
			playNext();
			break;
		case R.id.vod_definitionImageButton: // 码率切换按钮
			toggleDefinitionMenu();
			break;
		case R.id.vod_hdmi_textview: // 超清
			selectUHD();
			break;
		case R.id.vod_hdv_modes_textview: // 高清
			selectHD();
			break;
		case R.id.vod_sd_modes_textview: // 标清
			selectSD();
			break;
		case R.id.vod_fluent_modes_textview: // 流畅
			selectFluent();
			break;
		case R.id.vod_big_lock: // 锁屏
			toggleLock();
			break;
		default:
			break;
		}
	}
	/**
	 * With no current VOD the title and image from the last share are reused. The VOD name goes in
	 * as the first argument of buildShareLink with a null second argument. Setting shareOpened
	 * lets onResume resume playback afterwards.
	 */
	private void shareVod() {
		VOD vod = PlayerState.getCurrentVod();
		if (vod != null) {
			shareTitle = buildShareLink(PlayerState.getCurrentVod().getName(),
					null);
			shareImageUrl = PlayerState.getCurrentVod().getImageLink();
		}
		showShareDialog(shareTitle, shareImageUrl);
		shareOpened = true;
		hideAllOverlays();
	}

	/**
	 * 控制条 切换 选择 
	 */
	private void openChannelList() {
		PlaybackStateNotifier.getInstance().notifyState(5);
		hideAllOverlays();
		RemovalNotifier.getInstance().notifyRemoval(3);
	}

	/**
	 * Layouts and the host switch only while touch is enabled, and the layout is chosen from the
	 * new value of isFullscreen.
	 */
	private void toggleFullscreen() {
		updateSelectText();
		isFullscreen = !isFullscreen;
		if (controlListener != null) {
			if (PlayerState.getTouchEnabled()) {
				if (isFullscreen) {
					showFullControls();
					controlListener.onFullScreenToggled(true); // 全屏展示
				} else {
					showMinimalControls();
					controlListener.onFullScreenToggled(false);
				}
			}
		}
	}

	/**
	 * Reads the real player state, not the button image. Pausing stores the pause time; resuming
	 * adds the gap, for example pause at 10000 and resume at 25000 adds 15000 ms. Needs
	 * PlayerActivity.vodVideoFragment to be set.
	 */
	private void togglePlay() {
		if (PlayerActivity.vodVideoFragment.isPlayerPlaying()) {
			ModeNotifier.getInstance().notifyMode(3);
			smallPlayingButton
					.setBackgroundResource(R.drawable.player_big_start_grey);
			bigPlayingButton
					.setBackgroundResource(R.drawable.player_big_start_grey);
			stopPlayTimer();
			startTime = TimeUtils.getCorrectedTime();
		} else {
			ModeNotifier.getInstance().notifyMode(2);
			smallPlayingButton
					.setBackgroundResource(R.drawable.player_big_pause_grey);
			bigPlayingButton
					.setBackgroundResource(R.drawable.player_big_pause_grey);
			startPlayTimer();
			if (startTime != 0) {
				pausedDuration += TimeUtils.getCorrectedTime() - startTime;
				startTime = 0;
			}
		}
	}

	/**
	 * The flag is cleared right after opening, so each click sends state 8 and hides the overlays.
	 */
	private void toggleInteraction() {
		interactionOpened = !interactionOpened;
		if (interactionOpened) {
			PlaybackStateNotifier.getInstance().notifyState(8);
			interactionOpened = false;
			hideAllOverlays();
		} else {
			PlaybackStateNotifier.getInstance().notifyState(-8);
		}
	}

	/**
	 * Casts the host to PlayerActivity and hands the favourite toggle to its details fragment only
	 * when that fragment is added; the icon changes later through onFlagChanged.
	 */
	private void openCollectDialog() {
		PlayerActivity activity = (PlayerActivity) getActivity();
		VodDetailsFragment argumentFragment = activity.argumentFragment;

		if (argumentFragment != null && argumentFragment.isAdded()) {
			argumentFragment.scheduleFavoriteToggle();
		}
	}

	/**
	 * Uses the same path as end of playback, then refreshes both arrows for the new position.
	 */
	private void playNext() {
		autoPlayNext();
		//更新右侧按钮
		updateRightButton();
		//更新左侧按钮
		updateLeftButton();
	}

	/**
	 全屏控制器的  返回 事件  小屏 点击屏幕左上角 返回 播放退出
	 */
	private void onBack() {
		if (controlListener != null) {
			if (PlayerState.getTouchEnabled()) {
				if (isFullscreen) {
					showMinimalControls();
					controlListener.onFullScreenToggled(false);
					isFullscreen = false;
				} else {
					controlListener.onBackClicked();
				}
			} else {
				controlListener.onBackClicked();
			}
		} 
	}

	/**
	 *锁屏
	 */
	private void toggleLock() {
		PlayerState.setPlaying(!PlayerState.getPlaying());
		if (PlayerState.getPlaying()) {
			hideAllOverlays();

			bigLockView
					.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_viliage);
			bigLockView.setVisibility(View.VISIBLE);
			registerTimeout();
		} else {
			showControls();

			bigLockView
					.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_uneven);
			bigLockView.setVisibility(View.VISIBLE);

			// 定时消息
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * The shown options follow the stream count: 4 shows all, 3 drops the best, 2 leaves the two
	 * lowest, 1 leaves only the lowest. Any other count leaves the menu hidden, and a second click
	 * hides it.
	 */
	private void toggleDefinitionMenu() {
		definitionList = PlaylistParser.streams;
		if (videoTypeLayout.getVisibility() == View.GONE) {
			if (definitionList != null && definitionList.size() > 0) {
				int num = definitionList.size();
				Log.i("YG", "点播多码率的个数   ：" + num);
				if (num == 3) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiTextView.setVisibility(View.GONE);
					hdvModesTextView.setVisibility(View.VISIBLE);
					sdModesTextView.setVisibility(View.VISIBLE);
					fluentModesTextView.setVisibility(View.VISIBLE);
				} else if (num == 2) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiTextView.setVisibility(View.GONE);
					hdvModesTextView.setVisibility(View.GONE);
					sdModesTextView.setVisibility(View.VISIBLE);
					fluentModesTextView.setVisibility(View.VISIBLE);
				} else if (num == 1) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiTextView.setVisibility(View.GONE);
					hdvModesTextView.setVisibility(View.GONE);
					sdModesTextView.setVisibility(View.GONE);
					fluentModesTextView.setVisibility(View.VISIBLE);
				} else if (num == 0) {
					videoTypeLayout.setVisibility(View.GONE);
				} else if (num == 4) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiTextView.setVisibility(View.VISIBLE);
					hdvModesTextView.setVisibility(View.VISIBLE);
					sdModesTextView.setVisibility(View.VISIBLE);
					fluentModesTextView.setVisibility(View.VISIBLE);
				}

			}
		} else {
			videoTypeLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Plain show and hide of the collect and share row.
	 */
	private void toggleMoreMenu() {
		if (moreLayout.getVisibility() == View.GONE) {
			moreLayout.setVisibility(View.VISIBLE);
		} else {
			moreLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 推屏
	 */
	private void pushToTv() {
		if (PlayerState.getSearchKeyword() == null
				|| "".equals(PlayerState.getSearchKeyword())) {
			Toast.makeText(getActivity(), "请连接机顶盒", 0).show();
		} else
		{
			if (!PlayerState.getLoading()
					|| PlayerState.getErrorMessage() == null) {
				if (PlayerState.getCurrentVod() != null) {
					VOD vod = new VOD();
					vod.setContentID(PlayerState.getVodId());
					vod.setName(PlayerState.getCurrentVod()
							.getName());
					ScreenCastManager.getInstance(getActivity()).sendAsync(
							"Vod", null, null, vod,
							bigSeekBar.getProgress());
				}
			} else {
				ScreenCastManager.getInstance(getActivity()).sendAsync(
						"tui", null, null, null,
						bigSeekBar.getProgress());

			}
		}
	}

	/**
	 *  拉屏---> vod
	 */
	private void pullPlayback() {
		if (!TextUtils.isEmpty(PlayerState.getSearchKeyword())) {
			ScreenCastManager.getInstance(getActivity()).startMulticast();
			ScreenCastManager.getInstance(getActivity()).sendAsync(
					"RequestJilt", null, null, null, 0);
		} else {
			ToastUtils.showToast(getActivity(), "请连接机顶盒");
		}
	}

	/**
	 * The high quality is slot 1 of four streams or slot 0 of three; other sizes keep the previous
	 * index. On a change the new id and the current position go into PlayerState, and the URL is
	 * sent with code 4 unless it is all digits.
	 */
	private void selectHD() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionButton.setText("高清");
		highlightDefinition(hdvModesTextView, sdModesTextView, hdmiTextView,
				fluentModesTextView);
		if (definitionList != null) {
			int definitionSize = definitionList.size();
			if (definitionSize == 4) {
				currentDefinition = definitionList.get(1);
				currentDefinitionIndex = 1;
			} else if(definitionSize == 3){
				currentDefinition = definitionList.get(0);
				currentDefinitionIndex = 0;
			}
			if (isDefinitionChanged(currentDefinitionIndex)) {
				PlayerState.setPageIndex(definitionList.get(
						currentDefinitionIndex).getId());
				PlayerState.setPageSize(bigSeekBar.getProgress());
				if(currentDefinition != null && !TextUtils.isDigitsOnly(currentDefinition.getUrl())){
					TextNotifier.getInstance().notifyText(true, 4, currentDefinition.getUrl());
				}
			}
		}
	}

	/**
	 * Standard quality is slot 2 of four, 1 of three or 0 of two; a single stream keeps the
	 * previous index.
	 */
	private void selectSD() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionButton.setText("标清");
		highlightDefinition(sdModesTextView, hdvModesTextView, hdmiTextView,
				fluentModesTextView);
		if (definitionList != null) {
			int definitionSize = definitionList.size();
			if ((definitionSize == 4)) {
				currentDefinition = definitionList.get(2);
				currentDefinitionIndex = 2;
			} else if((definitionSize == 3)) {
				currentDefinition = definitionList.get(1);
				currentDefinitionIndex = 1;
			} else if((definitionSize == 2)) {
				currentDefinition = definitionList.get(0);
				currentDefinitionIndex = 0;
			}
			if (isDefinitionChanged(currentDefinitionIndex)) {
				PlayerState.setPageIndex(definitionList.get(
						currentDefinitionIndex).getId());
				PlayerState.setPageSize(bigSeekBar.getProgress());
				if(currentDefinition != null && !TextUtils.isDigitsOnly(currentDefinition.getUrl())){
					TextNotifier.getInstance().notifyText(true, 4, currentDefinition.getUrl());
				}	
			}
		}
	}

	/**
	 * The best quality exists only when there are four streams, in slot 0; other sizes keep the
	 * previous index.
	 */
	private void selectUHD() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionButton.setText("超清");
		highlightDefinition(hdmiTextView, sdModesTextView, hdvModesTextView,
				fluentModesTextView);
		if (definitionList != null) {
			int definitionSize = definitionList.size();
			if (definitionSize == 4) {
				currentDefinition = definitionList.get(0);
				currentDefinitionIndex = 0;
			}
			if (isDefinitionChanged(currentDefinitionIndex)) {
				PlayerState.setPageIndex(definitionList.get(
						currentDefinitionIndex).getId());
				PlayerState.setPageSize(bigSeekBar.getProgress());	// 播放器开始时播放位置
				if(currentDefinition != null && !TextUtils.isDigitsOnly(currentDefinition.getUrl())){
					TextNotifier.getInstance().notifyText(true, 4, currentDefinition.getUrl());
				}
			}
		}
	}
	
	/**
	 * 流畅的情况
	 */
	private void selectFluent() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionButton.setText("流畅");
		highlightDefinition(fluentModesTextView, hdmiTextView, sdModesTextView,
				hdvModesTextView);
		if (definitionList != null) {
			int definitionSize = definitionList.size();
			if(definitionSize == 4) {
				currentDefinition = definitionList.get(3);
				currentDefinitionIndex = 3;
			} else if(definitionSize == 3) {
				currentDefinition = definitionList.get(2);
				currentDefinitionIndex = 2;
			} else if(definitionSize == 2) {
				currentDefinition = definitionList.get(1);
				currentDefinitionIndex = 1;
			} else if(definitionSize == 1) {
				currentDefinition = definitionList.get(0);
				currentDefinitionIndex = 0;
			}
			if (isDefinitionChanged(currentDefinitionIndex)) {
				PlayerState.setPageIndex(definitionList.get(
						currentDefinitionIndex).getId());
				PlayerState.setPageSize(bigSeekBar.getProgress());
				if(currentDefinition != null && !TextUtils.isDigitsOnly(currentDefinition.getUrl())){
					TextNotifier.getInstance().notifyText(true, 4, currentDefinition.getUrl());
				}
			}
		}
	}
	
	
	/**
	 * 进入视图初始化清晰度的索引
	 */
	private void initDefinitionIndex() {
		currentDefinitionIndex = PlayerState.getPageIndex();
	}

	/**
	 * Compares the stored id with the id at the given position; for example stored 2 and a stream
	 * id of 2 means no switch is sent. A null list counts as unchanged.
	 */
	private boolean isDefinitionChanged(int index) {
		int got = PlayerState.getPageIndex();
		if (definitionList != null)
			return got != definitionList.get(index).getId();
		return false;
	}
	

	/**
	 * Stored ids 3, 2, 1 and 0 map from best to lowest quality, the reverse of the list positions;
	 * any other value leaves highlight and label as they were.
	 */
	private void updateDefinitionSelection() {
		if (PlayerState.getPageIndex() == 3) {
			highlightDefinition(hdmiTextView, sdModesTextView, hdvModesTextView,
					fluentModesTextView);
			definitionButton.setText("超清");
		} else if(PlayerState.getPageIndex() == 2) {
			highlightDefinition(hdvModesTextView, sdModesTextView, hdmiTextView,
					fluentModesTextView);
			definitionButton.setText("高清");
		} else if(PlayerState.getPageIndex() == 1) {
			highlightDefinition(sdModesTextView, hdvModesTextView, hdmiTextView,
					fluentModesTextView);
			definitionButton.setText("标清");
		} else if(PlayerState.getPageIndex() == 0) {
			highlightDefinition(fluentModesTextView, hdvModesTextView, hdmiTextView,
					sdModesTextView);
			definitionButton.setText("流畅");
		}
		
	}

	/**
	 * Colours the first view as selected and the other three grey; it reads resources through
	 * getActivity, so the fragment must be attached.
	 */
	private void highlightDefinition(TextView selected,
			TextView unselected1, TextView unselected2, TextView unselected3) {
		selected.setTextColor(getActivity().getResources().getColor(
				com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
		unselected1.setTextColor(getActivity().getResources().getColor(
				R.color.text_silverygrey));
		unselected2.setTextColor(getActivity().getResources().getColor(
				R.color.text_silverygrey));
		unselected3.setTextColor(getActivity().getResources().getColor(
				R.color.text_silverygrey));
	}

	/**
	 * Builds the share text with type 3 through ShareTextBuilder.
	 */
	private String buildShareLink(String url, String title) {
		ShareTextBuilder builder = new ShareTextBuilder();
		return builder.buildShareText(getActivity(),
				3, url, title);
	}

	@SuppressLint("NewApi")
	private void showShareDialog(String title, String img) {
		if (TextUtils.isEmpty(title)) {
			title = "";
		}
		if (TextUtils.isEmpty(img)) {
			Log.i("share", "点播图片链接为空");
			img = "http://www.umeng.com/images/pic/banner_module_social.png";
		}
		SharePopupWindow sharePopupWindow = new SharePopupWindow(getActivity(),
				title, img);
		sharePopupWindow.showAtLocation(getActivity().getWindow()
				.getDecorView(), Gravity.CENTER, 0, 0);
	}

	/**
	 * Updates the flag alone and does not switch layouts, so toggleFullscreen and onBack start
	 * from the host's real state.
	 */
	public void setFullscreen(boolean b) {
		isFullscreen = b;
	}

	/**
	 * Registration and unregistration must use the same handler and message 12 to match up in
	 * HandlerDelayer.
	 */
	final void registerTimeout() {
		HandlerDelayer timer = HandlerDelayer.getInstance(getActivity());
		timer.sendDelayedMessage(handler, 12);
	}

	public void unregisterTimeout() {
		HandlerDelayer timer = HandlerDelayer.getInstance(getActivity());
		timer.removePendingMessages(handler, 12);
	}

	/**
	 * One clock at a time: startClock cancels the old Timer before making a new one, and onDestroy
	 * cancels it and clears the field.
	 */
	private Timer clockTimer = null;

	/**
	 * HideControlsTask runs at once and then every 1000 ms.
	 */
	private void startClock() {
		if (clockTimer != null)
			clockTimer.cancel();
		clockTimer = new Timer();
		clockTimer.schedule(new HideControlsTask(this), 0, 1000);
	}

	/**
	 * The formatter is created once and reused; the time comes from TimeUtils.getCorrectedTime,
	 * not straight from the device clock.
	 */
	final void updateClock() {
		if (timeNowTextView != null) {
			if (dateFormat == null)
				dateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
			timeNowTextView.setText(dateFormat.format((new Date(TimeUtils
					.getCorrectedTime()))));
		}
	}

	/**
	 * Seconds to milliseconds, then the updates restart and firstSeek is set again for the next
	 * key run.
	 */
	final void seekToProgress() {
		if (PlayerActivity.vodVideoFragment != null) {
			PlayerActivity.vodVideoFragment.seekTo(bigSeekBar.getProgress()*1000);
			startProgressUpdate();
			firstSeek = true;
		}
	}

	/**
	 * Only break points above 5 seconds are uploaded, and only for a logged-in user. A single item
	 * stores the point on the current VOD object itself; an episode sends a new VOD with the id,
	 * the point and the current time.
	 */
	final void saveBreakPoint() {
		VOD vod = PlayerState.getCurrentVod();
		if (vod != null && breakPoint > 5) {
			String content = PlayerState.getVodId();
			Log.i("TGH", " 传入上传点播断点数值为      :" + breakPoint
					+ "     content_id  :" + content);
			boolean isUser = LoginManager.getInstance(getActivity())
					.isUser();
			if (vod.getType() == 0) {

				if (isUser) {
					vod.setBreakPoint(breakPoint);
					vod.setContentID(content);
					EpgDateManager.getInstance(getActivity())
							.uploadBreakPoint(content,
									breakPoint + "", vod);
				} else {
					Log.i("0000", "用户未登录，点播的断点不插入数据库");
				}
				
			} else {
				Log.i("0000", "上传断点时的contentID   ："+content);
				String formatDate = TimeUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
				VOD vodd = new VOD();
				vodd.setContentID(content);
				vodd.setBreakPoint(breakPoint);

				vodd.setPlayTime(formatDate);
				if (isUser) {
					EpgDateManager.getInstance(getActivity())
							.uploadBreakPoint(content,
									breakPoint + "", vodd);
				} else {
					Log.i("0000", "用户未登录，点播的断点不插入数据库");
				}

				
			}
		} else {
			Log.i("TGH", " 传入上传点播断点时的vod参数值为空      :" + vod);
		}

	}

	/**
	 * A removed item leaves the controls disabled and showing the start icon until playback
	 * reports in again.
	 */
	@Override
	public void onItemRemoved(int removedChannelNumber) {
		disableControls();
		smallPlayingButton
				.setBackgroundResource(R.drawable.player_big_start_grey);
		bigPlayingButton
				.setBackgroundResource(R.drawable.player_big_start_grey);
	}

	/**
	 * The pause icon is set only while unlocked.
	 */
	@Override
	public void onPlaybackStarted() {
		enableControls();
		if (!PlayerState.getPlaying()) {
			smallPlayingButton
					.setBackgroundResource(R.drawable.player_big_pause_grey);
			bigPlayingButton
					.setBackgroundResource(R.drawable.player_big_pause_grey);
		}

	}

	/**
	 * The total time becomes both seek bar maxima. Restarting the play timer also resets
	 * breakPoint to 0, so each stream counts its point afresh.
	 */
	@Override
	public void onState(FvMediaPlayer player, int totalTime) {
		enableControls();
		bigSeekBar.setMax(totalTime);
		smallSeekBar.setMax(totalTime);
		//大小总时长
		bigTotalChronometer.setText(TimeUtils.formatDuration(totalTime));
		smallTotalChronometer.setText(TimeUtils.formatDuration(totalTime));
		stopPlayTimer();
		startPlayTimer();
		startProgressUpdate();
	}
	
	/**
	 * End of playback: save the end record, stop the updates and the play timer, then move to the
	 * next item.
	 */
	@Override
	public void onStop2() {
		saveEndRecord();
		stopProgressUpdate();
		stopPlayTimer();
		autoPlayNext();

	}

	/**
	 * Runs only once breakPoint is above 5. The uploaded string is the full total, while the VOD
	 * object carries three seconds less, for example total 3600 sends "3600" with a VOD break
	 * point of 3597.
	 */
	private void saveEndRecord() {
		int total = bigSeekBar.getMax();
		Log.i("TGH", "点播视频的总时长   ："+total +"" + "  "+PlayerState.getVodId());
		if(breakPoint > 5){
			boolean isUser = LoginManager.getInstance(getActivity()).isUser();
			String content = PlayerState.getVodId();
			VOD vod = new VOD();
			vod.setContentID(content);
			vod.setBreakPoint(total - 3);
			if (isUser) {
				EpgDateManager.getInstance(getActivity())
				.uploadBreakPoint(content,
						total + "", vod);
				Log.i("TGH", "SSSS点播视频的总时长  :" + content);
			} else {
				Log.i("0000", "用户未登录点播节目播放完毕时，断点不插入数据库");
			}
		}
		
		}
		

	@Override
	public void onProgress(FvMediaPlayer mp, int totalTime, int msec) {
	}
	
	/**
	 * Only a switch to landscape can show the gesture guide.
	 */
	@Override
	public void onConfigurationChanged(Configuration arg0) {
		if (arg0.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			showLandscapeTip();
		}
		super.onConfigurationChanged(arg0);
	}

	/**
	 * The guide is shown once: the first landscape switch sets the stored flag, and after that the
	 * layout stays hidden.
	 */
	private void showLandscapeTip() {
		if (!GestureGuidePrefs.getInstance(getActivity()).isNeedCheck()) {
			GestureGuidePrefs.getInstance(getActivity()).setNeedCheck(true);
			gestureGuideLayout.setVisibility(View.VISIBLE);
		} else {
			gestureGuideLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Saves the current point first. A single item plays the previous list entry; an episode sets
	 * the episode counter and goes through VodInfoNotifier when owned, or PlayInfoNotifier with
	 * source 1 when not. At position 0 it only shows a toast.
	 */
	private void playPrevious() {
		saveBreakPoint();
		VOD vod = PlayerState.getCurrentVod();
		int preIndex = PlayerState.getVodPosition();
		if (vod != null && PlayerState.getVodPosition() > 0) {
			if (vod.getType() == 0) {
				VOD vodd = PlayerState.getVodList().get(
						preIndex - 1);
				VodInfoNotifier.getInstance().notifyFullInfo(true,
						4, null, null, vodd,
						preIndex - 1);
			} else {
				VodSeriesList vodSeriesList = vod.getSeriesList().get(
						preIndex - 1);
				PlayerState.setMinuteText(vodSeriesList.getSeriesList_seq());

				if (vodSeriesList.getSeriesList_isOwn()) {
					VodInfoNotifier.getInstance().notifyFullInfo(true,
							4, null, null, vod,
							preIndex - 1);
				} else {
					PlayInfoNotifier.getInstance().notifyPlayInfo(
							4, null, null, vod,
							preIndex - 1,
							1);
				}
			}

		} else {
			ToastUtils.showToast(getActivity(), "已经是第一个节目了");
		}
	}

	// 点播网络接口
	NetVODManager vodManager;

	/**
	 * 节目播放完毕时 自动播放下一个节目的实现
	 */
	private void autoPlayNext() {
		saveBreakPoint();
		VOD vod = PlayerState.getCurrentVod();
		if (vod != null) {
			// 自动播放下一集 需要更新按钮显示
			boolean landscape = isLandscape();
			if (vod.getType() == 0) {
				List<VOD> vodList = PlayerState.getVodList();
				if (vodList != null && vodList.size() > 0) {
					if (vodList.size() > PlayerState.getVodPosition()) {
						VOD vodItem = vodList.get(0);
						if (landscape) {
							VodInfoNotifier.getInstance().notifyFullInfo(true,
									4, null, null,
									vodItem, 0);
						}else {
							VodInfoNotifier.getInstance().notifyFullInfo(false,
									4, null, null,
									vodItem, 0);
						}
					}else{
						if (PlayerActivity.vodVideoFragment != null) {
							PlayerActivity.vodVideoFragment.onPause();
							PlayerActivity.vodVideoFragment.onStop();
							bigSeekBar.setEnabled(false);
							smallSeekBar.setEnabled(false);
							bigPlayingButton.setEnabled(false);
							smallPlayingButton.setEnabled(false);
						}
					}
				} else {
					String formatDate = TimeUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
					new VOD();
					vod.setPlayTime(formatDate);
					vod.setBreakPoint(0);
					if (landscape) {
						if (vod != null) {
							LocalDbManager.getInstance(getActivity())
							.savePlayrecordVod(vod);
							VodInfoNotifier.getInstance().notifyFullInfo(true,
									4, null, null, vod,
									0);
						}
					}else{
						if (vod != null) {
							LocalDbManager.getInstance(getActivity())
							.savePlayrecordVod(vod);
							VodInfoNotifier.getInstance().notifyFullInfo(false,
									4, null, null, vod,
									0);
						}
					}
				}
			} else {
				List<VodSeriesList> vodSeriesList = vod.getSeriesList();
				int pos = PlayerState.getVodPosition();
				if (pos < vodSeriesList.size() - 1) {
					VodSeriesList vodSeriesListItem = vodSeriesList
							.get(pos + 1);
					PlayerState.setMinuteText(vodSeriesListItem
							.getSeriesList_seq());
					if (vodSeriesListItem.getSeriesList_isOwn()) {
						if (landscape) {
							VodInfoNotifier.getInstance().notifyFullInfo(true,
									4, null, null, vod,
									pos + 1);
						}else{
							VodInfoNotifier.getInstance().notifyFullInfo(false,
									4, null, null, vod,
									pos + 1);
						}
					} else {
						PlayInfoNotifier.getInstance().notifyPlayInfo(
								4, null, null, vod,
								pos + 1, 1);
					}
				} else {
					if (PlayerActivity.vodVideoFragment != null) {
						PlayerActivity.vodVideoFragment.onPause();
						bigSeekBar.setEnabled(false);
						smallSeekBar.setEnabled(false);
						bigPlayingButton.setEnabled(false);
						smallPlayingButton.setEnabled(false);
					}

					ModeNotifier.getInstance().notifyMode(5);
					IndexNotifier.getInstance().notifyIndex(0);
				}
			}
		} else {
			Log.i("4444", "走到    4");
		}
	}

	/**
	 * A single item never has a previous button; an episode enables it only when 0 < index < list
	 * size.
	 */
	final void updateLeftButton() {
		VOD vod = PlayerState.getCurrentVod();
		if (vod != null) {
			if (vod.getType() == 0) {
				bigLeftButton
						.setBackgroundResource(R.drawable.player_big_left_grey);
				bigLeftButton.setClickable(false);
			} else {
				List<VodSeriesList> vodSeriesList = vod.getSeriesList();
				int index = PlayerState.getVodPosition();
				if (vodSeriesList != null && vodSeriesList.size() > 0
						&& index < vodSeriesList.size() && index > 0) {
					bigLeftButton
							.setBackgroundResource(R.drawable.player_big_left_white);
					bigLeftButton.setClickable(true);
				} else {
					bigLeftButton
							.setBackgroundResource(R.drawable.player_big_left_grey);
					bigLeftButton.setClickable(false);
				}
			}
		}
	}

	/**
	 * A single item enables next whenever its list is non-empty, and a null or empty list leaves
	 * the button as it was; an episode enables it until the last one.
	 */
	final void updateRightButton() {
		VOD vod = PlayerState.getCurrentVod();
		if (vod != null) {
			if (vod.getType() == 0) {
				List<VOD> vodList = PlayerState.getVodList();
				if (vodList != null && vodList.size() > 0) {
					if (vodList.size() > 0) {
						nextPlayingButton
								.setBackgroundResource(R.drawable.player_big_right_white);
						nextPlayingButton.setClickable(true);
					} else {
						nextPlayingButton
								.setBackgroundResource(R.drawable.player_big_right_grey);
						nextPlayingButton.setClickable(false);
					}
				}
			} else {
				List<VodSeriesList> vodSeriesList = vod.getSeriesList();
				if (PlayerState.getVodPosition() < (vodSeriesList.size() - 1)) {
					nextPlayingButton
							.setBackgroundResource(R.drawable.player_big_right_white);
					nextPlayingButton.setClickable(true);
				} else {
					nextPlayingButton
							.setBackgroundResource(R.drawable.player_big_right_grey);
					nextPlayingButton.setClickable(false);
				}
			}
		}
	}


	@Override
	public String getKey() {
				return null;
	}

	
	/**
	 * Single items always sit at position 0, episodes at the given pos. The arrows are refreshed
	 * after the position is stored.
	 */
	@Override
	public void onFullInfo(boolean isFullScreen, int opt, Tv tv, Epg epg,
			VOD vod, int pos) {
		// 更新title
		updateTitle();
		if (vod != null) {
			if(vod.getType() == 0) {
				PlayerState.setVodPosition(0);
			} else {
				PlayerState.setVodPosition(pos);
			}
		}
		updateLeftButton();
		updateRightButton();
	}
	
	/**
	 * Closes the running watch record, which is sent only past 60 seconds, and refreshes collect,
	 * title and definition. The deadline is handled only in portrait, so a landscape update keeps
	 * the previous countdown. The VOD must not be null.
	 */
	@Override
	public void onVodInfo(boolean isFullScreen, int opt, VOD vod, int pos) {
		// 更新收藏 图标
		updateCollectState();
		boolean landscape = isLandscape();
		// 更新播放时长
		updateTitle();
		submitWatchDuration();
		// 更新码率
		updateDefinitionSelection();
		// 竖屏时处理付费倒计时
		if (!landscape) {
			String endTime = vod.getDeadline();
			if (!TextUtils.isEmpty(endTime)) {
				deadline = endTime;
				hasDeadline = true;
				// Milliseconds left, cast to int; for example 90 minutes gives 5400000, and with a
				// 60000 ms interval the view updates once a minute.
				int countdown = (int) TimeUtils
						.getMillisUntilMinute(endTime);
				if (countdown > 0) {
					// 每隔一分钟更新
					countdownTimer.setInterval(60000);
					countdownTimer.startCountdown(countdown);
				} else {
					hasDeadline = false;
					Log.i("TGH", "付费倒计时的时间已过时    ："+countdown);
				}

			} else {
				hasDeadline = false;
				deadline = "";
				surplusPayTimeView.setText("");	// 隐藏倒计时
				countdownTimer.stopCountdown();
				Log.i("TGH", "1付费倒计时    ："+endTime);
			}
		}
	}
	
	/**
	 * Formats the time left until the given deadline into the paid-time view.
	 */
	void showDeadline(String val){
		long millis = TimeUtils.getMillisUntilMinute(val);
		String timeStr = TimeUtils.formatSubscriptionRemaining(millis);
		surplusPayTimeView.setText(timeStr);
	}
	
	/**
	 * Without a current VOD the event is only logged and the icon is left as it was.
	 */
	@Override
	public void onFlagChanged(boolean added) {
		if (PlayerState.getCurrentVod() != null) {
			Log.i("TGH", "接收到点播收藏的消息  ："+added);
			if (added) {
				moreCollectImageView
						.setImageResource(R.drawable.vod_collect);
				moreCollectTextView.setText("已收藏");
			} else {
				moreCollectImageView
						.setImageResource(R.drawable.vod_collect_nor);
				moreCollectTextView.setText("收藏");
			}
		} else {
			Log.i("TGH", "接收到点播收藏的消息时，点播数据为空  ");
		}
	}
	
	/**
	 * Reads the collected state from VodCollectionCache by content id, unlike onFlagChanged, which
	 * takes it from the event.
	 */
	private void updateCollectState() {
		if(PlayerState.getCurrentVod() != null) {
			if(VodCollectionCache.getInstance(getActivity())
					.containsVod(PlayerState.getCurrentVod().getContentID())) {
				moreCollectImageView.setImageResource(R.drawable.vod_collect);
				moreCollectTextView.setText("已收藏");
			} else {
				moreCollectImageView.setImageResource(R.drawable.vod_collect_nor);
				moreCollectTextView.setText("收藏");
			}
		} else {
			Log.i("TGH", "接收到点播收藏的消息时，点播数据为空  ");
		}
	}
	

	/**
	 * Mode 2 shows pause and resumes updates, 3 shows play and stops them, 5 resets bars and
	 * clocks to zero, 7 refreshes the title; other modes are ignored.
	 */
	@Override
	public void onModeChanged(int mode) {
		if (mode == 2) {
			smallPlayingButton
					.setBackgroundResource(R.drawable.player_big_pause_grey);
			bigPlayingButton
					.setBackgroundResource(R.drawable.player_big_pause_grey);
			startProgressUpdate();
		} else if (mode == 3) {
			smallPlayingButton
					.setBackgroundResource(R.drawable.player_big_start_grey);
			bigPlayingButton
					.setBackgroundResource(R.drawable.player_big_start_grey);
			stopProgressUpdate();
		} else if (mode == 5) {
			stopProgressUpdate();
			// 播放完时 各播放器显示复原
			bigSeekBar.setProgress(0);
			smallSeekBar.setProgress(0);
			smallCurrentChronometer.setText("00:00:00");
			smallTotalChronometer.setText("00:00:00");
			bigCurrentChronometer.setText("00:00:00");
			bigTotalChronometer.setText("00:00:00");

			smallPlayingButton
					.setBackgroundResource(R.drawable.player_big_start_grey);
			bigPlayingButton
					.setBackgroundResource(R.drawable.player_big_start_grey);
		} else if (mode == 7) {
			updateTitle();
		}
	}
	
	/**
	 * A detached fragment and any orientation other than landscape both count as portrait.
	 */
	private boolean isLandscape() {
		Activity activity = getActivity();
		if (activity != null) {
			Configuration conf = activity.getResources().getConfiguration();
			if (conf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				return true;
			} else if (conf.orientation == Configuration.ORIENTATION_PORTRAIT) {
				return false;
			}
		}
		return false;
	}

	/**
	 * First tick after 1 second, then every 10 seconds.
	 */
	private void startPlayTimer() {
		playTimer = new Timer();
		playTimer.schedule(new ProgressTickTask(this), 1000, 10 * 1000);
	}

	/**
	 * breakPoint is reset only when a timer exists; the cancelled Timer stays in the field.
	 */
	private void stopPlayTimer() {
		if (playTimer != null) {
			breakPoint = 0;
			playTimer.cancel();
		}
	}
	
	/**
	 * CountdownTimer is a shared instance, and the listener is replaced on every call.
	 */
	private void initCountdown(){
		if (countdownTimer == null) {
			countdownTimer = CountdownTimer.getInstance(getActivity());
		}
		countdownTimer.setListener(new PlayerStateListener(this));
	}

	/**
	 * ACTION_MASK drops pointer bits so any finger lift hides the seek hint; returning false
	 * leaves the event to other handlers.
	 */
	@Override
	public boolean onTouch(MotionEvent ev) {
		int action = ev.getAction();
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
			ffOrBackLayout.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public void onPause() {
		// The break point is saved before super.onPause so it happens on every pause.
		saveBreakPoint();
		super.onPause();
		Analytics.onPageEnd(getClass());
	}
	@Override
	public void onStop() {
        // The watch time is sent before the timers stop; stopPlayTimer also resets breakPoint.
        submitWatchDuration();
		if (countdownTimer != null) {
			countdownTimer.stopCountdown();
		}
		stopPlayTimer();
		super.onStop();
	}

	
	/**
	 * Removes the same eight observers that registerListeners added, then stops every timer this
	 * fragment owns.
	 */
	@Override
	public void onDestroy() {
		PlayerEventNotifier.getInstance().unregisterObserver(this);
		KeyNotifier.getInstance().unregisterObserver(this);
		VodInfoNotifier.getInstance().unregisterObserver(this);
		FlagNotifier.getInstance().unregisterObserver(this);
		ModeNotifier.getInstance().unregisterObserver(this);
		ErrorNotifier.getInstance().unregisterObserver(this);
		PlayInfoNotifier.getInstance().unregisterObserver(this);
		TouchNotifier.getInstance().unregisterObserver(this);
		if (countdownTimer != null) {
			countdownTimer.stopCountdown();
		}
		stopPlayTimer();
		if (clockTimer != null) {
			clockTimer.cancel();
			clockTimer = null;
		}
		super.onDestroy();
	}

	public void setControlListener(OnPlayerControlListener listener) {
		this.controlListener = listener;

	}


	/**
	 * A non-empty error text replaces the title. The duration comes in milliseconds and the clocks
	 * take seconds, so 5400000 shows 5400 seconds.
	 */
	@Override
	public void onError(int what, String errMsg) {
		if (!TextUtils.isEmpty(errMsg)) {
			titleTextView.setText(errMsg);
		}
		startProgressUpdate();
	
		if (FullScreenPlayerFragment.playerView != null) {
			int duration = FullScreenPlayerFragment.playerView.getDuration();
			bigTotalChronometer.setText(TimeUtils
					.formatDuration(duration / 1000));
			smallTotalChronometer.setText(TimeUtils
					.formatDuration(duration / 1000));
		}
	}

	/**
	 * 提交用户的观看详情
	 */
	private void submitWatchDuration() {
		int watcherDuration = (int) ((TimeUtils.getCorrectedTime() - collectStartTime - pausedDuration) / 1000);

		Log.i("caiji", "结束点播的采集信息 观看时间   ："+watcherDuration);
		if(watcherDuration > 60 && actionBean != null)
		{
			actionBean.setDURATION(watcherDuration);
			Log.i("caiji", "结束点播的采集信息   ："+actionBean);
			GatherUtils catchManager = GatherUtils.getInstance(getActivity());
			catchManager.endVodGather(actionBean);
			actionBean = null;
			pausedDuration = 0;
		}
	}

	/**
	 * A single item clears the hour text so the title shows the name alone. For an episode the
	 * hour text is the episode count and the minute text the episode number; two root categories
	 * take the sub name, the others the episode name. pos must be within the series list.
	 */
	@Override
	public void onPlayInfo(int opt, Tv tv, Epg epg, VOD vod, int pos, int source) {
		if (vod.getType() == 0) {
			PlayerState.setHourText(null);
			PlayerState.setVodName(vod.getName());
		} else {
			String category = vod.getRootCategory();
			VodSeriesList vodSeriesList = vod.getSeriesList().get(pos);
			PlayerState.setHourText(vod.getAmount());
			PlayerState.setMinuteText(vodSeriesList
					.getSeriesList_seq());

			// 综艺与纪实 获取属性不同
			if (category == null || TextUtils.isEmpty(category))
				PlayerState.setVodName(vodSeriesList
						.getSeriesList_name());
			else
				PlayerState
						.setVodName(category.equals("综艺")
								|| category.equals("纪实")? vodSeriesList.getSeriesList_subName() :
										vodSeriesList
												.getSeriesList_name());
		}

		PlayerState.setCurrentVod(vod);
		updateTitle();
	}
	
	
	
	/**
	 * Reuses an unsent action bean and overwrites its name, type and start time. The local
	 * startTime is a string and hides the field of the same name.
	 */
	private void startWatchRecord(VOD vod){
		Log.i("caiji", "开始采集点播的vod信息   ："+vod);
		collectStartTime = TimeUtils.getCorrectedTime();
		String startTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", collectStartTime).toString();
		if(actionBean == null)
		{
			actionBean = new VODActionBean();
		}
		actionBean.setPROGNAME(vod.getName());
		actionBean.setPROGNT(vod.getType() + "");
		actionBean.setSWT(startTime);
		GatherUtils catchManager = GatherUtils.getInstance(getActivity());
		catchManager.cacheVodGather(actionBean);
	}
}
