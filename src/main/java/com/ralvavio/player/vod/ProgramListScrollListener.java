/*
 * Like the date list listener but for the program list: every scroll-state change and every scroll
 * callback calls PlaybillFragment.startTimer, queuing the delayed hide message again.
 */
package com.ralvavio.player.vod;

import android.widget.AbsListView;

class ProgramListScrollListener implements AbsListView.OnScrollListener {

	final PlaybillFragment fragment;

	ProgramListScrollListener(PlaybillFragment fragment) {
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
