package com.ralvavio.player.auth;

import com.ralvavio.bean.Epg;
import com.ralvavio.service.callback.GetEventPlayListListener;

import java.util.List;

/**
 * Resolves the lookback target from a fetched event play list.
 */
class EpgPlayListCallback implements GetEventPlayListListener {

    final PlaybackAuthorizer player;
    private final Epg epg;

    EpgPlayListCallback(PlaybackAuthorizer player, Epg epg) {
        this.player = player;
        this.epg = epg;
    }

    @Override
    public void onPrepare(String eventId) {
    }

    @Override
    public void onExection(Exception e) {
    }

    @Override
    public void onFail(int code) {
    }

    @Override
    public void onSuccess(List<Epg> epgs) {
        // Only success updates lookbackTarget. Prepare, exception and failure leave it unchanged.
        player.lookbackTarget = player.findEpgById(epgs, epg);
    }
}
