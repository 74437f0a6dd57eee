/*
 * Drives the on-screen controls of the live-channel player. It inflates the control layout and
 * injects its views. It registers with the player-event, VOD-info and error notifiers and with the
 * EPG, EPG-list and favorite-channel managers, then turns clicks and touches into visibility
 * changes and notifier posts. Most decisions read the static PlayerState that other player parts
 * share, such as the muted, playing, pause-enabled, full-screen and current-Tv values. Programme
 * progress comes from EPG start and end times measured against corrected clock time and feeds the
 * seek bar and a countdown. Auto-hide relies on handler message 12, which is posted and removed
 * through HandlerDelayer, and viewing records are opened, updated and closed through GatherUtils.
 */
package com.ralvavio.player.vod;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralvavio.bean.TvGroup;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.EpgListManager;
import com.ralvavio.formwork.content.EpgManager;
import com.ralvavio.formwork.content.FavoriteChannelManager;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.lifecycle.ShareTextBuilder;
import com.ralvavio.formwork.net.impl.CollectionApiImpl;
import com.ralvavio.formwork.net.impl.EpgApiImpl;
import com.ralvavio.formwork.ui.SharePopupWindow;
import com.ralvavio.newgatherinformation.bean.LiveActionBean;
import com.ralvavio.player.auth.GestureGuidePrefs;
import com.ralvavio.player.auth.HandlerDelayer;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.ScreenCastManager;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.player.control.ErrorListener;
import com.ralvavio.player.control.ErrorNotifier;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.player.control.PlaybackStateNotifier;
import com.ralvavio.player.control.PlayerEventListener;
import com.ralvavio.player.control.PlayerEventNotifier;
import com.ralvavio.player.control.RemovalNotifier;
import com.ralvavio.player.control.TextNotifier;
import com.ralvavio.player.control.VodInfoListener;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.player.d.PlaylistParser;
import com.ralvavio.player.state.DateAndWeekBean;
import com.ralvavio.player.state.Menu2;
import com.ralvavio.utils.CountdownTimer;
import com.ralvavio.utils.DateTimeUtils;
import com.ralvavio.utils.GatherUtils;
import com.ralvavio.utils.LocalDbManager;
import com.ralvavio.utils.TvCollectionCache;
import com.ralvavio.view.ToastUtils;
import com.umeng.socialize.controller.UMServiceFactory;
import com.zero.tools.debug.Logs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;

/**
 * Receives clicks from the control views and callbacks from three notifiers. Of those callbacks,
 * only onError, onFullInfo and onState do any work; the rest have empty bodies and getKey returns
 * null.
 */
public class OnlinePlayerControlFragment extends Fragment implements View.OnClickListener,
		ErrorListener, VodInfoListener, PlayerEventListener {

	@ViewInject(R.id.online_selchannel)
	private TextView selectChannelText;

	@ViewInject(R.id.online_items)
	private TextView itemsText;

	@ViewInject(R.id.online_playerBackImageButton)
	private ImageButton playerBackButton;

	@ViewInject(R.id.online_more_linearLayout)
	private LinearLayout moreLayout;

	@ViewInject(R.id.online_more_collect_relativeLayout)
	private RelativeLayout moreCollectLayout;

	@ViewInject(R.id.online_more_share_relativeLayout)
	private RelativeLayout moreShareLayout;

	/**
	 * The lock button. toggleLockButton also reads its visibility to decide whether to show or
	 * hide it.
	 */
	@ViewInject(R.id.online_big_lock)
	private ImageView bigLockView;

	/**
	 * Gesture guide overlay. showGestureGuide shows it on the first landscape switch only.
	 */
	@ViewInject(R.id.gesture_guide_timeshift_frameLayout)
	private FrameLayout timeshiftGuideLayout;

	/**
	 * Shows one of two drawables depending on whether the current Tv is in TvCollectionCache, set
	 * from three places.
	 */
	@ViewInject(R.id.online_more_collect_imageview)
	ImageView collectImage;

	@ViewInject(R.id.online_bigCurrentChronometer)
	private TextView bigCurrentTimeText;
	@ViewInject(R.id.online_bigTotalChronometer)
	private TextView bigTotalTimeText;
	/**
	 * Max is the programme length in seconds and progress is seconds since programme start, both
	 * set by updateProgressBar. pushToTv also reads its progress as the cast position.
	 */
	@ViewInject(R.id.online_bigSeekBar)
	SeekBar bigSeekBar;

	/**
	 * The three cast buttons are shown only while PlayerState holds a non-empty search keyword.
	 */
	@ViewInject(R.id.interaction_right_tuiping)
	private ImageView tuipingView;
	@ViewInject(R.id.interaction_right_yaokong)
	private ImageView yaokongView;
	@ViewInject(R.id.interaction_right_laping)
	private ImageView lapingView;

	@ViewInject(R.id.online_more_add_textview)
	private TextView addText;

	/**
	 * Holds the current programme list for a channel group. updateProgressBar asks it to reload
	 * when the programme has run past its end.
	 */
	private EpgManager programManager;
	private EpgManager.EpgListener programListener;

	/**
	 * Loads the EPG list of a given day for a Tv, via loadEpgList.
	 */
	private EpgListManager epgManager;
	private EpgListManager.EpgObserver epgListener;

	private FavoriteChannelManager liveManager;
	private FavoriteChannelManager.FavoriteChannelListener liveListener;

	/**
	 * The shared countdown, started with the seconds left in the programme. It is stopped in
	 * onResume, onStop, onDestroy and on a playing type-3 info.
	 */
	CountdownTimer timeUpdater;

	private String shareTitle;
	private String shareImageUrl;
	/**
	 * Host callbacks. While this is null, back clicks do nothing and fullscreen clicks only flip
	 * fullscreenMode.
	 */
	private ControlListener controlListener;

	/**
	 * Open viewing record. startLiveCollection creates or refills it, collectEpgInfo adds
	 * programme data, and stopLiveCollection clears it after handing it to endLiveGather.
	 */
	private LiveActionBean liveAction;

	/**
	 * Runs TimeShiftTimerTask once a second from creation until onStop cancels it.
	 */
	private Timer progressTimer;

	public SimpleDateFormat timeFormat;

	@ViewInject(R.id.online_interaction)
	private TextView interactionText;
	@ViewInject(R.id.container_online)
	private RelativeLayout containerLayout;
	@ViewInject(R.id.online_topRelativeLayout)
	private RelativeLayout topLayout;
	@ViewInject(R.id.online_bottomRelativeLayout)
	private LinearLayout bottomLayout;
	@ViewInject(R.id.online_video_type_relativelayout)
	private RelativeLayout videoTypeLayout;
	@ViewInject(R.id.online_definitionImageButton)
	private TextView definitionText;
	@ViewInject(R.id.online_titleTextView)
	private TextView titleText;
	@ViewInject(R.id.online_now_playing_name_textview)
	private TextView nowPlayingText;
	@ViewInject(R.id.online_next_playing_name_textview)
	private TextView nextPlayingText;
	@ViewInject(R.id.online_timenow)
	TextView timeNowText;
	@ViewInject(R.id.online_collect_and_share)
	private ImageView collectShareImage;
	@ViewInject(R.id.online_hdmi_textview)
	private TextView hdmiText;
	@ViewInject(R.id.online_sd_modes_textview)
	private TextView sdText;
	@ViewInject(R.id.online_hdv_modes_textview)
	private TextView hdvText;
	@ViewInject(R.id.online_fluent_modes_textview)
	private TextView fluentText;
	@ViewInject(R.id.online_big_FullscreenImageButton)
	private ImageButton bigFullscreenButton;
	@ViewInject(R.id.online_FullscreenImageButton)
	private ImageButton fullscreenButton;
	/**
	 * Flipped only in toggleControls, and only while PlayerState is muted and not playing.
	 */
	boolean controlsShown = false;
	// 记录是否是小屏播放器
	private boolean fullscreenMode = false;
	/**
	 * Set by share(). This class never sets it back to false, so every later onResume forces
	 * landscape.
	 */
	boolean sharing = false;
	/**
	 * Because toggleInteraction resets it right after posting state 8, it is false between clicks.
	 */
	private boolean interactionShown = false;
	int pendingCount = 0;
	/**
	 * Index into streamList of the chosen stream. It starts as the stored page index, and a select
	 * method keeps that value when no size branch matches.
	 */
	private int currentDefinition = 3;
	/**
	 * Counts programme-end overruns in updateProgressBar. Only the first overrun reloads the EPG,
	 * and onStop sets it back to 0.
	 */
	int epgRequestCount = 0;
	private Menu2 currentStream = null;
	/**
	 * Copied from PlaylistParser.streams. The select methods assume the list runs from the highest
	 * definition to the lowest: with 4 streams the indexes are super 0, high 1, standard 2 and
	 * smooth 3; with 3 streams, high 0, standard 1 and smooth 2.
	 */
	private List<Menu2> streamList = null;
	String streamUrl = null;
	String streamName = null;
	/**
	 * Seconds since programme start that were last written to the seek bar.
	 */
	int progressSeconds = 0;
	/**
	 * Starts at -1 and returns to -1 in updateEpgInfo. It becomes 1 after a playing type-1 info,
	 * and from then on each onState call fetches nearby EPG.
	 */
	private int playState = -1;
	/**
	 * Corrected time at which the current viewing record opened. stopLiveCollection measures the
	 * watch time from it.
	 */
	private long watchStartTime = 0;
	/**
	 * Programme length in seconds, as text, for the viewing record. collectEpgInfo keeps the
	 * previous value when the computed length is zero.
	 */
	String durationText = "0";

	/**
	 * TimeHandler receives message 1, sent on resume after a share and on unlock, and message 12,
	 * the delayed auto-hide.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new TimeHandler(this);

	/**
	 * ViewUtils.inject must run first because every later step touches injected views. The
	 * managers are set up before loadCurrentChannelInfo, which may request EPG for the current Tv.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.online_player_control, container,
				false);
		ViewUtils.inject(this, root);
		setupTouchListeners(root);
		initProgramManager();
		initEpgManager();
		initLiveManager();
		setupSeekBar(root);
		startProgressTimer();
		scheduleAutoHide();
		updateCollectIcon();
		initTimeUpdater();
		registerListeners();
		loadDefinitionIndex();
		loadCurrentChannelInfo();
		return root;
	}

	/**
	 * These three registrations pair with the unregister calls in onDestroy. The UMServiceFactory
	 * call fetches the social service for the given descriptor and discards the result.
	 */
	private void registerListeners() {
		PlayerEventNotifier.getInstance().registerObserver(this);
		VodInfoNotifier.getInstance().registerObserver(this);
		ErrorNotifier.getInstance().registerObserver(this);
		UMServiceFactory.getUMSocialService("com.umeng.share");
	}

	/**
	 * Also sets click listeners and the initial control set from PlayerState. The container, the
	 * top bar and the bottom bar each get their own touch listener bound to this fragment.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void setupTouchListeners(View root) {
		setClickListeners();
		initPlayerState();
		containerLayout.setOnTouchListener(new ControlsTouchListener(this));
		topLayout.setOnTouchListener(new ShowTouchListener(this));
		bottomLayout.setOnTouchListener(new ShowTouchListenerAlt(this));
	}

	/**
	 * PlayerState playing is the flag that toggleLock flips, so while the player is locked a tap
	 * only toggles the lock icon. When unlocked and muted, a tap flips controlsShown: true posts
	 * state codes and hides everything, false shows the controls and re-arms auto-hide.
	 */
	final void toggleControls() {
		if (PlayerState.getMuted() && !PlayerState.getPlaying()) {
			controlsShown = !controlsShown;
			if (controlsShown) {
				clearPendingTasks();
				hideAllControls();
			} else {
				showControls();
				scheduleAutoHide();
			}
		} else {
			toggleLockButton();
		}
	}

	/**
	 * Finger down removes the pending auto-hide and finger up posts it again, so the controls stay
	 * up while they are touched. Move and other actions are ignored.
	 */
	void handleTouch(MotionEvent event) {
		if (MotionEvent.ACTION_UP == event.getAction()) {
			scheduleAutoHide();
		} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
			cancelAutoHide();
		}
	}

	private void setClickListeners() {
		itemsText.setOnClickListener(this);
		selectChannelText.setOnClickListener(this);
		playerBackButton.setOnClickListener(this);
		interactionText.setOnClickListener(this);
		definitionText.setOnClickListener(this);
		collectShareImage.setOnClickListener(this);
		hdmiText.setOnClickListener(this);
		sdText.setOnClickListener(this);
		bigFullscreenButton.setOnClickListener(this);
		fullscreenButton.setOnClickListener(this);
		moreCollectLayout.setOnClickListener(this);
		moreShareLayout.setOnClickListener(this);
		bigLockView.setOnClickListener(this);
		tuipingView.setOnClickListener(this);
		yaokongView.setOnClickListener(this);
		lapingView.setOnClickListener(this);
		hdvText.setOnClickListener(this);
		fluentText.setOnClickListener(this);
	}

	/**
	 * There are three start cases. With pause disabled, live controls show. With pause enabled and
	 * PlayerState in full screen, live controls show and fullscreenMode is set. Otherwise only the
	 * lock is hidden.
	 */
	private void initPlayerState() {
		if (!PlayerState.getPauseEnabled()) {
			showLiveControls();
		} else if (PlayerState.getFullScreen()) {
			showLiveControls();
			fullscreenMode = true;
			Log.i("TGH", "初次进入   是小屏");
		} else {
			bigLockView.setVisibility(View.GONE);
		}
	}

	/**
	 * Posts the codes -1, -2 and -6 in that order to the PlaybackStateNotifier listeners.
	 */
	private void clearPendingTasks() {
		PlaybackStateNotifier.getInstance().notifyState(-1);
		PlaybackStateNotifier.getInstance().notifyState(-2);
		PlaybackStateNotifier.getInstance().notifyState(-6);
	}

	/**
	 * A visible lock is hidden without touching auto-hide. A hidden lock is shown only in
	 * landscape; in portrait it stays hidden, but auto-hide is still re-armed.
	 */
	private void toggleLockButton() {
		if (bigLockView.getVisibility() == View.VISIBLE) {
			bigLockView.setVisibility(View.GONE);
		} else {
			if (!isLandscape()) {
				bigLockView.setVisibility(View.GONE);
			} else {
				bigLockView.setVisibility(View.VISIBLE);
			}
			scheduleAutoHide();
		}
	}

	/**
	 * Removes message 12, the same value scheduleAutoHide posts.
	 */
	public void cancelAutoHide() {
		HandlerDelayer.getInstance(getActivity()).removePendingMessages(
				handler, 12);
	}

	/**
	 * Each call adds a new EmptyTvGroupListener, and onDestroy removes only the one last stored in
	 * programListener.
	 */
	private void initProgramManager() {
		if (programManager == null)
			programManager = EpgManager.getInstance(getActivity());
		programListener = new EmptyTvGroupListener(this);
		programManager.addListener(programListener);
	}

	/**
	 * getInstance may return null here, which is why addObserver, loadEpgList and onDestroy all
	 * check epgManager.
	 */
	private void initEpgManager() {
		if (epgManager == null)
			epgManager = EpgListManager.getInstance(getActivity());
		epgListener = new ErrorCodeListener(this);
		if (null != epgManager) {
			epgManager.addObserver(epgListener);
		}
	}

	private void loadEpgList(Tv tv, String queryDate) {
		if (null != epgManager) {
			Log.i("6666", " 下载对应日期的epg列表***************** ");
			epgManager.scheduleEpgLoad(tv, queryDate);
		}
	}

	private void initLiveManager() {
		if (liveManager == null) {
			liveManager = FavoriteChannelManager.getInstance(getActivity());
		}
		liveListener = new EmptyTvListListener(this);
		liveManager.addListener(liveListener);
	}

	/**
	 * Asks liveManager to load favorites; it does nothing until initLiveManager has run.
	 */
	final void stopLiveManager() {
		if (liveManager != null) {
			liveManager.loadFavorites();
		}
	}

	/**
	 * Leaves the icon as it is when no Tv is current.
	 */
	private void updateCollectIcon() {
		Tv tv = PlayerState.getCurrentTv();
		if (tv != null) {
			if (TvCollectionCache.getInstance(getActivity()).containsTv(tv.getId())) {
				collectImage.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point);
			} else {
				collectImage
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point_night);
			}
		}
	}

	/**
	 * Replaces any earlier listener on the shared CountdownTimer with one bound to this fragment.
	 */
	private void initTimeUpdater() {
		if (null == timeUpdater) {
			timeUpdater = CountdownTimer.getInstance(getActivity());
		}
		timeUpdater.setListener(new ProgressUpdateListener(this));
	}

	/**
	 * Refreshes the seek bar and time labels, stores the entry as current, and resets playState so
	 * that onState stops fetching EPG. Start "20:30" is shown as "20:30:00".
	 */
	void updateEpgInfo(Epg epg) {
		if (epg != null) {
			updateProgressBar(epg);
			bigCurrentTimeText.setText(String.valueOf(epg.getStartTime()) + ":00");
			bigTotalTimeText.setText(String.valueOf(epg.getEndTime()) + ":00");
			PlayerState.setCurrentEpg(epg);
			PlayerState.setSelectedChannelId(epg.getId());
			playState = -1;
		}

		// Reloads the EPG list for the day held at index 3 of PlayerState channel items, which
		// needs at least four items.
		Tv tv = PlayerState.getCurrentTv();
		if (tv != null) {
			loadEpgList(tv,
					PlayerState.getChannelItems().get(3)
							.getDay());
		} else {
			Log.i("6666", "temporary_tv  is null ");
		}
	}

	/**
	 * Both times are placed on today's date. Example: start "20:00", end "21:00", now 20:15 gives
	 * max 3600, a countdown of 2700 seconds and progress 900.
	 */
	private void updateProgressBar(Epg epg) {
		String startTime = epg.getStartTime();
		String endTime = epg.getEndTime();
		String todayStr = DateTimeUtils.formatDate(new Date(
				TimeUtils.getCorrectedTime()), "yyyy-MM-dd");
		long beginTime = DateTimeUtils.parseToMillis(todayStr + " " + startTime,
				"yyyy-MM-dd HH:mm");
		long finishTime = DateTimeUtils.parseToMillis(todayStr + " " + endTime,
				"yyyy-MM-dd HH:mm");
		long currentTime = TimeUtils.getCorrectedTime();
		long programTime = finishTime - currentTime;
		long progress1 = currentTime - beginTime;
		bigSeekBar.setMax((int) (finishTime - beginTime) / 1000);
		// Once the programme has ended, it counts down 5 seconds instead and asks for the EPG of a
		// type-0 TvGroup, but only on the first overrun since onStop.
		if (programTime <= 0) {
			programTime = 5 * 1000;
			epgRequestCount++;
			if (epgRequestCount < 2 && programManager != null) {
				TvGroup tvGroup = new TvGroup();
				tvGroup.setType(0);
				programManager.loadEpg(tvGroup);
			}else{
				Logs.i("不会再拿2条epg了");
			}
		}
		timeUpdater.startCountdown((int) programTime / 1000);
		progressSeconds = (int) progress1 / 1000;
		bigSeekBar.setProgress(progressSeconds);
	}

	@Override
	public void onResume() {
		// A login made from the locked player re-authorizes playback and clears the time check
		// before the screen refreshes.
		if (PlayerState.getTimeChecked()) {
			PlaybackAuthorizer.getInstance(getActivity()).authorizeAfterLogin();
			PlayerState.setTimeChecked(false);
		}
		updateTitle();
		restoreLandscape();
		updateFavoriteState();
		// The countdown is stopped here and starts again the next time updateProgressBar runs.
		if (timeUpdater != null) {
			timeUpdater.stopCountdown();
		}
		// Adds the current programme to the open viewing record, if there is one.
		if (PlayerState.getCurrentEpg() != null) {
			collectEpgInfo(PlayerState.getCurrentEpg());
		}
		updateDefinitionButtons();
		super.onResume();
		Analytics.onPageStart(getClass());
	}

	/**
	 * For the current Tv, requests nearby EPG (only when more than five channel items exist) and
	 * opens a viewing record.
	 */
	private void loadCurrentChannelInfo() {
		Tv tv = PlayerState.getCurrentTv();
		if (null != tv) {
			loadEpgIfNeeded(tv);
			startLiveCollection(tv);
		} else {
			Logs.i("当前的tv 节目为空");
		}
	}

	private void updateTitle() {
		titleText.setText(PlayerState.getChannelName());
	}

	/**
	 * Runs only after a share. It posts mode 2, forces landscape and sends handler message 1.
	 */
	private void restoreLandscape() {
		if (sharing) {
			ModeNotifier.getInstance().notifyMode(2);
			getActivity().setRequestedOrientation(
					ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * Same cache check as updateCollectIcon, but it also sets the add label.
	 */
	private void updateFavoriteState() {
		Tv tv = PlayerState.getCurrentTv();
		if (tv != null) {
			if (TvCollectionCache.getInstance(getActivity()).containsTv(tv.getId())) {
				collectImage.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point);
				addText.setText("已添加");
			} else {
				collectImage
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point_night);
				addText.setText("添加");
			}
		} else {
			Log.i("TGH", "接收到收藏的消息时，直播数据为空  ");
		}
	}

	/**
	 * In landscape the call toggles: a visible bottom bar hides everything; otherwise the bottom
	 * bar, lock and cast buttons appear. Portrait shows only the big fullscreen button. The top
	 * bar is made visible at the end in both cases, even after hideAllControls.
	 */
	public void showControls() {
		// 是否是横竖屏
		boolean isLand = isLandscape();
		if (isLand) {
			if (bottomLayout.getVisibility() == View.VISIBLE) {
				hideAllControls();
			} else {
				Log.i("6666", "显示控制器是走了不应该走的逻辑  &&&&&&&&&& 6 ：" + isLand);
				bottomLayout.setVisibility(View.VISIBLE);
				bigFullscreenButton.setVisibility(View.GONE);
				bigLockView.setVisibility(View.VISIBLE);
				updateDefinitionVisibility();
			}
		} else {
			bigLockView.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.GONE);
			bigFullscreenButton.setVisibility(View.VISIBLE);
			videoTypeLayout.setVisibility(View.GONE);
		}
		topLayout.setVisibility(View.VISIBLE);
		PlaybackStateNotifier.getInstance().notifyState(-2);
	}

	/**
	 * Also sets PlayerState muted, which toggleControls requires before it flips controlsShown.
	 */
	public void hideAllControls() {
		topLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
		videoTypeLayout.setVisibility(View.GONE);
		bigFullscreenButton.setVisibility(View.GONE);
		bigLockView.setVisibility(View.GONE);
		moreLayout.setVisibility(View.GONE);
		timeshiftGuideLayout.setVisibility(View.GONE);
		tuipingView.setVisibility(View.GONE);
		yaokongView.setVisibility(View.GONE);
		lapingView.setVisibility(View.GONE);
		PlayerState.setMuted(true);
	}

	public void setFullscreen(boolean full) {
		fullscreenMode = full;
	}

	private void hideInteractionButton() {
		interactionText.setVisibility(View.GONE);
	}

	/**
	 * Small-screen control set. It hides the live extras, shows the big fullscreen button and
	 * posts states -1 and -2.
	 */
	public void hideLiveControls() {
		collectShareImage.setVisibility(View.GONE);
		selectChannelText.setVisibility(View.GONE);
		itemsText.setVisibility(View.GONE);
		interactionText.setVisibility(View.GONE);
		timeNowText.setVisibility(View.GONE);
		bigLockView.setVisibility(View.GONE);
		moreLayout.setVisibility(View.GONE);
		bigFullscreenButton.setVisibility(View.VISIBLE);
		bottomLayout.setVisibility(View.GONE);
		tuipingView.setVisibility(View.GONE);
		yaokongView.setVisibility(View.GONE);
		lapingView.setVisibility(View.GONE);
		timeshiftGuideLayout.setVisibility(View.GONE);
		PlaybackStateNotifier.getInstance().notifyState(-1);
		PlaybackStateNotifier.getInstance().notifyState(-2);
	}

	/**
	 * The bars appear only while the player is not locked. The definition button shows only when
	 * PlaylistParser has at least one stream.
	 */
	public void showLiveControls() {
		collectShareImage.setVisibility(View.VISIBLE);
		selectChannelText.setVisibility(View.VISIBLE);
		itemsText.setVisibility(View.VISIBLE);
		bigLockView.setVisibility(View.VISIBLE);
		timeNowText.setVisibility(View.VISIBLE);
		hideInteractionButton();
		bigFullscreenButton.setVisibility(View.GONE);
		fullscreenButton.setVisibility(View.VISIBLE);
		if (!PlayerState.getPlaying()) {
			bottomLayout.setVisibility(View.VISIBLE);
			topLayout.setVisibility(View.VISIBLE);
		}
		scheduleAutoHide();
		updateDefinitionVisibility();
		streamList = PlaylistParser.streams;
		if (streamList != null && streamList.size() > 0) {
			Log.i("TGH", "直播多码率的条数   ：" + streamList.size());
			definitionText.setVisibility(View.VISIBLE);
		} else {
			definitionText.setVisibility(View.GONE);
		}
	}

	/**
	 * Despite its use alongside the definition controls, this sets only the three cast buttons.
	 * pushToTv and pullFromTv run the same keyword test before casting.
	 */
	private void updateDefinitionVisibility() {
		if (!TextUtils.isEmpty(PlayerState.getSearchKeyword())) {
			tuipingView.setVisibility(View.VISIBLE);
			yaokongView.setVisibility(View.VISIBLE);
			lapingView.setVisibility(View.VISIBLE);
		} else {
			tuipingView.setVisibility(View.GONE);
			yaokongView.setVisibility(View.GONE);
			lapingView.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows the guide once: the first call stores needCheck true and shows it, and every later
	 * call hides it.
	 */
	private void showGestureGuide() {
		boolean needCheck = GestureGuidePrefs.getInstance(getActivity())
				.isNeedCheck();
		if (!needCheck) {
			GestureGuidePrefs.getInstance(getActivity()).setNeedCheck(true);
			timeshiftGuideLayout.setVisibility(View.VISIBLE);
		} else {
			timeshiftGuideLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Both fullscreen buttons share one handler. An id without a case is ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.interaction_right_tuiping:
			pushToTv();
			break;
		case R.id.interaction_right_laping:
			pullFromTv();
			break;
		case R.id.online_playerBackImageButton:
			handleBack();
			break;
		case R.id.online_collect_and_share:
			toggleMoreMenu();
			break;
		case R.id.online_selchannel:
			openChannelSelector();
			break;
		case R.id.online_items:
			openItemsList();
			break;
		case R.id.online_interaction:
			toggleInteraction();
			break;
		case R.id.online_more_collect_relativeLayout:
			toggleFavorite();
			break;
		case R.id.online_more_share_relativeLayout:
			share();
			break;
		case R.id.online_big_lock:
			toggleLock();
			break;
		case R.id.online_big_FullscreenImageButton:
		case R.id.online_FullscreenImageButton:
			toggleFullscreen();
			break;
		case R.id.online_hdmi_textview:
			selectSuperDefinition();
			break;
		case R.id.online_hdv_modes_textview:
			selectHighDefinition();
			break;
		case R.id.online_sd_modes_textview:
			selectStandardDefinition();
			break;
		case R.id.online_fluent_modes_textview:
			selectSmoothDefinition();
			break;
		case R.id.online_definitionImageButton:
			toggleDefinitionMenu();
			break;
		default:
			break;
		}
	}

	/**
	 * Controls are hidden before the removal notice goes out.
	 */
	private void openItemsList() {
		PlaybackStateNotifier.getInstance().notifyState(2);
		hideAllControls();
		RemovalNotifier.getInstance().notifyRemoval(1);
	}

	/**
	 * Same sequence as openItemsList, with the codes swapped.
	 */
	private void openChannelSelector() {
		PlaybackStateNotifier.getInstance().notifyState(1);
		hideAllControls();
		RemovalNotifier.getInstance().notifyRemoval(2);
	}

	/**
	 * With pause enabled and in fullscreen, back returns to the small screen instead of exiting.
	 * Every other case calls exitOnPlayStop.
	 */
	private void handleBack() {
		if (controlListener != null) {
			if (PlayerState.getPauseEnabled()) {
				if (fullscreenMode) {
					controlListener.onFullScreenChanged2(false);
					hideLiveControls();
					fullscreenMode = false;
				} else {
					controlListener.exitOnPlayStop();
				}
			} else {
				controlListener.exitOnPlayStop();
			}
		}
	}

	/**
	 * Since the flag is reset right after posting 8, each click posts 8 and hides the controls.
	 */
	private void toggleInteraction() {
		interactionShown = !interactionShown;
		if (interactionShown) {
			PlaybackStateNotifier.getInstance().notifyState(8);
			interactionShown = false;
			hideAllControls();
		} else {
			PlaybackStateNotifier.getInstance().notifyState(-8);
		}
	}

	/**
	 * The number of streams decides which labels appear: 4 shows all, 3 drops super, 2 shows
	 * standard and smooth, 1 shows smooth only. A size of 0, or above 4, leaves the menu hidden.
	 */
	private void toggleDefinitionMenu() {
		streamList = PlaylistParser.streams;
		if (videoTypeLayout.getVisibility() == View.GONE) {
			if (streamList != null && streamList.size() > 0) {
				int streamSize = streamList.size();
				Log.i("YG", "直播多码率的个数   ：" + streamSize);
				if (streamSize == 3) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiText.setVisibility(View.GONE);
					hdvText.setVisibility(View.VISIBLE);
					sdText.setVisibility(View.VISIBLE);
					fluentText.setVisibility(View.VISIBLE);
				} else if (streamSize == 2) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiText.setVisibility(View.GONE);
					hdvText.setVisibility(View.GONE);
					sdText.setVisibility(View.VISIBLE);
					fluentText.setVisibility(View.VISIBLE);
				} else if (streamSize == 1) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiText.setVisibility(View.GONE);
					hdvText.setVisibility(View.GONE);
					sdText.setVisibility(View.GONE);
					fluentText.setVisibility(View.VISIBLE);
				} else if (streamSize == 0) {
					videoTypeLayout.setVisibility(View.GONE);
				} else if (streamSize == 4) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiText.setVisibility(View.VISIBLE);
					hdvText.setVisibility(View.VISIBLE);
					sdText.setVisibility(View.VISIBLE);
					fluentText.setVisibility(View.VISIBLE);
				}
			}
		} else {
			videoTypeLayout.setVisibility(View.GONE);
		}
	}

	private void toggleMoreMenu() {
		if (moreLayout.getVisibility() == View.GONE) {
			moreLayout.setVisibility(View.VISIBLE);
		} else {
			moreLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * With 4 streams it picks index 1, with 3 it picks index 0; other sizes keep the earlier
	 * choice. A switch happens only when that stream's id differs from the page index. The page
	 * size is reset, the page index set to the id, and the URL sent unless it is all digits.
	 */
	private void selectHighDefinition() {
		videoTypeLayout.setVisibility(View.GONE);
		hdvText.setTextColor(getActivity().getResources().getColor(
				com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
		definitionText.setText("高清");
		highlightDefinition(hdvText, sdText, hdmiText, fluentText);
		if (streamList != null) {
			if (streamList.size() == 4) {
				currentStream = streamList.get(1);
				currentDefinition = 1;
			} else if (streamList.size() == 3) {
				currentStream = streamList.get(0);
				currentDefinition = 0;
			}
			if (isDefinitionChanged(currentDefinition)) {
				PlayerState.setPageSize(0);
				PlayerState.setPageIndex(streamList.get(currentDefinition)
						.getId());
				if (currentStream != null
						&& !TextUtils.isDigitsOnly(currentStream.getUrl())) {
					TextNotifier.getInstance().notifyText(true,
							1, currentStream.getUrl());
				}
			}
		}
	}

	/**
	 * With 4, 3 or 2 streams it picks index 2, 1 or 0, then switches under the same id test as
	 * selectHighDefinition.
	 */
	private void selectStandardDefinition() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionText.setText("标清");
		highlightDefinition(sdText, hdvText, hdmiText, fluentText);
		if (streamList != null) {
			if (streamList.size() == 4) {
				currentStream = streamList.get(2);
				currentDefinition = 2;
			} else if (streamList.size() == 3) {
				currentStream = streamList.get(1);
				currentDefinition = 1;
			} else if (streamList.size() == 2) {
				currentStream = streamList.get(0);
				currentDefinition = 0;
			}
			if (isDefinitionChanged(currentDefinition)) {
				PlayerState.setPageSize(0);
				PlayerState.setPageIndex(streamList.get(currentDefinition)
						.getId());
				if (currentStream != null
						&& !TextUtils.isDigitsOnly(currentStream.getUrl())) {
					TextNotifier.getInstance().notifyText(true,
							1, currentStream.getUrl());
				}
			}
		}
	}

	/**
	 * Picks index 0 only with 4 streams. Other sizes reuse currentDefinition for the id test.
	 */
	private void selectSuperDefinition() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionText.setText("超清");
		highlightDefinition(hdmiText, sdText, hdvText, fluentText);
		if (streamList != null) {
			if (streamList.size() == 4) {
				currentStream = streamList.get(0);
				currentDefinition = 0;
			}
			if (isDefinitionChanged(currentDefinition)) {
				PlayerState.setPageSize(0);
				PlayerState.setPageIndex(streamList.get(currentDefinition)
						.getId());
				if (currentStream != null
						&& !TextUtils.isDigitsOnly(currentStream.getUrl())) {
					TextNotifier.getInstance().notifyText(true,
							1, currentStream.getUrl());
				}
			}
		}
	}

	/**
	 * Smooth is always the last stream: for sizes 4 to 1 it picks index size-1.
	 */
	private void selectSmoothDefinition() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionText.setText("流畅");
		highlightDefinition(fluentText, sdText, hdmiText, hdvText);
		if (streamList != null) {
			if (streamList.size() == 4) {
				currentStream = streamList.get(3);
				currentDefinition = 3;
			} else if (streamList.size() == 3) {
				currentStream = streamList.get(2);
				currentDefinition = 2;
			} else if (streamList.size() == 2) {
				currentStream = streamList.get(1);
				currentDefinition = 1;
			} else if (streamList.size() == 1) {
				currentStream = streamList.get(0);
				currentDefinition = 0;
			}
			if (isDefinitionChanged(currentDefinition)) {
				PlayerState.setPageSize(0);
				PlayerState.setPageIndex(streamList.get(currentDefinition)
						.getId());
				Log.i("YG", "点击   ：" + PlayerState.getPageIndex());
				if (currentStream != null
						&& !TextUtils.isDigitsOnly(currentStream.getUrl())) {
					TextNotifier.getInstance().notifyText(true,
							1, currentStream.getUrl());
				}
			}
		}
	}

	/**
	 * Compares the id of the stream at index with PlayerState page index. It returns false with no
	 * list, which stops any switch.
	 */
	private boolean isDefinitionChanged(int index) {
		int pageIndex = PlayerState.getPageIndex();
		if (streamList != null) {
			if (pageIndex == streamList.get(index).getId()) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * Seeds currentDefinition from PlayerState page index, which the select methods set to a
	 * stream id.
	 */
	private void loadDefinitionIndex() {
		currentDefinition = PlayerState.getPageIndex();
	}

	/**
	 * fullscreenMode flips even when there is no listener or pause is disabled. Only with pause
	 * enabled does the host get notified and the control set change.
	 */
	private void toggleFullscreen() {
		fullscreenMode = !fullscreenMode;
		if (controlListener != null) {
			if (PlayerState.getPauseEnabled()) {
				if (fullscreenMode) {
					controlListener.onFullScreenChanged2(true);
					showLiveControls();
				} else {
					controlListener.onFullScreenChanged2(false);
					hideLiveControls();
				}
			} else {
				Logs.i("不允许有小屏播放器");
			}
		}
	}

	/**
	 * A logged-in user toggles membership according to the cache, and the label changes at once,
	 * before the request result arrives. A guest gets a toast. Nothing happens without a current
	 * Tv.
	 */
	private void toggleFavorite() {
		boolean isUser = LoginManager.getInstance(getActivity()).isUser();
		Tv tv = PlayerState.getCurrentTv();
		if (tv != null) {
			boolean containsTv = TvCollectionCache.getInstance(getActivity())
					.containsTv(tv.getId());
			if (isUser) {
				if (containsTv) {
					removeFavorite(tv);
					addText.setText("添加");
				} else {
					addFavorite(tv);
					addText.setText("已添加");
				}
			} else {
				ToastUtils.showToast(
						getActivity(),
						getResources().getString(
								com.baidu.navisdk.R.string.nsdk_string_od_cancel_download));
			}
		}
	}

	/**
	 * The title is built with ShareTextBuilder type 1 from the channel and programme names.
	 * Without a Tv, fixed defaults are used. Setting sharing makes the next onResume restore
	 * landscape.
	 */
	private void share() {
		Tv tv = PlayerState.getCurrentTv();
		if (tv != null) {
			String programName = PlayerState.getProgramName();
			shareTitle = buildShareTitle(tv.getName(), programName);
			shareImageUrl = tv.getImageLink();
		} else {
			shareTitle = "中央电视台";
			shareImageUrl = "http://www.umeng.com/images/pic/banner_module_social.png";
		}
		showShareDialog(shareTitle, shareImageUrl);
		sharing = true;
		hideAllControls();
	}

	/**
	 * PlayerState playing serves as the lock flag. Locking hides everything, shows only the lock
	 * with the locked drawable and re-arms auto-hide. Unlocking shows the controls, swaps the
	 * drawable and sends message 1.
	 */
	private void toggleLock() {
		PlayerState.setPlaying(!PlayerState.getPlaying());
		if (PlayerState.getPlaying()) {
			hideAllControls();
			bigLockView
					.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_viliage);
			bigLockView.setVisibility(View.VISIBLE);
			scheduleAutoHide();
		} else {
			showControls();
			bigLockView
					.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_uneven);
			bigLockView.setVisibility(View.VISIBLE);
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * There are three paths. Without a keyword it shows a toast. While loading with an error
	 * message set, it sends "tui". Otherwise it sends the current Tv. Both sends pass the seek-bar
	 * seconds since programme start.
	 */
	private void pushToTv() {
		if (PlayerState.getSearchKeyword() == null
				|| PlayerState.getSearchKeyword().equals(""))
			Toast.makeText(getActivity(), "请连接机顶盒", Toast.LENGTH_SHORT).show();
		else if (PlayerState.getLoading() && PlayerState.getErrorMessage() != null)
			ScreenCastManager.getInstance(getActivity()).sendAsync(
					"tui", null, null, null, bigSeekBar.getProgress());
		else {
			Tv tv = PlayerState.getCurrentTv();
			if (tv != null)
				ScreenCastManager.getInstance(getActivity()).sendAsync(
						"Tv", tv, null, null, bigSeekBar.getProgress());
		}
	}

	/**
	 * Multicast is started before the request is sent. Pulling needs a keyword just as pushing
	 * does.
	 */
	private void pullFromTv() {
		if (PlayerState.getSearchKeyword() == null
				|| PlayerState.getSearchKeyword().equals(""))
			Toast.makeText(getActivity(), "请连接机顶盒", Toast.LENGTH_SHORT).show();
		else {
			ScreenCastManager.getInstance(getActivity()).startMulticast();
			ScreenCastManager.getInstance(getActivity()).sendAsync("RequestJilt", null, null, null, 0);
		}
	}

	/**
	 * Page index 3 to 0 map to super, high, standard and smooth. Any other value leaves the labels
	 * unchanged.
	 */
	private void updateDefinitionButtons() {
		if (PlayerState.getPageIndex() == 3) {
			highlightDefinition(hdmiText, sdText, hdvText, fluentText);
			definitionText.setText("超清");
		} else if (PlayerState.getPageIndex() == 2) {
			highlightDefinition(hdvText, sdText, hdmiText, fluentText);
			definitionText.setText("高清");
		} else if (PlayerState.getPageIndex() == 1) {
			highlightDefinition(sdText, hdvText, hdmiText, fluentText);
			definitionText.setText("标清");
		} else if (PlayerState.getPageIndex() == 0) {
			highlightDefinition(fluentText, hdvText, hdmiText, sdText);
			definitionText.setText("流畅");
		}
	}

	/**
	 * The first view gets the highlight colour and the other three grey, so callers pass all four
	 * labels to keep exactly one highlighted.
	 */
	private void highlightDefinition(TextView enableText,
			TextView disableText1, TextView disableText2, TextView disableText3) {
		enableText.setTextColor(getActivity().getResources().getColor(
				com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
		disableText1.setTextColor(getActivity().getResources().getColor(
				R.color.text_silverygrey));
		disableText2.setTextColor(getActivity().getResources().getColor(
				R.color.text_silverygrey));
		disableText3.setTextColor(getActivity().getResources().getColor(
				R.color.text_silverygrey));
	}

	private String buildShareTitle(String channelName, String programName) {
		return new ShareTextBuilder().buildShareText(getActivity(),
				1, channelName, programName);
	}

	/**
	 * An empty title or image link is replaced by a default before the popup is centred on the
	 * decor view.
	 */
	@SuppressLint("NewApi")
	private void showShareDialog(String title, String imageUrl) {
		if (TextUtils.isEmpty(title))
			title = "中央电视台";
		if (TextUtils.isEmpty(imageUrl)) {
			Log.i("share", "直播图片链接为空");
			imageUrl = "http://www.umeng.com/images/pic/banner_module_social.png";
		}
		SharePopupWindow popupWindow = new SharePopupWindow(getActivity(),
				title, imageUrl);
		popupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
				Gravity.CENTER, 0, 0);
	}

	/**
	 * Android calls this only when the activity handles orientation changes itself. Only a switch
	 * to landscape shows the guide.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			showGestureGuide();
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * The result goes to FavoriteAddListener, bound to this fragment.
	 */
	public void addFavorite(Tv tv) {
		CollectionApiImpl.getInstance(getActivity()).addTvCollection2(tv,
				5000, 5000,
				new FavoriteAddListener(this));
	}

	/**
	 * Gives the Tv a sequence one past the last collected Tv in the local list, or 1 when the list
	 * is empty; for example, last seq 7 gives 8. Then it caches the Tv.
	 */
	final void saveTvToList(Tv tv) {
		List<Tv> list = LocalDbManager.getInstance(getActivity())
				.getCollectTvs();
		if (list != null && list.size() > 0) {
			Tv tv0 = list.get(list.size() - 1);
			int nsequence = tv0.getSeq();
			nsequence++;
			tv.setSeq(nsequence);
		} else {
			tv.setSeq(1);
		}
		TvCollectionCache.getInstance(getActivity()).putTv(tv);
	}

	/**
	 * The result goes to FavoriteRemoveListener, bound to this fragment.
	 */
	public void removeFavorite(Tv tv) {
		CollectionApiImpl.getInstance(getActivity()).removeTvCollection(tv,
				5000, 5000,
				new FavoriteRemoveListener(this));
	}

	@Override
	public String getKey() {
		return null;
	}

	/**
	 * Every call refreshes the now/next text and the definition labels and closes the viewing
	 * record if it is older than 60 seconds. While playing, type 1 switches to live mode with
	 * playState 1 and the favorite icon, and type 3 stops the countdown. The other parameters are
	 * not read.
	 */
	@Override
	public void onFullInfo(boolean playing, int type, Tv tv, Epg epg,
			VOD vod, int position) {
		updateNowNext();
		updateDefinitionButtons();
		// 停止观看记录
		stopLiveCollection();
		if (playing) {
			if (type == 1) {
				playState = type;
				showLiveControls();
				fullscreenMode = true;
				Tv nowTv = PlayerState.getCurrentTv();
				if (nowTv != null) {
					if (TvCollectionCache.getInstance(getActivity()).containsTv(nowTv.getId())) {
						collectImage
								.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point);
					} else {
						collectImage
								.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point_night);
					}
				}
			} else if (type == 3) {
				if (timeUpdater != null) {
					timeUpdater.stopCountdown();
				}
			}
		}
	}

	/**
	 * This class calls only onFullScreenChanged2 and exitOnPlayStop.
	 */
	public static interface ControlListener {
		public void onFullScreenChanged2(boolean full);

		public void exitOnPlayStop();

		public void exitOnPlayError();

		public void onVodOrientationChanged(boolean full);
	}

	public void setControlListener(ControlListener controlListener) {
		this.controlListener = controlListener;
	}

	/**
	 * Undoes every registration made in onCreateView and stops the countdown before the base
	 * teardown.
	 */
	@Override
	public void onDestroy() {
		VodInfoNotifier.getInstance().unregisterObserver(this);
		ErrorNotifier.getInstance().unregisterObserver(this);
		PlayerEventNotifier.getInstance().unregisterObserver(this);
		if (timeUpdater != null) {
			timeUpdater.stopCountdown();
		}
		if (programManager != null && programListener != null) {
			programManager.removeListener(programListener);
		}
		if (epgManager != null && epgListener != null)
			epgManager.removeObserver(epgListener);
		if (liveManager != null && liveListener != null)
			liveManager.removeListener(liveListener);
		super.onDestroy();
	}

	@Override
	public void onItemRemoved(int type) {
	}

	@Override
	public void onPlaybackStarted() {
	}

	/**
	 * Any player state change while playState is 1 fetches nearby EPG again, so it fetches once
	 * per callback.
	 */
	@Override
	public void onState(FvMediaPlayer fvMediaPlayer, int state) {
		if (playState == 1) {
			Tv tv = PlayerState.getCurrentTv();
			if (tv != null) {
				loadEpgIfNeeded(tv);
			}
		}
	}

	/**
	 * Requires more than five channel items, so 6 items fetch and 5 do not.
	 */
	final void loadEpgIfNeeded(Tv tv) {
		List<DateAndWeekBean> items = PlayerState.getChannelItems();
		if (null != items && items.size() > 5) {
			loadNearbyEpg(tv);
		}
	}

	@Override
	public void onStop2() {
	}

	@Override
	public void onProgress(FvMediaPlayer fvMediaPlayer, int progress,
			int duration) {

	}

	@Override
	public void onVodInfo(boolean playing, int type, VOD vod, int position) {

	}

	/**
	 * Any orientation other than landscape counts as portrait.
	 */
	private boolean isLandscape() {
		int orientation = getResources().getConfiguration().orientation;
		switch (orientation) {
		case Configuration.ORIENTATION_LANDSCAPE:
			return true;
		case Configuration.ORIENTATION_PORTRAIT:
			return false;
		default:
			return false;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.onPageEnd(getClass());
	}

	/**
	 * Cancelling a java.util.Timer is final; a new timer comes only from startProgressTimer.
	 * Resetting epgRequestCount lets the next overrun reload the EPG.
	 */
	@Override
	public void onStop() {
		if (timeUpdater != null) {
			timeUpdater.stopCountdown();
		}
		if (progressTimer != null) {
			progressTimer.cancel();
		}
		epgRequestCount = 0;
		stopLiveCollection();
		super.onStop();
	}

	/**
	 * A non-empty message replaces the channel title; an empty one leaves the title as it is.
	 */
	@Override
	public void onError(int error, String msg) {
		if (!TextUtils.isEmpty(msg)) {
			titleText.setText(msg);
		}
	}

	/**
	 * Reuses a record that stopLiveCollection left open because it was too short, overwriting its
	 * channel name, service id and start time.
	 */
	private void startLiveCollection(Tv tv) {
		Log.i("caiji", "开始采集直播tv信息   ：" + tv);
		watchStartTime = TimeUtils.getCorrectedTime();
		String startTime = String.valueOf(DateFormat.format(
				"yyyy-MM-dd HH:mm:ss", watchStartTime));
		if (liveAction == null) {
			liveAction = new LiveActionBean();
		}
		liveAction.setCHNAME(tv.getName());
		liveAction.setSID(String.valueOf(tv.getsID()));
		liveAction.setSWT(startTime);
		GatherUtils.getInstance(getActivity()).cacheLiveGather(liveAction);
	}

	/**
	 * Length is end minus start, both parsed as HH:mm, in seconds: 20:00 to 20:45 gives "2700".
	 * The start is turned into a full date-time string. Only an open record is updated and
	 * re-cached.
	 */
	private void collectEpgInfo(Epg epg) {
		Log.i("caiji", "开始采集直播对应epg信息   ：" + epg);
		long endTime = TimeUtils.parseTimeMillis(epg.getEndTime(), "HH:mm");
		long startTime = TimeUtils.parseTimeMillis(epg.getStartTime(), "HH:mm");
		long durationTime = endTime - startTime;
		if (durationTime != 0)
			durationText = String.valueOf(durationTime / 1000);
		String startTimeEpg = TimeUtils.convertDateFormat(epg.getStartTime(),
				"HH:mm", "yyyy-MM-dd HH:mm:ss");
		if (null != liveAction) {
			liveAction.setEVENTNAME(epg.getEventName());
			liveAction.setED(durationText);
			liveAction.setEST(startTimeEpg);
			GatherUtils.getInstance(getActivity()).cacheLiveGather(liveAction);
		}
	}

	/**
	 * Watch time is in whole seconds. A record is ended only above 60: 61 seconds ends it, 60
	 * keeps it open for the next startLiveCollection.
	 */
	private void stopLiveCollection() {
		int currentWatchTime = (int) ((TimeUtils.getCorrectedTime() - watchStartTime) / 1000);
		Log.i("caiji", "结束采集直播信息的观看时间   ：" + currentWatchTime);
		// 观看时间超过1分钟才去采集记录
		if (currentWatchTime > 60) {
			if (liveAction != null) {
				liveAction.setDURATION(currentWatchTime);
				Log.i("caiji", "结束采集直播信息   ：" + liveAction);
				GatherUtils.getInstance(getActivity()).endLiveGather(
						liveAction);
				liveAction = null;
			}
		}
	}

	/**
	 * Requests 2 entries for the Tv; EpgFetchListener, bound to this fragment, receives them.
	 */
	private void loadNearbyEpg(Tv tv) {
		Log.i("YG", "2条epg节目    onLoaded  下载当前后续2条epg");
		EpgApiImpl.getInstance(getActivity()).getEpgs(tv, 2,
				5000, 5000,
				new EpgFetchListener(this));
	}

	/**
	 * TimeShiftSeekListener, bound to this fragment, handles seek-bar drags.
	 */
	public void setupSeekBar(View root) {
		bigSeekBar.setOnSeekBarChangeListener(new TimeShiftSeekListener(this));
	}

	/**
	 * Authorizes timeshift with progress minus startTimeInt, so progress 900 with startTimeInt 600
	 * passes 300, then moves the bar to progress.
	 */
	void seekToProgram(Tv tv, int progress, int startTimeInt) {
		PlaybackAuthorizer.getInstance(getActivity()).authorizeTimeshift(true,
				tv, progress - startTimeInt);
		bigSeekBar.setProgress(progress);
	}

	/**
	 * Moves the bar and shows a toast from a string resource, without any authorization call.
	 */
	void showSeekProgress(int progress) {
		bigSeekBar.setProgress(progress);
		ToastUtils.showToast(
				getActivity(),
				getResources().getString(
						com.baidu.navisdk.R.string.nsdk_string_od_alert_map_data_download));
	}

	/**
	 * The task first runs at once and then every 1000 ms on the Timer's own thread, not the main
	 * thread.
	 */
	public void startProgressTimer() {
		progressTimer = new Timer();
		progressTimer.schedule(new TimeShiftTimerTask(this), 0L,
				1000L);
	}

	/**
	 * The delay before message 12 arrives is chosen by HandlerDelayer.
	 */
	public void scheduleAutoHide() {
		HandlerDelayer.getInstance(getActivity()).sendDelayedMessage(handler,
				12);
	}

	/**
	 * The next-programme line shows whatever PlayerState.getPlayUrl holds.
	 */
	void updateNowNext() {
		nowPlayingText.setText(PlayerState.getProgramName());
		nextPlayingText.setText(PlayerState.getPlayUrl());
	}
}
