package com.ralvavio.player.vod;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.FavoriteChannelManager;

import java.util.List;

/**
 * Listener for favorite-channel list results whose success and failure callbacks are both empty,
 * so a delivered list or an error has no effect on the fragment.
 */
class TvListCallback2 implements FavoriteChannelManager.FavoriteChannelListener {

    final TimeShiftFragment player;

    TvListCallback2(TimeShiftFragment timeShiftFragment) {
        this.player = timeShiftFragment;
    }

    @Override
    public void onSuccess(List<Tv> tvs) {
    }

    @Override
    public void onFailed(int result, Integer unused, String errMsg) {
    }

}
