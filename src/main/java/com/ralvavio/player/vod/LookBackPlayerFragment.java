/*
 * A control overlay for a catch-up player that works from program-guide entries. It draws the
 * overlay and reacts to taps, key presses and events from the player. onCreateView injects the
 * views, wires the listeners and registers with six notifier singletons, and onDestroy unregisters
 * them. Most shared state lives in static PlayerState and in PlayerActivity.replayVideoFragment,
 * which is used for seeking and breakpoints. A Handler runs the progress runnable and the
 * auto-hide messages, and two Timers run a clock task and a breakpoint task. Each onResume starts
 * a viewing record, and onStop or onFullInfo closes it with paused time subtracted.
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
import com.ralvavio.formwork.content.FavoriteChannelManager;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.ui.SharePopupWindow;
import com.ralvavio.formwork.lifecycle.ShareTextBuilder;
import com.ralvavio.formwork.net.impl.CollectionApiImpl;
import com.ralvavio.newgatherinformation.bean.LookBackActionEntity;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.auth.EpgDateManager;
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
import com.ralvavio.player.control.StatusNotifier;
import com.ralvavio.player.control.TextNotifier;
import com.ralvavio.player.control.TouchListener;
import com.ralvavio.player.control.TouchNotifier;
import com.ralvavio.player.control.VodInfoListener;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.player.d.PlaylistParser;
import com.ralvavio.player.state.DateAndWeekBean;
import com.ralvavio.player.state.Menu2;
import com.ralvavio.utils.GatherUtils;
import com.ralvavio.utils.LocalDbManager;
import com.ralvavio.utils.TvCollectionCache;
import com.ralvavio.utils.UiUtils;
import com.ralvavio.view.ToastUtils;
import com.umeng.socialize.controller.UMServiceFactory;
import com.zero.tools.debug.Logs;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;

/**
 * Besides handling clicks, it implements six listener interfaces, and each one matches a notifier
 * that onCreateView registers and onDestroy unregisters.
 */
public class LookBackPlayerFragment extends Fragment
        implements View.OnClickListener,
        ErrorListener,
        ModeListener,
        KeyListener,
        TouchListener,
        VodInfoListener,
        PlayerEventListener {

    @ViewInject(R.id.lookback_items)
    private TextView itemsTextView;
    @ViewInject(R.id.lookback_selchannel)
    private TextView selChannelTextView;
    @ViewInject(R.id.lookback_playerBackImageButton)
    private ImageButton playerBackButton;
    @ViewInject(R.id.lookback_big_FullscreenImageButton)
    private ImageButton bigFullscreenButton;
    @ViewInject(R.id.lookback_FullscreenImageButton)
    private ImageButton fullscreenButton;
    /**
     * toggleLockVisibility shows or hides this icon, and toggleLock swaps its background between
     * the locked and unlocked drawables.
     */
    @ViewInject(R.id.lookback_big_lock)
    private ImageView bigLockImageView;

    // “更多”：收藏、分享
    @ViewInject(R.id.lookback_more_collect_imageview)
    ImageView collectImageView;
    /**
     * The collect and share button opens and closes this menu, and hideControls always closes it.
     */
    @ViewInject(R.id.lookback_more_linearLayout)
    private LinearLayout moreLinearLayout;
    /**
     * The label is "添加" or "已添加", set by updateCollectState on resume and set right away by
     * toggleCollect, before the network call returns.
     */
    @ViewInject(R.id.lookback_more_add_textview)
    TextView addTextView;

    @ViewInject(R.id.lookback_more_share_relativeLayout)
    private RelativeLayout shareLayout;
    /**
     * showGestureGuide shows this layout once, on a switch to landscape. hideControls and
     * hideAllControls hide it.
     */
    @ViewInject(R.id.gesture_guide_frameLayout)
    private FrameLayout gestureGuideLayout;
    /**
     * The three interaction icons are shown only while PlayerState.getSearchKeyword() is non-empty
     * (see updateInteractionIcons).
     */
    @ViewInject(R.id.interaction_right_tuiping)
    private ImageView tuipingImageView;
    @ViewInject(R.id.interaction_right_yaokong)
    private ImageView yaokongImageView;
    @ViewInject(R.id.interaction_right_laping)
    private ImageView lapingImageView;


    // 播放快进时小的布局
    @ViewInject(R.id.lookback_player_ff_or_back_relativelayout)
    RelativeLayout ffOrBackLayout;
    /**
     * updateFfOrBackSign sets this to "+ " or "- ". The time label below it shows the distance to
     * the end, from updateTimeLabels.
     */
    @ViewInject(R.id.lookback_player_ff_or_back_add_textview)
    private TextView ffOrBackAddTextView;
    @ViewInject(R.id.lookback_player_ff_or_back_time_textview)
    private TextView ffOrBackTimeTextView;


    /**
     * Obtained in initSourceManager. The listener added to it is removed in onDestroy, but only
     * when both fields are set.
     */
    private FavoriteChannelManager sourceManager;
    private FavoriteChannelManager.FavoriteChannelListener sourceListener;
    /**
     * openShare fills these, falling back to fixed text and image when there is no current Tv.
     */
    private String shareTitle;
    private String shareImageUrl;

    /**
     * Implemented by the host screen. handleBack and toggleFullscreen call it only when
     * setControlCallback has provided one.
     */
    public interface PlayerControlCallback {
        void onBackClicked();

        void onFullScreenToggled(boolean flag);
    }

    private PlayerControlCallback controlCallback;
    public SimpleDateFormat dateFormat;

    /**
     * Posted once by startProgressTimer and removed by stopProgressTimer. seekTo calls stop before
     * start so the runnable is never queued twice.
     */
    Runnable progressRunnable = new ProgressTimerRunnable(this);

    /**
     * The message code that resetHideTimer posts 1000 ms after each key-driven seek. Pending
     * copies are removed first, so only one is ever queued.
     */
    private static final int CMD_HIDE_SPEED_CONTROL = 14;


    //显示时间
    @ViewInject(R.id.lookback_timenow)
    TextView timeNowTextView;
    /**
     * These chronometers are never started. They work only as labels that updateTimeLabels,
     * onState and onError fill with formatted text.
     */
    @ViewInject(R.id.lookback_bigCurrentChronometer)
    private Chronometer bigCurrentChronometer;
    @ViewInject(R.id.lookback_bigTotalChronometer)
    private Chronometer bigTotalChronometer;

    //进度条
    @ViewInject(R.id.lookback_bigSeekBar)
    SeekBar seekBar;

    // 播放暂停按钮、交互按钮
    @ViewInject(R.id.lookback_bigPlayerImageButton)
    private ImageButton bigPlayButton;
    @ViewInject(R.id.lookback_interaction)
    private TextView interactionTextView;

    // 顶部布局、进度布局
    @ViewInject(R.id.lookback_topRelativeLayout)
    private RelativeLayout topLayout;
    @ViewInject(R.id.lookback_progresssLinearLayout)
    private LinearLayout progressLayout;

    @ViewInject(R.id.container_lookback)
    private RelativeLayout containerLayout;

    // 画质布局
    @ViewInject(R.id.lookback_video_type_relativelayout)
    private RelativeLayout videoTypeLayout;
    // 画质按钮
    @ViewInject(R.id.lookback_definitionImageButton)
    private TextView definitionButton;

    @ViewInject(R.id.lookback_titleTextView)
    private TextView titleTextView;
    @ViewInject(R.id.lookback_now_playing_name_textview)
    private TextView nowPlayingNameTextView;

    @ViewInject(R.id.lookback_collect_and_share)
    private ImageButton collectAndShareButton;
    @ViewInject(R.id.lookback_hdmi_textview)
    private TextView hdmiTextView;

    @ViewInject(R.id.lookback_hdv_modes_textview)
    private TextView hdvModesTextView;
    @ViewInject(R.id.lookback_sd_modes_textview)
    private TextView sdModesTextView;
    @ViewInject(R.id.lookback_fluent_modes_textview)
    private TextView fluentModesTextView;

    // 是否隐藏了控制页面
    boolean controlsHidden = false;
    // 是否全屏
    private boolean fullScreen = false;
    /**
     * Set by openShare and consumed by resumeAfterShare on the next onResume, so playback resumes
     * once after the share dialog.
     */
    private boolean shareRequested = false;
    // 交互
    private boolean interactionOpen = false;

    /**
     * An index into streamList, or whatever PlayerState.getPageIndex() holds when
     * loadSelectedQuality runs. The select*Definition methods keep the previous value when the
     * stream count matches none of their cases.
     */
    private int selectedQuality = 3;
    // 首次调整时的进度
    int startProgress = 0;

    // 记录当前选择的流
    private Menu2 selectedStream = null;

    // 流
    private List<Menu2> streamList = null;

    // 已播放的秒数
    int playedSeconds = 0;

    // 播放计时定时器
    Timer playTimer = null;

    /**
     * Created once in startClock from onCreateView, and cancelled in onDestroy.
     */
    private Timer clockTimer = null;

    // 用于处理播放器状态的Handler
    @SuppressLint("HandlerLeak")
    Handler handler = new UiMessageHandler(this);
    /**
     * Built by beginLookBackRecord and cleared by endLookBackRecord once reported. While it is
     * null, ending a record does nothing.
     */
    private LookBackActionEntity actionEntity = null;

    String sharePlayUrl = null;
    String shareDescription = null;

    /**
     * Lets adjustProgress record startProgress only on the first key-driven seek.
     */
    boolean firstSeek = true;

    // 开始观看的时间
    private long startTimeMillis = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here. Injection must come before setupTouchListeners, because
        // applyPlaybackState may already call showAllControls on the injected views.
        View rootView = inflater.inflate(R.layout.lookback_player_control, container, false);
        ViewUtils.inject(this, rootView);
        setupTouchListeners(rootView);
        initSourceManager();
        setupSeekBar(rootView);
        // Starts the one-second clock task. onDestroy cancels it.
        startClock();
        PlayerEventNotifier.getInstance().registerObserver(this);
        // 接收到数据
        VodInfoNotifier.getInstance().registerObserver(this);
        // 接收到按键的通知
        KeyNotifier.getInstance().registerObserver(this);
        // 接收模式 播放、暂停的 消息
        ModeNotifier.getInstance().registerObserver(this);
        // 接收错误返回的消息
        ErrorNotifier.getInstance().registerObserver(this);
        TouchNotifier.getInstance().registerObserver(this);
        // 默认都隐藏
        scheduleHide();
        // The seek bar stays disabled until onPlaybackStarted enables it, so the user cannot seek
        // before the player has begun.
        disableSeekBar();
        UMServiceFactory.getUMSocialService("com.umeng.share");
        // Loads the initial quality index from PlayerState before the first onResume calls
        // applyQualityUi.
        loadSelectedQuality();
        return rootView;


    }

    /**
     * 为play view指定触屏事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListeners(View rootView) {
        // Click listeners come first. Then the stored playback state may show the full control
        // set. Last, three container layouts get touch listeners that call back into this
        // fragment.
        setupClickListeners();
        applyPlaybackState();
        containerLayout.setOnTouchListener(new ControlsHideTouchListener(this));
        progressLayout.setOnTouchListener(new SeekBarTouchListener(this));
        topLayout.setOnTouchListener(new SurfaceTouchListener(this));
    }

    private void setupClickListeners() {
        itemsTextView.setOnClickListener(this);
        selChannelTextView.setOnClickListener(this);
        playerBackButton.setOnClickListener(this);
        bigPlayButton.setOnClickListener(this);
        interactionTextView.setOnClickListener(this);
        definitionButton.setOnClickListener(this);
        collectAndShareButton.setOnClickListener(this);

        hdvModesTextView.setOnClickListener(this);
        sdModesTextView.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        bigFullscreenButton.setOnClickListener(this);
        bigLockImageView.setOnClickListener(this);

        collectLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);


        tuipingImageView.setOnClickListener(this);
        yaokongImageView.setOnClickListener(this);
        lapingImageView.setOnClickListener(this);

        fluentModesTextView.setOnClickListener(this);
        hdmiTextView.setOnClickListener(this);
    }


    private void applyPlaybackState() {
        // With the fast-forward flag off, all controls are shown. With it on, they are shown only
        // in full screen, and the local fullScreen flag is synced. Otherwise nothing changes.
        if (!PlayerState.getFastForwardEnabled()) {
            showAllControls();
        } else if (PlayerState.getFullScreen()) {
            showAllControls();
            fullScreen = true;
        }
    }

    final void toggleControlsVisibility() {
        // toggleLock flips PlayerState's playing flag, so while it is set a tap only shows or
        // hides the lock icon. hideControls sets muted to true, so after a hide the next tap comes
        // here and toggles the controls.
        if (PlayerState.getMuted() && !PlayerState.getPlaying()) {
            controlsHidden = !controlsHidden;

            if (controlsHidden) {
                resetPlayerOverlays();
                hideControls();
            } else {
                showControls();
                scheduleHide();
            }
        } else {
            toggleLockVisibility();
        }
    }

    void handleTouchEvent(MotionEvent event) {
        // Action 1 is ACTION_UP and action 0 is ACTION_DOWN. Pressing cancels the pending
        // auto-hide, and lifting schedules a new one, so the controls stay up while a finger is
        // down.
        if (1 == event.getAction()) {
            scheduleHide();
        } else if (event.getAction() == 0) {
            cancelHide();
        }
    }



    private void resetPlayerOverlays() {
        // Broadcasts three state codes to the other player components before the controls are
        // hidden.
        PlaybackStateNotifier.getInstance().notifyState(-1);
        PlaybackStateNotifier.getInstance().notifyState(-2);
        PlaybackStateNotifier.getInstance().notifyState(-6);
    }

    private void toggleLockVisibility() {
        // A visibility of 0 is View.VISIBLE. When the icon is hidden, it is shown again only in
        // landscape, and a hide is scheduled either way.
        if (bigLockImageView.getVisibility() == 0) {
            bigLockImageView.setVisibility(View.GONE);
        } else {
            if (!isLandscape()) {
                bigLockImageView.setVisibility(View.GONE);
            } else {
                bigLockImageView.setVisibility(View.VISIBLE);
            }
            scheduleHide();
        }
    }

    /**
     * 进度条事件监听
     */
    // 为进度条设置attach一个触屏事件
    @SuppressLint("ClickableViewAccessibility")
    public void setupSeekBar(View rootView) {
        // The touch listener is attached as well as the change listener. Both listener classes
        // take this fragment as their target.
        seekBar.setOnTouchListener(new NoopTouchListener(this));
        seekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
    }

    // 跳转到指定时间
    final void seekTo(int progress) {
        // Fills the static player reference from PlayerState.playerListener on first use. Example:
        // progress 90 seconds seeks the player to 90000 ms.
        if (PlayerActivity.replayVideoFragment == null) {
            PlayerActivity.replayVideoFragment = PlayerState.playerListener;
        }
        PlayerActivity.replayVideoFragment.seekTo(progress * 1000);
        stopProgressTimer();
        startProgressTimer();
    }

    // 设置时间显示
    void updateTimeLabels(int progress, int max) {
        bigCurrentChronometer.setText(TimeUtils.formatDuration(progress));
        // The small overlay shows the distance to the end. Example: progress 300 with max 1800
        // gives |300 - 1800| = 1500 seconds, formatted as minutes and seconds.
        ffOrBackTimeTextView.setText(TimeUtils.formatMinutesSeconds(Math.abs(progress - max)));

    }

    /**
     * PlayerState.getVolumeLevel() serves as the index of the current entry in the guide list. The
     * hint fires only when the remaining time is exactly 10 seconds. At or past the end, it saves
     * the max as the breakpoint and plays the next entry. Example: index 2 in a list of 5 plays
     * epgs.get(3).
     */
    private void autoPlayNextEpg(List<Epg> epgs) {
        if (epgs != null && PlayerState.getVolumeLevel() > 0
                && seekBar.getMax() - seekBar.getProgress() == 10) {

            showNextEpgHint(epgs);

        } else if (seekBar.getMax() <= seekBar.getProgress()) {

            // 在程序运行到最大的时候,保存一次断点
            saveBreakPointFromMax();

            // 播放下一个节目
            int epgPosition = PlayerState.getVolumeLevel() + 1;
            if (epgs != null && epgs.size() > epgPosition) {
                Epg epg = epgs.get(epgPosition);
                playEpg(epg);
            } else {
                Logs.i("epgs_list is null or epgs_list size is 0");
            }
            stopProgressTimer();
        }
    }

    void showNextEpgHint(List<Epg> epgs) {
        // Looks one entry ahead of the current index and picks the toast text by the entry's flag:
        // 1 for catch-up, 2 for live, anything else for a scheduled program.
        if (epgs != null && epgs.size() > PlayerState.getVolumeLevel() + 1) {
            Epg epg = epgs.get(PlayerState.getVolumeLevel() + 1);

            // 回看：回看标识，直播：直播标识，其他：预约标识
            if (epg.getFlag() == 1) {
                ToastUtils.showToast(getActivity(), "即将播放下一个回看节目");
            } else if (epg.getFlag() == 2) {
                ToastUtils.showToast(getActivity(), "即将切换到直播");
            } else {
                ToastUtils.showToast(getActivity(), "下一节目是预约，此方法不能走");
            }
        } else {
            Logs.i("epgs_list is null or epgs_list size is 0");
        }
    }

    private void saveBreakPointFromMax() {
        Epg epg = PlayerState.getCurrentEpg();

        // Writes the full length as the breakpoint, to the local play-record database, once more
        // than 5 seconds have been played. Unlike saveBreakPoint, it does not require a login.
        if (epg != null && playedSeconds > 5) {
            epg.setBreakPoint(seekBar.getMax() + "");
            LocalDbManager.getInstance(getActivity()).savePlayrecordEpg(
                    epg);
        }
    }

    private void playEpg(Epg epg) {
        // 回看：回看标识，直播：直播标识，其他：预约标识
        if (epg.getFlag() == 1) {
            PlaybackAuthorizer.getInstance(getActivity()).authorizeLookback(true, epg);
            PlayerState.setVolumeLevel(PlayerState.getVolumeLevel() + 1);
        } else if (epg.getFlag() == 2) {
            PlaybackAuthorizer.getInstance(getActivity()).authorizeLive(true, PlayerState.getCurrentTv());
        } else {
            UiUtils.showToast(getActivity(), "此节目是预约节目");
        }
    }

    void updateFfOrBackSign(int keyCode, int currentProgress) {
        // onKey always passes 0 as currentProgress, so a positive key offset shows "+ " and zero
        // or a negative offset shows "- ". Example: 10 gives "+ " and -10 gives "- ".
        if (keyCode > currentProgress) { // 快进
            ffOrBackAddTextView.setText("+ ");
        } else {
            ffOrBackAddTextView.setText("- "); // 快退
        }
    }

    // 禁用进度条
    final void disableSeekBar() {
        // Disabled in onCreateView and onItemRemoved. Enabled only by onPlaybackStarted.
        seekBar.setEnabled(false);
    }

    // 启用进度条
    private void enableSeekBar() {
        seekBar.setEnabled(true);
    }

    // 用于改变播放器状态信息UI
    @Override
    public void onResume() {
        // updateCollectState also starts a new viewing record, so each resume resets the record's
        // start time and its paused total.
        resumeLookBackPlayback();
        updateTitleInfo();
        resumeAfterShare();
        updateCollectState();
        applyQualityUi();
        super.onResume();
    }

    private void resumeLookBackPlayback() {
        // The time-checked flag is used once: it re-authorizes catch-up playback after a login and
        // is then cleared.
        if (PlayerState.getTimeChecked()) {
            PlaybackAuthorizer.getInstance(getActivity()).authorizeLookbackAfterLogin();
            PlayerState.setTimeChecked(false);
        } else {
            Log.i("6666", "走了回看的 onresume 的方法");
        }
    }

    private void updateTitleInfo() {
        titleTextView.setText(PlayerState.getChannelName());
        nowPlayingNameTextView.setText(PlayerState.getProgramName());
    }

    private void resumeAfterShare() {
        if (shareRequested) {
            shareRequested = false;
            // Mode 2 is the value onModeChanged treats as resuming: it restarts the progress
            // runnable and shows the pause icon.
            ModeNotifier.getInstance().notifyMode(2);
            handler.sendEmptyMessage(1);
        }
    }

    private void updateCollectState() {
        Tv selectedTv = PlayerState.getCurrentTv();
        if (selectedTv != null) {
            // 根据是否已收藏设置图标和文字
            if (TvCollectionCache.getInstance(getActivity()).containsTv(selectedTv.getId())) {
                collectImageView
                        .setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point);
                addTextView.setText("已添加");
            } else {
                addTextView.setText("添加");
                collectImageView
                        .setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point_night);
                handler.sendEmptyMessage(4);
            }
        }
        // A record starts only when both a current guide entry and a Tv exist.
        if (PlayerState.getCurrentEpg() != null && selectedTv != null) {
            beginLookBackRecord(PlayerState.getCurrentEpg(), selectedTv);
        }
    }

    /**
     * 设置全屏显示
     */
    public void setFullScreen(boolean fullScreen) {
        // Sets only the flag, with no UI change. toggleFullscreen and handleBack read it.
        this.fullScreen = fullScreen;
    }

    private void hideInteractionText() {
        interactionTextView.setVisibility(View.GONE);
    }

    public void hideAllControls() {
        collectAndShareButton.setVisibility(View.GONE);
        selChannelTextView.setVisibility(View.GONE);
        itemsTextView.setVisibility(View.GONE);
        interactionTextView.setVisibility(View.GONE); // 隐藏交互
        timeNowTextView.setVisibility(View.GONE);
        bigLockImageView.setVisibility(View.GONE);
        // Leaving full screen shows the large full-screen button, so the user can enter full
        // screen again.
        bigFullscreenButton.setVisibility(View.VISIBLE);
        fullscreenButton.setVisibility(View.GONE);
        definitionButton.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        gestureGuideLayout.setVisibility(View.GONE);
        PlaybackStateNotifier.getInstance().notifyState(-1);
        PlaybackStateNotifier.getInstance().notifyState(-2);

        tuipingImageView.setVisibility(View.GONE); // 推屏
        yaokongImageView.setVisibility(View.GONE); // 遥控
        lapingImageView.setVisibility(View.GONE); // 乐屏
        ffOrBackLayout.setVisibility(View.GONE);// 正在使用进度条使用的图标

        // State -2 is sent a second time here, after the icons are hidden.
        PlaybackStateNotifier.getInstance().notifyState(-2);
    }

    //  显示主要控制图标
    public void showAllControls() {
        collectAndShareButton.setVisibility(View.VISIBLE);
        selChannelTextView.setVisibility(View.VISIBLE);
        itemsTextView.setVisibility(View.VISIBLE);
        hideInteractionText();
        timeNowTextView.setVisibility(View.VISIBLE);
        bigLockImageView.setVisibility(View.VISIBLE);
        fullscreenButton.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.VISIBLE);
        bigFullscreenButton.setVisibility(View.GONE);
        // The top layout is forced visible only while PlayerState's playing flag, which toggleLock
        // uses for locking, is clear.
        if (!PlayerState.getPlaying()) {
            progressLayout.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.VISIBLE);
        }
        // 设置延时隐藏
        scheduleHide();
        updateInteractionIcons();
        updateDefinitionButton();
    }

    private void updateDefinitionButton() {
        // Also refreshes the cached streamList. The quality button appears only when the parser
        // has at least one stream.
        streamList = PlaylistParser.streams;
        if (null != streamList && streamList.size() > 0) {
            definitionButton.setVisibility(View.VISIBLE);
        } else {
            // 画质按钮      没拿到码率信息  不显示码率
            definitionButton.setVisibility(View.GONE);
        }
    }

    // 隐藏播放时的控件 不操作不会出现
    public void scheduleHide() {
        // HandlerDelayer decides the delay. cancelHide removes the same HIDE_CONTROLS message, and
        // the two are used as a pair by handleTouchEvent.
        HandlerDelayer.getInstance(getActivity()).sendDelayedMessage(handler, HIDE_CONTROLS);
    }

    public void cancelHide() {
        HandlerDelayer.getInstance(getActivity()).removePendingMessages(handler, HIDE_CONTROLS);
    }

    // 显示播放时的控件 点击出现控制层(说明：只是判断横竖屏控制层是否隐藏的)
    public void showControls() {
        // In landscape this acts as a toggle: visible controls are hidden, hidden ones are shown.
        // Portrait always shows the compact layout. Either way the top bar ends up visible,
        // because it is set after the branch.
        if (isLandscape()) {
            if (progressLayout.getVisibility() == View.VISIBLE) {
                hideControls();
            } else {
                progressLayout.setVisibility(View.VISIBLE);
                bigFullscreenButton.setVisibility(View.GONE);
                bigLockImageView.setVisibility(View.VISIBLE);
                // 设置交互状态
                updateInteractionIcons();
            }
        } else {
            bigLockImageView.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
            bigFullscreenButton.setVisibility(View.VISIBLE);
            videoTypeLayout.setVisibility(View.GONE);
        }
        // 显示时都要显示
        topLayout.setVisibility(View.VISIBLE);
        PlaybackStateNotifier.getInstance().notifyState(-2);
    }

    // 隐藏播放时候的一些事件
    public void hideControls() {
        topLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        videoTypeLayout.setVisibility(View.GONE); // 隐藏码率
        moreLinearLayout.setVisibility(View.GONE); // 隐藏更多
        bigLockImageView.setVisibility(View.GONE);
        gestureGuideLayout.setVisibility(View.GONE); // 手势隐藏
        bigFullscreenButton.setVisibility(View.GONE);
        tuipingImageView.setVisibility(View.GONE); // 推屏
        yaokongImageView.setVisibility(View.GONE); // 遥控
        lapingImageView.setVisibility(View.GONE); // 乐屏


        // Setting muted to true sends the next tap through the toggle branch in
        // toggleControlsVisibility.
        PlayerState.setMuted(true);
    }

    private void updateInteractionIcons() {
        // A non-empty search keyword is what pushToTv and requestJilt also require before they
        // send anything.
        if (!TextUtils.isEmpty(PlayerState.getSearchKeyword())) {
            tuipingImageView.setVisibility(View.VISIBLE); // 推屏
            yaokongImageView.setVisibility(View.VISIBLE); // 遥控
            lapingImageView.setVisibility(View.VISIBLE); // 乐屏
        } else {
            tuipingImageView.setVisibility(View.GONE); // 推屏
            yaokongImageView.setVisibility(View.GONE); // 遥控
            lapingImageView.setVisibility(View.GONE); // 乐屏
        }
    }

    // 开启handler
    public void startProgressTimer() {
        // The runnable is posted once with no delay. Removing it in stopProgressTimer cancels any
        // pending run.
        if (handler != null) {
            handler.post(progressRunnable);
        }
    }

    public void stopProgressTimer() {
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }

    // 计算进度增量
    int calcSeekDelta(int progress, long position) {
        // lastPosition works as a small state machine, reset to -1 by onState. While progress is
        // behind position: the first call sets it to 0 and returns 0, the second stores position
        // and returns 1, and later calls return the distance from that stored value. Example:
        // stored 120, position 150 gives 30. When progress is not behind, it returns position.
        int delta;
        if (progress < position) {
            if (this.lastPosition == -1L) {
                this.lastPosition = 0L;
                delta = 0;
            } else if (this.lastPosition == 0L) {
                this.lastPosition = position;
                delta = 1;
            } else {
                delta = (int) (position - this.lastPosition);
            }
        } else {
            delta = (int) position;
        }

        return delta;
    }


    final void reportPlaybackProgress() {
        // Hands the played seconds to the player only after at least 10 have been counted.
        if (PlayerActivity.replayVideoFragment != null && playedSeconds >= 10) {
            PlayerActivity.replayVideoFragment.setBreakPoint(playedSeconds);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. The four quality rows each have their own handler, and both
        // full-screen buttons share one case.
        switch (view.getId()) {
            case R.id.lookback_playerBackImageButton:
                handleBack();
                break;
            case R.id.lookback_collect_and_share:
                toggleMoreMenu();
                break;
            case R.id.lookback_selchannel: // 频道事件
                sendStreamCommand(2, 1);
                break;
            case R.id.lookback_items: // 选集
                sendStreamCommand(1, 2);
                break;
            case R.id.lookback_interaction: // 交互
                toggleInteraction();
                break;
            case R.id.lookback_more_collect_relativeLayout: // 点击添加按钮事件
                toggleCollect();
                break;
            case R.id.lookback_more_share_relativeLayout: // 点击分享按钮事件
                openShare();
                break;
            case R.id.lookback_big_lock:
                toggleLock();
                break;
            case R.id.interaction_right_tuiping: // 推屏
                pushToTv();
                break;
            // 乐屏
            case R.id.interaction_right_laping:
                requestJilt();
                break;
            // 全屏 播放 切换全屏、取消全屏
            case R.id.lookback_big_FullscreenImageButton:
            case R.id.lookback_FullscreenImageButton:
                toggleFullscreen();
                break;

            // 选择码率
            case R.id.lookback_hdmi_textview:// 超清
                selectSuperDefinition();
                break;
            case R.id.lookback_hdv_modes_textview: // 高清
                selectHighDefinition();
                break;
            case R.id.lookback_sd_modes_textview: // 标清
                selectStandardDefinition();
                break;
            case R.id.lookback_fluent_modes_textview: // 流畅
                selectFluentDefinition();
                break;

            case R.id.lookback_bigPlayerImageButton: // 播放 暂停
                togglePlayPause();
                break;
            case R.id.lookback_definitionImageButton: // 码率事件监听
                toggleDefinitionMenu();
                break;
            default:
                break;
        }
    }

    private void sendStreamCommand(int streamCommand, int pendingCommand) {
        // Sends the pending state first, hides the controls, then sends the removal code. Channel
        // selection sends (2, 1) and episode selection sends (1, 2).
        PlaybackStateNotifier.getInstance().notifyState(pendingCommand);
        hideControls();
        RemovalNotifier.getInstance().notifyRemoval(streamCommand);
    }

    private void handleBack() {
        // With the fast-forward flag on and in full screen, Back leaves full screen and collapses
        // the controls. In every other case the host's back handler runs. Without a callback,
        // nothing happens.
        if (controlCallback != null) {
            if (PlayerState.getFastForwardEnabled()) {
                if (fullScreen) {
                    controlCallback.onFullScreenToggled(false);
                    fullScreen = false;
                    hideAllControls();
                } else {
                    controlCallback.onBackClicked();
                }
            } else
                controlCallback.onBackClicked();
        }
    }

    private void togglePlayPause() {
        if (PlayerActivity.replayVideoFragment == null) {
            PlayerActivity.replayVideoFragment = PlayerState.playerListener;
        }
        // When playing, it pauses and notes the pause start. On resume it adds the paused span to
        // pausedDuration. Example: paused at 1000000 ms and resumed at 1030000 ms adds 30000 ms,
        // which endLookBackRecord subtracts.
        if (PlayerActivity.replayVideoFragment != null && PlayerActivity.replayVideoFragment.isPlayerPlaying()) {

            // 获取当前是什么状态，发送给mode
            ModeNotifier.getInstance().notifyMode(3);
            bigPlayButton.setBackgroundResource(R.drawable.player_big_start_grey);
            // stopPlaybackTimer also zeroes playedSeconds, so the breakpoint count restarts after
            // a pause.
            stopPlaybackTimer();
            // 获取当前时间
            pauseStartTime = TimeUtils.getCorrectedTime();
        } else {
            ModeNotifier.getInstance().notifyMode(2);
            bigPlayButton.setBackgroundResource(R.drawable.player_big_pause_grey);
            startPlaybackTimer();
            if (pauseStartTime != 0) {
                pausedDuration += (TimeUtils.getCorrectedTime() - pauseStartTime);
                pauseStartTime = 0;
            }
        }
    }

    private void toggleInteraction() {
        interactionOpen = !interactionOpen;



        // The flag goes back to false as soon as state 8 is sent, so the next click flips it to
        // true and opens again.
        if (interactionOpen) {
            PlaybackStateNotifier.getInstance().notifyState(8);
            interactionOpen = false;
            hideControls();
        } else {
            PlaybackStateNotifier.getInstance().notifyState(-8);
        }
    }


    private void toggleDefinitionMenu() {
        // 是否显示多码率
        streamList = PlaylistParser.streams;
        // 控件是否显示
        if (videoTypeLayout.getVisibility() == View.GONE) {
            if (null != streamList && streamList.size() > 0) {
                int streamNum = streamList.size();
                Log.i("YG", "回看多码率的个数   ：" + streamNum);
                if (streamNum == 3) {
                    videoTypeLayout.setVisibility(View.VISIBLE);
                    hdmiTextView.setVisibility(View.GONE);
                    hdvModesTextView.setVisibility(View.VISIBLE);
                    sdModesTextView.setVisibility(View.VISIBLE);
                    fluentModesTextView.setVisibility(View.VISIBLE);
                } else if (streamNum == 2) {
                    videoTypeLayout.setVisibility(View.VISIBLE);
                    hdmiTextView.setVisibility(View.GONE);
                    hdvModesTextView.setVisibility(View.GONE);
                    sdModesTextView.setVisibility(View.VISIBLE);
                    fluentModesTextView.setVisibility(View.VISIBLE);
                } else if (streamNum == 1) {
                    videoTypeLayout.setVisibility(View.VISIBLE);
                    hdmiTextView.setVisibility(View.GONE);
                    hdvModesTextView.setVisibility(View.GONE);
                    sdModesTextView.setVisibility(View.GONE);
                    fluentModesTextView.setVisibility(View.VISIBLE);
                } else if (streamNum == 0) {
                    videoTypeLayout.setVisibility(View.GONE);
                } else if (streamNum == 4) {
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

    private void toggleMoreMenu() {
        if (moreLinearLayout.getVisibility() == View.GONE) {
            moreLinearLayout.setVisibility(View.VISIBLE);
        } else {
            moreLinearLayout.setVisibility(View.GONE);
        }
    }

    private void selectHighDefinition() {
        videoTypeLayout.setVisibility(View.GONE);
        definitionButton.setText("高清");
        // The chosen row is highlighted and the other three are greyed.
        highlightQualityButton(hdvModesTextView, sdModesTextView, hdmiTextView,
                fluentModesTextView);

        // 流的判断
        if (null != streamList) {
            // Streams are indexed from best to worst: with 4, high is index 1; with 3, it is index
            // 0. Other counts keep the previous selection.
            if (streamList.size() == 4) {
                selectedStream = streamList.get(1);
                selectedQuality = 1;
            } else if (streamList.size() == 3) {
                selectedStream = streamList.get(0);
                selectedQuality = 0;
            }

            // When the chosen stream's id differs from the stored one, it records that id and the
            // current progress in PlayerState, then sends the stream URL through TextNotifier
            // unless the URL is digits only.
            if (isQualityChanged(selectedQuality)) {
                PlayerState.setPageIndex(streamList.get(selectedQuality).getId());
                PlayerState.setPageSize(seekBar.getProgress());

                if (selectedStream != null) {

                    if (!TextUtils.isDigitsOnly(selectedStream.getUrl())) {

                        TextNotifier.getInstance().notifyText(true, 2,
                                selectedStream.getUrl());
                    }
                }
            }
        }
    }

    private void selectStandardDefinition() {
        videoTypeLayout.setVisibility(View.GONE);
        definitionButton.setText("标清");
        // 高亮标清,恢复超清、高清、流畅
        highlightQualityButton(sdModesTextView, hdvModesTextView, hdmiTextView,
                fluentModesTextView);
        if (streamList != null) {
            // Standard maps to index 2 of 4, 1 of 3 and 0 of 2. A single stream has no standard
            // entry, so the previous selection is kept.
            if (streamList.size() == 4) {
                selectedStream = streamList.get(2);
                selectedQuality = 2;
            } else if (streamList.size() == 3) {
                selectedStream = streamList.get(1);
                selectedQuality = 1;
            } else if (streamList.size() == 2) {
                selectedStream = streamList.get(0);
                selectedQuality = 0;
            }

            if (isQualityChanged(selectedQuality)) {
                PlayerState.setPageIndex(streamList.get(selectedQuality).getId());
                PlayerState.setPageSize(seekBar.getProgress());
                if (selectedStream != null) {
                    if (!TextUtils.isDigitsOnly(selectedStream.getUrl())) {
                        TextNotifier.getInstance().notifyText(true, 2,
                                selectedStream.getUrl());
                    }
                }
            }
        }
    }

    private void selectSuperDefinition() {
        videoTypeLayout.setVisibility(View.GONE);
        definitionButton.setText("超清");
        highlightQualityButton(hdmiTextView, sdModesTextView, hdvModesTextView,
                fluentModesTextView);

        if (null != streamList) {
            // Super exists only when there are four streams, at index 0.
            if (streamList.size() == 4) {
                selectedStream = streamList.get(0);
                selectedQuality = 0;
            }
            if (isQualityChanged(selectedQuality)) {
                PlayerState.setPageIndex(streamList.get(selectedQuality).getId());
                PlayerState.setPageSize(seekBar.getProgress());
                if (selectedStream != null) {
                    if (!TextUtils.isDigitsOnly(selectedStream.getUrl())) {
                        TextNotifier.getInstance().notifyText(true, 2,
                                selectedStream.getUrl());
                    }
                }
            }
        }
    }

    private void selectFluentDefinition() {
        videoTypeLayout.setVisibility(View.GONE);
        definitionButton.setText("流畅");
        highlightQualityButton(fluentModesTextView, hdmiTextView, sdModesTextView,
                hdvModesTextView);
        if (null != streamList) {
            // Fluent is always the last stream: index 3, 2, 1 or 0 for 4, 3, 2 or 1 streams.
            if (streamList.size() == 4) {
                selectedStream = streamList.get(3);
                selectedQuality = 3;
            } else if (streamList.size() == 3) {
                selectedStream = streamList.get(2);
                selectedQuality = 2;
            } else if (streamList.size() == 2) {
                selectedStream = streamList.get(1);
                selectedQuality = 1;
            } else if (streamList.size() == 1) {
                selectedStream = streamList.get(0);
                selectedQuality = 0;
            }

            if (isQualityChanged(selectedQuality)) {
                PlayerState.setPageIndex(streamList.get(selectedQuality).getId());
                PlayerState.setPageSize(seekBar.getProgress());
                if (selectedStream != null) {
                    if (!TextUtils.isDigitsOnly(selectedStream.getUrl())) {
                        TextNotifier.getInstance().notifyText(true, 2,
                                selectedStream.getUrl());
                    }
                }
            }
        }
    }

    private void loadSelectedQuality() {
        // Copies PlayerState.getPageIndex() directly as the list index.
        selectedQuality = PlayerState.getPageIndex();
    }

    // 判断所选码率是否与当前码率不同
    private boolean isQualityChanged(int selectedQuality2) {
        // Compares the stored value with the id of the stream at the given index. Without a list
        // it reports no change, so nothing is sent.
        int tempQuality = PlayerState.getPageIndex();
        if (streamList != null) {
            return tempQuality != streamList.get(selectedQuality2).getId();
        } else {
            return false;
        }
    }

    private void toggleFullscreen() {
        // The flag flips on every click, but the UI and the host are updated only when a callback
        // exists and the fast-forward flag is on.
        fullScreen = !fullScreen;

        if (null != controlCallback) {
            if (PlayerState.getFastForwardEnabled()) {
                if (fullScreen) {
                    showAllControls();
                    controlCallback.onFullScreenToggled(true);
                } else {
                    hideAllControls();
                    controlCallback.onFullScreenToggled(false);
                }
            }
        }
    }

    private void toggleLock() {
        // PlayerState's playing flag serves as the lock state. Locking hides the controls and
        // schedules the icon's hide. Unlocking shows the controls and sends message 1.
        PlayerState.setPlaying(!PlayerState.getPlaying());
        if (PlayerState.getPlaying()) {
            hideControls();
            bigLockImageView.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_viliage);
            bigLockImageView.setVisibility(View.VISIBLE);
            scheduleHide();
        } else {
            showControls();
            bigLockImageView.setBackgroundResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_assist_uneven);
            bigLockImageView.setVisibility(View.VISIBLE);
            handler.sendEmptyMessage(1);
        }
    }

    private void toggleCollect() {
        // A login is required. The label changes at once, before the add or remove request
        // completes, and the listener classes handle the server result.
        boolean logined = LoginManager.getInstance(getActivity()).isUser();
        Tv currentTv = PlayerState.getCurrentTv();
        if (currentTv != null) {
            Log.i("YG", "当前的tv   ：" + currentTv);
            boolean containsTv = TvCollectionCache.getInstance(getActivity()).containsTv(currentTv.getId());

            if (logined) {
                if (containsTv) {
                    removeFromFavorites(currentTv);

                    addTextView.setText("添加");
                } else {
                    addToFavorites(currentTv);
                    addTextView.setText("已添加");
                }
            } else {
                ToastUtils.showToast(getActivity(), getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_cancel_download));
            }
        }
    }

    private void openShare() {
        Tv currentTv = PlayerState.getCurrentTv();
        if (currentTv != null) {
            // The title combines the channel name and the program name through ShareTextBuilder.
            shareTitle = buildShareTitle(currentTv.getName(), PlayerState.getProgramName());
            shareImageUrl = currentTv.getImageLink();
        } else {
            shareTitle = "中央电视台";
            shareImageUrl = "http://www.umeng.com/images/pic/banner_module_social.png";
        }
        showShareDialog(shareTitle, shareImageUrl);
        // Flagged so that onResume, after the share dialog closes, resumes playback once.
        shareRequested = true;
        hideControls();
    }

    // 推屏
    private void pushToTv() {
        // The toast asks the user to connect a set-top box when the search keyword is empty.
        if (null != PlayerState.getSearchKeyword()
                && (!PlayerState.getSearchKeyword().equals(""))) {
            // When both loading and an error message are set, it sends "tui" with only the
            // progress. Otherwise it sends "BackLook" with the Tv and guide entry, if both exist.
            // The progress is in seconds.
            if (PlayerState.getLoading() && PlayerState.getErrorMessage() != null) {
                ScreenCastManager.getInstance(getActivity()).sendAsync("tui", null,
                        null, null, seekBar.getProgress());
            } else {
                Tv tv = PlayerState.getCurrentTv();
                Epg epg = PlayerState.getCurrentEpg();
                if (epg != null && tv != null) {
                    ScreenCastManager.getInstance(getActivity()).sendAsync("BackLook", tv,
                            epg, null, seekBar.getProgress());
                }
            }
        } else {
            Toast.makeText(getActivity(), "请连接机顶盒", Toast.LENGTH_SHORT).show();
        }
    }

    // 乐屏
    private void requestJilt() {
        if (null != PlayerState.getSearchKeyword()
                && (!PlayerState.getSearchKeyword().equals(""))) {

            // Multicast is started before the request is sent, in that order.
            ScreenCastManager.getInstance(getActivity()).startMulticast();
            ScreenCastManager.getInstance(getActivity()).sendAsync("RequestJilt",
                    null, null, null, 0);
        } else {
            Toast.makeText(getActivity(), "请连接机顶盒", Toast.LENGTH_SHORT).show();
        }
    }

    private void applyQualityUi() {

        // Maps stored values 3 to 0 onto super, high, standard and fluent. Any other value leaves
        // the labels unchanged.
        if (PlayerState.getPageIndex() == 3) { // 超清
            highlightQualityButton(hdmiTextView, sdModesTextView,
                    hdvModesTextView, fluentModesTextView);
            definitionButton.setText("超清");
        } else if (PlayerState.getPageIndex() == 2) { // 高清
            highlightQualityButton(hdvModesTextView, sdModesTextView,
                    hdmiTextView, fluentModesTextView);
            definitionButton.setText("高清");
        } else if (PlayerState.getPageIndex() == 1) { // 标清
            highlightQualityButton(sdModesTextView, hdvModesTextView,
                    hdmiTextView, fluentModesTextView);
            definitionButton.setText("标清");
        } else if (PlayerState.getPageIndex() == 0) { // 流畅

            highlightQualityButton(fluentModesTextView, hdvModesTextView,
                    hdmiTextView, sdModesTextView);
            definitionButton.setText("流畅");
        }
    }

    private void highlightQualityButton(TextView selectedButton,
                                        TextView button1, TextView button2, TextView button3) {
        // The first button gets the highlight color and the other three the grey text color.
        selectedButton.setTextColor(getActivity().getResources().getColor(com.baidu.navisdk.R.color.nsdk_color_od_bg_progressbar_blue));
        button1.setTextColor(getActivity().getResources().getColor(R.color.text_silverygrey));
        button2.setTextColor(getActivity().getResources().getColor(R.color.text_silverygrey));
        button3.setTextColor(getActivity().getResources().getColor(R.color.text_silverygrey));
    }

    void saveTvSequence(Tv tv) {
        List<Tv> tvList = LocalDbManager.getInstance(getActivity()).getCollectTvs();

        // The new sequence is one more than that of the last collected Tv, or 1 when none exist.
        // Example: a last seq of 7 gives 8.
        if (tvList != null && tvList.size() > 0) {
            Tv tempTv = tvList.get(tvList.size() - 1);
            tv.setSeq(tempTv.getSeq() + 1);
        } else
            tv.setSeq(1);

        TvCollectionCache.getInstance(getActivity()).putTv(tv);
    }

    private String buildShareTitle(String tvName, String epgName) {
        // NOW_PLAYING_SHARE_MODE selects the share text variant.
        return new ShareTextBuilder().buildShareText(getActivity(), NOW_PLAYING_SHARE_MODE, tvName, epgName);
    }

    @SuppressLint("NewApi")
    private void showShareDialog(String shareTitle, String imageUrl) {
        // Empty title or image values get defaults, so the popup always has content. It opens
        // centred on the activity's decor view.
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = "中央电视台";
        }
        if (TextUtils.isEmpty(imageUrl)) {
            Log.i("share", "回看图片链接为空");
            imageUrl = "http://www.umeng.com/images/pic/banner_module_social.png";
        }


        SharePopupWindow pop = new SharePopupWindow(getActivity(), shareTitle, imageUrl);
        pop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void startClock() {
        clockTimer = new Timer();
        // The task runs at once and then every 1000 ms, until onDestroy cancels the timer.
        clockTimer.schedule(new ProgressTimerTask(this), 0, 1000);
    }

    public void startPlaybackTimer() {
        playTimer = new Timer();
        // The first run is after 1 s, then every 10 s. Callers such as onState stop the old timer
        // before starting a new one.
        playTimer.schedule(new EpgTimerTask(this), 1000, 10000);
    }

    public void stopPlaybackTimer() {
        // Zeroes the count only when a timer exists. Once cancelled, the timer cannot be
        // rescheduled, so startPlaybackTimer builds a new one.
        if (playTimer != null) {
            playedSeconds = 0; // 计数时间清零
            playTimer.cancel();
        }
    }

    // 保存断点
    final void saveBreakPoint(int playedSeconds) {
        Epg epg = PlayerState.getCurrentEpg();

        // Saves only after more than 5 seconds and only for a logged-in user, sending the entry
        // through EpgDateManager. onStop2 passes the full length here.
        if (epg != null && playedSeconds > 5) {

            if (LoginManager.getInstance(getActivity()).isUser()) {
                epg.setBreakPoint(playedSeconds + "");
                EpgDateManager.getInstance(getActivity()).requestEpg(epg);
            } else {
                Logs.i("用户未登录，断点不往数据库里存");
            }
        }
    }

    private void showGestureGuide() {
        // Shown only the first time: a stored false is flipped to true, and the guide appears.
        boolean needCheck = GestureGuidePrefs.getInstance(getActivity()).isNeedCheck();
        if (!needCheck) {
            GestureGuidePrefs.getInstance(getActivity()).setNeedCheck(true);
            gestureGuideLayout.setVisibility(View.VISIBLE);
        } else {
            gestureGuideLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            showGestureGuide();
        }
        super.onConfigurationChanged(newConfig);
    }

    public void setControlCallback(PlayerControlCallback controlCallback) {
        this.controlCallback = controlCallback;
    }

    @Override
    public void onItemRemoved(int itemCode) {
        // The seek bar is disabled and the play icon restored, until onPlaybackStarted enables
        // seeking again.
        disableSeekBar(); // 禁止使用seekBar
        bigPlayButton.setBackgroundResource(R.drawable.player_big_start_grey);
    }

    @Override
    public void onPlaybackStarted() {
        enableSeekBar();// 开始使用seekBar
        // The pause icon is set only while the lock flag is clear.
        if (!PlayerState.getPlaying()) {
            bigPlayButton.setBackgroundResource(R.drawable.player_big_pause_grey);
        }


    }



    /*
     * 初始化是播放器的状态
     */

    @Override
    public void onState(FvMediaPlayer player, int duration) {
        // The max becomes the duration in seconds. lastPosition goes back to -1 so calcSeekDelta
        // starts over, and the breakpoint timer is restarted for the new item.
        startProgressTimer();
        seekBar.setMax(duration);
        lastPosition = -1;
        bigTotalChronometer.setText(TimeUtils.formatDuration(duration));

        stopPlaybackTimer();
        startPlaybackTimer();
    }

    // 当播放器正常播放完成时停止播放
    @Override
    public void onStop2() {
        stopProgressTimer();
        stopPlaybackTimer();

        // Stops both timers, then saves the full length as the breakpoint.
        saveBreakPoint(seekBar.getMax());// 播放结束后保存播放记录


        List<Epg> epgs = PlayerState.getEpgList();
        if (epgs == null || epgs.isEmpty()) {
            Logs.i("epgs_list is null or epgs_list size is 0");
            return;
        }
        // When the current index is at or past the last entry, it resets to 0 and asks for the
        // next date's guide. Example: with 6 entries at index 5, the next day is requested. At
        // index 2, entry 3 plays.
        if (PlayerState.getVolumeLevel() >= epgs.size() - 1) {

            Epg currentEpg = epgs.get(epgs.size() - 1);
            PlayerState.setVolumeLevel(0);
            // 播放下一天的第一个节目
            StatusNotifier.getInstance().notifyStatus(3, findNextDate(currentEpg.getDate()));
        } else {
            Epg currentEpg = epgs.get(PlayerState.getVolumeLevel() + 1);

            // 回看：回看标识，直播：直播标识，其他：预约标识
            if (currentEpg.getFlag() == 1) {
                PlaybackAuthorizer.getInstance(getActivity()).authorizeLookback(isLandscape(), currentEpg);
                PlayerState.setVolumeLevel(PlayerState.getVolumeLevel() + 1);
            } else if (currentEpg.getFlag() == 2) {
                PlaybackAuthorizer.getInstance(getActivity()).authorizeLive(isLandscape(), PlayerState.getCurrentTv());
            } else {
                UiUtils.showToast(getActivity(), "此节目是预约节目");
            }
        }
    }

    /**
     * Needs more than 4 date entries. A match on the first three returns the following day, for
     * example day 1 gives day 2. A match further on, or no match, returns null.
     */
    private String findNextDate(String nowDate) {
        Log.i("6666", "播放记录的日期   ：" + nowDate);

        List<DateAndWeekBean> dayweekList = PlayerState.getChannelItems();

        if (dayweekList != null && dayweekList.size() > 4) {
            String fristDate = dayweekList.get(0).getDay();
            String twoDate = dayweekList.get(1).getDay();
            String threeDate = dayweekList.get(2).getDay();
            String fourDate = dayweekList.get(3).getDay();

            if (fristDate.equals(nowDate)) {
                return twoDate;
            } else if (twoDate.equals(nowDate)) {
                return threeDate;
            } else if (threeDate.equals(nowDate)) {
                return fourDate;
            } else if (TextUtils.isEmpty(nowDate)) {
                return null;
            }
        }
        return null;
    }

    // 播放进度
    @Override
    public void onProgress(FvMediaPlayer player, int what, int extra) {
        // Only refreshes the play button to the pause icon. The progress values are not used here.
        bigPlayButton.setBackgroundResource(R.drawable.player_big_pause_grey);
    }

    @Override
    public String getKey() {
        return null;
    }

    // 获取到播放时的基础数据信息后显示相关控件
    @Override
    public void onFullInfo(boolean show, int playType, Tv tv, Epg epg, VOD vod, int position) {
        // 应用码率
        applyQualityUi();
        // 获取到全信息后在采集
        endLookBackRecord();
        if (show) {
            showAllControls();
            fullScreen = true;
            // Play type 2 resets the played-second count and refreshes the collect icon from the
            // collection cache.
            if (playType == 2) {
                playedSeconds = 0;
                Tv tem = PlayerState.getCurrentTv();
                if (tem != null) {
                    boolean result = TvCollectionCache.getInstance(getActivity()).containsTv(tem.getId());
                    if (!result) {
                        collectImageView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point_night);
                        handler.sendEmptyMessage(4);
                    } else {
                        collectImageView.setImageResource(com.baidu.navisdk.R.drawable.nsdk_drawable_rg_ic_locate_car_point);
                    }
                }
            }
        }
    }

    public void addToFavorites(Tv tv) {
        // Both timeouts are 5000 ms. FavoriteAddListener3 receives the result, as
        // FavoriteRemoveListener3 does for removal.
        int writeTimeout = 5000;
        int readTimeout = 5000;
        CollectionApiImpl.getInstance(getActivity()).addTvCollection2(tv, writeTimeout, readTimeout,
                new FavoriteAddListener3(LookBackPlayerFragment.this));
    }

    public void removeFromFavorites(Tv tv) {
        int writeTimeout = 5000;
        int readTimeout = 5000;
        CollectionApiImpl.getInstance(getActivity()).removeTvCollection(tv, writeTimeout, readTimeout,
                new FavoriteRemoveListener3(LookBackPlayerFragment.this));
    }

    // 上一次记录的播放位置
    private long lastPosition = -1;

    @Override
    public void onPause() {
        // The breakpoint is saved and handed to the player before the timer is stopped (which
        // clears the played seconds), then the reference is dropped.
        saveBreakPoint(playedSeconds);
        // Unlike reportPlaybackProgress, this passes the count with no 10-second minimum.
        if (PlayerActivity.replayVideoFragment != null) {
            PlayerActivity.replayVideoFragment.setBreakPoint(playedSeconds);
        }
        stopPlaybackTimer();
        // Dropping the cancelled timer means the next startPlaybackTimer builds a fresh one.
        playTimer = null;
        super.onPause();
    }

    @Override
    public void onStop() {
        // 获取到全信息后在采集
        endLookBackRecord();
        // Only the progress runnable stops here. The clock timer runs until onDestroy.
        stopProgressTimer();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unregisters all six notifiers registered in onCreateView and cancels the clock timer.
        VodInfoNotifier.getInstance().unregisterObserver(this);
        KeyNotifier.getInstance().unregisterObserver(this);
        if (clockTimer != null) {
            clockTimer.cancel();
        }
        PlayerEventNotifier.getInstance().unregisterObserver(this);
        ModeNotifier.getInstance().unregisterObserver(this);
        ErrorNotifier.getInstance().unregisterObserver(this);
        TouchNotifier.getInstance().unregisterObserver(this);
        if (sourceManager != null && sourceListener != null)
            sourceManager.removeListener(sourceListener);
        super.onDestroy();
    }

    @Override
    public boolean onKey(int keyCode) {
        // The offset overlay appears only while the lock flag is clear. The key code is used
        // directly as a seconds offset, and false lets other key handling continue.
        if (PlayerState.getPlaying()) {
            ffOrBackLayout.setVisibility(View.GONE);
        } else {
            ffOrBackLayout.setVisibility(View.VISIBLE);
        }
        adjustProgress(keyCode);
        updateFfOrBackSign(keyCode, 0);

        return false;
    }

    private void adjustProgress(int keyCode) {
        // SeekBar clamps setProgress to max. Example: 1790 + 30 with max 1800 lands on 1800, so no
        // hide is rescheduled. Example: 100 + 30 gives 130 and resets the hide timer.
        if (PlayerState.getPlaying() == false) {
            // 方向键到时间的转换
            seekBar.setProgress(seekBar.getProgress() + keyCode);
            // 获取最大进度
            int max = seekBar.getMax();
            if (seekBar.getProgress() >= max) {
                seekBar.setProgress(max);
            } else {
                resetHideTimer();
            }
            if (firstSeek == true) {
                startProgress = seekBar.getProgress();
                firstSeek = false;

            }
        } else {
            Log.i("TGH", "回看的播放器处于锁屏状态");
        }
    }

    private void resetHideTimer() {
        // While any hide message is pending, it stops the progress runnable and removes the
        // message. It then posts one fresh message 1000 ms later.
        while (handler.hasMessages(CMD_HIDE_SPEED_CONTROL)) {

            stopProgressTimer();
            handler.removeMessages(CMD_HIDE_SPEED_CONTROL);

        }

        Message mess = new Message();
        mess.what = CMD_HIDE_SPEED_CONTROL;
        handler.sendMessageDelayed(mess, 1000);
    }

    @Override
    public boolean onTouch(MotionEvent event) {

        // Only ACTION_UP matters: lifting the finger hides the offset overlay. The event is not
        // consumed.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                ffOrBackLayout.setVisibility(View.GONE);
                break;
        }
        return false;
    }

    private void initSourceManager() {
        if (sourceManager == null) {
            sourceManager = FavoriteChannelManager.getInstance(getActivity());
        }
        // A new listener is created on every call. onDestroy removes the one stored last.
        sourceListener = new TvListCallback3(LookBackPlayerFragment.this);
        sourceManager.addListener(sourceListener);
    }

    final void releaseSourceManager() {
        // Asks the manager to reload the favorite list.
        if (sourceManager != null)
            sourceManager.loadFavorites();
    }

    /**
     * Both are in milliseconds. A pauseStartTime of 0 means not paused, and pausedDuration is
     * cleared when a record begins.
     */
    private long pauseStartTime = 0, pausedDuration = 0;

    private boolean isLandscape() {
        // Any orientation other than landscape, including undefined, counts as portrait.
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return true;
            case Configuration.ORIENTATION_PORTRAIT:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onVodInfo(boolean show, int playType, VOD vod, int position) {

    }

    @Override
    public void onModeChanged(int playMode) {
        // Mode 2 restarts the progress runnable with the pause icon. Mode 3 stops it with the play
        // icon. Other modes are ignored.
        if (playMode == 2) {
            startProgressTimer();
            bigPlayButton.setBackgroundResource(R.drawable.player_big_pause_grey);
        } else if (playMode == 3) {
            stopProgressTimer();
            bigPlayButton.setBackgroundResource(R.drawable.player_big_start_grey);
        }
    }

    @Override
    public void onError(int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            titleTextView.setText(message);
        }
        startProgressTimer();


        // Example: a duration of 5400000 ms becomes 5400 seconds for the total label.
        if(FullScreenPlayerFragment.playerView != null) {
            // 获取视频播放总时长，单位为毫秒

            int duration = FullScreenPlayerFragment.playerView.getDuration();

            bigTotalChronometer.setText(TimeUtils.formatDuration(duration / 1000));
        }
    }


    private void beginLookBackRecord(Epg epg, Tv tv) {
        Log.i("caiji","开始采集回看节目epg信息   ："+epg);
        Log.i("caiji","开始采集回看节目tv信息   ："+tv);

        long startTime;
        long endTime;

        endTime = TimeUtils.parseTimeMillis(epg.getEndTime(), "yyyy-MM-dd HH:mm");
        startTime = TimeUtils.parseTimeMillis(epg.getStartTime(), "yyyy-MM-dd HH:mm");

        // The program length is computed in seconds. Example: 20:00 to 20:45 gives 2700000 ms, so
        // "2700".
        String totalPlayTime = endTime - startTime != 0 ? (endTime - startTime) / 1000L + "" : "0";
        startTimeMillis = TimeUtils.getCorrectedTime();
        pausedDuration = 0;
        String sptWatch = DateFormat.format("yyyy-MM-dd HH:mm:ss", startTimeMillis).toString();

        actionEntity = new LookBackActionEntity();
        actionEntity.setENUM(epg.getFlag() + "");
        actionEntity.setEVENTNAME(epg.getEventName());
        actionEntity.setEID(epg.getId() + "");
        actionEntity.setSID(epg.getServiceID() + "");
        actionEntity.setCHNAME(tv.getName());
        actionEntity.setED(totalPlayTime);

        // The start stamp depends on format: a date plus a time-only start is joined, a start that
        // already holds a date is reformatted, and a bare time is parsed alone. Anything else
        // gives an empty value.
        if (!TextUtils.isEmpty(epg.getDate()) && !epg.getStartTime().contains(" ") && !TextUtils.isEmpty(epg.getStartTime())) {
            actionEntity.setEST(TimeUtils.convertDateFormat((epg.getDate() + " " + epg.getStartTime()), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"));
        } else if (TextUtils.isEmpty(epg.getDate()) && epg.getStartTime().contains(" ") && !TextUtils.isEmpty(epg.getStartTime())) {
            actionEntity.setEST(TimeUtils.convertDateFormat(epg.getStartTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"));
        } else if (TextUtils.isEmpty(epg.getDate()) && !epg.getStartTime().contains(" ") && !TextUtils.isEmpty(epg.getStartTime())) {
            actionEntity.setEST(TimeUtils.convertDateFormat(epg.getStartTime(), "HH:mm", "yyyy-MM-dd HH:mm:ss"));
        } else {
            actionEntity.setEST("");
        }
        actionEntity.setSWT(sptWatch);
        // The record is cached as started. endLookBackRecord later completes it with the watched
        // duration.
        GatherUtils.getInstance(getActivity()).cacheLookBackGather(actionEntity);
    }

    private void endLookBackRecord() {
        // Watched seconds are the elapsed time minus the paused time. Example: 600000 ms elapsed
        // with 120000 ms paused gives 480.
        int seconds = (int) ((TimeUtils.getCorrectedTime() - startTimeMillis - pausedDuration) / 1000);

        Log.i("caiji","结束回看的采集信息 观看时间   ："+seconds);


        // Only views longer than 60 seconds are reported. Clearing the entity afterwards makes a
        // second call do nothing.
        if (seconds > 60 && actionEntity != null) {
            actionEntity.setDURATION(seconds);
            Log.i("caiji","结束回看的采集信息    ："+actionEntity);

            GatherUtils.getInstance(getActivity()).endLookBackGather(actionEntity);
            actionEntity = null;
        }
    }

    /**
     * Injected along with the other views, so it is set before setupClickListeners runs.
     */
    @ViewInject(R.id.lookback_more_collect_relativeLayout)
    private RelativeLayout collectLayout;

    /**
     * The message code that scheduleHide posts through HandlerDelayer and cancelHide removes.
     */
    public static final int HIDE_CONTROLS = 0x0c;
    /**
     * Passed to ShareTextBuilder by buildShareTitle to choose the share text form.
     */
    public static final int NOW_PLAYING_SHARE_MODE = 2;
}
