package com.ralvavio.player.auth;

import com.ralvavio.bean.Epg;
import com.ralvavio.service.callback.GetEventPlayListListener;

import java.util.List;

/**
 * Resolves the lookback target from a fetched event play list and then sends the look-back request.
 * An answer for a look back that a newer one has replaced sends nothing.
 */
class EpgPlayListCallback implements GetEventPlayListListener {

    final PlaybackAuthorizer player;
    private final Epg epg;
    private final boolean autoPlay;

    EpgPlayListCallback(PlaybackAuthorizer player, Epg epg, boolean autoPlay) {
        this.player = player;
        this.epg = epg;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onPrepare(String eventId) {
    }

    @Override
    public void onExection(Exception e) {
        onSuccess(null);
    }

    @Override
    public void onFail(int code) {
        onSuccess(null);
    }

    @Override
    public void onSuccess(List<Epg> epgs) {
        // Only success finds a breakpoint. Exception and failure (a null list) keep epg.
        if (player.lookbackTarget == epg) {
            player.requestLookback(autoPlay, player.findEpgById(epgs, epg));
        }
    }
}
