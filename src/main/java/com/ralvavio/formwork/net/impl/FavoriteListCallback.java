package com.ralvavio.formwork.net.impl;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodFavoriteListListener;

import java.util.List;

/**
 * Relays list results to the favoriteListListener of the FavoriteService it was given for this
 * request. Each event is skipped while that field is null.
 */
class FavoriteListCallback implements GetVodFavoriteListListener {
    final FavoriteService service;

    FavoriteListCallback(FavoriteService service) {
        this.service = service;
    }

    @Override
    public void onPrepare(String prompt) {
        if (service.favoriteListListener!=null) {
            service.favoriteListListener.onPrepare(prompt);
        }

    }
    @Override
    public void onFail(int index) {
        if (service.favoriteListListener!=null) {
            service.favoriteListListener.onFail(index);
        }

    }
    @Override
    public void onExection(Exception e) {
        if (service.favoriteListListener!=null) {
            service.favoriteListListener.onExection(e);
        }

    }
    /**
     * The VOD list is handed on exactly as received, with no copying or filtering.
     */
    @Override
    public void onSuccess(List<VOD> vods) {
        if (service.favoriteListListener!=null) {
            service.favoriteListListener.onSuccess(vods);
        }

    }
}
