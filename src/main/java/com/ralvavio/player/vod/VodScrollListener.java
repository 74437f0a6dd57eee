/*
 * Every scroll event and every scroll-state change schedules message 12 through the owner, so
 * scrolling the list leads DelayedPlayHandler to broadcast state -5, which hides the owner's
 * container.
 */
package com.ralvavio.player.vod;

import android.widget.AbsListView;

class VodScrollListener implements AbsListView.OnScrollListener {
	final VodChannelFragment owner;

	VodScrollListener(VodChannelFragment vodChannelFragment) {
		owner = vodChannelFragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		owner.scheduleDelayedMessage();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		owner.scheduleDelayedMessage();
	}
}
