/*
 * Singleton that loads the hot channel list and reports it to a single listener. When not already
 * loading, loadHotChannels clears the stored list and the shared loadResult flag and sends the
 * request. HotChannelCallback stores any list and posts a message to the handler, and
 * HotChannelHandler sets loadResult, clears loading and calls the listener.
 */
package com.ralvavio.formwork.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.ralvavio.bean.HotChannel;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.zero.tools.debug.Logs;

import java.util.Arrays;
import java.util.List;

public class HotChannelManager {
    public static final int MSG_FAIL = 3;
    public static final int MSG_SUCCESS = 4;
    private static volatile HotChannelManager instance;
    // Whether the last hot channel request succeeded
    public static boolean[] loadResult = new boolean[1];
    /**
     * Built during construction, on the thread that first calls getInstance. The no-argument
     * Handler constructor binds it to that thread's Looper, so that thread must have one.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new HotChannelHandler(this);
    private List<HotChannel> hotChannels;
    private boolean loading;
    HotChannelListener listener;
    final Context context;
    String requestToken;

    NetSystemManager systemManager;

    private HotChannelManager(Context context){
        this.context = context;
        if(this.systemManager == null)
        this.systemManager = NetSystemManager.getInstance(context);
    }

    public static synchronized HotChannelManager getInstance(Context context){
        if(instance == null)
            instance = new HotChannelManager(context);
        return instance;
    }

    public List<HotChannel> getHotChannels(){
        return this.hotChannels;
    }

    public void setHotChannels(List<HotChannel> channels){
        this.hotChannels = channels;
    }

    public boolean isLoading(){
        return this.loading;
    }

    void setLoading(boolean loading){
        this.loading = loading;
    }

    HotChannelListener getListener(){
        return this.listener;
    }

    /**
     * Only one listener is kept, and each call replaces it; with none set, results are only
     * logged.
     */
    public void setListener(HotChannelListener listener){
        this.listener = listener;
    }

    /**
     * Example: a list of 3 gives STATE_HAS_DATA (1); a null or empty list gives STATE_EMPTY (0).
     */
    final int hasChannels(List<HotChannel> channels){
        return ((channels != null) && (channels.size() > 0)) ? HotChannelListener.STATE_HAS_DATA : HotChannelListener.STATE_EMPTY;
    }

    public void loadHotChannels(){
        if(this.loading)
            Logs.i("is Loading playRecord");
        else{
            this.loading = true;
            // After this clear, getHotChannels returns null until a new non-empty list arrives,
            // even if the request fails.
            setHotChannels((List<HotChannel>) null);
            Arrays.fill(loadResult, false);
            requestHotChannels();
        }
    }

    private void requestHotChannels(){
        this.systemManager.getHotChannelList(5000, 5000, new HotChannelCallback(this));
    }

    public static abstract interface HotChannelListener{
        public static final int STATE_EMPTY = 0;
        public static final int STATE_HAS_DATA = 1;

        /**
         * Called on the handler's thread, only after a success message; failures produce no call.
         */
        public abstract void onResult(int state, List<HotChannel> channels);
    }
}
