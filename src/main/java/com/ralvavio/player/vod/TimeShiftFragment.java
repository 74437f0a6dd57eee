/*
 * Drives the controls of a time-shift player whose seek bar covers the last 14400 seconds: top and
 * bottom bars, definition choice, favorites, sharing, screen-cast actions and a viewing-time
 * record. onCreateView injects the views, wires the listeners, starts a one-second timer and
 * registers with six notifier singletons, whose events reach the listener methods below; onDestroy
 * removes those registrations. Seek bar progress p stands for the moment now minus 14400 seconds
 * plus p. Seeks are posted to the handler as delayed messages, and playTimeShift turns a progress
 * value into a shifted play link. Most display and playback state is read from and written to the
 * static PlayerState; controlsShown, fullScreen and the collection timestamps are kept in fields
 * here.
 */
package com.ralvavio.player.vod;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.ralvavio.formwork.content.FavoriteChannelManager;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.ui.SharePopupWindow;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.lifecycle.ShareTextBuilder;
import com.ralvavio.formwork.net.impl.CollectionApiImpl;
import com.ralvavio.newgatherinformation.bean.TimeShiftingActionEntity;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.auth.GestureGuidePrefs;
import com.ralvavio.player.auth.HandlerDelayer;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.ScreenCastManager;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.player.control.ErrorListener;
import com.ralvavio.player.control.ErrorNotifier;
import com.ralvavio.player.control.KeyListener;
import com.ralvavio.player.control.KeyNotifier;
import com.ralvavio.player.control.ModeListener;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.player.control.PlaybackStateNotifier;
import com.ralvavio.player.control.PlayerEventListener;
import com.ralvavio.player.control.PlayerEventNotifier;
import com.ralvavio.player.control.RemovalNotifier;
import com.ralvavio.player.control.TextNotifier;
import com.ralvavio.player.control.TouchListener;
import com.ralvavio.player.control.TouchNotifier;
import com.ralvavio.player.control.VodInfoListener;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.player.d.PlaylistParser;
import com.ralvavio.player.state.Menu2;
import com.ralvavio.utils.GatherUtils;
import com.ralvavio.utils.LocalDbManager;
import com.ralvavio.utils.TvCollectionCache;
import com.ralvavio.view.ToastUtils;
import com.umeng.socialize.controller.UMServiceFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

/**
 * Implements six notifier listener interfaces; it must stay registered with each matching notifier
 * between onCreateView and onDestroy, or the callbacks below are never called.
 */
public class TimeShiftFragment extends Fragment implements View.OnClickListener,
		ErrorListener, ModeListener, KeyListener, TouchListener,
		VodInfoListener, PlayerEventListener {
	/**
	 * Passed to HandlerDelayer both to post and to cancel the auto-hide message, so scheduleHide
	 * and cancelHide must use the same value.
	 */
	private static final int AUTO_HIDE_INTERVAL = 12;
	public static final String TAG = "TGH";
	
	@ViewInject(R.id.container_time_shift)
	private RelativeLayout containerLayout;
	@ViewInject(R.id.time_shift_topRelativeLayout)
	private RelativeLayout topLayout;
	@ViewInject(R.id.time_shift_titleTextView)
	private TextView titleText;
	@ViewInject(R.id.time_shift_bottomRelativeLayout)
	private LinearLayout bottomLayout;
	@ViewInject(R.id.time_shift_now_playing_name_textview)
	private TextView nowPlayingText;
	@ViewInject(R.id.time_shift_next_playing_name_textview)
	private TextView nextPlayingText;
	@ViewInject(R.id.time_shift_bigCurrentChronometer)
	private TextView currentTimeText;
	@ViewInject(R.id.time_shift_bigTotalChronometer)
	private TextView totalTimeText;
	@ViewInject(R.id.time_shift_timenow)
	private TextView timeNowText;
	@ViewInject(R.id.time_shift_bigSeekBar)
	SeekBar seekBar;
	@ViewInject(R.id.time_shift_bigPlayerImageButton)
	private ImageButton playButton;

	@ViewInject(R.id.time_shift_collect_and_share)
	private ImageView collectAndShareImage;
	@ViewInject(R.id.time_shift_more_linearLayout)
	private LinearLayout moreLayout;
	@ViewInject(R.id.time_shift_more_collect_relativeLayout)
	private RelativeLayout collectLayout;
	@ViewInject(R.id.time_shift_more_collect_imageview)
	ImageView collectImage;
	@ViewInject(R.id.time_shift_more_add_textview)
	TextView addText;

	@ViewInject(R.id.time_shift_more_share_relativeLayout)
	private RelativeLayout shareLayout;

	@ViewInject(R.id.time_shift_big_FullscreenImageButton)
	private ImageButton bigFullscreenButton;
	@ViewInject(R.id.time_shift_FullscreenImageButton)
	private ImageButton fullscreenButton;
	@ViewInject(R.id.time_shift_playerBackImageButton)
	private ImageButton backButton;
	@ViewInject(R.id.time_shift_big_lock)
	private ImageView lockImage;
	@ViewInject(R.id.gesture_guide_frameLayout)
	private FrameLayout gestureGuideLayout;

	@ViewInject(R.id.time_shift_definitionImageButton)
	private TextView definitionText;
	@ViewInject(R.id.time_shift_video_type_relativelayout)
	private RelativeLayout videoTypeLayout;
	@ViewInject(R.id.time_shift_hdv_modes_textview)
	private TextView hdvModesText;
	@ViewInject(R.id.time_shift_sd_modes_textview)
	private TextView sdModesText;
	@ViewInject(R.id.time_shift_fluent_modes_textview)
	private TextView fluentModesText;
	@ViewInject(R.id.time_shift_hdmi_textview)
	private TextView hdmiText;
	@ViewInject(R.id.time_shift_selchannel)
	private TextView channelSelectText;
	@ViewInject(R.id.time_shift_items)
	private TextView itemsText;
	@ViewInject(R.id.time_shift_interaction)
	private TextView interactionText;
	@ViewInject(R.id.interaction_right_tuiping)
	private ImageView tuipingImage;
	@ViewInject(R.id.interaction_right_yaokong)
	private ImageView yaokongImage;
	@ViewInject(R.id.interaction_right_laping)
	private ImageView lapingImage;

	@ViewInject(R.id.time_shift_player_ff_or_back_relativelayout)
	RelativeLayout ffOrBackLayout;
	@ViewInject(R.id.time_shift_player_ff_or_back_add_textview)
	private TextView ffOrBackAddText;
	@ViewInject(R.id.time_shift_player_ff_or_back_time_textview)
	private TextView ffOrBackTimeText;
	/**
	 * Text view shown in popupWindow above the seek thumb while dragging; both are created in
	 * initTimePopup.
	 */
	private TextView popupText;
	private PopupWindow popupWindow;

	/**
	 * Extra vertical gap in pixels between the seek bar and the popup, set to 60 in initTimePopup.
	 */
	private int popupOffset;
	/**
	 * Created lazily by updateTimeLabels, so it is null until the first clock tick.
	 */
	public SimpleDateFormat hourMinuteFormat;
	private String shareTitle;
	private String shareImageLink;
	/**
	 * Favorites manager; initStatusListener adds statusListener to it, and onDestroy removes it.
	 */
	private FavoriteChannelManager statusManager;
	private FavoriteChannelManager.FavoriteChannelListener statusListener;
	/**
	 * Seek bar width divided by its max, refreshed in onState; it stays 0 until the first player
	 * state event, and then the popup x offset loses its progress term.
	 */
	private float pixelsPerProgress;
	/**
	 * Receives back and full-screen changes; while it is null, onBackClicked and toggleFullScreen
	 * change no layout.
	 */
	private TimeShiftCallback callback;
	public SimpleDateFormat hourMinuteSecondFormat;
	/**
	 * Flipped only in toggleControls, and read only there to choose between hiding and showing.
	 */
	boolean controlsShown = false;
	private boolean fullScreen = false;
	/**
	 * Set when the share dialog opens; resumeShare consumes it once when the fragment resumes
	 * after the dialog.
	 */
	private boolean shareRequested = false;
	private boolean interactionShown = false;
	private Menu2 currentDefinition = null;
	private List<Menu2> definitionList = null;
	/**
	 * Progress at the first key seek; updateSeekPreview shows the distance from it as the jump
	 * size.
	 */
	int seekStartProgress = 0;
	/**
	 * Index into definitionList of the chosen stream; loadDefinition overwrites this default from
	 * PlayerState.
	 */
	private int definitionIndex = 3;
	/**
	 * Full date-time pattern; callers keep only the time part by splitting on the space.
	 */
	final SimpleDateFormat timeFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
	String programStart = null;
	String programEnd = null;
	/**
	 * PlayerHandler receives the what values 1, 4 and 5 posted in this class.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new PlayerHandler(this);
	/**
	 * Cleared at the first key seek so that seekStartProgress is captured only once.
	 */
	boolean firstSeek = true;
	
	// 数据采集
	private TimeShiftingActionEntity timeShiftEntity=null;
	/**
	 * Corrected wall-clock time when startCollect last ran; endCollect measures the viewing span
	 * from it.
	 */
	private long startTime=0;
	/**
	 * Non-zero only while a pause is being timed; togglePlayback sets and clears it.
	 */
	private long pauseStartTime=0;
	/**
	 * Total paused milliseconds, which endCollect subtracts from the viewing span.
	 */
	private long pausedDuration=0;
	/**
	 * Cancelled in onDestroy; startClock replaces it without cancelling any earlier timer.
	 */
	private Timer clockTimer;
	/**
	 * The order matters: injection fills the view fields, and only then can listeners, the seek
	 * bar, the collect icon and the popup use them. The notifiers are joined last, after the views
	 * are ready.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.time_shift_player_control,
				container, false);
		ViewUtils.inject(this, v);
		initListeners(v);
		initStatusListener();
		initSeekBar(v);
		startClock();
		scheduleHide();
		Tv tv = PlayerState.getCurrentTv();
		updateCollectIcon(tv);
		registerListeners();
		initTimePopup(inflater, container);
		UMServiceFactory.getUMSocialService("com.umeng.share");
		loadDefinition();
		return v;
	}

	/**
	 * Joins the six notifiers that onDestroy leaves again; adding a notifier here needs a matching
	 * unregister there.
	 */
	private void registerListeners() {
		PlayerEventNotifier.getInstance().registerObserver(this);
		VodInfoNotifier.getInstance().registerObserver(this);
		KeyNotifier.getInstance().registerObserver(this);
		ErrorNotifier.getInstance().registerObserver(this);
		TouchNotifier.getInstance().registerObserver(this);
		ModeNotifier.getInstance().registerObserver(this);
	}

	/**
	 * Touches on the container, top bar and bottom bar go to three different helper listeners
	 * built with this fragment.
	 */
	@SuppressLint("ClickableViewAccessibility")
	private void initListeners(View v) {
		// initTimeShiftMode may show controls at once, so the click listeners are set before it.
		setClickListeners();
		initTimeShiftMode();
		containerLayout.setOnTouchListener(new ControlsTouchListener2(this));
		topLayout.setOnTouchListener(new GestureTouchListener(this));
		bottomLayout.setOnTouchListener(new OverlayTouchListener(this));
	}

	private void setClickListeners() {
		itemsText.setOnClickListener(this);
		channelSelectText.setOnClickListener(this);
		backButton.setOnClickListener(this);
		interactionText.setOnClickListener(this);
		definitionText.setOnClickListener(this);
		collectAndShareImage.setOnClickListener(this);
		hdvModesText.setOnClickListener(this);
		sdModesText.setOnClickListener(this);
		bigFullscreenButton.setOnClickListener(this);
		fullscreenButton.setOnClickListener(this);
		collectLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);
		lockImage.setOnClickListener(this);
		playButton.setOnClickListener(this);
		tuipingImage.setOnClickListener(this);
		yaokongImage.setOnClickListener(this);
		lapingImage.setOnClickListener(this);
		hdmiText.setOnClickListener(this);
		fluentModesText.setOnClickListener(this);
	}

	/**
	 * With seeking disabled the full control set is shown straight away. With seeking enabled it
	 * is shown only when PlayerState already reports full screen, and then fullScreen is synced to
	 * true.
	 */
	private void initTimeShiftMode() {
		if (!PlayerState.getSeekEnabled()) {
			showAllControls();
		} else if (PlayerState.getFullScreen()) {
			showAllControls();
			fullScreen = true;
			Log.i(TAG, "时移 初次进入   是小屏");
		}
	}
	/**
	 * Only when PlayerState is muted and the playing flag is clear do taps show or hide the
	 * panels; in any other case a tap only toggles the lock icon. hideControls sets muted to true,
	 * so once the panels are hidden the next tap takes the first branch again.
	 */
	final void toggleControls() {
		if (PlayerState.getMuted() && !PlayerState.getPlaying()) {
			controlsShown = !controlsShown;
			if (controlsShown) {
				// Before hiding, three panel states are broadcast in this order so that observers
				// close their own panels.
				requestPanelsOff();// 控制端消失
				hideControls();
			} else {
				showControls();
				scheduleHide();
			}
		} else {
			toggleLockIcon();
		}
	}

	/**
	 * Sends the states -1, -2 and -6 to PlaybackStateNotifier observers in that order.
	 */
	private void requestPanelsOff() {
		PlaybackStateNotifier.getInstance().notifyState(-1);
		PlaybackStateNotifier.getInstance().notifyState(-2);
		PlaybackStateNotifier.getInstance().notifyState(-6);
	}

	/**
	 * A visible lock is hidden. A hidden one is shown only in landscape, and the auto-hide is then
	 * rescheduled so it disappears again.
	 */
	private void toggleLockIcon() {
		if (lockImage.getVisibility() == View.VISIBLE) {
			lockImage.setVisibility(View.GONE);
		} else if (lockImage.getVisibility() != View.VISIBLE) {
			if (!isLandscape()) {
				lockImage.setVisibility(View.GONE);
			} else {
				lockImage.setVisibility(View.VISIBLE);
			}
			scheduleHide();
		}
	}

	/**
	 * Finger down cancels the pending auto-hide and finger up schedules a new one, so the controls
	 * stay up while the user touches them.
	 */
	void handleTouch(MotionEvent e) {
		if (MotionEvent.ACTION_UP == e.getAction()) {
			scheduleHide();
		} else if (e.getAction() == MotionEvent.ACTION_DOWN) {
			cancelHide();
		}
	}

	/**
	 * The popup is created once with wrap-content size; showPopup and updatePopup reuse it, and
	 * recreate it if it is null.
	 */
	private void initTimePopup(LayoutInflater inflater, ViewGroup container) {
		popupText = (TextView) inflater.inflate(R.layout.video_show_time,
				container, false);
		popupWindow = new PopupWindow(popupText, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupOffset = 60;
	}

	/**
	 * Pending work runs before super.onResume: the deferred authorization, a new collection record
	 * for the current channel, refreshed titles, any pending share, and the definition and
	 * favorite labels.
	 */
	@Override
	public void onResume() {
		resetLockOnResume();
		Tv tv = PlayerState.getCurrentTv();
		if(tv!=null){
			startCollect(tv);
		}
		refreshTitles();
		resumeShare();
		updateDefinitionSelection();
		updateCollectState();
		if(PlayerState.getCurrentEpg()!=null){
			collectProgram(PlayerState.getCurrentEpg());
		}
		super.onResume();
		Analytics.onPageStart(this.getClass());
	}

	/**
	 * A pending time check runs the time-shift authorization after login once; the flag is then
	 * cleared so later resumes skip it.
	 */
	private void resetLockOnResume() {
		if (PlayerState.getTimeChecked()) {
			PlaybackAuthorizer.getInstance(getActivity()).authorizeTimeshiftAfterLogin();
			PlayerState.setTimeChecked(false);
		}
	}

	/**
	 * The third line shows the PlayerState play URL, which updateProgramInfo fills with the name
	 * of the next program.
	 */
	private void refreshTitles() {
		titleText.setText(PlayerState.getChannelName());
		nowPlayingText.setText(PlayerState.getProgramName());
		nextPlayingText.setText(PlayerState.getPlayUrl());
	}

	/**
	 * Runs once per share: the flag is cleared before mode 2 is broadcast and message 1 is sent.
	 */
	private void resumeShare() {
		if (shareRequested) {
			shareRequested = false;
			ModeNotifier.getInstance().notifyMode(2);
			handler.sendEmptyMessage(1);
		}
	}
	public void scheduleHide() {
		HandlerDelayer.getInstance(getActivity()).sendDelayedMessage(handler,
				AUTO_HIDE_INTERVAL);
	}

	public void cancelHide() {
		HandlerDelayer.getInstance(getActivity()).removePendingMessages(
				handler, AUTO_HIDE_INTERVAL);
	}

	/**
	 * In landscape this toggles: a visible bottom bar is hidden through hideControls, otherwise
	 * the bottom bar, lock and interaction buttons appear. In portrait only the large full-screen
	 * button is shown. After either branch the top bar is made visible and state -2 is broadcast,
	 * so the top bar stays visible even after hideControls.
	 */
	public void showControls() {
		if (this.isLandscape()) {
			if (bottomLayout.getVisibility() == View.VISIBLE) {
				hideControls();
			} else {
				bottomLayout.setVisibility(View.VISIBLE);
				bigFullscreenButton.setVisibility(View.GONE);
				lockImage.setVisibility(View.VISIBLE);
				updateInteractionButtons();
			}
		} else {// 竖屏
			lockImage.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.GONE);
			bigFullscreenButton.setVisibility(View.VISIBLE);
			videoTypeLayout.setVisibility(View.GONE);
		}
		topLayout.setVisibility(View.VISIBLE);
		PlaybackStateNotifier.getInstance().notifyState(-2);
	}

	/**
	 * Besides hiding every panel and the popup, this sets the muted flag that toggleControls
	 * checks.
	 */
	public void hideControls() {// 隐藏相应的控制器
		topLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
		videoTypeLayout.setVisibility(View.GONE);
		bigFullscreenButton.setVisibility(View.GONE);
		lockImage.setVisibility(View.GONE);
		moreLayout.setVisibility(View.GONE);
		gestureGuideLayout.setVisibility(View.GONE);
		tuipingImage.setVisibility(View.GONE);
		yaokongImage.setVisibility(View.GONE);
		lapingImage.setVisibility(View.GONE);
		PlayerState.setMuted(true);
		dismissPopup();
	}

	/**
	 * Lets the host sync the flag used by onBackClicked and toggleFullScreen without firing the
	 * callback.
	 */
	public void setFullScreen(boolean f) {
		this.fullScreen = f;
	}

	private void hideInteraction() {
		interactionText.setVisibility(View.GONE);
	}

	/**
	 * The small-screen layout: only the large full-screen button stays visible, and states -1 and
	 * -2 are broadcast to close other panels.
	 */
	public void hideAllControls() {
		collectAndShareImage.setVisibility(View.GONE);
		channelSelectText.setVisibility(View.GONE);
		itemsText.setVisibility(View.GONE);
		interactionText.setVisibility(View.GONE);
		timeNowText.setVisibility(View.GONE);
		lockImage.setVisibility(View.GONE);
		moreLayout.setVisibility(View.GONE);
		bigFullscreenButton.setVisibility(View.VISIBLE);
		gestureGuideLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
		tuipingImage.setVisibility(View.GONE);
		yaokongImage.setVisibility(View.GONE);
		lapingImage.setVisibility(View.GONE);
		PlaybackStateNotifier.getInstance().notifyState(-1);
		PlaybackStateNotifier.getInstance().notifyState(-2);
		ffOrBackLayout.setVisibility(View.GONE);
	}

	/**
	 * The full-screen layout. The top and bottom bars come back only while PlayerState's playing
	 * flag is clear, and an auto-hide is scheduled at once.
	 */
	public void showAllControls() {
		collectAndShareImage.setVisibility(View.VISIBLE);
		channelSelectText.setVisibility(View.VISIBLE);
		itemsText.setVisibility(View.VISIBLE);
		lockImage.setVisibility(View.VISIBLE);
		timeNowText.setVisibility(View.VISIBLE);
		hideInteraction();
		bigFullscreenButton.setVisibility(View.GONE);
		fullscreenButton.setVisibility(View.VISIBLE);
		definitionText.setVisibility(View.VISIBLE);
		if (!PlayerState.getPlaying()) {
			bottomLayout.setVisibility(View.VISIBLE);
			topLayout.setVisibility(View.VISIBLE);
		}
		scheduleHide();
		updateInteractionButtons();
		updateDefinitionButton();
	}

	/**
	 * The definition button is visible only when PlaylistParser.streams has at least one entry; a
	 * null list hides it.
	 */
	private void updateDefinitionButton() {
		definitionList = PlaylistParser.streams;
		if (definitionList != null && definitionList.size() > 0) {
			definitionText.setVisibility(View.VISIBLE);
		} else {
			definitionText.setVisibility(View.GONE);
		}
	}

	/**
	 * The three screen-cast buttons are visible only when PlayerState has a non-empty search
	 * keyword, the same condition sendTuiping and sendLaping check before sending.
	 */
	private void updateInteractionButtons() {
		if (!TextUtils.isEmpty(PlayerState.getSearchKeyword())) {
			tuipingImage.setVisibility(View.VISIBLE);
			yaokongImage.setVisibility(View.VISIBLE);
			lapingImage.setVisibility(View.VISIBLE);
		} else {
			tuipingImage.setVisibility(View.GONE);
			yaokongImage.setVisibility(View.GONE);
			lapingImage.setVisibility(View.GONE);
		}
	}

	/**
	 * The guide is shown only on the first landscape switch while the preference reports no check;
	 * that call sets the preference, so later switches hide the guide.
	 */
	private void updateGestureGuide() {
		if (!GestureGuidePrefs.getInstance(getActivity()).isNeedCheck()) {
			GestureGuidePrefs.getInstance(getActivity()).setNeedCheck(true);
			gestureGuideLayout.setVisibility(View.VISIBLE);
		} else {
			gestureGuideLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Dispatches by view id; ids without a case, including the remote-control image, do nothing
	 * here.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.time_shift_playerBackImageButton:
			onBackClicked();
			break;
		case R.id.time_shift_collect_and_share:
			toggleMore();
			break;
		case R.id.time_shift_selchannel:
			// The two source buttons use mirrored arguments: channel select broadcasts state 1 and
			// removal 2, items broadcasts state 2 and removal 1.
			switchSource(2, 1);
			break;
		case R.id.time_shift_items:
			switchSource(1, 2);
			break;
		case R.id.time_shift_interaction:
			toggleInteraction();
			break;
		case R.id.time_shift_hdv_modes_textview:
			selectHighDefinition();
			break;
		case R.id.time_shift_sd_modes_textview:
			selectStandardDefinition();
			break;
		case R.id.time_shift_more_collect_relativeLayout:
			toggleCollect();
			break;
		case R.id.time_shift_more_share_relativeLayout:
			shareProgram();
			break;
		case R.id.time_shift_big_lock:
			toggleLock();
			break;
		case R.id.time_shift_big_FullscreenImageButton:
		case R.id.time_shift_FullscreenImageButton:
			toggleFullScreen();
			break;
		case R.id.time_shift_hdmi_textview:
			selectSuperDefinition();
			break;
		case R.id.time_shift_fluent_modes_textview:
			selectFluentDefinition();
			break;
		case R.id.interaction_right_tuiping:
			sendTuiping();
			break;
		case R.id.interaction_right_laping:
			sendLaping();
			break;
		case R.id.time_shift_bigPlayerImageButton:
			togglePlayback();
			break;
		case R.id.time_shift_definitionImageButton:
			toggleDefinitionMenu();
			break;
		}
	}

	/**
	 * The state is broadcast first, then the controls are hidden, then removal is signalled, so
	 * observers see the state before the removal.
	 */
	private void switchSource(int channel, int state) {
		PlaybackStateNotifier.getInstance().notifyState(state);
		hideControls();
		RemovalNotifier.getInstance().notifyRemoval(channel);
	}

	/**
	 * With seeking enabled and full screen on, back first leaves full screen and restores the
	 * small layout. In every other case it asks the callback to go back. Without a callback
	 * nothing happens.
	 */
	private void onBackClicked() {
		if (callback != null) {
			if (PlayerState.getSeekEnabled()) {
				if (fullScreen) {
					callback.onFullScreenChanged(false);
					fullScreen = false;
					hideAllControls();
				} else {
					callback.onBack2();
				}
			} else {
				callback.onBack2();
			}
		}
	}

	/**
	 * Flipping to true broadcasts state 8 and hides the controls, and the flag is set back to
	 * false in the same branch.
	 */
	private void toggleInteraction() {
		interactionShown = !interactionShown;
		if (interactionShown) {
			PlaybackStateNotifier.getInstance().notifyState(8);
			interactionShown = false;
			hideControls();
		} else {
			PlaybackStateNotifier.getInstance().notifyState(-8);
		}
	}
	/**
	 * The number of streams decides which options appear: 4 shows all four, 3 hides the top
	 * option, 2 keeps standard and fluent, 1 keeps only fluent, and 0 keeps the menu hidden. A
	 * second call while the menu is open only closes it.
	 */
	private void toggleDefinitionMenu() {
		definitionList = PlaylistParser.streams;
		if (videoTypeLayout.getVisibility() == View.GONE) {
			if (definitionList != null && definitionList.size() > 0) {
				int defSize = definitionList.size();
				Log.i("YG", "时移多码率的个数   ：" + defSize);
				if (defSize == 3) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiText.setVisibility(View.GONE);
					hdvModesText.setVisibility(View.VISIBLE);
					sdModesText.setVisibility(View.VISIBLE);
					fluentModesText.setVisibility(View.VISIBLE);
				} else if (defSize == 2) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiText.setVisibility(View.GONE);
					hdvModesText.setVisibility(View.GONE);
					sdModesText.setVisibility(View.VISIBLE);
					fluentModesText.setVisibility(View.VISIBLE);
				} else if (defSize==1) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiText.setVisibility(View.GONE);
					hdvModesText.setVisibility(View.GONE);
					sdModesText.setVisibility(View.GONE);
					fluentModesText.setVisibility(View.VISIBLE);
				} else if (defSize==0) {
					videoTypeLayout.setVisibility(View.GONE);
				} else if (defSize==4) {
					videoTypeLayout.setVisibility(View.VISIBLE);
					hdmiText.setVisibility(View.VISIBLE);
					hdvModesText.setVisibility(View.VISIBLE);
					sdModesText.setVisibility(View.VISIBLE);
					fluentModesText.setVisibility(View.VISIBLE);
				}
			}
		} else {
			videoTypeLayout.setVisibility(View.GONE);
		}

	}

	/**
	 * Opens or closes the collect-and-share panel.
	 */
	private void toggleMore() {
		if (moreLayout.getVisibility() == View.GONE) {
			moreLayout.setVisibility(View.VISIBLE);
		} else {
			moreLayout.setVisibility(View.GONE);
		}

	}

	/**
	 * The streams are ordered best first, so this option is index 1 of four or index 0 of three.
	 * With any other size, currentDefinition and definitionIndex keep their earlier values. A
	 * switch happens only when the chosen stream id differs from PlayerState's page index; the
	 * current seek progress is then saved as page size, and a non-numeric URL is sent as text
	 * event 3.
	 */
	private void selectHighDefinition() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionText.setText("高清");
		highlightDefinition(hdvModesText, sdModesText, hdmiText,
				fluentModesText);
		if (definitionList != null) {
			if (definitionList.size() == 4) {
				currentDefinition = definitionList.get(1);
				definitionIndex = 1;
			} else if (definitionList.size() == 3) {
				currentDefinition = definitionList.get(0);
				definitionIndex = 0;
			}
			if (isDefinitionChanged(definitionIndex)) {
				PlayerState.setPageIndex(definitionList.get(definitionIndex)
						.getId());
				PlayerState.setPageSize(seekBar.getProgress());
				if (currentDefinition != null
						&& !TextUtils.isDigitsOnly(currentDefinition.getUrl())) {
					TextNotifier.getInstance().notifyText(true,
							3, currentDefinition.getUrl());
				}
			}

		}
	}
	/**
	 * Maps to index 2 of four, 1 of three or 0 of two, and otherwise switches in the same way as
	 * selectHighDefinition.
	 */
	private void selectStandardDefinition() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionText.setText("标清");
		highlightDefinition(sdModesText, hdvModesText, hdmiText,
				fluentModesText);
		if (definitionList != null) {
			if (definitionList.size() == 4) {
				currentDefinition = definitionList.get(2);
				definitionIndex = 2;
			} else if (definitionList.size() == 3) {
				currentDefinition = definitionList.get(1);
				definitionIndex = 1;
			} else if (definitionList.size() == 2) {
				currentDefinition = definitionList.get(0);
				definitionIndex = 0;
			}
			if (isDefinitionChanged(definitionIndex)) {
				PlayerState.setPageIndex(definitionList.get(definitionIndex)
						.getId());
				PlayerState.setPageSize(seekBar.getProgress());
				if (currentDefinition != null
						&& !TextUtils.isDigitsOnly(currentDefinition.getUrl())) {
					TextNotifier.getInstance().notifyText(true,
							3, currentDefinition.getUrl());
				}
			}

		}
	}

	/**
	 * Exists only with four streams, at index 0; with fewer streams definitionIndex keeps its
	 * earlier value.
	 */
	private void selectSuperDefinition() {
		videoTypeLayout.setVisibility(View.GONE);
		definitionText.setText("超清");
		highlightDefinition(hdmiText, hdvModesText, sdModesText,
				fluentModesText);
		if (definitionList != null) {
			if (definitionList.size() == 4) {
				currentDefinition = definitionList.get(0);
				definitionIndex = 0;
			}
			if (isDefinitionChanged(definitionIndex)) {
				PlayerState.setPageIndex(definitionList.get(definitionIndex)
						.getId());
				PlayerState.setPageSize(seekBar.getProgress());
				if (currentDefinition != null
						&& !TextUtils.isDigitsOnly(currentDefinition.getUrl())) {
					TextNotifier.getInstance().notifyText(true,
							3, currentDefinition.getUrl());
				}
			}

		}
	}
	/**
	 * 流畅
	 */
	private void selectFluentDefinition() {
		// Fluent is always the last stream: index 3, 2, 1 or 0 for four, three, two or one
		// streams.
		videoTypeLayout.setVisibility(View.GONE);
		definitionText.setText("流畅");
		highlightDefinition(fluentModesText, hdmiText, sdModesText,
				hdvModesText);
		if (definitionList != null) {
			if (definitionList.size() == 4) {
				currentDefinition = definitionList.get(3);
				definitionIndex = 3;
			} else if (definitionList.size() == 3) {
				currentDefinition = definitionList.get(2);
				definitionIndex = 2;
			} else if (definitionList.size() == 2) {
				currentDefinition = definitionList.get(1);
				definitionIndex = 1;
			} else if (definitionList.size() == 1) {
				currentDefinition = definitionList.get(0);
				definitionIndex = 0;
			}
			if (isDefinitionChanged(definitionIndex)) {
				PlayerState.setPageIndex(definitionList.get(definitionIndex)
						.getId());
				PlayerState.setPageSize(seekBar.getProgress());
				if (currentDefinition != null
						&& !TextUtils.isDigitsOnly(currentDefinition.getUrl())) {
					TextNotifier.getInstance().notifyText(true,
							3, currentDefinition.getUrl());
				}
			}

		}
	}
	/**
	 * Seeds definitionIndex from PlayerState when the view is created, before any option is
	 * picked.
	 */
	private void loadDefinition() {
		definitionIndex = PlayerState.getPageIndex();
	}

	/**
	 * Compares the stored page index with the id of the stream at the given index, not with the
	 * index itself; a null list counts as unchanged.
	 */
	private boolean isDefinitionChanged(int definitionIndex) {
		int pageIndex = PlayerState.getPageIndex();
		if (definitionList != null) {
			return pageIndex != definitionList.get(definitionIndex).getId();
		}
		return false;
	}

	/**
	 * The flag flips on every click, but the layout and callback change only when a callback is
	 * set and seeking is enabled.
	 */
	private void toggleFullScreen() {
		fullScreen = !fullScreen;
		if (callback != null && PlayerState.getSeekEnabled()) {
			if (fullScreen) {
				showAllControls();
				callback.onFullScreenChanged(true);
			} else {
				hideAllControls();
				callback.onFullScreenChanged(false);
			}
		}
	}

	/**
	 * Logged-in users toggle the favorite according to the local cache. The label changes at once,
	 * before the network call returns. Users who are not logged in get only a toast.
	 */
	private void toggleCollect() {
		LoginManager userManager = LoginManager.getInstance(getActivity());
		boolean isLogin = userManager.isUser();
		Tv tv = PlayerState.getCurrentTv();
		if (tv != null) {
			Log.i("YG", "当前的tv   ：" + tv);
			boolean isCollect = TvCollectionCache.getInstance(getActivity())
					.containsTv(tv.getId());
			if (isLogin) {
				if (isCollect) {
					removeFavorite(tv);
					addText.setText("添加");
				} else {
					addFavorite(tv);
					addText.setText("已添加");
				}
			} else {
				ToastUtils.showToast(getActivity(), getResources().getString(
						com.baidu.navisdk.R.string.nsdk_string_od_cancel_download));
			}
		}
	}

	/**
	 * Uses the channel name and program name when a channel is known, and fixed defaults
	 * otherwise. shareRequested lets onResume finish the share after the dialog closes.
	 */
	private void shareProgram() {
		Tv tv = PlayerState.getCurrentTv();
		if (tv != null) {
			shareTitle = buildShareTitle(tv.getName(),
					PlayerState.getProgramName());
			shareImageLink = tv.getImageLink();
		} else {
			shareTitle = "中央电视台";
			shareImageLink = "http://www.umeng.com/images/pic/banner_module_social.png";
		}
		showShareDialog(shareTitle, shareImageLink);
		shareRequested = true;
	}

	/**
	 * PlayerState's playing flag is used as the lock: setting it hides the controls and shows one
	 * lock drawable. Clearing it shows the controls and the other drawable, forces landscape, and
	 * sends message 1. The same flag blocks key seeks in onKey.
	 */
	private void toggleLock() {
		PlayerState.setPlaying(!PlayerState.getPlaying());
		if (PlayerState.getPlaying()) {
			hideControls();
			lockImage
					.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_viliage);
			lockImage.setVisibility(View.VISIBLE);
			scheduleHide();

		} else {
			showControls();
			lockImage
					.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_uneven);
			lockImage.setVisibility(View.VISIBLE);
			getActivity().setRequestedOrientation(
					ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			handler.sendEmptyMessage(1);

		}
	}

	/**
	 * Also times pauses for collection. In the first branch the current corrected time is stored;
	 * in the second, the span since that time is added to pausedDuration and the marker reset. For
	 * example, marks at 100000 ms and 130000 ms add 30000 ms.
	 */
	private void togglePlayback() {
		if (PlayerActivity.videoFragment.isPlayerPlaying()) {
			PlayerActivity.videoFragment.resumePlayer();
			playButton.setBackgroundResource(R.drawable.player_big_start_grey);
			pauseStartTime=TimeUtils.getCorrectedTime();
		} else {
			PlayerActivity.videoFragment.pausePlayer();
			playButton.setBackgroundResource(R.drawable.player_big_pause_grey);
			long endPause=TimeUtils.getCorrectedTime();
			if(pauseStartTime!=0){
				pausedDuration+=(endPause-pauseStartTime);
				pauseStartTime=0;
			}
		}
	}

	/**
	 * Needs a non-empty search keyword. When loading is off or there is no error message, a
	 * "TimeShift" request with the current channel and seek progress is sent, and only if a
	 * channel is set. Otherwise a "tui" request without a channel is sent.
	 */
	private void sendTuiping() {
		if (PlayerState.getSearchKeyword() != null
				&& !PlayerState.getSearchKeyword().equals("")) {

			if (!PlayerState.getLoading() || PlayerState.getErrorMessage() == null) {
				Tv tv = PlayerState.getCurrentTv();
				if (PlayerState.getCurrentTv() != null) {
					ScreenCastManager.getInstance(getActivity()).sendAsync(
							"TimeShift", tv, null, null,
							seekBar.getProgress());
				}

			} else {
				ScreenCastManager.getInstance(getActivity()).sendAsync(
						"tui", null, null, null,
						seekBar.getProgress());
			}

		} else {
			Toast.makeText(getActivity(), "请连接机顶盒", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Multicast is started before the "RequestJilt" request is sent, which carries progress 0.
	 */
	private void sendLaping() {
		if (PlayerState.getSearchKeyword() != null
				&& !PlayerState.getSearchKeyword().equals("")) {
			ScreenCastManager.getInstance(getActivity()).startMulticast();
			ScreenCastManager.getInstance(getActivity()).sendAsync(
					"RequestJilt", null, null, null, 0);
		} else {
			Toast.makeText(getActivity(), "请连接机顶盒", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Page index 3, 2, 1 and 0 map to the super, high, standard and fluent labels. Other values
	 * leave the label unchanged.
	 */
	private void updateDefinitionSelection() {
		if (PlayerState.getPageIndex() == 3) {
			highlightDefinition(hdmiText, sdModesText, hdvModesText,
					fluentModesText);
			definitionText.setText("超清");
		} else if (PlayerState.getPageIndex() == 2) {
			highlightDefinition(hdvModesText, sdModesText, hdmiText,
					fluentModesText);
			definitionText.setText("高清");
		} else if (PlayerState.getPageIndex() == 1) {
			highlightDefinition(sdModesText, hdvModesText, hdmiText,
					fluentModesText);
			definitionText.setText("标清");
		} else if (PlayerState.getPageIndex() == 0) {
			highlightDefinition(fluentModesText, hdvModesText, hdmiText,
					sdModesText);
			definitionText.setText("流畅");
		}
	}

	/**
	 * The first view gets the highlight colour and the other three the grey colour, so callers
	 * pass the chosen option first.
	 */
	private void highlightDefinition(TextView first, TextView second,
			TextView third, TextView fourth) {
		first.setTextColor(getActivity().getResources().getColor(
				com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
		second.setTextColor(getActivity().getResources().getColor(
				R.color.text_silverygrey));
		third.setTextColor(getActivity().getResources().getColor(
				R.color.text_silverygrey));
		fourth.setTextColor(getActivity().getResources().getColor(
				R.color.text_silverygrey));
	}

	/**
	 * The new sequence number is the last stored one plus one, or 1 for an empty or null list. For
	 * example, a last seq of 7 gives 8. The channel is then put into the in-memory cache.
	 */
	void addToLocalCollection(Tv tv) {
		List<Tv> tvCollectList = LocalDbManager.getInstance(getActivity())
				.getCollectTvs();
		if (tvCollectList != null && tvCollectList.size() > 0) {
			tv.setSeq(tvCollectList.get(tvCollectList.size() - 1).getSeq() + 1);
		} else {
			tv.setSeq(1);
		}
		TvCollectionCache.getInstance(getActivity()).putTv(tv);
	}

	/**
	 * Same cache check as updateCollectIcon, but it also sets the add label; with no current
	 * channel it only logs.
	 */
	private void updateCollectState() {
		Tv tv = PlayerState.getCurrentTv();
		if(tv!=null){
			if (TvCollectionCache.getInstance(getActivity()).containsTv(tv.getId())) {
				collectImage
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point);
				addText.setText("已添加");
			} else {
				collectImage
						.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point_night);
				addText.setText("添加");
			}
		}else{
			Log.i(TAG, "接收到收藏的消息时，直播数据为空  ");
		}
		
	}

	private String buildShareTitle(String tvName, String itemName) {
		ShareTextBuilder builder = new ShareTextBuilder();
		return builder.buildShareText(getActivity(),
				4, tvName, itemName);
	}

	/**
	 * Blank arguments are replaced with the same defaults that shareProgram uses, and the window
	 * is centered on the activity's decor view.
	 */
	@SuppressLint("NewApi")
	private void showShareDialog(String shareTitle, String shareImageLink) {
		if (TextUtils.isEmpty(shareTitle)) {
			shareTitle = "中央电视台";
		}
		if (TextUtils.isEmpty(shareImageLink)) {
			Log.i("share", "时移图片链接为空");
			shareImageLink = "http://www.umeng.com/images/pic/banner_module_social.png";
		}
		SharePopupWindow customShareWindow = new SharePopupWindow(
				getActivity(), shareTitle, shareImageLink);
		customShareWindow.showAtLocation(getActivity().getWindow()
				.getDecorView(), Gravity.CENTER, 0, 0);

	}

	/**
	 * Only a change to landscape may show the one-time gesture guide.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			updateGestureGuide();
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Runs its task immediately and then every 1000 ms on the timer's own thread.
	 */
	public void startClock() {
		clockTimer = new Timer();
		clockTimer.schedule(new AutoHideTask(this), 0, 1000);
	}

	/**
	 * The manager is fetched only if not already set. A new listener is added on each call, so
	 * each call needs a matching removeListener.
	 */
	private void initStatusListener() {
		if (statusManager == null)
			statusManager = FavoriteChannelManager.getInstance(getActivity());
		statusListener = new TvListCallback2(this);
		statusManager.addListener(statusListener);
	}

	/**
	 * Safe to call before initStatusListener; it does nothing while the manager is null.
	 */
	final void reloadFavorites() {
		if (statusManager != null)
			statusManager.loadFavorites();
	}

	/**
	 * Both timeouts are 5000; the result goes to FavoriteAddListener2, which holds this fragment
	 * and the channel.
	 */
	public void addFavorite(final Tv tv) {
		CollectionApiImpl.getInstance(getActivity()).addTvCollection2(tv, 5000,
				5000, new FavoriteAddListener2(this, tv));
	}

	/**
	 * Mirrors addFavorite with the removal listener.
	 */
	public void removeFavorite(final Tv tv) {
		CollectionApiImpl.getInstance(getActivity()).removeTvCollection(tv,
				5000, 5000, new FavoriteRemoveListener2(this, tv));
	}

	/**
	 * Returns early until the views are injected. Each call moves the seek bar forward one second
	 * and shows now, now minus four hours and the clock time. For example, at 20:00:00 the labels
	 * read 16:00:00 and 20:00:00.
	 */
	final void updateTimeLabels() {
		if (timeNowText == null)
			return;
		if (hourMinuteFormat == null)
			hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
		if (hourMinuteSecondFormat == null)
			hourMinuteSecondFormat = new SimpleDateFormat("HH:mm:ss",
					Locale.CHINA);
		long now = TimeUtils.getCorrectedTime();
		Date date = new Date(now);
		timeNowText.setText(hourMinuteFormat.format(date));
		seekBar.setProgress(seekBar.getProgress() + 1);
		currentTimeText.setText(hourMinuteSecondFormat.format(new Date(now
				- 14400000L)));
		totalTimeText.setText(hourMinuteSecondFormat.format(date));
	}

	/**
	 * Shows a toast and requests live authorization for the current channel; it does nothing
	 * without a channel.
	 */
	final void switchToLive() {// 切换到直播
		Tv tv = PlayerState.getCurrentTv();
		if (tv != null) {
			ToastUtils.showToast(getActivity(), "即将切换到直播");
			PlaybackAuthorizer.getInstance(getActivity()).authorizeLive(true,
					tv);
		}
	}

	/**
	 * Earlier pending messages with what 4 are removed first, so a burst of calls leaves one
	 * refresh one second after the last call.
	 */
	private void scheduleRefresh() {
		while (handler.hasMessages(4)) {
			handler.removeMessages(4);
		}

		Message msg = new Message();
		Bundle data = new Bundle();
		msg.setData(data);
		// 手动设置Message的标识 what，用于 handleMessage 对Message 进行分类处理
		msg.what = 4;
		handler.sendMessageDelayed(msg, 1000L);
	}

	@Override
	public String getKey() {
		return null;
	}

	/**
	 * Any full info event first refreshes the definition label and closes the collection record.
	 * When p is true the full-screen layout is shown, and the favorite icon is updated only for cp
	 * 1 with a channel.
	 */
	@Override
	public void onFullInfo(boolean p, int cp, Tv t, Epg e, VOD v, int etag) {
		updateDefinitionSelection();
		endCollect();
		if (p) {
			showAllControls();
			fullScreen = true;
			if (cp == 1 && t != null) {
				updateCollectIcon(t);
			}
		}
	}
	/**
	 * Reads only the local cache; the channel must not be null.
	 */
	private void updateCollectIcon(Tv t) {
		if (TvCollectionCache.getInstance(getActivity()).containsTv(t.getId())) {
			collectImage
					.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point);
		} else {
			collectImage
					.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point_night);
		}
	}

	@Override
	public void onVodInfo(boolean p, int cp, VOD v, int etag) {
	}

	/**
	 * A non-empty message replaces the channel title; an empty one leaves it unchanged.
	 */
	@Override
	public void onError(int type, String message) {
		if (!TextUtils.isEmpty(message)) {
			titleText.setText(message);
		}
	}

	/**
	 * Host hooks for leaving the screen and for entering or leaving full screen; set through
	 * setCallback.
	 */
	public interface TimeShiftCallback {
		void onBack2();

		void onFullScreenChanged(boolean full);
	}

	public void setCallback(TimeShiftCallback callback) {
		this.callback = callback;
	}

	/**
	 * Leaves the six notifiers joined in registerListeners, then removes the favorites listener
	 * and cancels the clock timer.
	 */
	@Override
	public void onDestroy() {
		VodInfoNotifier.getInstance().unregisterObserver(this);
		ErrorNotifier.getInstance().unregisterObserver(this);
		KeyNotifier.getInstance().unregisterObserver(this);
		TouchNotifier.getInstance().unregisterObserver(this);
		ModeNotifier.getInstance().unregisterObserver(this);
		PlayerEventNotifier.getInstance().unregisterObserver(this);
		if (statusManager != null && statusListener != null)
			statusManager.removeListener(statusListener);
		if (clockTimer != null)
			clockTimer.cancel();
		super.onDestroy();
	}

	@SuppressLint("ClickableViewAccessibility")
	public void initSeekBar(View view) {
		// Each step is one second of the four-hour window. The bar starts at max, the live end.
		seekBar.setMax(14400);
		seekBar.setProgress(seekBar.getMax());
		seekBar.setOnTouchListener(new PassThroughTouchListener(this));
		seekBar.setOnSeekBarChangeListener(new ProgressSeekListener2(this));
	}

	/**
	 * Releasing at max hands over to live playback; any lower value is sent as a delayed seek.
	 */
	void onSeekFinished(SeekBar seekBar) {
		if (seekBar.getProgress() >= this.seekBar.getMax()) {
			ToastUtils.showToast(getActivity(), "即将切换到直播");
			PlaybackAuthorizer.getInstance(getActivity()).authorizeLive(true,
					PlayerState.getCurrentTv());

		} else {
			Tv tv = PlayerState.getCurrentTv();
			seekPlayback(tv, seekBar.getProgress());

		}
	}

	/**
	 * The popup shows the time of day the progress points to. For example, progress 14000 means
	 * 400 seconds before now. The jump text shows how far the bar moved from seekStartProgress,
	 * for example 100 seconds from 7200 to 7300.
	 */
	void updateSeekPreview(int progress, SeekBar seekBar, int seekStartProgress) {
		if (seekBar != null) {
			long now = TimeUtils.getCorrectedTime();
			String timeNow = timeFormat.format(
					new Date(now - 14400000L + progress * 1000)).split(" ")[1];
			updatePopup(timeNow, seekBar, seekBar.getProgress());
			ffOrBackTimeText.setText(TimeUtils.formatMinutesSeconds(Math.abs(progress - seekStartProgress)));
		}
	}

	/**
	 * A key code greater than the current progress shows a plus sign, otherwise a minus sign;
	 * onKey passes 0, so a positive step shows plus.
	 */
	void updateSeekDirection(int keyCode, int currentProgress) {
		if (keyCode > currentProgress) {
			ffOrBackAddText.setText("+ ");
		} else {
			ffOrBackAddText.setText("- ");
		}
	}

	@Override
	public void onItemRemoved(int what) {
		playButton.setBackgroundResource(R.drawable.player_big_start_grey);
	}

	@Override
	public void onPlaybackStarted() {
		if (!PlayerState.getPlaying()) {
			playButton.setBackgroundResource(R.drawable.player_big_pause_grey);
		}
	}

	@Override
	public void onStop2() {
	}

	/**
	 * Recomputes the pixel scale on every state event. For example, a bar 1440 px wide with max
	 * 14400 gives 0.1 px per second.
	 */
	@Override
	public void onState(FvMediaPlayer mp, int state) {
		pixelsPerProgress = (float) seekBar.getWidth()
				/ (float) seekBar.getMax();
	}

	@Override
	public void onProgress(FvMediaPlayer mp, int position, int duration) {
	}

	/**
	 * Any pending message with what 5 is removed before the new one is posted 500 ms later, so a
	 * burst of seeks delivers only the last. arg1 carries the progress, narrowed to int, and obj
	 * carries the channel.
	 */
	private void seekPlayback(Tv tv, long time) {
		if (handler != null) {
			while (handler.hasMessages(5)) {
				handler.removeMessages(5);
			}
			Message msg = handler.obtainMessage();
			msg.what = 5;
			msg.arg1 = (int) time;
			msg.obj = tv;
			handler.sendMessageDelayed(msg, 500L);
		}else{
			Log.i(TAG, "hander is null ");
		}
	}

	/**
	 * Must match the seek bar max so that progress at max gives a shift of 0.
	 */
	private long DEFALT_SHIFT_TIME = 14400;// 页面开始时 默认的起始时移时间　当前-14400s

	/**
	 * The shift is the distance from the live end. For example, progress 13800 gives 600 and
	 * appends "?npt=-600-" to the play link. A blank link only logs. After playback starts, the
	 * program names are recomputed and the titles refreshed.
	 */
	void playTimeShift(Tv tv, int progress) {
		long shiftTime = DEFALT_SHIFT_TIME - progress;
		if (TextUtils.isEmpty(tv.getPlayLink())) {
			Log.i("error", "TimeShiftPlayeLink is error  !");
		} else {
			StringBuffer buff = new StringBuffer();
			buff.append(tv.getPlayLink()).append("?npt=-")
					.append(shiftTime).append("-");

			PlayerActivity.videoFragment.playTimeShift(buff.toString());
			updateProgramInfo(progress);
			refreshTitles();
		}
	}

	/**
	 * The progress is turned into a time of day in the same way as in updateSeekPreview, then
	 * looked up in the EPG list. Nothing is changed when no program matches.
	 */
	private void updateProgramInfo(int progress) {

		final SimpleDateFormat timeFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		String timeHMS = timeFormat.format(
				new Date(System.currentTimeMillis()
						- 14400000L
						+ progress * 1000)).split(" ")[1];
		List<Epg> list = PlayerState.getEpgList();
		String program = findCurrentProgram(list, timeHMS);
		if (!TextUtils.isEmpty(program)) {
			// Splits the "current\nnext" string from findCurrentProgram at its line break, so names
			// keep their spaces. An empty part is replaced with a resource string.
			String[] programStr = program.split("\n", 2);
			if (TextUtils.isEmpty(programStr[0])) {
				PlayerState.setProgramName(getResources().getString(
						com.baidu.navisdk.R.string.nsdk_string_od_download_finish));
			} else {
				PlayerState.setProgramName(programStr[0]);
			}
			if (TextUtils.isEmpty(programStr[1])) {
				PlayerState.setPlayUrl(getResources().getString(
						com.baidu.navisdk.R.string.nsdk_string_od_download_finish));
			} else {
				PlayerState.setPlayUrl(programStr[1]);
			}
		}
	}

	/**
	 * Returns "current\nnext" event names joined by a line break, or null when the list is null or
	 * empty or nothing matches. Only the time of day is compared, so the EPG date is ignored.
	 */
	public String findCurrentProgram(List<Epg> list, String currentTime) {
		String programInfo = null;
		try {

			// Both ends are inclusive, so a time equal to one program's end and the next one's
			// start matches the earlier entry. If the match is the last entry, reading the next
			// one throws; the catch then returns the still-null result.
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					String startTime = list.get(i).getStartTime();
					String endTime = list.get(i).getEndTime();
					long sTime = parseHourMinute(startTime);// 节目开始时间
					long eTime = parseHourMinute(endTime);// 结束时间
					long cTime = parseHourMinuteSecond(currentTime);
					if (sTime <= cTime && cTime <= eTime) {
						programInfo = list.get(i).getEventName() + "\n"
								+ list.get(i + 1).getEventName();
						return programInfo;
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return programInfo;
	}

	/**
	 * Parses in the default time zone and returns seconds on the epoch day. It is compared only
	 * with parseHourMinute values, which use the same base.
	 */
	@SuppressLint("SimpleDateFormat")
	public long parseHourMinuteSecond(String time) throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		Date date = sdf.parse(time);
		return date.getTime() / 1000;
	}

	/**
	 * Same base as parseHourMinuteSecond. For example, "20:00" and "20:15:30" differ by 930
	 * seconds.
	 */
	@SuppressLint("SimpleDateFormat")
	public long parseHourMinute(String time) throws Exception {
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		Date date = sdf.parse(time);
		return date.getTime() / 1000;
	}

	/**
	 * The key code is treated as a signed step of ten seconds. For example, -3 moves the bar back
	 * 30 seconds; the bar clamps the result to its range. Nothing moves while PlayerState's
	 * playing flag is set. Returns false, so the event is not consumed here.
	 */
	@Override
	public boolean onKey(int keyCode) {
		if (!PlayerState.getPlaying()) {
			seekBar.setProgress(seekBar.getProgress() + keyCode * 10);
			refreshSeekPosition();
			ffOrBackLayout.setVisibility(View.VISIBLE);
			if (firstSeek) {
				seekStartProgress = seekBar.getProgress();
				firstSeek = false;
			}
		} else {
			ffOrBackLayout.setVisibility(View.GONE);
			Log.i(TAG, "时移的播放器处于锁屏状态");
		}
		updateSeekDirection(keyCode, 0);
		return false;
	}

	/**
	 * At max the refresh message is scheduled instead of a seek.
	 */
	private void refreshSeekPosition() {
		int max = seekBar.getMax();
		int progress = seekBar.getProgress(); // the current progress
		if (progress >= max) {
			scheduleRefresh();
		} else {
			Tv tv = PlayerState.getCurrentTv();
			seekPlayback(tv, progress);
		}
	}

	/**
	 * Lifting a finger hides the jump indicator that onKey showed; the event is never consumed.
	 */
	@Override
	public boolean onTouch(MotionEvent e) {
		switch (e.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_UP:
			ffOrBackLayout.setVisibility(View.GONE);
			break;
		}

		return false;
	}

	/**
	 * A showing popup is dismissed and shown again at the new spot. It is centered on the thumb x
	 * position, shifted 110 px left, and placed above the bar by the bar height, its own height
	 * and popupOffset.
	 */
	void showPopup(String text, View seekBar, int progress) {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}

		if (popupWindow == null) {
			popupWindow = new PopupWindow(popupText,
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		popupText.setText(text);
		popupText.invalidate();
		popupWindow
				.showAsDropDown(
						seekBar,
						((int) (progress * (pixelsPerProgress))
								- popupWindow.getWidth() / 2 - 110),
						-(seekBar.getHeight() + popupWindow.getHeight() + popupOffset));
	}

	/**
	 * Moves an already shown popup with the same offsets as showPopup instead of dismissing and
	 * showing it again.
	 */
	private void updatePopup(String text, View seekBarLayout, int progress) {
		int offset = ((int) (progress * pixelsPerProgress)
				- popupWindow.getWidth() / 2 - 110);
		if (popupWindow == null) {
			popupWindow = new PopupWindow(popupText,
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		popupText.setText(text);
		popupText.invalidate();
		popupWindow
				.update(seekBarLayout,
						offset,
						-(seekBarLayout.getHeight() + popupWindow.getHeight() + popupOffset),
						popupWindow.getWidth(), popupWindow.getHeight());
	}

	public void dismissPopup() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	/**
	 * Only landscape counts; portrait, square and undefined all return false.
	 */
	private boolean isLandscape() {
		final int orientation = getResources().getConfiguration().orientation;
		switch (orientation) {
		case Configuration.ORIENTATION_LANDSCAPE:
			return true;
		case Configuration.ORIENTATION_PORTRAIT:
			return false;
		case Configuration.ORIENTATION_SQUARE:
			return false;
		case Configuration.ORIENTATION_UNDEFINED:
			return false;
		}
		return false;
	}
	
	/**
	 * Reuses any record left open by an earlier start. It stamps the current corrected time as the
	 * start and the channel name, then caches the record.
	 */
	private void startCollect(Tv tv){
		Log.i("caiji", "开始采集时移tv数据信息   ："+tv);
		if(timeShiftEntity==null){
			timeShiftEntity=new TimeShiftingActionEntity();
		}
		startTime=TimeUtils.getCorrectedTime();
		String swt=DateFormat.format("yyyy-MM-dd HH:mm:ss", startTime).toString();
		timeShiftEntity.setCHNAME(tv.getName());
		timeShiftEntity.setSWT(swt);
		GatherUtils.getInstance(getActivity()).cacheTimeShiftGather(timeShiftEntity);
	}
	
	/**
	 * Adds the program name only to a record that startCollect has opened.
	 */
	private void collectProgram(Epg epg){
		Log.i("caiji", "开始采集时移epg数据信息   ："+epg);
		if(timeShiftEntity!=null){
			timeShiftEntity.setEVENTNAME(epg.getEventName());
			GatherUtils.getInstance(getActivity()).cacheTimeShiftGather(timeShiftEntity);
		}
	}
	/**
	 * Viewing seconds are the span since startTime minus paused time. For example, five minutes
	 * with 30 seconds paused gives 270. Only spans over 60 seconds are submitted and close the
	 * record; shorter ones leave it open for reuse.
	 */
	private void endCollect(){
		long endTime=System.currentTimeMillis();
		int timeInterval=(int)((endTime-startTime-pausedDuration)/1000);
		Log.i("caiji", "结束采集时移数据信息      视频时间："+timeInterval);
		if(timeInterval>60){
			if(timeShiftEntity!=null){
				timeShiftEntity.setDURATION(timeInterval);
				Log.i("caiji", "开始采集时移数据信息   ："+timeShiftEntity);
				GatherUtils.getInstance(getActivity()).endTimeShiftGather(timeShiftEntity);
				timeShiftEntity=null;
			}
		}
	}
	@Override
	public void onPause() {
		super.onPause();
		Analytics.onPageEnd(this.getClass());
	}

	/**
	 * Mode 2 shows the pause icon and mode 3 the start icon; other modes leave the button as it
	 * is.
	 */
	@Override
	public void onModeChanged(int mode) {
		if (mode == 2) {
			playButton.setBackgroundResource(R.drawable.player_big_pause_grey);
		} else if (mode == 3) {
			playButton.setBackgroundResource(R.drawable.player_big_start_grey);
		}

	}

}
