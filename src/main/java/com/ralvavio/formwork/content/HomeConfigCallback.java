/*
 * Handles the reply to VodHomeManager's home configuration request. A non-empty config list is
 * stored and starts one topic program request per entry. An exception, a failure or an empty list
 * reports STATE_EMPTY with null programs and the owner's current topicNames, which belong to the
 * previous load, or are null before any load.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.HomeConfig;
import com.ralvavio.service.zjsm.callback.HomeCofigListListener;
import com.zero.tools.debug.Logs;

import java.util.List;

class HomeConfigCallback implements HomeCofigListListener {
    final VodHomeManager owner;

    HomeConfigCallback(VodHomeManager vodHomeManager) {
        this.owner = vodHomeManager;
    }

    @Override
    public void onExection(Exception e) {
        this.owner.requestToken = null;
        Logs.e(e.getLocalizedMessage());
        this.owner.listener.onResult(VodHomeManager.VodHomeListener.STATE_EMPTY, null, this.owner.topicNames);
    }

    @Override
    public void onFail(int retCode) {
        this.owner.requestToken = null;
        Logs.e("retCode:" + retCode);
        this.owner.listener.onResult(VodHomeManager.VodHomeListener.STATE_EMPTY, null, this.owner.topicNames);
    }

    @Override
    public void onPrepare(String requestId) {
        // A config request that is still pending is cancelled through vodManager before the new id
        // is tracked.
        if (this.owner.requestToken != null)
            this.owner.vodManager.cancelReq(this.owner.requestToken);
        this.owner.requestToken = requestId;
    }

    @Override
    public void onSuccess(List<HomeConfig> configs) {
        Logs.i("homeConfigList.size" + configs.size());
        // Storing the configs before requestTopicPrograms lets getHomeConfigs return them while
        // the topic requests are running.
        if (configs.size() > 0){
            this.owner.setHomeConfigs(configs);
            this.owner.requestTopicPrograms(configs);
        }else {
            Logs.w("homeConfigList is null");
            this.owner.listener.onResult(VodHomeManager.VodHomeListener.STATE_EMPTY, null, this.owner.topicNames);
        }
    }
}
