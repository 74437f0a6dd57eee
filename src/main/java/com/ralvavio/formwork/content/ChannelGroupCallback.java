/*
 * Passes TvListManager's channel-list result on to TvEpgManager. A non-empty list is stored on the
 * owner and starts the EPG load for the same group. An error or an empty list ends loading and
 * reports a null result.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;

import java.util.List;

class ChannelGroupCallback implements TvListManager.TvListListener {
    final TvEpgManager owner;

    ChannelGroupCallback(TvEpgManager tvEpgManager) {
        this.owner = tvEpgManager;
    }

    @Override
    public void onError(int state, Integer errorCode, String errorMessage, TvGroup group) {
        this.owner.loading = false;
        if (this.owner.listener != null)
            this.owner.listener.onResult(group, null);
    }

    @Override
    public void onTvListLoaded(List<Tv> channels, TvGroup group) {
        this.owner.tvList = channels;
        // A null or empty list goes through onError, so the EPG is requested only for groups that
        // have channels.
        if ((channels != null) && (channels.size() > 0))
            this.owner.epgManager.loadEpg(group);
        else
            onError(0, -1, "", group);
    }
}
