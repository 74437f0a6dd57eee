/*
 * Handles the reply to a PraiseManager request, tracking its id in the owner's praiseId and
 * reporting to the owner's callback if one is set, always with first argument 2. Success passes
 * the returned count to onPraiseResult. Failures pass the return code to onDegradeResult, and
 * exceptions pass -9.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.service.zjsm.callback.PraiseDegradeDetailListener;

class PraiseDetailCallback implements PraiseDegradeDetailListener {
    final PraiseManager owner;

    PraiseDetailCallback(PraiseManager praiseManager) {
        this.owner = praiseManager;
    }

    @Override
    public void onExection(Exception e) {
        this.owner.praiseId = null;
        if (this.owner.callback != null)
            this.owner.callback.onDegradeResult(2, -9);
    }

    @Override
    public void onFail(int retCode) {
        this.owner.praiseId = null;
        switch (retCode) {
            case -2:
                // Return code -2 also triggers LoginManager.autoLogin before the failure is
                // reported.
                LoginManager.getInstance(this.owner.context).autoLogin();
                break;
            default:
                break;
        }
        if (this.owner.callback != null)
            this.owner.callback.onDegradeResult(2, retCode);
    }

    @Override
    public void onPrepare(String requestId) {
        // An earlier pending id is cancelled through vodManager before the new one is stored.
        if (this.owner.praiseId != null)
            this.owner.vodManager.cancelReq(this.owner.praiseId);
        this.owner.praiseId = requestId;
    }

    @Override
    public void onSuccess(int count) {
        this.owner.praiseId = null;
        if (this.owner.callback != null)
            this.owner.callback.onPraiseResult(2, count);
    }
}
