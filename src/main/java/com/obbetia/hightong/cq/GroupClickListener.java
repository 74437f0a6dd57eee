/*
 * Records the tapped channel group's position in Search.selectedIndex. Returning false leaves the
 * list to expand or collapse that group itself.
 */
package com.obbetia.hightong.cq;

import android.view.View;
import android.widget.ExpandableListView;

/** 点频道展开或收起，并记下选中的组 */
class GroupClickListener implements ExpandableListView.OnGroupClickListener {
	private final Search search;

	GroupClickListener(Search search) {
		this.search = search;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		search.selectedIndex = groupPosition;
		return false;
	}
}
