/*
 * Single entry point that prepares PlayerState and starts PlayerActivity for each kind of
 * playback. Each path stores display fields such as channel name, program name and selected ids in
 * PlayerState. It then sends an Intent carrying the media object under "object" and an int "type":
 * 1 for live channels, 2 for recorded programs, 5 for downloaded files. VOD playback is passed to
 * PlaybackAuthorizer instead. The demo methods build fixed Tv and Epg beans and start them with
 * the live and record types.
 */
package com.ralvavio.player.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.bean.LocalVideo;
import com.ralvavio.formwork.content.EpgManager;
import com.ralvavio.utils.TvListCache;
import com.zero.tools.debug.Logs;

import java.util.List;
import java.util.Map;

/**
 * 目标：统一入口
 *
 * 此类是播放相关的各种播放的统一入口
 *
 */
public class PlaybackLauncher {

    /**
     * Replaced whenever getInstance receives a different context.
     */
    private volatile static PlaybackLauncher mInstance;

    // ----------------------------------------------------------------------
    // Fields

    final Context context;

    // ----------------------------------------------------------------------
    // Static Methods

    private PlaybackLauncher(Context context) {
        this.context = context;
    }

    /**
     * Keeps the Context of the latest call, so each screen starts the player from itself.
     * Activities are started on it with no FLAG_ACTIVITY_NEW_TASK, so it must be a context that
     * can start activities without that flag.
     */
    public static synchronized PlaybackLauncher getInstance(Context context) {
        // Contexts are compared by reference, so any other context object gets a fresh launcher.
        if (mInstance == null || mInstance.context != context) {
            mInstance = new PlaybackLauncher(context);
        }
        return mInstance;
    }

    // ----------------------------------------------------------------------
    // Live

    public void playTv(Tv tv) {

        // A null tv only logs. Nothing is stored and no activity starts.
        if (tv != null) {

            // 获取频道是否支持时移
            Tv tvTimeshift = TvListCache.getInstance(context).getTvById(tv.getId());
            // The cached channel, looked up by id, supplies the timeshift flag. When the channel
            // is not cached, the flag is set to 1.
            if (tvTimeshift != null) {
                tv.setLookbackFlag(tvTimeshift.getLookbackFlag());
            } else {
                tv.setLookbackFlag(1);
            }

            // 记录选中的频道
            PlayerState.setChannelName(tv.getName());

            // 添加当前频道EPG
            Map<String, List<Epg>> mAllChannelProgramMap = EpgManager.getInstance(context)
                    .getEpgMap();
            // The EPG map is keyed by the channel id as a string. Entry 0 is taken as the program
            // now on and entry 1 as the next one.
            if (mAllChannelProgramMap != null) {
                List<Epg> list = mAllChannelProgramMap
                        .get(tv.getId() + "");
                if (list != null) {

                    // 有正在播放的节目
                    if (list.size() > 0) {
                        PlayerState.setCurrentEpg(list.get(0));
                        PlayerState.setProgramName(list.get(0).getEventName());
                        PlayerState.setSelectedChannelId(list.get(0).getId());

                        // With a single entry there is no next program, so the string resource
                        // nsdk_string_od_download_finish fills that slot.
                        if (list.size() > 1) {
                            PlayerState.setPlayUrl(list.get(1).getEventName());
                        } else {
                            PlayerState.setPlayUrl(context.getResources().getString(R.string.nsdk_string_od_download_finish));
                        }
                    } else {// 没有节目

                        // An empty list puts the same resource text in both the program name and
                        // the next slot. A missing list or map leaves the earlier PlayerState
                        // values untouched.
                        PlayerState.setProgramName(context.getResources().getString(R.string.nsdk_string_od_download_finish));
                        PlayerState.setPlayUrl(context.getResources().getString(R.string.nsdk_string_od_download_finish));
                    }
                    Log.i("6666", "Constant.CURRENT_EPG_PLAYERING  :" + PlayerState.getSelectedChannelId());
                }
            }

            PlayerState.setSelectedGroupId(tv.getId() + "");
            PlayerState.setCurrentTv(tv);

            // PlayerState is filled before the activity starts, so the player sees this channel's
            // values.
            startPlayerForTv(tv);
        } else {
            Logs.i("tv is null");
        }
    }

    /**
     * Public, so callers can start live playback without the PlayerState updates that playTv
     * makes.
     */
    public void startPlayerForTv(Tv tv) {
        Intent intent = new Intent(context, com.ralvavio.player.activity.PlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", tv);
        intent.putExtras(bundle);
        intent.putExtra("type", 1); // 直播
        context.startActivity(intent);
    }

    // ----------------------------------------------------------------------
    // Record

    public void playEpg(Epg epg) {
        Logs.i("播放记录界面时间：" + TimeUtils.recordSyncTime());
        // A null epg or a negative service id starts nothing.
        if (epg != null && epg.getServiceID() >= 0) {
            Tv tv = TvListCache.getInstance(context).getTvById(
                    epg.getServiceID());
            // The current Tv is only replaced when the service id is found in the cache. Otherwise
            // the previous channel stays in PlayerState.
            if (tv != null) {
                PlayerState.setCurrentTv(tv);
            }
            PlayerState.setSelectedGroupId(epg.getServiceID() + "");
            PlayerState.setChannelName(epg.getServiceName());
            PlayerState.setProgramName(epg.getEventName());
            PlayerState.setReminderEpg(epg);

            // The Epg's own id is stored as the selected channel id.
            PlayerState.setSelectedChannelId(epg.getId());
            Log.i("1111", "播放记录的定位id   ： " + PlayerState.getSelectedChannelId());
            startPlayerForEpg(epg);
        }
    }

    private void startPlayerForEpg(Epg epg) {
        Intent intent = new Intent(context, com.ralvavio.player.activity.PlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", epg);
        intent.putExtras(bundle);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }

    // ----------------------------------------------------------------------
    // Vod

    public void playVod(VOD vod) {
        // Authorization and the activity launch for VOD are both left to PlaybackAuthorizer.
        PlaybackAuthorizer.getInstance(context).launchVodActivity(vod);
    }

    // ----------------------------------------------------------------------
    // Local

    public void playDownload(LocalVideo lv) {
        // A null file starts nothing. Only the name is stored in PlayerState.
        if (lv != null) {
            PlayerState.setVodName(lv.getName());
            Intent intent = new Intent(context, com.ralvavio.player.activity.PlayerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", lv);
            intent.putExtras(bundle);
            intent.putExtra("type", 5); // 下载点播
            context.startActivity(intent);
        }
    }

    // ----------------------------------------------------------------------
    // Demo

    public void playDemoChannel() {
        // Demo live channel with id 601 and a fixed link. When the EPG map holds entries under
        // "601", the first two supply the program name and the next slot.
        Intent intent = new Intent(context, com.ralvavio.player.activity.PlayerActivity.class);
        Bundle bundle = new Bundle();
        Tv demo = new Tv();
        PlayerState.setChannelName("中央1台-高清");
        Map<String, List<Epg>> mAllChannelProgramMap =EpgManager.getInstance(context).getEpgMap();
        if (mAllChannelProgramMap != null) {
            List<Epg> list = mAllChannelProgramMap.get("601");

            // A missing or empty list leaves the program name and next slot as they were. With one
            // entry, only the program name is set.
            if (list != null && list.size() > 0) {
                PlayerState.setProgramName(list.get(0).getEventName());
                if (list.size() > 1) {
                    PlayerState.setPlayUrl(list.get(1).getEventName());
                }
            }
        }
        PlayerState.setSelectedGroupId("601");
        demo.setId(601);
        demo.setName("中央1台-高清");
        demo.setPlayLink("http://devimages.apple.com/iphone/samples/bipbop/gear1/prog_index.m3u8");
        PlayerState.setCurrentTv(demo);
        bundle.putSerializable("object", demo);
        intent.putExtras(bundle);
        intent.putExtra("type", 1); // 直播
        context.startActivity(intent);
    }

    /**
     * Fixed recorded program on demo channel 601, started with type 2 like playEpg. Unlike
     * playEpg, it does not set the reminder Epg or the selected group id.
     */
    public void playDemoProgram() {
        Intent intent = new Intent(context, com.ralvavio.player.activity.PlayerActivity.class);
        Bundle bundle = new Bundle();
        Epg demo = new Epg();

        Tv demoTv = new Tv();
        demoTv.setId(601);
        demoTv.setName("中央1台-高清");
        PlayerState.setCurrentTv(demoTv);
        PlayerState.setChannelName("中央1台-高清");
        PlayerState.setProgramName("挑战不可能(4)");
        PlayerState.setSelectedChannelId("335808");

        demo.setId("335808");
        demo.setStartTime("01:02");
        demo.setEndTime("02:40");
        demo.setEventName("挑战不可能(4)");
        demo.setServiceID(601);
        demo.setDate("2015-08-31");
        demo.setPlayLink("http://203.0.113.24:8112/99999999/17ea634a4e2d490c930f623facb381ce/index.m3u8?starttime=20150902T020400Z&endtime=20150902T025000Z&AuthInfo=AUTH_INFO_PLACEHOLDER&version=");
        demo.setBreakPoint("200");
        demo.setServiceName("中央1台-高清");
        demo.setUpdateTime("2015-08-30 08:52");
        bundle.putSerializable("object", demo);
        intent.putExtras(bundle);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }
}
