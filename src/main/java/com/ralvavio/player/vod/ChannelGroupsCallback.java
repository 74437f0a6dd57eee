/*
 * Receives the result of FavoriteChannelManager's favourites load for ChannelListFragment. On
 * success the channels become the current list and their EPG is requested with 0; on failure the
 * list is emptied and the empty state is shown.
 */
package com.ralvavio.player.vod;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.FavoriteChannelManager.FavoriteChannelListener;

import java.util.List;

/**
 * 喜爱频道列表回调类
 */
class ChannelGroupsCallback implements FavoriteChannelListener {
	final ChannelListFragment fragment;
    /**
     * 构造函数
     * @param fragment---当前的Fragment对象
     */
    ChannelGroupsCallback(ChannelListFragment fragment) {
		this.fragment=fragment;
	}
    @Override
    public void onSuccess(List<Tv> tvs) {
        fragment.setCurrentTvs(tvs);
        fragment.loadEpgForTv(0);
    }

    @Override
    public void onFailed(int errorType, Integer statusCode, String message) {
        fragment.setCurrentTvs(null);
        fragment.showEmptyState();
    }
}
