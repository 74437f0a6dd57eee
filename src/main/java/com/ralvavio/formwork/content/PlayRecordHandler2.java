/*
 * Collects the two halves of a play-record load on the handler's thread: each message from the
 * loader marks the live (EPG) or on-demand (VOD) half as done in the loader's shared flag array.
 * Once both flags are set and an observer is present, it decides which of the two newest records
 * to report. It then clears the loader's loading state and hands the observer a result type plus
 * the chosen record, or null. The choice goes to whichever list alone has items, and when both do,
 * to the record whose play time is later.
 */
package com.ralvavio.formwork.content;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.PlayRecordLoader2.PlayRecordObserver;
import com.zero.tools.debug.Logs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 汇总播放记录加载结果并通知观察者
 */
class PlayRecordHandler2 extends Handler {

    /**
     * Loader whose lists, completion flags, loading state and observer this handler reads and
     * updates.
     */
    final PlayRecordLoader2 loader;

    PlayRecordHandler2(PlayRecordLoader2 loader) {
        this.loader = loader;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case PlayRecordLoader2.TYPE_EPG:
                // Index 0 tracks the EPG half and index 1 the VOD half; load() clears both before
                // a new round starts.
                PlayRecordLoader2.loadedFlags[0] = true;
                break;
            case PlayRecordLoader2.TYPE_VOD:
                PlayRecordLoader2.loadedFlags[1] = true;
                break;
            default:
                // An unknown what sets no flag but still falls through to the completion check
                // below.
                Logs.w("un deal case" + msg.what);
                break;
        }

        // 通知观察者
        if (loader.observer != null) {
            // 加载完成
            if (PlayRecordLoader2.loadedFlags[0] && PlayRecordLoader2.loadedFlags[1]) {
                // The observer fires only on the message that completes the second half; earlier
                // messages of the round just log.
                int playRecordType;
                Object result = null;
                // 获取播出记录类型
                playRecordType = getPlayRecordType(loader.getEpgList(), loader.getVodList());
                switch (playRecordType) {
                    case PlayRecordObserver.RESULT_NONE:
                        Logs.i("Loaded " + msg.what);
                        break;
                    case PlayRecordObserver.RESULT_EPG:
                        // The newest record is taken as the first list element; RESULT_EPG is only
                        // chosen when this list is non-empty, so get(0) has an element.
                        result = loader.getEpgList().get(0);
                        break;
                    case PlayRecordObserver.RESULT_VOD:
                        result = loader.getVodList().get(0);
                        break;
                }

                // Loading is cleared before the callback so an observer that calls load() again
                // from inside onPlayRecordLoaded is not turned away by the loading guard.
                loader.setLoading(false);
                loader.observer.onPlayRecordLoaded(playRecordType, result);
            } else {
                Logs.i("Loaded " + msg.what);
            }
        } else {
            Logs.w("PlayRecordListener is null,please setPlayRecordListener");
        }

    }

    /**
     * 获取播放记录类型
     *
     * @param epgList 直播记录列表
     * @param vodList 点播记录列表
     * @return 0：无记录，1：直播记录，2：vod点播记录
     */
    private int getPlayRecordType(List<Epg> epgList, List<VOD> vodList) {
        // Reads the lists through the loader rather than the parameters. Both null or empty gives
        // RESULT_NONE, both non-empty compares their first records, and exactly one non-empty
        // picks that side; e.g. an empty EPG list with one VOD record gives RESULT_VOD.
        int type = PlayRecordObserver.RESULT_NONE;
        if ((loader.getEpgList() == null || loader.getEpgList().size() == 0)
                && (loader.getVodList() == null || loader.getVodList().size() == 0)) {
            type = PlayRecordObserver.RESULT_NONE;
        } else if (loader.getEpgList() != null && loader.getEpgList().size() > 0
                && loader.getVodList() != null && loader.getVodList().size() > 0) {
            type = comparePlayTime(loader.getEpgList().get(0), loader.getVodList().get(0));
        } else {
            if (loader.getEpgList() != null && loader.getEpgList().size() > 0) {
                type = PlayRecordObserver.RESULT_EPG;
            } else {
                type = PlayRecordObserver.RESULT_VOD;
            }
        }

        return type;
    }


    /**
     * 比较播放时间
     *
     * @param epg 直播记录
     * @param vod 点播记录
     * @return 0：无法比较，1：直播记录，2：vod点播记录
     */
    private int comparePlayTime(Epg epg, VOD vod) {
        if (epg == null || vod == null) {
            return PlayRecordObserver.RESULT_NONE;
        }

        int flag = PlayRecordObserver.RESULT_NONE;
        // 播放时间
        String epgPlayTime = epg.getPlayTime();
        String vodPlayTime = vod.getPlayTime();

        // Both times must match this pattern; a string that cannot be parsed leaves flag at
        // RESULT_NONE, so the handler reports no record even though both lists have items.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            long epgTime = format.parse(epgPlayTime).getTime();
            long vodTime = format.parse(vodPlayTime).getTime();
            // A strictly later EPG time wins and equal times go to VOD: both at 20:00:00 gives
            // RESULT_VOD, while an EPG time one second later gives RESULT_EPG.
            if (epgTime > vodTime) {
                flag = PlayRecordObserver.RESULT_EPG;
            } else {
                flag = PlayRecordObserver.RESULT_VOD;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return flag;
    }

}
