/*
 * Receives the hot channel list reply and passes the outcome to HotChannelManager's handler as an
 * empty message, MSG_FAIL (3) or MSG_SUCCESS (4), so it is handled on the handler's looper thread.
 * A non-empty list is stored on the owner before the success message is sent. Exceptions, failures
 * and empty lists all send the failure message.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.HotChannel;
import com.ralvavio.service.callback.GetHotChannelListener;

import java.util.List;

class HotChannelCallback implements GetHotChannelListener {
    final HotChannelManager owner;

    HotChannelCallback(HotChannelManager hotChannelManager) {
        this.owner = hotChannelManager;
    }

    @Override
    public void onExection(Exception e) {
        this.owner.requestToken = null;
        this.owner.handler.sendEmptyMessage(3);
    }

    @Override
    public void onFail(int retCode) {
        this.owner.requestToken = null;
        this.owner.handler.sendEmptyMessage(3);
    }

    @Override
    public void onPrepare(String requestId) {
        // A newer prepare cancels the older pending id before replacing it.
        if (this.owner.requestToken != null)
            this.owner.systemManager.cancelReq(this.owner.requestToken);
        this.owner.requestToken = requestId;
    }

    @Override
    public void onSuccess(List<HotChannel> channels) {
        this.owner.requestToken = null;
        if ((channels != null) && (channels.size() > 0)) {
            this.owner.setHotChannels(channels);
            this.owner.handler.sendEmptyMessage(4);
        } else {
            this.owner.handler.sendEmptyMessage(3);
        }
    }
}
