/*
 * Receives FavoriteEpgManager results for ChannelListFragment. Loaded EPG maps go to showEpgs; on
 * error the current channels are shown with a null map, or the no-data view appears if there is no
 * channel list.
 */
package com.ralvavio.player.vod;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.FavoriteEpgManager.FavoriteEpgListener;

import java.util.List;
import java.util.Map;

class EpgCallback implements FavoriteEpgListener {
	final ChannelListFragment fragment;

    /**
     * @构造函数
     * */
    EpgCallback(ChannelListFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onEpgsLoaded(Map<String, List<Epg>> epgListMap) {
		fragment.showEpgs(epgListMap);
	}

	@Override
    public void onError(int errorType, Integer statusCode, String message) {
        if (fragment.getCurrentTvs() != null) {
            fragment.showEpgs(null);
        } else {
            fragment.showNoTvData();
        }
    }
}
