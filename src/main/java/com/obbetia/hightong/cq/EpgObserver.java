/*
 * Observer that, on any update, asks the programme list's adapter to redraw, provided the list
 * exists and its adapter is a BaseAdapter.
 */
package com.obbetia.hightong.cq;

import android.widget.BaseAdapter;

import java.util.Observable;
import java.util.Observer;

/** 节目单数据变化时刷新列表 */
class EpgObserver implements Observer {
	private final TvEpgs epgs;

	EpgObserver(TvEpgs epgs) {
		this.epgs = epgs;
	}

	@Override
	public void update(Observable observable, Object data) {
		if (epgs.epgListView != null && epgs.epgListView.getAdapter() instanceof BaseAdapter) {
			((BaseAdapter) epgs.epgListView.getAdapter()).notifyDataSetChanged();
		}
	}
}
