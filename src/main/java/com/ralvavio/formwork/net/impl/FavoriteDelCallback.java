package com.ralvavio.formwork.net.impl;

import com.ralvavio.service.zjsm.callback.CallBackListener;

/**
 * Relays delete results to the callBack of the FavoriteService it was given for this request. A
 * null field drops the event.
 */
class FavoriteDelCallback implements CallBackListener {
    final FavoriteService service;

    FavoriteDelCallback(FavoriteService service) {
        this.service = service;
    }

    @Override
    public void onFail(int
                               index) {
        if (service.callBack!=null) {
            service.callBack.onFail(index);
        }
    }
    @Override
    public void onSuccess() {
        if (service.callBack!=null) {
            service.callBack.onSuccess();
        }
    }

    @Override
    public void onPrepare(String prompt) {
        if (service.callBack!=null) {
            service.callBack.onPrepare(prompt);
        }
    }

    @Override
    public void onExection(Exception e) {
        if (service.callBack!=null) {
            service.callBack.onExection(e);
        }
    }
}
