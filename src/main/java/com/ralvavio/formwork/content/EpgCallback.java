/*
 * Turns EpgManager's outcome into TvEpgManager's combined result. Each callback clears the owner's
 * loading flag and sends a one-entry map keyed by the channel list that ChannelGroupCallback
 * stored earlier.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class EpgCallback implements EpgManager.EpgListener {
    final TvEpgManager owner;

    EpgCallback(TvEpgManager tvEpgManager) {
        this.owner = tvEpgManager;
    }

    @Override
    public void onFailed(TvGroup group, int state, Integer errorCode, String errorMessage) {
        this.owner.loading = false;
        HashMap<List<Tv>, Map<String, List<Epg>>> result = new HashMap<List<Tv>, Map<String, List<Epg>>>();
        // On failure the channel list is still the key, with a null value, so a listener still
        // receives the channels without programme data.
        result.put(this.owner.tvList, null);
        if (this.owner.listener != null)
            this.owner.listener.onResult(group, result);
    }

    @Override
    public void onSuccess(TvGroup group, Map<String, List<Epg>> epgs) {
        this.owner.loading = false;
        HashMap<List<Tv>, Map<String, List<Epg>>> result = new HashMap<List<Tv>, Map<String, List<Epg>>>();
        result.put(this.owner.tvList, epgs);
        if (this.owner.listener != null)
            this.owner.listener.onResult(group, result);
    }
}
