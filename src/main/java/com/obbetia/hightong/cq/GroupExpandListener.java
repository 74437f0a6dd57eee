/*
 * Keeps at most one channel group open by collapsing every other group whenever a group expands.
 */
package com.obbetia.hightong.cq;

import android.widget.ExpandableListView;

/** 同时只展开一个频道 */
class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	private final Search search;

	GroupExpandListener(Search search) {
		this.search = search;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		// Before the adapter is set there is no group count to walk, so nothing is collapsed.
		if (search.searchAdapter == null) {
			return;
		}
		for (int i = 0; i < search.searchAdapter.getGroupCount(); i++) {
			if (i != groupPosition) {
				search.resultList.collapseGroup(i);
			}
		}
	}
}
