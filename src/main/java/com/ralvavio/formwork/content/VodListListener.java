/*
 * Delivers the result of a VOD topic-list request to VodManager's current callback, tagged with
 * the menu config it was made for. Failures and exceptions deliver a null list. Success first
 * stores the list on the manager. The callback must be set before any response arrives.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;

import java.util.List;

class VodListListener implements GetVodListCommonListener {
    private final MenueConfig config;

    final VodManager manager;

    VodListListener(VodManager manager, MenueConfig config) {
        this.manager = manager;
        this.config = config;
    }

    /**
     * Left empty, so VOD requests are not tracked or cancelled by id here.
     */
    @Override
    public void onPrepare(String reqId) {

    }

    @Override
    public void onFail(int statu){
        manager.callback.onVodLoaded(config, null);
    }

    @Override
    public void onExection(Exception e){
        manager.callback.onVodLoaded(config, null);
    }

    @Override
    public void onSuccess(List<VOD> datas, int total) {
        manager.vodList = datas;
        manager.callback.onVodLoaded(config, manager.vodList);
    }
}
