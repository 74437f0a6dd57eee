/*
 * Chains two loads into one result. loadGroup asks TvListManager for a group's channels;
 * ChannelGroupCallback stores them in tvList and asks EpgManager for that group's EPG; EpgCallback
 * then reports a map from that channel list to the EPG map. The loading flag spans both steps and
 * is cleared by whichever callback ends the chain.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.zero.tools.debug.Logs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TvEpgManager {
    private static TvEpgManager instance;
    private TvListManager channelManager;
    EpgManager epgManager;
    public TvEpgListener listener;
    boolean loading;
    /**
     * Channel list of the current load, written by ChannelGroupCallback and read by EpgCallback as
     * the result key.
     */
    List<Tv> tvList;

    /**
     * The first call builds the shared instance, which registers one observer with TvListManager
     * and EpgManager. Later calls return that same instance.
     */
    public static synchronized TvEpgManager getInstance(Context context){
        if(instance == null)
            instance = new TvEpgManager(context);
        return instance;
    }

    public boolean isLoading(){
        return this.loading;
    }

    private TvEpgManager(Context context){
        this.channelManager = TvListManager.getInstance(context);
        this.channelManager.addObserver(new ChannelGroupCallback(this));
        this.epgManager = EpgManager.getInstance(context);
        this.epgManager.addListener(new EpgCallback(this));
    }

    public void loadGroup(TvGroup group, int index){
        // A new load that arrives while one is in flight first cancels the pending channel and EPG
        // requests of both managers, then starts the new group.
        if(this.loading){
            this.channelManager.cancelRequest();
            this.epgManager.cancelRequest();
            Logs.i("isLoading");
        }
        // A null group leaves loading false and starts nothing, so no callback and no result
        // follow.
        this.loading = group != null;
        if(group == null)
            Logs.i("tvGroup is null");
        else
            this.channelManager.requestTvList(group, index);
    }

    public void setListener(TvEpgListener listener){
        this.listener = listener;
    }

    public static abstract interface TvEpgListener {
        public abstract void onResult(TvGroup group, HashMap<List<Tv>, Map<String, List<Epg>>> result);
    }
}
