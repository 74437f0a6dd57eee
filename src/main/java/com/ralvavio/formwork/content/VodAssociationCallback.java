/*
 * Handles the related-VOD request that VodDetailLoader starts after a detail loads. Each
 * non-success path (failure, exception or empty list) sends onError(TYPE_ASSOCIATION) and then
 * onLoaded with the stored vod and a null list, so the detail can still be shown without related
 * items. owner.associationRequest holds the pending request code so a newer request cancels it.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

/**
 * Callback class keeping a reference to the parent
 */
class VodAssociationCallback implements GetVodListCommonListener {
    final VodDetailLoader owner;

    VodAssociationCallback(VodDetailLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepare(String requestCode) {
        if (owner.associationRequest != null) {
            owner.vodManager.cancelReq(owner.associationRequest);
        }
        owner.associationRequest = requestCode;
    }

    @Override
    public void onFail(int responseCode) {
        owner.associationRequest = null;
        if (owner.listener != null) {
            owner.listener
                    .onError(VodDetailLoader.VodDetailListener.TYPE_ASSOCIATION);
            owner.listener.onLoaded(owner.vod, null);
        }
        // The -2 check runs after the listener is told, so this failure both reports to the
        // listener and starts autoLogin.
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
        owner.associationRequest = null;
        if (owner.listener != null) {
            owner.listener
                    .onError(VodDetailLoader.VodDetailListener.TYPE_ASSOCIATION);
            owner.listener.onLoaded(owner.vod, null);
        }
    }

    @Override
    public void onSuccess(List<VOD> list, int total) {
        owner.associationRequest = null;
        if (list != null && list.size() > 0) {
            // The list goes to PlayerState before the listener check, so it is stored even when no
            // listener is set.
            PlayerState.setVodList(list);
            if (owner.listener != null) {
                owner.listener.onLoaded(owner.vod, list);
            }
        } else if (owner.listener != null) {
            owner.listener
                    .onError(VodDetailLoader.VodDetailListener.TYPE_ASSOCIATION);
            owner.listener.onLoaded(owner.vod, null);
        }
    }
}
