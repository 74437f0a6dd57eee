package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;
import com.zero.tools.debug.Logs;

import java.util.List;

/**
 * Loads the VOD program list for a menu config through NetVODManager and reports it to one shared
 * callback. VodListListener stores the result in vodList and calls the callback. getInstance
 * returns one shared instance created on first call. setCallback and replaceCallback both replace
 * the single callback, so a result always goes to whichever callback is current when it arrives.
 */
public class VodManager {
    
    public static final int PAGE_FIRST = 1;
    
    VodCallback callback;

    List<VOD> vodList;

    private NetVODManager vodManager;

    private boolean loading;

    final Context context;

    private static volatile VodManager instance;
    
    private VodManager(Context context){
        this.context = context;
        if(vodManager == null){
            vodManager = NetVODManager.getInstance(context);
        }
    }

    public static synchronized VodManager getInstance(Context context){
        if(instance == null){
            instance = new VodManager(context);
        }
        return instance;
    }

    public interface VodCallback{
        public void onVodLoaded(MenueConfig config, List<VOD> vodList);
    }
    
    public boolean isLoading() {
        return loading;
    }

    public VodCallback getCallback() {
        return callback;
    }

    public void setCallback(VodCallback callback) {
        this.callback = callback;
    }
    
    public void replaceCallback(VodCallback callback){
        this.callback = callback;
    }

    public void loadVodList(final MenueConfig config){
        Logs.i("loadData:");
        // Asks for page PAGE_FIRST of the config's code, with 1000 and two 5000 values passed
        // through unchanged.
        vodManager.getVodTopicProgramList(config.getCode(), PAGE_FIRST, 1000,
                5000, 5000,
                new VodListListener(this, config));
    }

    public void cancelRequest(String requestId){
        // A null id calls the no-argument cancelReq, while a non-null id cancels only that
        // request.
        if(requestId == null){
            vodManager.cancelReq();
        } else {
            vodManager.cancelReq(requestId);
        }
    }

}
