/*
 * Calls PlaybillFragment.startTimer on every scroll-state change and every scroll callback of the
 * date list, so any movement there queues the delayed hide message again.
 */
package com.ralvavio.player.vod;

import android.widget.AbsListView;

class DateListScrollListener implements AbsListView.OnScrollListener {
	final PlaybillFragment fragment;

	DateListScrollListener(PlaybillFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		fragment.startTimer();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		fragment.startTimer();
	}

}
