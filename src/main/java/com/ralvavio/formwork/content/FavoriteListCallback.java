/*
 * Handles the network reply to FavoriteChannelManager's collection request. Each terminal callback
 * clears the owner's request token and finishes through notifyListeners. Failures carry the return
 * code and a message looked up for it, while exceptions keep the defaults set when the load
 * started.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.service.message.EpgPromptMsg;

import java.util.List;

class FavoriteListCallback implements GetTvCollectionListListener {
    final FavoriteChannelManager owner;

    FavoriteListCallback(FavoriteChannelManager favoriteChannelManager) {
        this.owner = favoriteChannelManager;
    }

    @Override
    public void onExection(Exception e) {
        this.owner.requestToken = null;
        this.owner.notifyListeners((List<Tv>) null);
    }

    @Override
    public void onFail(int retCode) {
        this.owner.requestToken = null;
        // Return code -2 also calls sessionManager.login(true) before the failure is reported;
        // listeners still get the failure.
        if (retCode == -2)
            this.owner.sessionManager.login(true);
        String failMsg = EpgPromptMsg.getFailMsg("tvFavoriteList", retCode);
        this.owner.setErrorCode(Integer.valueOf(retCode));
        this.owner.setErrorMessage(failMsg);
        this.owner.notifyListeners((List<Tv>) null);
    }

    @Override
    public void onPrepare(String requestId) {
        if (this.owner.requestToken != null)
            this.owner.systemManager.cancelReq(this.owner.requestToken);
        this.owner.requestToken = requestId;
    }

    @Override
    public void onSuccess(List<Tv> channels) {
        this.owner.requestToken = null;
        // An empty list is turned into null, so listeners see it as a failure.
        if ((channels != null) && (channels.size() > 0))
            this.owner.notifyListeners(channels);
        else
            this.owner.notifyListeners((List<Tv>) null);
    }
}
