/*
 * Hosts the player screen: onCreate reads the intent's "type" and "object" extras, queues a
 * full-screen video fragment plus the control, list, interaction and bottom-kit fragments for that
 * type, and requests portrait or landscape. After that it is driven by callbacks. The
 * playback-state, VOD-info and item notifiers it registers with, and the control fragments'
 * listener interfaces, switch orientation, the full-screen window flags and the visibility of the
 * layout containers. Much state is shared statically: the public static video fragments and
 * containers, and the PlayerState values that other classes also read and write. onDestroy
 * unregisters the notifiers, resets many PlayerState values and nulls the static fragment
 * references, so a new instance starts from defaults.
 */
package com.ralvavio.player.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.lifecycle.Analytics;
import com.ralvavio.formwork.bean.LocalVideo;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;
import com.ralvavio.player.control.ItemListener;
import com.ralvavio.player.control.ItemNotifier;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.player.control.PlaybackStateListener;
import com.ralvavio.player.control.PlaybackStateNotifier;
import com.ralvavio.player.control.PlayerEventNotifier;
import com.ralvavio.player.control.TouchNotifier;
import com.ralvavio.player.control.VodInfoListener;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.player.vod.ChannelListFragment;
import com.ralvavio.player.vod.FullScreenPlayerFragment;
import com.ralvavio.player.vod.InteractionFragment;
import com.ralvavio.player.vod.LoadingFragment;
import com.ralvavio.player.vod.LookBackPlayerFragment;
import com.ralvavio.player.vod.OnlinePlayerControlFragment;
import com.ralvavio.player.vod.PlaybillFragment;
import com.ralvavio.player.vod.PlayerControlFragment;
import com.ralvavio.player.vod.SmallPlayerEpgFragment;
import com.ralvavio.player.vod.TimeShiftFragment;
import com.ralvavio.player.vod.VodChannelFragment;
import com.ralvavio.player.vod.VodControlFragment;
import com.ralvavio.player.vod.VodDetailsFragment;
import com.ralvavio.utils.ActivityCollector;
import com.zero.tools.debug.Logs;

/**
 * Each implemented callback is wired by passing this activity to a fragment setter
 * (setControlListener, setControlCallback, setCallback, setBackListener) or to a notifier in
 * bindEventListeners.
 */
public class PlayerActivity extends FragmentActivity 
                            implements PlaybackStateListener, VodInfoListener, ItemListener, OnlinePlayerControlFragment.ControlListener, 
                                       TimeShiftFragment.TimeShiftCallback, VodControlFragment.OnPlayerControlListener, 
                                       PlayerControlFragment.BackListener, LookBackPlayerFragment.PlayerControlCallback {

    /**
     * initPlayerFromIntent builds a new instance of this fragment on every launch. The other three
     * static fields alias that same instance depending on the launch type: 4 sets
     * vodVideoFragment, 2 sets replayVideoFragment and 5 sets playbackVideoFragment.
     * resetPlayerState nulls all four in onDestroy.
     */
    public static FullScreenPlayerFragment videoFragment;
    public static FullScreenPlayerFragment vodVideoFragment;
    public static FullScreenPlayerFragment playbackVideoFragment;
    public static FullScreenPlayerFragment replayVideoFragment;

    /**
     * A bright-screen wake lock created once in onCreate. It is acquired in onResume and released
     * in onPause, so the screen is held on only while the activity is in the foreground.
     */
    private PowerManager.WakeLock wakeLock;

    /**
     * Each control field is set when a control of that kind is installed, by initPlayerFromIntent
     * or onFullInfo. The back-key handler null-checks each one before use.
     */
    private VodControlFragment vodControlFragment;
    private OnlinePlayerControlFragment liveControlFragment;
    private LookBackPlayerFragment replayControlFragment;
    private TimeShiftFragment timeshiftControlFragment;
    /**
     * The VOD details fragment placed in the bottom kit for launch type 4. onActivityResult
     * forwards results with request code 1 to it.
     */
    public VodDetailsFragment argumentFragment;

    /** 视频播放组 */
    @ViewInject(R.id.relativeLayout_bottom_kit)
    public static FrameLayout bottomKitLayout;

    @ViewInject(R.id.relativeLayout_player_loading)
    private FrameLayout loadingLayout;

    @ViewInject(R.id.relativeLayout_player_video)
    public static FrameLayout videoLayout;

    /**
     * Shown or hidden by onItemRemoved, which null-checks it.
     */
    @ViewInject(R.id.relativeLayout_player_control)
    public static FrameLayout controlLayout;

    /**
     * onStateChanged toggles this container with the codes 1, 3 and 5 and their negatives.
     */
    @ViewInject(R.id.relativeLayout_player_selchannel_listview)
    private FrameLayout selChannelLayout;    //频道列表

    /**
     * onStateChanged toggles this container with the codes 2 and 4 and their negatives.
     */
    @ViewInject(R.id.relativeLayout_player_items_listview)
    public static FrameLayout itemsListLayout;   //节目单

    /**
     * onStateChanged toggles this container with the codes 6, 7 and 8 and their negatives.
     */
    @ViewInject(R.id.relativeLayout_player_interaction_listview)
    private FrameLayout interactionLayout;  //互动信息

    /**
     * initPlayerFromIntent sets this to true for every type except 4. The next unconnected
     * onFullInfo call consumes it and returns early, so that first callback does not override the
     * orientation chosen at launch. Connected callbacks neither read nor clear it.
     */
    private boolean skipInitialOrientation = false;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.baidu.navisdk.R.layout.nsdk_layout_rg_ui_layout);
        // This must run after setContentView so the @ViewInject fields find their views.
        // setPortraitLayout, reached from initPlayerFromIntent, dereferences bottomKitLayout.
        ViewUtils.inject(this);
        PowerManager pManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK is a deprecated level, which is why the method suppresses
        // deprecation warnings.
        wakeLock = pManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");

        ActivityCollector.getInstance().addActivity(this);
        // The initial fragments are queued before this activity registers with the notifiers in
        // bindEventListeners.
        initPlayerFromIntent();
        bindEventListeners();
        Logs.i("PlayerActivity的onCreate时间："+TimeUtils.getElapsedSinceSync());

    }

    /**
     * 绑定事件监听
     */
    private void bindEventListeners() {
        // onDestroy undoes each registration. The VOD-info and playback-state notifiers are
        // cleared of all observers there, while the item notifier loses only this one.
        PlaybackStateNotifier.getInstance().registerObserver(this);
        VodInfoNotifier.getInstance().registerObserver(this);
        ItemNotifier.getInstance().registerObserver(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with request code 1 go to the VOD details fragment only when one exists, which
        // is after a type 4 launch. Every result still reaches super afterwards.
        if (requestCode == 1) {
            if (argumentFragment != null) {
                argumentFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        Log.i("6666", " 跳转的结果  requestCode ：   " + requestCode + "      resultCode :" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the release in onPause. An acquire with no timeout keeps the screen bright
        // until that release.
        if (wakeLock != null) {
            wakeLock.acquire();
        }
        Analytics.onPageStart(this.getClass());
        Analytics.onResume(this);
        Logs.i("PlayerActivity的onResume时间 ："+TimeUtils.getElapsedSinceSync());
    }

    /*
     * 横屏时转发播放中的MotionEvent
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // isLandscape also rewrites the window's full-screen flags to match the current
        // orientation, so every touch resyncs them. In landscape the event is also broadcast
        // through TouchNotifier before the default handling runs.
        if (isLandscape()) {
            TouchNotifier.getInstance().notifyTouch(event);
            return super.onTouchEvent(event);
        }else
        return super.onTouchEvent(event);
    }

    @Override
    public void exitOnPlayError() {
        // exitOnPlayError, onBackClicked, exitOnPlayStop and onBack2 share one exit path:
        // broadcast mode 5 through ModeNotifier, then finish.
        stopPlayback();
        finish();
    }

    @Override
    public void onBackClicked() {
        stopPlayback();
        finish();
    }

    @Override
    public void exitOnPlayStop() {
        stopPlayback();
        finish();
    }

    @Override
    public void onBack2() {
        stopPlayback();
        finish();
    }

    /**
     * 停止播放操作
     */
    private void stopPlayback() {
        // This is the same mode value that onKeyDown broadcasts on a back press outside full
        // screen.
        ModeNotifier.getInstance().notifyMode(5);
    }

    /**
     * 录像返回操作
     */
    @Override
    public void onBack() {
        // Unlike the other exit callbacks, this one sends no mode broadcast. It only clears the
        // recording flag that launch type 5 set and that onKeyDown also checks.
        PlayerState.setRecording(false);
        finish();
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public void onFullInfo(boolean connected, int type, Tv tv, Epg epg, VOD vod, int duration) {
        // The connected argument picks the layout: true requests landscape full screen through
        // setPortraitLayout(false), and false requests portrait. Within each branch the type picks
        // the control. Type 1 installs a new OnlinePlayerControlFragment, 2 a
        // LookBackPlayerFragment and 3 a TimeShiftFragment. Type 4 only aliases vodVideoFragment
        // to the current video fragment. Any other value only logs.
        if (connected) {
            if (type == 1) {
                // The restore runs before the new control is installed, so any bottom-kit and list
                // fragments that a type 4 launch swapped in are put back first.
                restoreControllerIfLive();
                liveControlFragment = new OnlinePlayerControlFragment();
                liveControlFragment.setControlListener(PlayerActivity.this);
                replaceFragment(liveControlFragment, R.id.relativeLayout_player_control);
                setPortraitLayout(false);
            } else if (type == 2) {
                replayControlFragment = new LookBackPlayerFragment();
                replayControlFragment.setControlCallback(PlayerActivity.this);

                // Only the unconnected branch repoints replayVideoFragment at the current video
                // fragment. Here it keeps whatever it held.
                replaceFragment(replayControlFragment, R.id.relativeLayout_player_control);
                setPortraitLayout(false);
            } else if (type == 4) {
                vodVideoFragment = videoFragment;
                setPortraitLayout(false);
            } else if (type == 3) {
                timeshiftControlFragment = new TimeShiftFragment();
                timeshiftControlFragment.setCallback(PlayerActivity.this);
                replaceFragment(timeshiftControlFragment, R.id.relativeLayout_player_control);
                setPortraitLayout(false);
            } else {
                Log.i("ZJ", "player type is null");
            }
        } else {
            // Example: a type 1 launch sets the flag and chooses its orientation from
            // getPauseEnabled. The first unconnected onFullInfo then returns here and clears the
            // flag, and only a second one applies portrait.
            if (skipInitialOrientation) {
                skipInitialOrientation = false;
                return;
            }
            if (type == 1) {
                restoreControllerIfLive();
                liveControlFragment = new OnlinePlayerControlFragment();
                liveControlFragment.setControlListener(PlayerActivity.this);
                replaceFragment(liveControlFragment, R.id.relativeLayout_player_control);
                setPortraitLayout(true);
            } else if (type == 2) {
                replayControlFragment = new LookBackPlayerFragment();
                replayControlFragment.setControlCallback(PlayerActivity.this);
                replayVideoFragment = videoFragment;
                replaceFragment(replayControlFragment, R.id.relativeLayout_player_control);
                setPortraitLayout(true);
            } else if (type == 4) {
                vodVideoFragment = videoFragment;
                setPortraitLayout(true);
            } else if (type == 3) {
                timeshiftControlFragment = new TimeShiftFragment();
                timeshiftControlFragment.setCallback(PlayerActivity.this);
                replaceFragment(timeshiftControlFragment, R.id.relativeLayout_player_control);
                setPortraitLayout(true);
            } else {
                Log.i("ZJ", "player type is null");
            }
        }

    }

    /**
     * 恢复直播播放器的底部栏及列表
     */
    private void restoreControllerIfLive() {
        // getAdShowing is set true by a type 4 launch, which put VOD fragments in the bottom kit
        // and channel list. This branch swaps in SmallPlayerEpgFragment, ChannelListFragment and
        // PlaybillFragment, then clears the flag so the swap happens once. Example: launch with
        // type 4, then onFullInfo with type 1, and the three containers are rebuilt. A second type
        // 1 callback only logs.
        if (PlayerState.getAdShowing()) {
            replaceFragment(new SmallPlayerEpgFragment(), R.id.relativeLayout_bottom_kit);
            replaceFragment(new ChannelListFragment(), R.id.relativeLayout_player_selchannel_listview);
            replaceFragment(new PlaybillFragment(), R.id.relativeLayout_player_items_listview);
            PlayerState.setAdShowing(false);
            Log.i("6666", "&&&&&  还直播播放器的控制器");
        } else {
            Log.i("6666", "还直播播放器的控制器");
        }
    }

    /**
     * 通过intent获取信息
     */
    private void initPlayerFromIntent() {
        Intent intent = getIntent();
        // A missing "type" extra gives 0, which lands in the final else and builds no fragments.
        // For types 1, 2, 4 and 5 the intent must also carry an "object" extra of the class cast
        // below: Tv, Epg, VOD or LocalVideo.
        int intentType = intent.getIntExtra("type", 0);
        Bundle initBundle = intent.getExtras();
        // Cleared so that onKeyDown finds a VOD control only after a type 4 launch, the only place
        // that sets it again.
        vodControlFragment = null;

        // A new video fragment is created for every type and becomes the PlayerState player
        // listener. That includes type 3 and unknown values, whose branches never attach it.
        videoFragment = new FullScreenPlayerFragment();
        PlayerState.playerListener = videoFragment;
        // Set back to false below for type 4 only.
        skipInitialOrientation = true;
        // Authorization is requested before the fragments are queued. Commits are asynchronous, so
        // the queued fragments attach together, in order, after this method returns.
        if (intentType == 1) {
            PlayerState.setVodLoaded(true);
            liveControlFragment = new OnlinePlayerControlFragment();
            liveControlFragment.setControlListener(PlayerActivity.this);
            Tv tv = (Tv) initBundle.get("object");
            PlaybackAuthorizer.getInstance(PlayerActivity.this).authorizeLive(false, tv);
            replaceFragment(new LoadingFragment(), R.id.relativeLayout_player_loading);
            replaceFragment(videoFragment, R.id.relativeLayout_player_video);
            replaceFragment(liveControlFragment, R.id.relativeLayout_player_control);
            replaceFragment(new ChannelListFragment(), R.id.relativeLayout_player_selchannel_listview);
            replaceFragment(new PlaybillFragment(), R.id.relativeLayout_player_items_listview);
            replaceFragment(new InteractionFragment(), R.id.relativeLayout_player_interaction_listview);
            replaceFragment(new SmallPlayerEpgFragment(), R.id.relativeLayout_bottom_kit);
            // getPauseEnabled true gives portrait with the bottom kit, and false gives landscape
            // full screen. onFullScreenChanged2 and onKeyDown use the same flag for this type.
            setPortraitLayout(PlayerState.getPauseEnabled());
        } else if (intentType == 2) {
            PlayerState.setVodLoaded(true);

            // Only type 2 hands this activity to PlayerState.
            PlayerState.setActivity(this);
            replayControlFragment = new LookBackPlayerFragment();
            replayControlFragment.setControlCallback(PlayerActivity.this);
            replayVideoFragment = videoFragment;
            Epg epg = (Epg) initBundle.get("object");
            PlaybackAuthorizer.getInstance(PlayerActivity.this).authorizeLookback(false, epg);
            replaceFragment(new LoadingFragment(), R.id.relativeLayout_player_loading);
            replaceFragment(replayVideoFragment, R.id.relativeLayout_player_video);
            replaceFragment(replayControlFragment, R.id.relativeLayout_player_control);
            replaceFragment(new ChannelListFragment(), R.id.relativeLayout_player_selchannel_listview);
            replaceFragment(new PlaybillFragment(), R.id.relativeLayout_player_items_listview);
            replaceFragment(new InteractionFragment(), R.id.relativeLayout_player_interaction_listview);
            replaceFragment(new SmallPlayerEpgFragment(), R.id.relativeLayout_bottom_kit);
            // The same pattern, keyed on getFastForwardEnabled, which onFullScreenToggled and
            // onKeyDown also read.
            setPortraitLayout(PlayerState.getFastForwardEnabled());

        } else if (intentType == 4) {
            // A VOD launch lets the first unconnected onFullInfo apply its orientation.
            skipInitialOrientation = false;
            PlayerState.setVodLoaded(true);

            vodControlFragment = new VodControlFragment();
            vodControlFragment.setControlListener(this);
            vodVideoFragment = videoFragment;
            // The VOD is repackaged with its type into a fresh bundle for VodDetailsFragment,
            // instead of passing the intent extras on.
            VOD vod = (VOD) initBundle.get("object");
            Bundle bundle = new Bundle();
            bundle.putInt("type", intentType);
            bundle.putSerializable("object", vod);
            replaceFragment(new LoadingFragment(), R.id.relativeLayout_player_loading);
            replaceFragment(vodVideoFragment, R.id.relativeLayout_player_video);
            replaceFragment(vodControlFragment, R.id.relativeLayout_player_control);
            replaceFragment(new VodChannelFragment(), R.id.relativeLayout_player_selchannel_listview);
            replaceFragment(new InteractionFragment(), R.id.relativeLayout_player_interaction_listview);
            argumentFragment = new VodDetailsFragment();
            argumentFragment.setArguments(bundle);
            replaceFragment(argumentFragment, R.id.relativeLayout_bottom_kit);
            // Orientation is keyed on getTouchEnabled, matching onVodOrientationChanged.
            setPortraitLayout(PlayerState.getTouchEnabled());
            // Marks that the bottom kit and channel list hold VOD fragments.
            // restoreControllerIfLive reverts them when a type 1 onFullInfo arrives.
            PlayerState.setAdShowing(true);
        } else if (intentType == 3) {

        } else if (intentType == 5) {
            // With the recording flag set, the back key and onBack finish directly.
            PlayerState.setRecording(true);
            PlayerControlFragment controlFragment = new PlayerControlFragment();
            controlFragment.setBackListener(PlayerActivity.this);
            playbackVideoFragment = videoFragment;
            LocalVideo videoInfo = (LocalVideo) initBundle.get("object");
            Bundle bundle = new Bundle();
            bundle.putInt("type", intentType);
            bundle.putSerializable("object", videoInfo);
            // For recordings the LocalVideo travels to the video fragment itself. For VOD the
            // details fragment in the bottom kit gets it instead.
            playbackVideoFragment.setArguments(bundle);
            replaceFragment(new LoadingFragment(), R.id.relativeLayout_player_loading);
            replaceFragment(videoFragment, R.id.relativeLayout_player_video);
            replaceFragment(controlFragment, R.id.relativeLayout_player_control);
            // Recordings always start in landscape full screen, with no list or bottom-kit
            // fragments.
            setPortraitLayout(false);
        } else {
            Log.i("ceshi", "player type is null");
        }
    }

    /**
     * 替换Fragment
     * 
     * @param fragment
     *            fragment对象
     * @param id
     *            替换fragment所在容器的id
     */
    private void replaceFragment(Fragment fragment, int id) {
        // Each call is its own transaction, and transactions run in commit order, so the callers'
        // sequence sets the attach order.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace keeps an instance that is already attached to this container, so callers may
        // pass one. A remove of the same instance first would reset its container id (the
        // fragment is made inactive) and it would be added with no view.
        ft.replace(id, fragment);
        // Allowing state loss means a replacement that arrives after onSaveInstanceState, for
        // example from a notifier callback, does not throw IllegalStateException. The cost is that
        // the change is not restored if the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    /**
     * true shows the bottom kit, asks for portrait and clears the full-screen window flags. false
     * hides the kit, asks for landscape and sets those flags.
     */
    private void setPortraitLayout(boolean show) {
        if (show) {
            bottomKitLayout.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setFullScreenFlag(false);
        } else {
            bottomKitLayout.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setFullScreenFlag(true);
        }
    }

    /**
     * Reads the current configuration and, as a side effect, syncs the full-screen flags. An
     * orientation that is neither landscape nor portrait leaves the window untouched and counts as
     * not landscape.
     */
    private boolean isLandscape() {
        int orientation = getResources().getConfiguration().orientation;
        boolean landscape = false;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setFullScreenFlag(true);
            landscape = true;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setFullScreenFlag(false);
        }
        return landscape;
    }
    /**
     * FLAG_FULLSCREEN is changed on the attributes object and written back with setAttributes so
     * the window applies it. FLAG_LAYOUT_NO_LIMITS goes through addFlags and clearFlags, which
     * apply directly.
     */
    private void setFullScreenFlag(boolean isShow){
        if(isShow){
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }else{
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * A positive code shows a container and unmutes, and the matching negative code hides it and
     * mutes. Codes 1, 3 and 5 drive selChannelLayout, 2 and 4 drive itemsListLayout, and 6, 7 and
     * 8 drive interactionLayout. Example: state 4 unmutes and shows itemsListLayout, while -4
     * mutes and hides it. Zero and any other value change nothing.
     */
    @Override
    public void onStateChanged(int state) {
        if (state == 1 || state == 3 || state == 5) {
            PlayerState.setMuted(false);
            selChannelLayout.setVisibility(View.VISIBLE);
        } else if (state == -1 || state == -3 || state == -5) {
            PlayerState.setMuted(true);
            selChannelLayout.setVisibility(View.GONE);
        } else if (state == 2 || state == 4) {
            PlayerState.setMuted(false);
            itemsListLayout.setVisibility(View.VISIBLE);
        } else if (state == -2 || state == -4) {
            PlayerState.setMuted(true);
            itemsListLayout.setVisibility(View.GONE);
        } else if (state == 6 || state == 7 || state == 8) {
            PlayerState.setMuted(false);
            interactionLayout.setVisibility(View.VISIBLE);
        } else if (state == -6 || state == -7 || state == -8) {
            PlayerState.setMuted(true);
            interactionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemRemoved(int state) {
       // While PlayerState reports playing, the controls are forced visible whatever the code.
       // Otherwise 1 to 3 show them, -1 to -3 hide them, and other values only log.
       if(!PlayerState.getPlaying()){
        if (state == 1 || state == 2 || state == 3) {
            if (controlLayout != null) {
                controlLayout.setVisibility(View.VISIBLE);
            }
        } else if (state == -1 || state == -2 || state == -3) {
            if (controlLayout != null) {
                controlLayout.setVisibility(View.GONE);
            }
        } else{
           Log.i("ceshi","没有此状态的存在");
       }
       }else{
           if(controlLayout!=null){
               controlLayout.setVisibility(View.VISIBLE);
           }
       }
    }

    /**
     * Gated by getPauseEnabled, the flag a type 1 launch uses. When it is true, the argument
     * chooses landscape or portrait. When it is false, the screen is forced to landscape full
     * screen and a false argument has no effect.
     */
    @Override
    public void onFullScreenChanged2(boolean isFullScreen) {
        if (PlayerState.getPauseEnabled()) {
            if (isFullScreen) {
                bottomKitLayout.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                PlayerState.setFullScreen(true);
                setFullScreenFlag(true);
            } else {
                bottomKitLayout.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                PlayerState.setFullScreen(false);
                setFullScreenFlag(false);
            }
        } else {
            bottomKitLayout.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            PlayerState.setFullScreen(true);
            setFullScreenFlag(true);
        }
    }

    /**
     * The same logic gated by getFastForwardEnabled, the flag a type 2 launch uses. When it is
     * false, every call ends in landscape full screen.
     */
    @Override
    public void onFullScreenToggled(boolean isFullScreen) {
        if (PlayerState.getFastForwardEnabled()) {
            if (isFullScreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                bottomKitLayout.setVisibility(View.GONE);
                PlayerState.setFullScreen(true);
                setFullScreenFlag(true);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                bottomKitLayout.setVisibility(View.VISIBLE);
                PlayerState.setFullScreen(false);
                setFullScreenFlag(false);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            bottomKitLayout.setVisibility(View.GONE);
            PlayerState.setFullScreen(true);
            setFullScreenFlag(true);
        }
    }

    /**
     * Gated by getTouchEnabled, the flag a type 4 launch uses. PlayerState and the window flags
     * are updated before the orientation request, the reverse of the sibling handlers, but the end
     * state is the same.
     */
    @Override
    public void onVodOrientationChanged(boolean isFullScreen) {
        if (PlayerState.getTouchEnabled()) {
            if (isFullScreen) {
                bottomKitLayout.setVisibility(View.GONE);
                PlayerState.setFullScreen(true);
                setFullScreenFlag(true);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                bottomKitLayout.setVisibility(View.VISIBLE);
                PlayerState.setFullScreen(false);
                setFullScreenFlag(false);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            bottomKitLayout.setVisibility(View.GONE);
            PlayerState.setFullScreen(true);
            setFullScreenFlag(true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Gated by getSeekEnabled, which onKeyDown pairs with timeshiftControlFragment. When it is
     * false, every call ends in landscape full screen.
     */
    @Override
    public void onFullScreenChanged(boolean isFullScreen) {
        if (PlayerState.getSeekEnabled()) {
            if (isFullScreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                bottomKitLayout.setVisibility(View.GONE);
                PlayerState.setFullScreen(true);
                setFullScreenFlag(true);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                bottomKitLayout.setVisibility(View.VISIBLE);
                PlayerState.setFullScreen(false);
                setFullScreenFlag(false);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            bottomKitLayout.setVisibility(View.GONE);
            PlayerState.setFullScreen(true);
            setFullScreenFlag(true);
        }
    }

    /**
     * The back key is checked in this order. A recording finishes first. While playing, the key is
     * swallowed by returning true. In full screen it drops to portrait, tells each enabled control
     * to leave full screen and returns false. Otherwise mode 5 is broadcast and the key falls to
     * super. Keys other than back go straight to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (PlayerState.getRecording()) {
                PlayerState.setRecording(false);
                // After finish, control still falls through to super.onKeyDown, so the default
                // back handling also runs.
                finish();
            } else if (PlayerState.getPlaying()) {
                return handled;
            } else {
                if (PlayerState.getFullScreen()) {
                    Log.i("5555", "onkeyDown  直播节目大屏    6   直播  ："+liveControlFragment+"    会看   ："+replayControlFragment+"  时移 :"+timeshiftControlFragment);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        bottomKitLayout.setVisibility(View.VISIBLE);
                        setFullScreenFlag(false);
                        // The VOD control is reset whenever it is present. The others are reset
                        // only when both their PlayerState flag is set and the fragment exists.
                        if (vodControlFragment != null) {
                            vodControlFragment.setFullscreen(false);
                            vodControlFragment.showMinimalControls();
                        }
                        if (PlayerState.getPauseEnabled()) {
                            if(liveControlFragment!=null){
                            liveControlFragment.setFullscreen(false);
                            liveControlFragment.hideLiveControls();
                            }
                        }
                        if (PlayerState.getFastForwardEnabled()) {
                            if(replayControlFragment!=null){
                            replayControlFragment.setFullScreen(false);
                            replayControlFragment.hideAllControls();
                            }
                        }
                        if (PlayerState.getSeekEnabled()) {
                            if(timeshiftControlFragment!=null){
                            timeshiftControlFragment.setFullScreen(false);
                            timeshiftControlFragment.hideAllControls();
                            }
                        }
                        PlayerState.setFullScreen(false);

                    // Returning without calling super skips the default back tracking, so leaving
                    // full screen does not also close the activity.
                    return false;
                } else {
                    Log.i("5555", "onkeyDown  直播节目大屏   7");
                    ModeNotifier.getInstance().notifyMode(5);
                }
            }

        }
        handled = super.onKeyDown(keyCode, event);
        return handled;
    }

    /**
     * Returns the shared PlayerState values and static fragment references to empty defaults, so a
     * later player instance does not see this one's channel, position or fragments. Called from
     * onDestroy. timeshiftControlFragment and argumentFragment are left unchanged.
     */
    protected void resetPlayerState() {
        PlayerState.setChannelName("");
        PlayerState.setProgramName("暂无节目信息");
        PlayerState.setPlayUrl("暂无节目信息");
        PlayerState.setCurrentTv(null);
        PlayerState.setFullScreen(false);
        PlayerState.setSelectedChannelId("-1");
        PlayerState.setSelectedGroupId("-1");
        PlayerState.setPlaying(false);
        videoFragment = null;
        vodControlFragment = null;
        vodVideoFragment = null;
        replayVideoFragment = null;
        playbackVideoFragment = null;
        liveControlFragment = null;
        replayControlFragment = null;
        PlayerState.setVodLoaded(false);
        PlayerState.setAdShowing(false);
        PlayerState.setLoading(false);
        PlayerState.setLoginRequired(false);
        PlayerState.setPageSize(0);
        PlayerState.setHourText("");
        PlayerState.setMinuteText("");
        PlayerState.setVodPosition(0);
        PlayerState.setCurrentEpg(null);
        PlayerState.setShowControls(false);
        PlayerState.setScreenLocked(false);
        PlayerState.setVodName("");
    }

    @Override
    protected void onPause() {
        Log.i("TGH", "onPause()");
        // Releases the lock taken in onResume, so the screen may sleep once the player is in the
        // background.
        if (wakeLock != null) {
            wakeLock.release();
        }
        super.onPause();
        Analytics.onPageEnd(this.getClass());
        Analytics.onPause(this);

    }

    @Override
    protected void onStop() {
        Log.i("TGH", "onStop()");
        if (PlayerState.getLoginRequired()) {
            if (PlayerState.getAdShowing()) {
                Logs.i("playerActivity的 onstop 方法");
            }
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.i("6666", "playerActivity 的  onDestroy");
        // All observers of these four notifiers are dropped, not only this activity.
        VodInfoNotifier.getInstance().unregisterAll();
        PlaybackStateNotifier.getInstance().unregisterAll();
        PlayerEventNotifier.getInstance().unregisterAll();
        ModeNotifier.getInstance().unregisterAll();
        ItemNotifier.getInstance().unregisterObserver(this);
        ActivityCollector.getInstance().removeActivity(this);
        // The reset runs before super.onDestroy, while the fragment fields still point at this
        // instance's fragments.
        resetPlayerState();
        System.gc();
        super.onDestroy();

    }

    /**
     * Acts on the current configuration through isLandscape, not on the isFullScreen argument, and
     * only for type 4. In landscape it hides the bottom kit and sets the full-screen flags. In
     * portrait it shows the kit and clears them.
     */
    @Override
    public void onVodInfo(boolean isFullScreen, int type, VOD vod, int duration) {
        if (isLandscape()) {
            if (type == 4) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                bottomKitLayout.setVisibility(View.GONE);
                setFullScreenFlag(true);
            } else {
                Log.i("ZJ", "点播 player type is null");
            }
        } else {
            if (type == 4) {
                bottomKitLayout.setVisibility(View.VISIBLE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setFullScreenFlag(false);
            } else {
                Log.i("ZJ", "点播  player type is null");
            }
        }
    }

}
