package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.zero.tools.debug.Logs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chains a channel-list load for a group with an EPG load and reports both together through
 * TvEpgListener.
 */
public class TvEpgManager {
    private static TvEpgManager instance;
    private TvListManager channelManager;
    EpgManager epgManager;
    public TvEpgListener listener;
    boolean loading;
    List<Tv> tvList;

    /**
     * Every call builds a new instance, and each one registers another observer with TvListManager
     * and EpgManager. After two calls, both instances receive every channel and EPG result.
     */
    public static synchronized TvEpgManager getInstance(Context context){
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

    /**
     * A load already in progress is cancelled in both managers first. A null group is only logged
     * and nothing is requested.
     */
    public void loadGroup(TvGroup group, int index){
        if(this.loading){
            this.channelManager.cancelRequest();
            this.epgManager.cancelRequest();
            Logs.i("isLoading");
        }
        this.loading = true;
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
