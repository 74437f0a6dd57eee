/*
 * Authorizes live, look-back, timeshift and on-demand playback and hands the resulting item to the
 * player. Each public authorize method first records the request in the current* fields so that
 * the *AfterLogin methods can replay it. It then either calls a network API with a listener that
 * is given this object, or, in direct-play mode, sets a literal link and starts playback at once.
 * Starting means clearing the shared bitrate list, filling the pending fields and posting a code
 * to AuthHandler, whose branch notifies the player; the bitrate callbacks fill the same fields. A
 * logged-in look-back first fetches the play record.
 */
package com.ralvavio.player.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.formwork.content.EpgManager;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.lifecycle.PlayUrlBuilder;
import com.ralvavio.formwork.net.impl.EpgApiImpl;
import com.ralvavio.formwork.net.impl.PlayRecordApiImpl;
import com.ralvavio.formwork.net.impl.TvApiImpl;
import com.ralvavio.formwork.net.impl.VodListService;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.control.ErrorNotifier;
import com.ralvavio.player.control.ModeNotifier;
import com.ralvavio.player.control.TextNotifier;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.player.d.PlaylistParser;
import com.ralvavio.player.state.Menu2;
import com.ralvavio.utils.TvListCache;
import com.ralvavio.view.ToastUtils;
import com.zero.tools.debug.Logs;

import java.util.List;
import java.util.Map;

/**
 * 鉴权管理器
 * 登录前 、 后 鉴权管理
 */
public class PlaybackAuthorizer {

    final Context context;
    /**
     * The shared instance is created by getInstance. The constructor is also public, and each
     * instance built with it has its own handler and pending fields.
     */
    private static volatile PlaybackAuthorizer instance;




    // 当前频道
    private Tv currentTv;
    // 当前频道是否自动播放
    private boolean autoPlay;
    // 频道一线性列表位置
    private int timeshiftIndex;
    // 当前节目
    private Epg currentEpg;
    // 当前点播信息
    private VOD currentVod;
    // 当前点播播放位置
    private int vodEpisode;


    /**
     * The pending fields are read by AuthHandler when its message runs. pendingAutoPlay is shared
     * by the live, look-back and timeshift codes, so each start rewrites it together with its
     * item.
     */
    boolean pendingAutoPlay = false;
    Epg pendingEpg = null;
    Tv pendingTv = null;
    int pendingTvIndex = 0;
    String pendingLink = null;
    /**
     * Set by requestLookback to the programme actually sent in the look-back request.
     */
    Epg breakpointEpg = null;
    String contentId = null;
    String rootCategory = null;
    String eventName = null;
    String seriesName = null;
    String amountText = null;
    String lastLink = null;
    String lastContentId = null;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that runs this
     * initializer, so every posted message and runnable executes on the thread that created this
     * object.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new AuthHandler(this);

    int pendingVodEpisode = 0;
    VOD pendingVod = null;
    /**
     * Set by fetchBreakpoint to the programme that was asked for, before any play-record lookup.
     */
    Epg lookbackTarget = null;


    public PlaybackAuthorizer(Context context){
        this.context = context;
    }

    /**
     * Synchronized lazy creation: the first caller's context is kept, and later calls return that
     * same instance whatever context they pass.
     */
    public static synchronized  PlaybackAuthorizer getInstance(Context context){
        if(instance == null){
            instance = new PlaybackAuthorizer(context);
        }

        return instance;

    }

    private Tv getCurrentTv() {
        return currentTv;
    }

    private void setCurrentTv(Tv currentTv) {
        this.currentTv = currentTv;
    }


    private boolean isAutoPlay() {
        return autoPlay;
    }

    private void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    private int getTimeshiftIndex() {
        return timeshiftIndex;
    }

    private void setTimeshiftIndex(int timeshiftIndex) {
        this.timeshiftIndex = timeshiftIndex;
    }


    private Epg getCurrentEpg() {
        return currentEpg;
    }

    private void setCurrentEpg(Epg currentEpg) {
        this.currentEpg = currentEpg;
    }

    private VOD getCurrentVod() {
        return currentVod;
    }

    private void setCurrentVod(VOD currentVod) {
        this.currentVod = currentVod;
    }


    private int getVodEpisode() {
        return vodEpisode;
    }

    private void setVodEpisode(int vodEpisode) {
        this.vodEpisode = vodEpisode;
    }



    /**
     * 登录后，用之前保存的频道和自动播放状态重新进行直播鉴权
     */
    public void authorizeAfterLogin() {
        Logs.i("登录后的");
        authorizeLive(isAutoPlay(), getCurrentTv());
    }


    /**
     * Replays with the shared autoPlay flag, which holds the value from whichever authorize call
     * ran last, not necessarily the last look-back call.
     */
    public void authorizeLookbackAfterLogin() {
        authorizeLookback(isAutoPlay(), getCurrentEpg());
        Log.i("6666", "回看节目登录后的鉴权");
    }

    public void authorizeTimeshiftAfterLogin() {
        authorizeTimeshift(isAutoPlay(), getCurrentTv(), getTimeshiftIndex());
    }

    public void authorizeVodAfterLogin() {
        authorizeVod(getCurrentVod(), getVodEpisode());
    }

    public void authorizeLive(boolean autoPlay, Tv tv) {
        Logs.i("直播开始鉴权时间：" + TimeUtils.getElapsedSinceSync());
        if (tv != null) {
            // The lookback flag is copied from the cached channel with the same id; a channel not
            // found in TvListCache gets 1.
            Tv localTv = TvListCache.getInstance(this.context).getTvById(tv.getId());
            if(localTv!=null){
                tv.setLookbackFlag(localTv.getLookbackFlag());
            }else{
                tv.setLookbackFlag(1);
            }


            PlayerState.setScreenLocked(false);
            setCurrentTv(tv);
            setAutoPlay(autoPlay);
            if(!PlayUrlBuilder.isDirectPlay()){
                TvApiImpl.getInstance(context).getTv(tv, 5000, 5000, new LiveTvAuthListener(this,tv,autoPlay));
            }else {
                //模拟鉴权所返回的播放地址
                tv.setPlayLink("http");
               startLive(tv ,autoPlay);
            }
        }
    }

    void startLive(Tv tv, boolean autoPlay) {
        // Clearing PlaylistParser.streams first keeps a bitrate list left from earlier content
        // from being read for this channel. Message 2 then makes AuthHandler call notifyLiveInfo.
        clearBitrateList();
        this.pendingTv = tv;
        this.pendingAutoPlay = autoPlay;
        this.handler.sendEmptyMessage(2);
    }

    void handleLiveError(int errorCode) {
        // There are three outcomes: -9 shows the connection-failure toast, -3 depends on the login
        // state, and every other code shows the generic cannot-play toast. A null context skips
        // the -3 handling entirely.
        if (-9 == errorCode) {
            ToastUtils.showToast(this.context,
                    "连接失败，请换一个节目试试");
        } else if (-3 == errorCode) {
            // -3：已登录时提示不能播放，未登录时锁屏并通知模式 7
            if (this.context != null) {
                if (isLoggedIn()) {
                    if (this.context != null) {
                        ToastUtils.showToast(this.context,
                                "该视频暂不能播放");
                    }
                } else {
                    PlayerState.setScreenLocked(true);
                    ModeNotifier.getInstance().notifyMode(7);
                }
            }
        } else {
            ToastUtils.showToast(this.context,
                    "该视频暂不能播放");
        }
    }


    /**
     * The network request uses breakpointEpg, the programme fetchBreakpoint resolves, not the epg
     * argument. The direct-play branch uses epg itself.
     */
    public void authorizeLookback(boolean autoPlay, Epg epg) {
        Logs.i("回看鉴权开始时间：" + TimeUtils.getElapsedSinceSync());

        PlayerState.setScreenLocked(false);
        setCurrentEpg(epg);
        setAutoPlay(autoPlay);
        if(!PlayUrlBuilder.isDirectPlay()){
            fetchBreakpoint(autoPlay, epg);
        }else {
            // Direct play writes the literal link into epg and skips the play-record lookup.
            epg.setPlayLink("http");
            startLookback(autoPlay , epg);
        }

    }
    void startLookback(boolean autoPlay, Epg epg) {
        // Sets the same PlayerState fields as BitrateDownloadCallback's mode-2 branch. Message 1
        // then makes AuthHandler send the look-back notification with pendingEpg.
        clearBitrateList();
        PlayerState.setFullScreen(autoPlay);
        PlayerState.setCurrentEpg(epg);
        PlayerState.setSelectedChannelId(epg.getId());
        PlayerState.setProgramName(epg.getEventName());
        this.pendingAutoPlay = autoPlay;
        this.pendingEpg = epg;
        handler.sendEmptyMessage(1);
    }



    /**
     * Authorizes a programme by its event name and its start and end times. Direct play skips the
     * request and reports the literal link through TextNotifier with type 2, without going through
     * the handler.
     */
    public void authorizeEpgEvent( Epg epg, boolean autoPlay) {
        PlayerState.setScreenLocked(false);
        setCurrentEpg(epg);
        setAutoPlay(autoPlay);
        if(!PlayUrlBuilder.isDirectPlay()){
            EpgApiImpl.getInstance(context).getEpgPlus(epg.getEventName(), epg.getStartTime(), epg.getEndTime(), 5000, 5000, new EpgPlusAuthListener(this, autoPlay));
        }else {
            clearBitrateList();
            TextNotifier.getInstance().notifyText(autoPlay,2,"http");
        }

    }

    /**
     * Same shape as authorizeEpgEvent, but the channel is looked up by name, and direct play
     * reports type 1.
     */
    public void authorizeLiveByName(Tv tv, boolean autoPlay) {
        PlayerState.setScreenLocked(false);
        setCurrentTv(tv);
        setAutoPlay(autoPlay);
        if(!PlayUrlBuilder.isDirectPlay()){
            TvApiImpl.getInstance(context).getTvPlus(tv.getName(), 5000, 5000, new TvPlusAuthListener(this, autoPlay));
        }else {
            clearBitrateList();
            TextNotifier.getInstance().notifyText(autoPlay,1,"http");
        }

    }


    /**
     * type==0是单集点播，否则是系列点播
     * 根据contentID从鉴权中获取播放地址；
     * episode表示播放第几集
     */
    public void authorizeVod( VOD vod, int episode) {
        Logs.i("点播鉴权开始时间：" + TimeUtils.recordSyncTime());

        // Here autoPlay comes from the screen orientation, not from a caller argument: landscape
        // means true.
        boolean autoPlay = isLandscape();
        String contentId = null;


        setCurrentVod(vod);
        setVodEpisode(episode);
        setAutoPlay(autoPlay);

        PlayerState.setCurrentVod(vod);
        if (vod.getType() == 0) {
            contentId = vod.getContentID();
            PlayerState.setHourText(null);
            PlayerState.setVodPosition(episode);
            PlayerState.setVodName(vod.getName());


        } else {
            List<VodSeriesList> list = vod.getSeriesList();
            if (list != null) {
                // The episode is used only when 0 <= episode < size. For example, with 3 entries
                // an episode of 5 or -1 falls to the else branch, which plays entry 0 at position
                // 0. An empty list leaves contentId null.
                if (episode > -1 && list.size() > episode) {

                    contentId = list.get(episode).getSeriesList_contentID();
                    PlayerState.setVodPosition(episode);
                    String rootCategory = vod.getRootCategory();
                    VodSeriesList series = list.get(episode);

                    if (null != rootCategory
                            && !TextUtils.isEmpty(rootCategory)) {
                        // Only these two root categories take the episode's sub-name; any other or
                        // missing category takes the episode name.
                        if (rootCategory.equals("综艺")
                                || rootCategory.equals("纪实")) {
                            PlayerState.setVodName(series.getSeriesList_subName());
                        } else {
                            PlayerState.setVodName(series.getSeriesList_name());
                        }
                    } else {
                        PlayerState.setVodName(series.getSeriesList_name());
                    }

                } else {
                    //无效的集数 默认播放第一集
                    if (list != null && list.size() > 0) {

                        contentId = list.get(0).getSeriesList_contentID();
                        PlayerState.setVodPosition(0);
                    }
                    PlayerState.setVodName(vod.getName());
                }
            }
            PlayerState.setHourText(vod.getAmount());
        }
        // contentId is null when the series list is null or empty, and it is stored and passed to
        // the request as it is.
        PlayerState.setVodId(contentId);
        PlayerState.setFullScreen(autoPlay);

        if(!PlayUrlBuilder.isDirectPlay()){
            VodListService.getInstance(this.context).
                    getVodPlayUrl(contentId, vod.getType(), 5000, 5000, new VodAuthListener(this , vod , episode));
        }else {
            //模拟鉴权所返回的播放地址
            PlayerState.setVodPosition(episode);
            PlayerState.setVodId(contentId);
            vod.setPlayPath("http");
            // The direct-play branch overwrites the episode name chosen above with the VOD's own
            // name.
            PlayerState.setVodName(vod.getName());
            PlayerState.setFullScreen(autoPlay);
            startVod(vod , episode);
        }

    }



    void startVod(VOD vod, int episode) {
        // Message 4 makes AuthHandler send the VOD info, using the full-screen flag read back from
        // PlayerState, which authorizeVod set just before this call.
        clearBitrateList();
            this.pendingVodEpisode = episode;
            this.pendingVod = vod;
            handler.sendEmptyMessage(4);
    }


    /**
     * 根据点播的contentID重新鉴权
     */
    public void authorizeVodByContentId(boolean autoPlay, VOD vod, int episode) {
        // Always uses the VOD's own contentID, even for a series, and the result goes to
        // VodPreviewAuthListener. Direct play reports the literal "playLink" with type 4.
        String contentId = vod.getContentID();
        if(!PlayUrlBuilder.isDirectPlay()){
            VodListService.getInstance(context).getVodPlayUrl(
                    contentId, vod.getType(), 5000, 5000,
                    new VodPreviewAuthListener(this, autoPlay));
        }else {
            clearBitrateList();
            TextNotifier.getInstance().notifyText(autoPlay, 4, "playLink");
        }

    }


    final void handleVodError(int errorCode) {
        // -9 gets the connection-failure toast; every other code gets the generic cannot-play
        // toast.
        if (-9 == errorCode) {
            ToastUtils.showToast(this.context,
                    "连接失败，请换一个节目试试");

        } else {
            ToastUtils.showToast(this.context,
                    "该视频暂不能播放");
        }

    }


    void authorizeVodPlay(VOD vod, boolean autoPlay) {
        // The name is announced before the login check, so it is sent even when playback is then
        // blocked with the locked screen and mode 7.
        notifyVodName(vod);
        if (isLoggedIn() ) {
            playVodLink(vod, autoPlay);
        } else {
            PlayerState.setScreenLocked(true);
            ModeNotifier.getInstance().notifyMode(7);
        }
    }

    void playVodLink(VOD vod, boolean autoPlay) {
        // A null play link does nothing. An m3u8 link is fetched for its bitrate list and is then
        // reported by BitrateSwitchCallback with 3 as its notify argument. Any other link is
        // reported at once with 4, after the old bitrate list is cleared.
        if(vod.getPlayLink() != null) {
            vod.setPlayPath(vod.getPlayLink());
            if (isM3u8Url(vod.getPlayLink())) {
                downloadPlayLink(vod.getPlayLink(), 3, 2, autoPlay);
            } else {
                clearBitrateList();
                TextNotifier.getInstance().notifyText(autoPlay, 4,
                        vod.getPlayLink());
            }
        }
    }




    /**
     * The programme name and selection come from the first EPG entry stored under the channel id
     * as a string. With no map, or no entries, they are left as they were.
     */
    final void notifyTimeshiftStarted(Tv tv, boolean autoPlay, int tvIndex) {
        PlayerState.setFullScreen(autoPlay);
        VodInfoNotifier.getInstance().notifyFullInfo(autoPlay, 3, tv,
                null, null, tvIndex);
        PlayerState.setCurrentTv(tv);
        PlayerState.setChannelName(tv.getName());
        PlayerState.setSelectedGroupId(tv.getId() + "");
        Map<String, List<Epg>> epgs = EpgManager.getInstance(context)
                .getEpgMap();
        if (epgs != null) {
            List<Epg> entries = epgs.get(tv.getId() + "");
            if (entries != null && entries.size() > 0) {
                PlayerState.setProgramName(entries.get(0).getEventName());
                PlayerState.setSelectedChannelId(entries.get(0).getId());

            }
        }
    }



    boolean isM3u8Url(String url) {
        // Ignores any query string: "a.m3u8?k=1" is cut to "a.m3u8" and returns true, while
        // "a.mp4" returns false. The suffix test is case-sensitive and checks "m3u8" without the
        // dot.
        if (TextUtils.isEmpty(url))
            return false;
        boolean stat = false;
        int pos = url.indexOf('?');
        if (pos >= 0 && url.contains("?")) {
            String prefix = url.substring(0, url.indexOf('?'));
            if (prefix.endsWith("m3u8")) {
                stat = true;
            }
        } else {
            if (url.endsWith("m3u8")) {
                stat = true;
            }
        }
        return stat;

    }

    void notifyLiveInfo(boolean autoPlay, Tv tv) {
        // A null channel does nothing at all. The player notification, with type 1, is sent only
        // after all the PlayerState fields below are set.
        if (tv != null) {
            PlayerState.setCurrentTv(tv);
            PlayerState.setChannelName(tv.getName());
            PlayerState.setSelectedGroupId(tv.getId() + "");
            Map<String, List<Epg>> epgs = EpgManager.getInstance(context)
                    .getEpgMap();
            if (epgs != null) {
                List<Epg> entries = epgs.get(tv.getId() + "");
                if (entries != null) {
                    if (entries.size() > 0) {
                        // Entry 0 becomes the current programme and selection; the "next" slot
                        // (setPlayUrl) gets entry 1's name when there is one, else the resource
                        // string.
                        PlayerState.setCurrentEpg(entries.get(0));
                        PlayerState.setProgramName(entries.get(0).getEventName());
                        PlayerState.setSelectedChannelId(entries.get(0).getId());
                        if (entries.size() > 1) {
                            PlayerState.setPlayUrl(entries.get(1).getEventName());
                        } else {
                            PlayerState.setPlayUrl(context.getResources().getString(R.string.nsdk_string_od_download_finish));
                        }
                    } else {
                        PlayerState.setProgramName(context.getResources().getString(R.string.nsdk_string_od_download_finish));
                        PlayerState.setPlayUrl(context.getResources().getString(R.string.nsdk_string_od_download_finish));
                    }
                }
            }
            PlayerState.setFullScreen(autoPlay);
            Log.i("6666", "通知直播播放器切台   " + autoPlay);
            VodInfoNotifier.getInstance().notifyFullInfo(autoPlay, 1, tv,
                    null, null, 0);
        }
    }

    void notifyVodName(VOD vod) {
        // The name goes out through ErrorNotifier with code 0; a null or empty name sends nothing.
        if (!TextUtils.isEmpty(vod.getName())) {
            ErrorNotifier.getInstance().notifyError(0, vod.getName());
        }
    }



    /**
     * TimeshiftAuthCallback is given the channel, autoPlay and the index; direct play calls
     * startTimeshift at once.
     */
    public void authorizeTimeshift( boolean autoPlay, Tv tv, int tvIndex) {
        Logs.i("时移鉴权开始时间：" + TimeUtils.getElapsedSinceSync());
        setCurrentTv(tv);
        setAutoPlay(autoPlay);
        setTimeshiftIndex(tvIndex);
        PlayerState.setScreenLocked(false);
        if(!PlayUrlBuilder.isDirectPlay()){
            TvApiImpl.getInstance(context).getTvDetail(tv, 5000, 5000, new TimeshiftAuthCallback(this,tv ,autoPlay , tvIndex));
        }else {
             //模拟鉴权所返回的播放地址
             tv.setPlayLink("http");
             startTimeshift(tv , autoPlay, tvIndex);
        }

    }

    final void startTimeshift(Tv tv, boolean autoPlay, int tvIndex) {
        // Message 3 makes AuthHandler show a toast and then call notifyTimeshiftStarted with the
        // pending channel, flag and index.
        clearBitrateList();
            this.pendingTv = tv;
            this.pendingAutoPlay = autoPlay;
            this.pendingTvIndex = tvIndex;
            handler.sendEmptyMessage(3);

    }

    /**
     * Looks the channel up by its name through getTvByCode. Direct play reports the literal link
     * with type 3 through TextNotifier rather than through the handler.
     */
    public void authorizeTimeshiftChannel(Tv tv, boolean autoPlay,
                                       int index) {
        setCurrentTv(tv);
        setAutoPlay(autoPlay);
        setTimeshiftIndex(index);
        PlayerState.setPageSize(index);
        PlayerState.setScreenLocked(false);
        if(!PlayUrlBuilder.isDirectPlay()){
            TvApiImpl.getInstance(this.context).getTvByCode(tv.getName(), 5000, 5000, new TimeshiftAuthPlusCallback(this ,tv , autoPlay , index));
        }else {
            clearBitrateList();
            TextNotifier.getInstance()
                    .notifyText(autoPlay, 3, "http");
        }

    }
    void launchLookbackActivity(Epg epg) {
            // PlayerActivity receives the programme as the serializable "object" extra and 2 as
            // "type"; launchVodActivity uses the same keys with 4.
            Intent intent = new Intent(context, PlayerActivity.class);
            Bundle b = new Bundle();
            b.putSerializable("object", epg);
            intent.putExtras(b);
            intent.putExtra("type", 2);
            context.startActivity(intent);

    }

    public void launchVodActivity(VOD vod) {

            Log.i("0000", "点播第一次进入时vod的contentID   ：" + vod.getContentID());
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("type", 4);
            Bundle b = new Bundle();
            // The play path is blanked before serializing, so the activity starts with the VOD but
            // no play path; the VOD object passed in is changed as well.
            vod.setPlayPath("");
            b.putSerializable("object", vod);
            intent.putExtras(b);
            context.startActivity(intent);

    }


    final void downloadPlayLink(String link, int pendingMode, final int typeMode, final boolean autoPlay) {
        // pendingMode becomes BitrateSwitchCallback's notify argument, typeMode is the fetch type,
        // and link also serves as the fallback on failure.
        PlaylistParser.startFetch(typeMode, link, context, new BitrateSwitchCallback(this, autoPlay, pendingMode ,  link));
    }

    /**
     * 下载多码率信息
     */
    final void downloadBitrates(String link, final Tv tv, final Epg epg, final boolean autoPlay, final int type, final int episode) {
        Logs.i("多码率开始下载时间：" + TimeUtils.getElapsedSinceSync());
        // Uses fetch type 1. The type and episode arguments become BitrateDownloadCallback's mode
        // and index, which decide the message it posts.
        PlaylistParser.startFetch(1, link, context, new BitrateDownloadCallback(this, type, tv, autoPlay, epg, episode));
    }

    final void clearBitrateList() {
        // Clears the list in place, so every holder of PlaylistParser.streams sees the empty list;
        // a null list is left null.
        List<Menu2> streams = PlaylistParser.streams;
        if (streams != null && streams.size() > 0) {
            streams.clear();
        }
    }



    /**
     * 下载点播的多码率信息
     */
    void downloadVodBitrates(String link, final VOD vod, final int episode) {
        Logs.i("多码率开始下载时间：" + TimeUtils.getElapsedSinceSync());
        // Uses fetch type 2, with MultiRateDownloadCallback given the VOD and the episode.
        PlaylistParser.startFetch(2, link, context, new MultiRateDownloadCallback(this, vod, episode));
    }



    /**
     * 检查是否横屏
     */
    private boolean isLandscape() {
        int orientation = context.getResources().getConfiguration().orientation;
        // An undefined or any other orientation value counts as not landscape, the same as
        // portrait.
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return true;
            case Configuration.ORIENTATION_PORTRAIT:
                return false;
        }
        return false;
    }




    /**
     * Without login the look-back request goes out at once with epg. When logged in, the
     * play-record request runs first, and EpgPlayListCallback sends the look-back request once its
     * answer (or failure) is in, with the programme carrying the breakpoint (or epg).
     */
    private void fetchBreakpoint(boolean autoPlay, Epg epg) {
        // lookbackTarget keeps the requested programme even when requestLookback later receives a
        // different Epg.
        this.lookbackTarget = epg;
        if (isLoggedIn()) {
            String eventId = epg.getId();
            PlayRecordApiImpl.getInstance(context).getEventPlayList(
                    5000,
                    5000,
                    eventId,
                    1,
                     "",
                    "",
                    new EpgPlayListCallback(this , epg, autoPlay));
        } else {
            requestLookback(autoPlay, epg);
        }
    }

    void requestLookback(boolean autoPlay, Epg epg) {
        // breakpointEpg is replaced on each call. ReplayAuthListener is given only this object and
        // autoPlay, not the programme.
        this.breakpointEpg = epg;
        Log.i("TGH", "回看节目的断点的获取：" +breakpointEpg);
        EpgApiImpl.getInstance(context).getEpg(this.breakpointEpg, 5000, 5000, new ReplayAuthListener(this, autoPlay));
    }




    final boolean isLoggedIn() {
       // Login is checked through LoginManager.isUser at each use: in error handling, in VOD play
       // and in the play-record lookup.
       return LoginManager.getInstance(context).isUser();
    }

    Epg findEpgById(List<Epg> list , Epg epg) {
        // Returns the list entry whose id equals epg's id, so the caller gets that entry in place
        // of its own object. With no match, an empty or null list, or a null epg, epg comes back
        // unchanged.
        if (list != null && list.size() > 0) {
            if (epg != null) {
                String eventId = epg.getId();
                for (int i = 0; i < list.size(); ++i) {
                    Epg entry = list.get(i);
                    String entryId = entry.getId();
                    if (entryId.equals(eventId)) {
                        epg = entry;
                        break;
                    }
                }
            }
        }
        return epg;
    }

}
