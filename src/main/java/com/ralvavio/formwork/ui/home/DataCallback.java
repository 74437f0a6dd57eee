package com.ralvavio.formwork.ui.home;

import com.ralvavio.formwork.content.PlayRecordLoader2;

/**
 * Shows the newest play record (type 1 live Epg, type 2 VOD; none hides the row).
 */
class DataCallback implements PlayRecordLoader2.PlayRecordObserver {

	final HomeFragment fragment;

	DataCallback(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPlayRecordLoaded(final int type, final Object result) {
		if (!fragment.isAdded()) {
			return;
		}
		fragment.showPlayRecord(type, result);
	}
}
