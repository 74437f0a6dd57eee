/*
 * Reports the result of a praise or degrade request from PraiseManager to its single callback.
 * onPrepare tracks the request id so a newer request cancels the older one through vodManager, and
 * every outcome clears it. Failure and exception go to onDegradeResult, and success goes to
 * onPraiseResult. Each report uses TYPE_PRAISE and is skipped when no callback is set.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.service.zjsm.callback.CallBackListener;

class PraiseListener implements CallBackListener {
    final PraiseManager manager;
     
    /**
     * The type given to degradePraise, echoed back as the code on success.
     */
    private final int degradeId;
     
    PraiseListener(PraiseManager manager, int typeId){
        this.manager = manager;
        degradeId = typeId;
    }    
     
    @Override
    public void onPrepare(String reqId){
        if(manager.requestId != null){
            manager.vodManager.cancelReq(manager.requestId);
        }
        manager.requestId = reqId;
    }     
     
    @Override
    public void onFail(int statu){
        manager.requestId = null;
        switch(statu){
        // Status -2 also triggers LoginManager's autoLogin before the failure is reported with
        // that same status.
        case -2:
            LoginManager.getInstance(manager.context)
                    .autoLogin();
            break;
        }
        if(manager.callback != null){
            manager.callback.onDegradeResult(PraiseManager.PraiseCallback.TYPE_PRAISE, statu);
        }
    }     

    @Override
    public void onExection(Exception e){
        manager.requestId = null;
        if(manager.callback != null){
            // An exception is reported with the fixed code -9 instead of a server status.
            manager.callback.onDegradeResult(PraiseManager.PraiseCallback.TYPE_PRAISE, -9);
        }
    }     
     
    @Override
    public void onSuccess(){
        manager.requestId = null;
        if(manager.callback != null){
            manager.callback.onPraiseResult(PraiseManager.PraiseCallback.TYPE_PRAISE, degradeId);
        }
    }     
}
