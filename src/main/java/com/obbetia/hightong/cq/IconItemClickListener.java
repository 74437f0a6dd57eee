/*
 * Makes the tapped avatar the only checked entry and records its position. It also sets iconId to
 * the 1-based number, e.g. position 0 gives "1" and position 4 gives "5".
 */
package com.obbetia.hightong.cq;

import android.view.View;
import android.widget.AdapterView;

/** 选中一个头像（编号从 1 开始） */
class IconItemClickListener implements AdapterView.OnItemClickListener {
	private final ChangeUserIconActivity activity;

	IconItemClickListener(ChangeUserIconActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		for (int i = 0; i < activity.checked.length; i++) {
			activity.checked[i] = i == position;
		}
		activity.selectedIndex = position;
		activity.iconId = String.valueOf(position + 1);
		// Redraws the grid so the check marks match the updated checked array.
		activity.iconAdapter.notifyDataSetChanged();
	}
}
