/*
 * Sends praise or degrade requests and detail lookups for an id through NetVODManager, with 5000
 * passed for both timeout arguments. getInstance returns one shared instance created on first
 * call. Results come back through PraiseListener or PraiseDetailCallback, which use requestId,
 * vodManager, context and callback directly.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.service.zjsm.net.impl.NetVODManager;

public class PraiseManager {
    
    public static interface PraiseCallback{
        
        public static final int TYPE_PRAISE = 1;
        
        public static final int TYPE_DEGRADE = 2;
        
        public void onPraiseResult(int type, int code);
     
        public void onDegradeResult(int type, int code);
    }

    /**
     * Id of the in-flight request, used by PraiseListener to cancel it when a newer one starts.
     */
    String requestId;
    
    /**
     * Only one callback is kept; setCallback replaces it, so results of earlier requests go to
     * whichever callback is current.
     */
    PraiseCallback callback;
    
    String praiseId;
    
    final Context context;
    
    private static volatile PraiseManager instance;
    
    NetVODManager vodManager;
    
    public static synchronized PraiseManager getInstance(Context context){
        if(instance == null){
            instance = new PraiseManager(context);
        }
        return instance;
    }
    
    public PraiseManager(Context context){
        this.context = context;
        if(vodManager == null){
            vodManager = NetVODManager.getInstance(context);
        }
    }
    
    public void degradePraise(int type, String id) {
        // type goes both to the request and to the listener, which hands it back as the code of
        // onPraiseResult.
        vodManager.vodPraiseDegrade(id, type, 5000, 5000, new PraiseListener(this, type));
    }
    
    public void setCallback(PraiseCallback callback){
        this.callback = callback;
    }
    
    public void loadPraiseDetail(String id){
        vodManager.praiseDegradeDetail(id, 5000, 5000, new PraiseDetailCallback(this));
    }
}
