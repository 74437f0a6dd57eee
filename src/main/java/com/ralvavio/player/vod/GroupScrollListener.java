/*
 * Attached to the right channel list. Like ChannelScrollListener on the left list, every
 * scroll-state change and scroll callback calls requestFavorites, which hands hide message 12 to
 * HandlerDelayer.
 */
package com.ralvavio.player.vod;

import android.widget.AbsListView;

class GroupScrollListener implements AbsListView.OnScrollListener {
	final ChannelListFragment fragment;
    /**
     *构造函数*/
    GroupScrollListener(ChannelListFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		fragment.requestFavorites();

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		fragment.requestFavorites();
	}
}
