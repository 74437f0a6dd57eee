/*
 * Attached to the left group list. Every scroll-state change and every scroll callback calls
 * requestFavorites, which hands hide message 12 to HandlerDelayer.
 */
package com.ralvavio.player.vod;

import android.widget.AbsListView;

class ChannelScrollListener implements AbsListView.OnScrollListener {
	final ChannelListFragment fragment;
    /**
     *构造函数*/
    ChannelScrollListener(ChannelListFragment fragment) {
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
