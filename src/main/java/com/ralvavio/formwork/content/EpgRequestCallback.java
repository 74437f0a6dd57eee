/*
 * Receives the network result of one EPG request for a fixed group and feeds it back into
 * EpgManager. Every terminal callback clears the owner's request token and ends in
 * notifyListeners. Failures first set the error code, and onFail also sets a message looked up
 * from the return code.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.service.callback.GetAllEpgsListener;
import com.ralvavio.service.message.EpgPromptMsg;

import java.util.List;
import java.util.Map;

class EpgRequestCallback implements GetAllEpgsListener {
    final EpgManager owner;
    private final TvGroup group;

    EpgRequestCallback(EpgManager epgManager, TvGroup group) {
        this.owner = epgManager;
        this.group = group;
    }

    @Override
    public void onExection(Exception e) {
        // Exceptions keep code 0 and the default message that loadEpg reset.
        this.owner.setErrorCode(Integer.valueOf(0));
        this.owner.requestToken = null;
        this.owner.notifyListeners(this.group, (Map<String, List<Epg>>) null);
    }

    @Override
    public void onFail(int retCode) {
        this.owner.requestToken = null;
        String failMsg = EpgPromptMsg.getFailMsg("currentEventList", retCode);
        this.owner.setErrorCode(Integer.valueOf(retCode));
        this.owner.setErrorMessage(failMsg);
        this.owner.notifyListeners(this.group, (Map<String, List<Epg>>) null);
    }

    @Override
    public void onPrepare(String requestId) {
        // Only one request is tracked: a newer prepare cancels the older id before replacing it.
        if (this.owner.requestToken != null)
            this.owner.systemManager.cancelReq(this.owner.requestToken);
        this.owner.requestToken = requestId;
    }

    @Override
    public void onSuccess(Map<String, List<Epg>> epgs) {
        this.owner.requestToken = null;
        // The cached map is replaced only by non-empty data, so an empty reply keeps the earlier
        // map that loadEpg returns.
        if ((epgs != null) && (epgs.size() > 0)) {
            this.owner.setEpgMap(epgs);
            this.owner.notifyListeners(this.group, epgs);
        } else {
            this.owner.notifyListeners(this.group, (Map<String, List<Epg>>) null);
        }
    }
}
