/*
 * A CallBackListener whose four methods do nothing, so any outcome of the request it is given is
 * discarded. VodListService.setVodFlag uses it with vodStop.
 */
package com.ralvavio.formwork.net.impl;

import com.ralvavio.service.zjsm.callback.CallBackListener;

class StopCallbackNoOp implements CallBackListener {
    final VodListService service;

    StopCallbackNoOp(VodListService service) {
        this.service = service;
    }

    @Override
    public void onFail(int
            index) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onPrepare(String
            prompt) {
    }

    @Override
    public void onExection(Exception e) {
    }
}
