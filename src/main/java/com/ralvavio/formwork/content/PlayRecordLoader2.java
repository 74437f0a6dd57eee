/*
 * Singleton that loads the user's latest live and on-demand play records and reports the more
 * recent one through a PlayRecordObserver. load() resets the lists and the shared completion
 * flags, then starts both halves; each half either goes to the network or, when skipped, posts its
 * completion message straight to PlayRecordHandler2. That handler reads the lists stored here and,
 * once both halves are in, clears loading and notifies the observer, so only one load round runs
 * at a time.
 */
package com.ralvavio.formwork.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.net.impl.PlayRecordService;
import com.ralvavio.service.net.impl.NetPlayRecordManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.zero.tools.debug.Logs;

import java.util.Arrays;
import java.util.List;

public class PlayRecordLoader2 {
    /** epg节目类型 */
    public static final int TYPE_EPG = 0x01;
    /** vod节目类型 */
    public static final int TYPE_VOD = 0x02;
    public static final int TYPE_HISTORY = 0x03;
    public static final int TYPE_ALL = 0x04;
    /**
     * Held for the process lifetime once created; getInstance is synchronized, so only one
     * instance is built.
     */
    private static volatile PlayRecordLoader2 instance;
    final Context context;
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that first calls getInstance; that thread must have one.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PlayRecordHandler2(this);
    /**
     * Completion flags for the current round, index 0 for EPG and 1 for VOD, shared as static
     * state with PlayRecordHandler2.
     */
    public static boolean loadedFlags[] = new boolean[2];
    PlayRecordObserver observer;
    private NetPlayRecordManager playRecordManager;
    private PlayRecordService playRecordService;
    LoginManager loginManager;
    NetSystemManager systemManager;

    /* ---------------------- 标示 --------------------- */
    private List<Epg> epgList;// 请求到的Epg节目列表
    private List<VOD> vodList;// 请求到的vod节目列表

    /** 是否正在加载 */
    private boolean loading;
    String epgRequestId;
    String vodRequestId;

    private PlayRecordLoader2(Context context) {
        this.context = context;
        if (playRecordManager == null) {
            playRecordManager = NetPlayRecordManager.getInstance(context);
        }

        if (playRecordService == null) {
            playRecordService = PlayRecordService.getInstance(context);
        }

        if (loginManager == null) {
            loginManager = LoginManager.getInstance(context);
        }

        if (systemManager == null) {
            systemManager = NetSystemManager.getInstance(context);
        }
    }

    /**
     * The context from the first call is kept; later calls return the same instance and ignore
     * their argument.
     */
    public static synchronized PlayRecordLoader2 getInstance(Context context) {
        if (instance == null) {
            instance = new PlayRecordLoader2(context);
        }
        return instance;
    }

    public List<Epg> getEpgList() {
        return epgList;
    }

    void setEpgList(List<Epg> epgList) {
        this.epgList = epgList;
    }

    public List<VOD> getVodList() {
        return vodList;
    }

    void setVodList(List<VOD> vodList) {
        this.vodList = vodList;
    }

    public boolean isLoading() {
        return loading;
    }

    void setLoading(boolean loading) {
        this.loading = loading;
    }

    PlayRecordObserver getObserver() {
        return observer;
    }

    /**
     * 设置监听器
     *
     * @param observer 监听器
     */
    public void setObserver(PlayRecordObserver observer) {
        this.observer = observer;
    }

    /**
     * 載入播放記錄
     */
    public void load() {
        // While a round is in progress further calls return without doing anything; the handler
        // clears loading once both halves have reported.
        if (loading) {
            Logs.i("is Loading playRecord");
            return;
        }

        loading = true;
        setEpgList(null);
        setVodList(null);
        // Clearing the flags before either request starts makes the handler wait for both halves
        // of this round.
        Arrays.fill(loadedFlags, false);
        loadEpgPlayRecord();
        // When the default portal is not used, the VOD half is marked done at once with vodList
        // left null, so only EPG records can be reported.
        if (AppConfig.useDefaultPortal) {
            loadVodPlayRecord();
        } else {
            handler.sendEmptyMessage(TYPE_VOD);
        }
    }

    /**
     * 載入直播播放紀錄
     */
    private void loadEpgPlayRecord() {
        if (loginManager.isUser()) {
            playRecordManager.getEpgPlayrecord(5000, 5000, "", 1, "", "", new EventPlayCallback(this));
        } else {
            // Non-users skip the request; posting TYPE_EPG still completes this half, with epgList
            // left null.
            handler.sendEmptyMessage(TYPE_EPG);
        }
    }

    /**
     * 載入點播播放紀錄
     */
    private void loadVodPlayRecord() {
        if (loginManager.isUser()) {
            playRecordService.getVodList(1, 1, "", "", 5000, 5000, new VodListCallback(this));
        } else {
            handler.sendEmptyMessage(TYPE_VOD);
        }
    }

    public interface PlayRecordObserver {
        public static final int RESULT_NONE = 0x00;
        public static final int RESULT_EPG = 0x01;
        public static final int RESULT_VOD = 0x02;

        /**
         * 播放記錄載入完成
         *
         * @param type   類型：時移或點播
         * @param result 結果
         */
        public void onPlayRecordLoaded(int type, Object result);
    }
}
