/*
 * Runs a full-screen video player fragment that builds a VideoPlayer inside a container view and
 * reacts to broadcasts from several singleton notifiers. Channel and EPG switches arrive through
 * onFullInfo, VOD switches through onVodInfo, and each is turned into a link, checked against the
 * network type and handed to playUrl. The player's own callbacks (onPrepared, onInfo, onError,
 * onCompletion) toggle the overlay layouts and forward events to PlayerEventNotifier. State is
 * shared through the static playerView field and the static PlayerState and PlayState holders.
 * onCreateView registers the listeners and creates the player, onPause saves the position, onStop
 * suspends, and onDestroy unregisters and releases.
 */
package com.ralvavio.player.vod;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravafen.fvmediaplayer.FvMediaPlayer;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.formwork.broadcast.observer.PlaybackNotifier;
import com.ralvavio.formwork.broadcast.observer.PlaybackObserver;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.ui.DialogFactory;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.lifecycle.PlayUrlBuilder;
import com.ralvavio.formwork.ui.activity.AppContext;
import com.ralvavio.formwork.ui.activity.LoginActivity;
import com.ralvavio.newgatherinformation.bean.OpsBean;
import com.ralvavio.player.auth.GestureGuidePrefs;
import com.ralvavio.player.auth.GestureHelper;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.ScreenStateMonitor;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.player.control.KeyNotifier;
import com.ralvavio.player.control.ModeListener;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.player.control.PlayInfoListener;
import com.ralvavio.player.control.PlayInfoNotifier;
import com.ralvavio.player.control.PlayerEventNotifier;
import com.ralvavio.player.control.TextListener;
import com.ralvavio.player.control.TextNotifier;
import com.ralvavio.player.control.TouchListener;
import com.ralvavio.player.control.TouchNotifier;
import com.ralvavio.player.control.VodInfoListener;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.player.state.PlayState;
import com.ralvavio.player.view.VideoPlayer;
import com.ralvavio.utils.ActivityCollector;
import com.ralvavio.utils.GatherUtils;
import com.ralvavio.utils.HttpRequestUtils;
import com.ralvavio.utils.SettingUtils;
import com.ralvavio.view.ToastUtils;
import com.zero.tools.debug.Logs;

public class FullScreenPlayerFragment extends Fragment implements View.OnClickListener, FvMediaPlayer.OnCompletionListener, FvMediaPlayer.OnErrorListener, FvMediaPlayer.OnInfoListener, FvMediaPlayer.OnPreparedListener, PlaybackObserver, ModeListener, TouchListener, PlayInfoListener, VodInfoListener,
        TextListener, ScreenStateMonitor.ScreenStateListener {

    private View rootView;

    /**
     * Static, so it is shared by every instance. initViews replaces it on each onCreateView, and
     * releasePlayer sets it to null in onDestroy, which is why nearly every method checks it for
     * null before use.
     */
    public static VideoPlayer playerView;// 播放器对象

    private int screenHeight;
    private AudioManager audioManager;
    private int maxVolume;
    /**
     * -1 means no volume gesture is in progress. changeVolume captures the stream volume here on
     * the first move of a gesture, and resetGestureState puts -1 back on ACTION_UP.
     */
    private int initialVolume = -1;
    /**
     * Works the same way as initialVolume: below zero means the next brightness move reads the
     * window's current brightness as its baseline.
     */
    private float initialBrightness = -1;// 控制当前的亮度

    @ViewInject(R.id.operation_volume_brightness)
    FrameLayout volumeBrightnessLayout;
    @ViewInject(R.id.operation_bg)
    private ImageView operationBg;
    @ViewInject(R.id.operation_full)
    private ImageView operationFull;
    @ViewInject(R.id.operation_percent)
    private ImageView operationPercent;
    @ViewInject(R.id.operation_prepare_video_background)
    private FrameLayout prepareVideoBackground;
    @ViewInject(R.id.operation_prepare_video_black_background)
    private FrameLayout prepareVideoBlackBackground;
    @ViewInject(R.id.player_full_screen_pause_frameLayout)
    private FrameLayout fullScreenPauseLayout;
    @ViewInject(R.id.btn_player_full_screen_pause)
    private ImageView btnFullScreenPause;
    @ViewInject(R.id.player_full_screen_lookback_pause_frameLayout)
    private FrameLayout lookbackPauseLayout;
    @ViewInject(R.id.btn_player_full_screen_lookback_pause)
    private ImageView btnLookbackPause;
    @ViewInject(R.id.btn_player_full_screen_vod_subscribe)
    private ImageView btnVodSubscribe;
    @ViewInject(R.id.player_full_screen_vod_subscribe_frameLayout)
    private FrameLayout vodSubscribeLayout;
    @ViewInject(R.id.player_full_screen_vod_subscribe_linearLayout)
    private LinearLayout vodSubscribeLinearLayout;
    @ViewInject(R.id.player_full_screen_error_frameLayout)
    private FrameLayout errorLayout;
    @ViewInject(R.id.player_full_screen_error_refresh_text)
    private TextView errorRefreshText;
    @ViewInject(R.id.player_full_error_linearLayout)
    private LinearLayout errorLinearLayout;
    @ViewInject(R.id.player_full_screen_no_login_frameLayout)
    private FrameLayout noLoginLayout;
    @ViewInject(R.id.btn_player_full_screen_no_login)
    private ImageView btnNoLogin;

    private GestureHelper gestureHelper;// 手势控制
    private AppContext appContext;
    private FrameLayout playerContainer = null;
    /**
     * Fallback position in seconds. onError and saveProgress copy it into playPosition, and it
     * changes only through setBreakPoint.
     */
    private int breakPoint = 0;//播放的断点
    /**
     * Start position in seconds. onPrepared seeks to this value times 1000 ms, and saveProgress
     * fills it from the player's current position divided by 1000.
     */
    private int playPosition = 0;
    /**
     * Always 0 in the shown code, and used as the reset value for positions, so "defaultPosition"
     * means playing from the start.
     */
    int defaultPosition = 0;
    /**
     * buildPlayUrl maps types 1 to 4 onto PlayUrlBuilder URL types, and the overlays for types 2,
     * 3 and 4 differ from type 1. Any other value, such as the "type" argument in onCreateView,
     * leaves the link as given.
     */
    private int playType = 0;
    /**
     * Compared with the what code in onInfo, as are the two fields below. Each match triggers a
     * PlayerEventNotifier call.
     */
    private int infoBufferingStart = 701;
    private int infoBufferingEnd = 702;
    private int infoVodUnsubscribe = 802;
    /**
     * Set by onPlayInfo when a paid prompt arrives, and sent back through PlayInfoNotifier
     * together with vodSeriesIndex when the subscribe button is clicked.
     */
    private VOD currentVod = null;
    private int vodSeriesIndex = 0;
    /**
     * Recorded in onPause from the current configuration. onResume and onScreenOn read it to
     * request the same orientation again, but only while PlayerState.getShowControls() is true.
     */
    private boolean fullScreenLandscape = false;//播放器定向回调的横屏值
    private OpsBean opsBean;

    @SuppressLint("HandlerLeak")
    private Handler handler = new TimeShiftHandler(this);

    /**
     * Link that replayLastLink plays again. setPlayParams stores the raw path first, and playUrl
     * overwrites it with the built URL. If playback stops at the mobile-data dialog or the
     * no-network error, the raw path remains.
     */
    private String playLink = null;// 用来刷新播放器的连接
    /**
     * Start time of the pending error report, set in reportError and subtracted in finishReport to
     * get the duration.
     */
    private long statsStartTime = 0;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);

            // A second onCreateView on the same instance first drops the earlier registrations and
            // releases the earlier player, because registerListeners and initViews below create
            // new ones.
            if (rootView != null) {
                unregisterListeners();
                stopPlayerView();
            }
            rootView = inflater.inflate(R.layout.online_player, container, false);
            // Fills the @ViewInject fields from rootView. It must run before initViews, which
            // attaches click listeners to those fields.
            ViewUtils.inject(this, rootView);

            initScreenMetrics();

            registerListeners();

            initViews(rootView);

            // Needs the VideoPlayer that initViews has just created, so this call must follow
            // initViews.
            initPlayerCallbacks();

            initGestureHelper();

            initAudioManager();

            // 下载点播（类型5）：PlayerActivity 把 LocalVideo 作为参数交给本页，播放它的链接
            if (getArguments() != null) {
                com.ralvavio.formwork.bean.LocalVideo localVideo = (com.ralvavio.formwork.bean.LocalVideo) getArguments().getSerializable("object");
                PlayerState.setShowControls(false);
                playUrl(localVideo.getPlayLink(), defaultPosition, getArguments().getInt("type"));
            }
        Log.i("6666", "走了  AllPlayer 的 oncreate");
        return rootView;
    }

    private void initScreenMetrics() {
        screenHeight = getActivity().getResources().getDisplayMetrics().heightPixels;
    }

    private void registerListeners() {
        VodInfoNotifier.getInstance().registerObserver(this);
        ModeNotifier.getInstance().registerObserver(this);
        TouchNotifier.getInstance().registerObserver(this);
        PlayInfoNotifier.getInstance().registerObserver(this);
        TextNotifier.getInstance().registerObserver(this);
        PlaybackNotifier.getInstance().registerObserver(this);
        ScreenStateMonitor.getInstance(getActivity()).registerListener(this);

    }

    @Override
    public void onResume() {
        System.out.println("AllPlayer的onResume被执行了!");
        // Resumes the player and then restores the orientation that onPause recorded. The
        // orientation part only acts after onStop has set the show-controls flag.
        resumePlayerView();
        applyOrientation();
        super.onResume();
        Analytics.onPageStart(getClass());
    }

    private void resumePlayerView() {
        if (playerView != null) {
            System.out.println("这里执行了2");

            // The player is resumed only while PlayerState.getTimeChecked() is false.
            if (!PlayerState.getTimeChecked()) {
                playerView.resume();
            }
        }
    }

    private void applyOrientation() {
        if (PlayerState.getShowControls()) {
            System.out.println("这里执行了1");

            if (playerView != null) {
                if (fullScreenLandscape) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        }

    }

    /**
     * Runs from onPrepared when the show-controls flag is set. The network-available flag holds
     * whether the player was playing at the last onPause: if it was, pausePlayer starts playback
     * and the error overlay is hidden; if not, resumePlayer keeps the player paused.
     */
    private void startOrResume() {
        if (PlayerState.getNetworkAvailable()) {
            PlayerEventNotifier.getInstance().notifyItemRemoved(playType);
            pausePlayer();
            hideErrorView();
        } else {
            resumePlayer();
        }
    }

    private void initViews(View rootView2) {

        playerContainer = (FrameLayout) rootView2.findViewById(R.id.zj_onlinePlayer);

        // The player is built with the Application of whichever activity ActivityCollector reports
        // as current, not with this fragment's context.
        appContext = (AppContext) ActivityCollector.getInstance().getCurrentActivity().getApplication();
        playerView = new VideoPlayer(appContext, playerContainer);

        btnFullScreenPause.setOnClickListener(this);
        btnLookbackPause.setOnClickListener(this);
        btnVodSubscribe.setOnClickListener(this);
        errorLinearLayout.setOnClickListener(this);
        btnNoLogin.setOnClickListener(this);
    }

    @SuppressLint("NewApi")
    private void initPlayerCallbacks() {
        // Build.VERSION.SDK is the API level as a string, so the info listener is attached only
        // from API 17 on. Below that, onInfo is never registered.
        if (Integer.parseInt(Build.VERSION.SDK) >= 17) {
            playerView.setInfoListener(this);
        }
        playerView.setPreparedListener(this);
        playerView.setCompletionListener(this);
        playerView.setErrorListener(this);
    }

    /**
     * Stores link, position and type first so that a replay or the dialog callback can use them.
     * Type 2 (mobile data) shows the dialog when SettingUtils.isCheckWifi is true, or when the
     * need-check-net preference is false. Type 1 (WiFi) plays at once. Any other value broadcasts
     * mode 3 and shows the error overlay.
     */
    private void playWithNetworkCheck(String playPath, int defaultPosition2, int PLAY_TYPE_ONLINE_TV)
    {
        setPlayParams(playPath, defaultPosition2, PLAY_TYPE_ONLINE_TV);
        int netType = getNetworkType();
        Log.i("6666", "netWifi   :" + netType);
        if (netType == 2) {
            if (SettingUtils.isCheckWifi(getActivity())) {
                showMobileDataDialog(playPath, defaultPosition2, PLAY_TYPE_ONLINE_TV);
            } else {
                // The pause-button click sets need-check-net to true when isCheckWifi is false.
                // After one confirmed replay, later mobile plays in that setting skip the dialog.
                if (!GestureGuidePrefs.getInstance(getActivity()).isNeedCheckNet()) {

                    showMobileDataDialog(playPath, defaultPosition2, PLAY_TYPE_ONLINE_TV);
                } else {
                    playUrl(playPath, defaultPosition2, PLAY_TYPE_ONLINE_TV);
                }
            }
        } else if (netType == 1) {
            Log.i("6666", "直接进入wift下播放      " + defaultPosition2);
            playUrl(playPath, defaultPosition2, PLAY_TYPE_ONLINE_TV);
        } else {
            // onModeChanged handles mode 3 by calling resumePlayer, which pauses a playing player
            // and shows the lookback overlay for types 2 to 4.
            ModeNotifier.getInstance().notifyMode(3);
            setErrorText(getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_add_to_download_queue));
            showErrorView();
        }
    }

    private void showMobileDataDialog(String playPath, int defaultPosition2, int PLAY_TYPE_ONLINE_TV) {
        PlayerEventNotifier.getInstance().notifyStart();
        // Shows the pause layout behind the dialog. Its button replays the stored link through the
        // network check again.
        fullScreenPauseLayout.setVisibility(View.VISIBLE);
        DialogFactory.getInstance().createDualTextDialog(getActivity(), "您正在使用移动网络！", "继续观看将产生流量，是否继续？ ", "取消", "继续", false,
                new PlayPromptCallback(this, playPath, defaultPosition2, PLAY_TYPE_ONLINE_TV));
    }

    private void setPlayParams(String playPath, int defaultPosition2, int PLAY_TYPE_ONLINE_TV) {
        setLastPlayLink(playPath);
        setPlayPosition(defaultPosition2);
        setPlayType(PLAY_TYPE_ONLINE_TV);
    }

    /**
     * With an empty path nothing is set on the player, but position and type are still recorded.
     * Otherwise the built URL becomes both the data source and the stored replay link.
     */
    public void playUrl(String playPath, int defaultPosition, int playType) {
        Logs.i("给播放器设置连接时间：" + TimeUtils.getElapsedSinceSync() + "    " + playPath);
        if (playerView != null) {
            if (!TextUtils.isEmpty(playPath)) {
                PlayerEventNotifier.getInstance().notifyItemRemoved(playType);
                String realUrl = buildPlayUrl(playType, playPath);
                Log.i("6666", "播放器的播放链接    ：" + realUrl);
                setPlayerPath(realUrl);
                setLastPlayLink(realUrl);
            } else {
                Logs.i("playPath is null");
            }
            setPlayPosition(defaultPosition);
            setPlayType(playType);
        }
    }

    /**
     * While PlayUrlBuilder is enabled, types 1 to 4 ignore playPath and take the builder's URL for
     * the matching type, and any other type returns playPath unchanged. While it is disabled,
     * playPath is always returned as given.
     */
    private String buildPlayUrl(int playType, String playPath) {
        if (PlayUrlBuilder.isEnabled()) {
            switch (playType) {
                case 1:
                    playPath = PlayUrlBuilder.buildUrl(PlayUrlBuilder.PlayUrlType.typeTv);
                    break;

                case 2:
                    playPath = PlayUrlBuilder.buildUrl(PlayUrlBuilder.PlayUrlType.typeEpg);
                    break;

                case 3:
                    playPath = PlayUrlBuilder.buildUrl(PlayUrlBuilder.PlayUrlType.typeTimeShift);
                    break;

                case 4:
                    playPath = PlayUrlBuilder.buildUrl(PlayUrlBuilder.PlayUrlType.typeVod);
                    break;

                default:
                    break;
            }

        } else {
            Logs.i("用网络的播放链接  ：" + playPath);
        }
        return playPath;
    }

    private void setPlayerPath(String realUrl) {
        playerView.setDataSource(realUrl);
        playerContainer.requestFocus();
    }

    private void setPlayPosition(int defaultPosition) {
        playPosition = defaultPosition;
    }

    /**
     * Types 2, 3 and 4 hide the lookback pause overlay. Type 1 and other values leave its
     * visibility as it was.
     */
    private void setPlayType(int PLAY_TYPE_ONLINE_TV) {
        playType = PLAY_TYPE_ONLINE_TV;
        if (playType == 2 || playType == 4 || PLAY_TYPE_ONLINE_TV == 3) {
            lookbackPauseLayout.setVisibility(View.GONE);
        }
    }

    private void initGestureHelper() {
        gestureHelper = new GestureHelper(getActivity());
        gestureHelper.setSwipeListener(new GestureSwipeListener(this));
    }

    /**
     * Acts only in landscape. With a current Tv, type 1 and getPlaying() false, the distance is
     * debounced as message tag 2. Every other landscape case passes the distance, truncated to
     * int, to KeyNotifier at once.
     */
    void seekByScroll(float distanceX) {
        if (isLandscape()) {
            if (PlayerState.getCurrentTv() != null) {
                if (playType == 1 && !PlayerState.getPlaying()) {
                    sendDelayedSeek((int) distanceX, 2);
                } else {
                    KeyNotifier.getInstance().notifyKey((int) distanceX);
                }
            } else {
                KeyNotifier.getInstance().notifyKey((int) distanceX);
            }
        }
    }

    /**
     * Type 1 debounces the move as message tag 3 unless getPlaying() is true, in which case it is
     * only logged. Other types go straight to KeyNotifier.
     */
    void seekByTouchMove(float distanceDiff) {
        if (isLandscape()) {
            if (playType == 1) {
                if (!PlayerState.getPlaying()) {
                    sendDelayedSeek((int) distanceDiff, 3);
                } else {
                    Logs.i("处于锁屏状态 ");
                }
            } else {
                KeyNotifier.getInstance().notifyKey((int) distanceDiff);
            }
        }
    }

    /**
     * Divides by the screen height so that a swipe across the full height is a change of 1, and
     * negates the sign. For example, with a height of 1000 and 250 px, changeVolume receives
     * -0.25.
     */
    void adjustVolume(float percent) {
        if (isLandscape() && !PlayerState.getPlaying()) {
            changeVolume(-percent / screenHeight);
        }
    }

    /**
     * Scaled by the screen height like the volume swipe, but not negated, so a positive distance
     * raises the brightness.
     */
    void adjustBrightness(float percent)
    {
        if (isLandscape() && !PlayerState.getPlaying()) {
            changeBrightness(percent / screenHeight);
        }
    }

    /**
     * Any orientation other than landscape, including undefined, counts as portrait, so all
     * gesture handlers stay inactive in those states.
     */
    private boolean isLandscape() {

        boolean landscape;
        int orientation = getResources().getConfiguration().orientation;
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                landscape = true;
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                landscape = false;
                break;
            default:
                landscape = false;
                break;
        }
        return landscape;

    }

    /**
     * Removes pending messages of the same tag before posting, so only the last move within one
     * second reaches the handler. For example, moves at 0 s, 0.4 s and 0.8 s produce one message
     * at 1.8 s carrying the last distance under "position".
     */
    private void sendDelayedSeek(int changePx, int tag) {
        while (handler.hasMessages(tag)) {
            handler.removeMessages(tag);
        }

        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putInt("position", changePx);
        msg.setData(bundle);
        msg.what = tag;
        handler.sendMessageDelayed(msg, 1000);
    }

    /** 改变音量 */
    private void changeVolume(float percent) {
        // On the first move of a gesture, the baseline is read from the music stream, the volume
        // icon is set and the overlay is shown.
        if (initialVolume == -1) {
            initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (initialVolume < 0)
                initialVolume = 0;
            operationBg.setImageResource(R.drawable.video_volumn_bg);
            volumeBrightnessLayout.setVisibility(View.VISIBLE);
        }
        // Offset from the baseline and clamped to 0..maxVolume. For example, -0.25 with max 15 and
        // baseline 8 gives (int)(-3.75) = -3, so the volume becomes 5.
        int index = (int) (percent * maxVolume) + initialVolume;
        if (index > maxVolume)
            index = maxVolume;
        else if (index < 0)
            index = 0;
        // 变更声音
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        // 变更进度条
        ViewGroup.LayoutParams lp = operationPercent.getLayoutParams();
        // The bar width is proportional to the new volume, using integer arithmetic. For example,
        // a full width of 300 with index 5 of 15 gives 100 px.
        lp.width = rootView.findViewById(R.id.operation_full).getLayoutParams().width * index / maxVolume;
        operationPercent.setLayoutParams(lp);
    }

    /** 改变亮度 */
    private void changeBrightness(float percent) {
        if (initialBrightness < 0) {
            // A window that follows the system brightness reports a negative screenBrightness, so
            // any value of 0 or less is replaced by 0.5 as the starting point.
            initialBrightness = getActivity().getWindow().getAttributes().screenBrightness;
            if (initialBrightness <= 0.0f)
                initialBrightness = 0.5f;
            if (initialBrightness < 0.01f)
                initialBrightness = 0.01f;
            operationBg.setImageResource(R.drawable.video_brightness_bg);
            volumeBrightnessLayout.setVisibility(View.VISIBLE);
        }
        WindowManager.LayoutParams lpa = getActivity().getWindow().getAttributes();
        // The result is clamped to 0.01..1.0. For example, a baseline of 0.5 plus 0.3 gives 0.8,
        // and a 300 px bar then becomes 240 px wide.
        lpa.screenBrightness = initialBrightness + percent;
        if (lpa.screenBrightness > 1.0f)
            lpa.screenBrightness = 1.0f;
        else if (lpa.screenBrightness < 0.01f)
            lpa.screenBrightness = 0.01f;
        getActivity().getWindow().setAttributes(lpa);

        ViewGroup.LayoutParams lp = operationPercent.getLayoutParams();
        lp.width = (int) (rootView.findViewById(R.id.operation_full).getLayoutParams().width * lpa.screenBrightness);
        operationPercent.setLayoutParams(lp);
    }

    /** 初始化设备参数，音量等 */
    private void initAudioManager() {
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // changeVolume divides by maxVolume, so this call must have run before the first volume
        // gesture.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    }

    void showToast(String text) {
        ToastUtils.showToast(getActivity(), text);
    }

    /**
     * Maps HttpRequestUtils' code 2 to 2 and 1 to 1, and any other value to 3. The WiFi branch
     * also hides the loading views as a side effect.
     */
    private int getNetworkType() {
        // Check Network
        int netType = 2;// 1 WiFi 2移动网络 3没有网络

        int getNetType = HttpRequestUtils.getNetworkType(getActivity());// 获取用户当前网络
        if (getNetType != 2) {
            if (getNetType == 1) {
                hideLoadingViews();
                Log.i("6666", "手动设置过网络");
                netType = 1;
            } else {
                netType = 3;
            }
        } else {
            netType = 2;
        }

        return netType;
    }

    final void hideLoadingViews() {
        prepareVideoBackground.setVisibility(View.GONE);
        fullScreenPauseLayout.setVisibility(View.GONE);
    }

    /**
     * Starts the player only when it is not already playing, then clears the show-controls flag
     * and hides every overlay. setPlayType is called again so that types 2 to 4 hide the lookback
     * overlay.
     */
    public void pausePlayer() {
        if (playerView != null) {
            if (!playerView.isPlaying()) {
                playerView.start();
                setPlayType(playType);

                if (PlayerState.getShowControls()) {
                    PlayerState.setShowControls(false);
                }

                hidePlayerViews();
            }
        }
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        // GestureHelper gets each event first. Baselines are reset only when it does not consume
        // an ACTION_UP, and the method always reports the event as handled.
        if (!gestureHelper.dispatchTouch(event)) {

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    resetGestureState();
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private void resetGestureState() {
        // Resetting both baselines makes the next gesture read the current volume and brightness
        // again. Any pending message 0 is replaced by one due in 500 ms.
        initialVolume = -1;
        initialBrightness = -1;
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Builds the URL with the current playType and stores it for replay. Unlike playUrl, it
     * changes neither position nor type.
     */
    public void playTimeShift(String timeShiftUrl) {
        if (playerView != null) {
            Log.i("ceshi", "时移的播放链接   ：" + timeShiftUrl);
            String fixedUrl = buildPlayUrl(playType, timeShiftUrl);
            setLastPlayLink(fixedUrl);
            playerView.setDataSource(fixedUrl);
            PlayerEventNotifier.getInstance().notifyItemRemoved(playType);
        }
    }

    @Override
    public boolean onInfo(FvMediaPlayer player, int what, int arg2) {
        Logs.i("onInfo what: " + what);

        if (what == infoBufferingStart) {
            PlayerEventNotifier.getInstance().notifyItemRemoved(playType);
        } else if (what == infoBufferingEnd) {
            PlayerEventNotifier.getInstance().notifyStart();
        } else if (what == 3) {
            PlayerEventNotifier.getInstance().notifyStart();
        } else if (what == infoVodUnsubscribe) {
            PlayerEventNotifier.getInstance().notifyStart();
        }

        // Returning false leaves the info event unconsumed for the player.
        return false;

    }

    @Override
    public void onPrepared(FvMediaPlayer mp) {
        Logs.i("播放器准备完时间  ：" + TimeUtils.getElapsedSinceSync());
        if (playerView != null) {
            // Duration in seconds. checkNearEnd runs before the seek, so a saved position close to
            // the end is cleared first.
            int totalTime = playerView.getDuration() / 1000;
            checkNearEnd(totalTime);
            reportPrepared(mp, totalTime);
        }

        // Live type 1 never seeks. Other types seek only to a positive saved position, converted
        // from seconds to milliseconds.
        if (playType != 1 && getPlayPosition() > 0) {
            seekTo(getPlayPosition() * 1000);
            Logs.i("播放器准备完方法中的seekto时间  ：" + TimeUtils.getElapsedSinceSync());
        }

        // The show-controls flag is set by onStop, so a prepare after the page was stopped goes
        // through startOrResume. Otherwise playback starts at once.
        if (PlayerState.getShowControls()) {
            startOrResume();
        } else {

            if (playerView != null) {
                playerView.start();
            }
            hidePlayerViews();
            Logs.i("播放器准备完方法中的调用start()的时间  ：" + TimeUtils.getElapsedSinceSync());

        }

    }

    private void checkNearEnd(int totalTime) {
        // A position within 10 s of the end restarts from 0. For example, a total of 3600 with a
        // position of 3595 leaves 5 ≤ 10, so the position is reset.
        if (totalTime - getPlayPosition() <= 10) {
            setPlayPosition(defaultPosition);
        }
    }

    private void reportPrepared(FvMediaPlayer mp, int totalTime) {
        PlayerEventNotifier.getInstance().notifyState(mp, totalTime);
    }

    public void seekTo(int position) {
        if (playerView != null) {
            playerView.seekTo(position);
            Logs.i("进行了拖拽  ：" + position);
        }
    }

    private void hidePlayerViews() {
        prepareVideoBackground.setVisibility(View.GONE);
        vodSubscribeLayout.setVisibility(View.GONE);
        lookbackPauseLayout.setVisibility(View.GONE);
        fullScreenPauseLayout.setVisibility(View.GONE);
        prepareVideoBlackBackground.setVisibility(View.GONE);
        PlayerEventNotifier.getInstance().notifyStart();
    }

    @Override
    public void onCompletion(FvMediaPlayer mp) {
        PlayerEventNotifier.getInstance().notifyStop();
        Log.i("ceshi", "播放完成");
    }

    @Override
    public boolean onError(FvMediaPlayer mp, int playCode, int errorCode) {
        Log.i("ceshi", "onError   走了播放器失败的方法 " + playCode);
        // Restores the position from breakPoint, shows the error overlay and opens an error report
        // with ops type 3, then releases the player. Returning true marks the error as handled.
        PlayerEventNotifier.getInstance().notifyProgress(mp, playCode, errorCode);
        setPlayPosition(getBreakPoint());
        setErrorText(getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_title_mapdata_left));
        showErrorView();
        reportError(playType, 3);
        stopPlayerView();
        return true;
    }

    private void showErrorView() {
        PlayerEventNotifier.getInstance().notifyStart();
        // The black background is hidden so that the error overlay is visible over the released
        // player.
        errorLayout.setVisibility(View.VISIBLE);
        prepareVideoBlackBackground.setVisibility(View.GONE);
    }

    private void hideErrorView() {
        errorLayout.setVisibility(View.GONE);
    }

    private void logDecodeMode(boolean softCode) {
        if (playerView != null) {
            Logs.i("软解硬解的状态  ：" + softCode);
        }
    }

    private void setErrorText(String text) {
        if (errorRefreshText != null) {
            errorRefreshText.setText(text);
        }
    }

    @Override
    public String getKey() {
        return null;
    }


    @Override
    public void onFullInfo(boolean hasNpvrControlBar, int playType, Tv tv, Epg epg, VOD vod, int breakPoint) {
        PlayState.setChannelIndex(playType);
        PlayState.setTv(tv);
        PlayState.setEpg(epg);
        PlayState.setTypeIndex(breakPoint);
        switchChannel();
    }

    /**
     * Index 4 is skipped, because VOD switches arrive through onVodInfo. A locked screen swallows
     * the switch and keeps the lock for the login to find. Type 3 plays only when a Tv is set.
     */
    private void switchChannel() {
        int cIndex = PlayState.getChannelIndex();
        Tv tv = PlayState.getTv();
        Epg epg = PlayState.getEpg();
        int tIndex = PlayState.getTypeIndex();

        // finishReport here sends any error report that onError opened, with its duration, before
        // the next link starts.
        if (cIndex != 4) {
            if (!PlayerState.getScreenLocked()) {
                PlayerState.setShowControls(false);
                Log.i("6666", "播放器的切台 changeChannel 方法    里");
                prepareVideoBlackBackground.setVisibility(View.VISIBLE);
                finishReport();
                PlayerState.setLoading(false);
                hideErrorView();
                hideNoLoginView();
                // Type 1 starts from position 0. Type 3 starts at the type index, which onFullInfo
                // filled from its breakPoint argument, and plays only with a non-null Tv.
                if (cIndex == 1) {
                    logDecodeMode(true);
                    playWithNetworkCheck(tv.getPlayLink(), defaultPosition, cIndex);
                } else if (cIndex == 2) {
                    playEpg(epg, cIndex);
                } else if (cIndex == 3) {
                    logDecodeMode(true);
                    if (tv != null) {
                        playWithNetworkCheck(tv.getPlayLink(), tIndex, cIndex);
                    }
                }
            } else {
                Log.i("6666", "播放器的切台 changeChannel 方法");
            }
        }
    }

    private void playEpg(Epg epg, int cIndex) {
        logDecodeMode(false);
        // Non-users always restart from 0. A non-null breakpoint is parsed with Integer.valueOf,
        // so a non-numeric value throws NumberFormatException.
        if (!LoginManager.getInstance(getActivity()).isUser()) {
            epg.setBreakPoint("0");
            Log.i("6666", " 播放器中 回看的断点      111111 ***");
        }

        if (epg.getBreakPoint() != null) {
            Log.i("6666", " 播放器中 回看的断点epg.getBreakPoint()    :" + epg.getBreakPoint());
            playWithNetworkCheck(epg.getPlayLink(), Integer.valueOf(epg.getBreakPoint()), cIndex);
        } else {
            playWithNetworkCheck(epg.getPlayLink(), defaultPosition, cIndex);
        }
    }

    @Override
    public void onModeChanged(int mode) {
        // Only modes 2, 3, 5 and 7 do anything here. Mode 2 starts playback, mode 3 pauses it,
        // mode 5 releases the player behind a black background, and mode 7 adds the login overlay
        // on top of that.
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                pausePlayer();
                hideLoadingViews();
                break;
            case 3:
                resumePlayer();
                break;
            case 4:
                break;
            case 5:
                showBlackBackground();
                hideLoadingViews();
                break;
            case 6:
                break;
            case 7:
                showNoLoginView();
                showBlackBackground();
                break;
            default:
                break;
        }

    }

    private void showNoLoginView() {
        // The no-login overlay replaces the loading and error overlays, so only one of them shows
        // at a time.
        noLoginLayout.setVisibility(View.VISIBLE);
        PlayerEventNotifier.getInstance().notifyStart();
        hideLoadingViews();
        hideErrorView();
    }

    private void hideNoLoginView() {
        if (noLoginLayout.getVisibility() == View.VISIBLE) {
            noLoginLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses only a playing player. The lookback overlay, whose button starts playback again,
     * appears only for types 2, 3 and 4.
     */
    public void resumePlayer() {
        if (playerView != null) {
            if (playerView.isPlaying()) {
                playerView.pause();
                showLookbackPause(playType);
            }
        }
    }

    private void showLookbackPause(int playType) {
        if (playType == 2 || playType == 4 || playType == 3) {
            lookbackPauseLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showBlackBackground() {
        if (playerView != null) {
            // stopPlayerView releases the player without setting the field to null, so the next
            // switch must set a new data source before anything plays.
            stopPlayerView();
            prepareVideoBackground.setVisibility(View.GONE);
            prepareVideoBlackBackground.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_player_full_screen_pause:

                // With isCheckWifi false, need-check-net is turned on so that later mobile plays
                // skip the dialog. In both cases the stored link is replayed through the network
                // check.
                if (!SettingUtils.isCheckWifi(getActivity())) {
                    hideLoadingViews();
                    GestureGuidePrefs.getInstance(getActivity()).setNeedCheckNet(true);
                    Log.i("6666", "应用设置中是一次");
                } else {
                    Log.i("6666", "应用设置中是多次");
                }
                
                replayLastLink();
                break;
            case R.id.btn_player_full_screen_lookback_pause:
                pausePlayer();
                // onModeChanged receives mode 2 and calls pausePlayer and hideLoadingViews.
                ModeNotifier.getInstance().notifyMode(2);
                break;
            case R.id.btn_player_full_screen_vod_subscribe:
                // The last argument is -1, and onPlayInfo acts only on 1, so this fragment does
                // not reopen its own subscribe prompt from this broadcast.
                PlayInfoNotifier.getInstance().notifyPlayInfo(playType, null, null, currentVod, vodSeriesIndex, -1);
                break;
            case R.id.player_full_error_linearLayout:
                hideErrorView();
                replayLastLink();
                break;
            case R.id.btn_player_full_screen_no_login:
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // Started from the activity with request code 1, so the result goes to the
                // activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(intent, 1);
                hideNoLoginView();
                break;
            default:
                break;
        }

    }

    private String getLastPlayLink() {
        Log.i("ceshi", "得到刷新所需要的播放连接 ：" + playLink);
        return playLink;
    }

    private void setLastPlayLink(String playPath) {
        Log.i("ceshi", "存刷新所需要的播放连接 ：" + playPath);
        playLink = playPath;
    }

    private void replayLastLink() {
        // Replays at the position and type recorded with the link. After an error, that position
        // has been restored from breakPoint.
        playWithNetworkCheck(getLastPlayLink(), getPlayPosition(), playType);

    }

    @Override
    public void onPlayInfo(int playType, Tv tv, Epg epg, VOD vod, int breakPoint2, int num) {
        Log.i("6666", "  触发了付费的回调");
        // Only num 1 acts. The VOD and series index are kept for the subscribe button, the prompt
        // is shown and the player is released.
        if (num == 1) {
            currentVod = vod;
            vodSeriesIndex = breakPoint2;
            showVodSubscribeDialog();
            PlayerEventNotifier.getInstance().notifyStart();
            stopPlayerView();
            hideLoadingViews();
        }

    }

    private void stopPlayerView() {
        if (playerView != null) {
            // Only releases the player. releasePlayer is the only place that also sets the static
            // field to null.
            playerView.release();
        }
    }

    private void showVodSubscribeDialog() {
        Logs.i("showFullScreenVodSubscribe   接收到付费消息 ");
        PlayerEventNotifier.getInstance().notifyStart();
        vodSubscribeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVodInfo(boolean hasNpvrControlBar, int playType, VOD vod, int breakPoint) {
        // The values go through PlayState and are read back in onVodSwitch, the same way
        // onFullInfo feeds switchChannel.
        PlayState.setChannelIndex(playType);
        PlayState.setVod(vod);
        PlayState.setSortIndex(breakPoint);
        onVodSwitch();
    }

    private void replaceFragment(Fragment fromFragment, int containerViewId) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fromFragment);
        transaction.replace(containerViewId, fromFragment);
        transaction.commitAllowingStateLoss();
    }

    private void onVodSwitch() {
        Log.i("6666", "点播节目切换时 ：   " + PlayerState.getScreenLocked());
        int cIndex = PlayState.getChannelIndex();
        VOD vod = PlayState.getVod();
        int sIndex = PlayState.getSortIndex();

        // Unlike switchChannel, a locked screen here clears the lock and plays nothing. Overlays
        // are reset and any pending report is sent for every type, but only type 4 with a non-null
        // VOD plays.
        if (!PlayerState.getScreenLocked()) {
            PlayerState.setShowControls(false);
            hideNoLoginView();
            prepareVideoBlackBackground.setVisibility(View.VISIBLE);
            finishReport();
            PlayerState.setLoading(false);
            hideErrorView();
            if (cIndex == 4 && vod != null) {
                logDecodeMode(true);
                // Non-users start from 0. Users resume a VOD of type 0 from its own breakpoint;
                // any other type uses the series entry at the sort index.
                if (!LoginManager.getInstance(getActivity()).isUser()) {

                    playVod(vod, cIndex);

                } else {
                    playVodSeries(vod, cIndex, sIndex);

                }
                hideVodSubscribeDialog();
            }
        } else {
            PlayerState.setScreenLocked(false);
        }
    }

    private void playVod(VOD vod, int cIndex) {
        playWithNetworkCheck(vod.getPlayPath(), defaultPosition, cIndex);
    }

    private void playVodSeries(VOD vod, int cIndex, int sIndex) {
        if (vod.getType() == 0) {
            playWithNetworkCheck(vod.getPlayPath(), vod.getBreakPoint(), cIndex);
        } else {
            VodSeriesList vodSeries = vod.getSeriesList().get(sIndex);
            playWithNetworkCheck(vod.getPlayPath(), vodSeries.getSeriesList_breakPoint(), cIndex);
            Logs.i("播放器中点播的电视剧的第" + sIndex + "集的  断点   ： " + vodSeries.getSeriesList_breakPoint());
        }
    }

    private void hideVodSubscribeDialog() {
        Logs.i("showFullScreenVodSubscribe  关闭付费消息的提示框 ");
        vodSubscribeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onText(boolean hasTimeShift, int timeShiftProgress, String timeShiftUrl) {
        Logs.i("多码率对应的链接    ：" + timeShiftUrl);
        if (!PlayerState.getScreenLocked()) {
            // A page size greater than 0 becomes the play position. The URL is played only when it
            // is non-null, with the loading flag taken from hasTimeShift.
            if (PlayerState.getPageSize() > defaultPosition) {
                setPlayPosition(PlayerState.getPageSize());
            }
            if (timeShiftUrl != null) {
                PlayerState.setLoading(hasTimeShift);
                playTimeShift(timeShiftUrl);
            }
        } else {
            // While locked, the URL change is dropped and the lock is cleared, matching
            // onVodSwitch.
            PlayerState.setScreenLocked(false);
        }

    }

    @Override
    public void onPause() {
        // Order matters: whether the player was playing is saved first, and startOrResume reads it
        // after the next prepare. The position and orientation flag are saved next.
        saveScreenState();

        if (playerView != null) {
            saveProgress();
            releasePlayerState();
        }

        updateLandscapeFlag();

        super.onPause();
        Analytics.onPageEnd(getClass());
    }

    private void saveScreenState() {
        // The network-available flag is used here to record whether the player was playing at
        // pause time.
        if (isPlayerPlaying()) {
            PlayerState.setNetworkAvailable(true);

        } else {
            PlayerState.setNetworkAvailable(false);
        }

    }

    private void saveProgress()
    {
        // Saves the position in seconds. If it lies more than 50 s beyond the duration, breakPoint
        // is used instead and then reset to 0. For example, duration 60 and position 120 give 60 <
        // 70.
        setPlayPosition(playerView.getCurrentPosition() / 1000);
        if ((playerView.getDuration() / 1000 < (getPlayPosition() - 50))) {
            setPlayPosition(getBreakPoint());
            setBreakPoint(defaultPosition);
        }
    }

    private void releasePlayerState() {
        if (PlayerState.getLoginRequired()) {
            PlayerState.getAdShowing();
        }
        playerView.releaseIfDeferred();
    }

    private void updateLandscapeFlag() {
        if (isLandscape()) {
            fullScreenLandscape = true;

        } else {
            fullScreenLandscape = false;
        }

    }

    public boolean isPlayerPlaying() {
        return playerView != null && playerView.isPlaying();
    }

    @Override
    public void onStop() {
        Log.i("6666", "Allplayer 的 onStop");
        if (playerView != null) {
            playerView.suspend();

        }
        // The flag makes the next onPrepared take the startOrResume path and lets onResume restore
        // orientation. Mode 3 pauses any playing player through onModeChanged.
        PlayerState.setShowControls(true);
        ModeNotifier.getInstance().notifyMode(3);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.i("6666", "Allplayer 的 onDestroy");
        // Unregisters first so that no callback arrives while releasePlayer sets the static player
        // to null.
        unregisterListeners();

        releasePlayer();

        super.onDestroy();
    }

    private void unregisterListeners() {
        VodInfoNotifier.getInstance().unregisterObserver(this);
        ModeNotifier.getInstance().unregisterObserver(this);
        TouchNotifier.getInstance().unregisterObserver(this);
        PlayInfoNotifier.getInstance().unregisterObserver(this);
        TextNotifier.getInstance().unregisterObserver(this);
        // Removes the same seven registrations that registerListeners adds.
        ScreenStateMonitor.getInstance(getActivity()).unregisterListener(this);
        PlaybackNotifier.getInstance().unregisterObserver(this);

    }

    private void releasePlayer() {
        if (playerView != null) {
            stopPlayerView();
            playerView = null;
            // Resets the saved position to 0 and the orientation flag, so a later instance starts
            // fresh.
            setPlayPosition(defaultPosition);
            fullScreenLandscape = false;
            Logs.i("释放资源    ：" + playerView);
        }
    }

    private void reportError(int avType, int opsType) {
        Log.i("caiji", "开始采集播放器的error的信息         视频类型  ：" + avType + "    异常类型  ：" + opsType);
        // The start time is formatted as "yyyy-MM-dd HH:mm:ss". A bean still pending from an
        // earlier error is reused and its fields are overwritten.
        statsStartTime = TimeUtils.getCorrectedTime();
        String time = DateFormat.format("yyyy-MM-dd HH:mm:ss", statsStartTime).toString();
        if (opsBean == null) {
            opsBean = new OpsBean();
        }
        opsBean.setAVTYPE(avType + "");
        opsBean.setOPSTYPE(opsType + "");
        opsBean.setOPSST(time);

    }

    private void finishReport() {
        if (opsBean != null) {
            // Duration in whole seconds. For example, an error at 10000 ms followed by a switch at
            // 25500 ms gives 15. The bean is set to null afterwards, so each report is sent once.
            long continueTime = (TimeUtils.getCorrectedTime() - statsStartTime) / 1000;
            Log.i("caiji", "结束采集播放器的error的信息    持续的时间  ：" + continueTime);
            opsBean.setDURATION(continueTime + "");
            Log.i("caiji", "结束采集播放器的error的信息 ：" + opsBean);
            GatherUtils.getInstance(getActivity()).gatherOps(opsBean);
            opsBean = null;
        }

    }

    @Override
    public void onScreenOn() {
        Log.i("ceshi", " 开屏");
        // Restores the requested orientation the same way applyOrientation does in onResume.
        if (PlayerState.getShowControls()) {
            if (playerView != null) {
                if (fullScreenLandscape) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }

        }

    }

    @Override
    public void onScreenOff() {
        Log.i("ceshi", "锁屏");

    }

    @Override
    public void onUserPresent() {
        Log.i("ceshi", "解锁");
        // On unlock, pausePlayer starts playback if it is stopped, and the loading, subscribe,
        // lookback and pause overlays are hidden.
        pausePlayer();
        PlayerEventNotifier.getInstance().notifyStart();
        prepareVideoBackground.setVisibility(View.GONE);
        vodSubscribeLayout.setVisibility(View.GONE);
        lookbackPauseLayout.setVisibility(View.GONE);
        fullScreenPauseLayout.setVisibility(View.GONE);
    }

    public int getBreakPoint()
    {
        Logs.i("走播放器的onpause或者onerror方法时的断点  ：" + breakPoint);
        return breakPoint;
    }

    public void setBreakPoint(int breakPoint) {
        this.breakPoint = breakPoint;
    }

    private int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void onValue(int flag) {
        Log.i("6666", " 接收到的网络广播类型   ： " + flag);
        // Flag 1 is ignored. Flag 2 pauses a playing player through mode 3, shows the mobile-data
        // dialog and the pause layout for replay. Flag 3 pauses and shows the same error overlay
        // as the no-network branch of playWithNetworkCheck.
        switch (flag) {
            case 1:
                break;
            case 2:
                if (isPlayerPlaying()) {
                    ModeNotifier.getInstance().notifyMode(3);
                }
                showMobileDialog();
                fullScreenPauseLayout.setVisibility(View.VISIBLE);

                break;
            case 3:
                ModeNotifier.getInstance().notifyMode(3);
                setErrorText(getResources().getString(com.baidu.navisdk.R.string.nsdk_string_od_add_to_download_queue));
                showErrorView();
                break;

            default:
                break;
        }

    }

    private void showMobileDialog() {
        // Uses the same text as showMobileDataDialog, but the callback is a
        // MobileDataCancelListener and carries no link, position or type.
        DialogFactory.getInstance().createDualTextDialog(getActivity(), "您正在使用移动网络！", "继续观看将产生流量，是否继续？ ", "取消", "继续", false, new MobileDataCancelListener(this));

    }

    /**
     * 设置播放器尺寸
     *
     * @param width
     *            播放器宽度
     * @param height
     *            播放器高度
     */
    private void setPlayerLayout(final int width, final int height, Boolean isFullMode) {

        // 判断是否是小窗口模式
        if (isFullMode == false) {// 播放器小屏幕

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            playerContainer.setLayoutParams(params);

        } else { // 播放器大屏幕

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            playerContainer.setLayoutParams(params);
        }

    }

    private void setLayoutForAspect(int aspect) {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int windowHeight = display.getHeight(); // 获取屏幕高度
        int windowWidth = windowHeight * 4 / 3;
        int windowWidth1 = windowHeight * 16 / 9;

        if (aspect == 1) {
            setPlayerLayout(windowWidth1, windowHeight, true);

        } else {
            setPlayerLayout(windowWidth, windowHeight, true);

        }
    }

}
