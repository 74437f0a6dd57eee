/*
 * Handles the detail request started by VodDetailLoader.loadDetail, with owner.detailRequest
 * holding the pending request code so a newer request cancels it. A returned VOD is stored on the
 * loader and the association request follows with the same id, so the listener's onLoaded comes
 * from VodAssociationCallback, not from here.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodDetailListener;

/**
 * Callback class keeping a reference to the parent
 */
class VodDetailCallback implements GetVodDetailListener {
    final VodDetailLoader owner;
    /**
     * Kept so loadAssociation asks for the same id as the detail request.
     */
    private final String vodId;

    VodDetailCallback(VodDetailLoader owner, String vodid) {
        this.owner = owner;
        this.vodId = vodid;
    }

    @Override
    public void onPrepare(String requestCode) {
        if (owner.detailRequest != null) {
            owner.vodManager.cancelReq(owner.detailRequest);
        }
        owner.detailRequest = requestCode;
    }

    @Override
    public void onFail(int responseCode) {
        owner.detailRequest = null;
        if (owner.listener != null) {
            owner.listener
                    .onError(VodDetailLoader.VodDetailListener.TYPE_DETAIL);
        }
        // The -2 check runs after onError(TYPE_DETAIL), so the listener is told and autoLogin
        // starts.
        switch (responseCode) {
            case -2:
                LoginManager.getInstance(owner.context).autoLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public void onExection(Exception exception) {
        owner.detailRequest = null;
        if (owner.listener != null) {
            owner.listener
                    .onError(VodDetailLoader.VodDetailListener.TYPE_DETAIL);
        }
    }

    @Override
    public void onSuccess(VOD vod) {
        owner.detailRequest = null;
        // With no listener set, a successful detail is neither stored nor followed by the
        // association request.
        if (owner.listener != null) {
            if (vod != null) {
                owner.vod = vod;
                owner.loadAssociation(vodId);
            } else {
                owner.listener
                        .onError(VodDetailLoader.VodDetailListener.TYPE_DETAIL);
            }
        }
    }
}
