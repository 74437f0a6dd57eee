/*
 * Loads the tapped group's channels, passing its getType() value as the group id, then marks that
 * row as selected in the group adapter.
 */
package com.ralvavio.view;

import android.view.View;
import android.widget.AdapterView;

class TvGroupItemClickListener implements AdapterView.OnItemClickListener {
	final SelectChannelDialog owner;

	TvGroupItemClickListener(SelectChannelDialog selectchanneldialog) {
		owner = selectchanneldialog;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		SelectChannelDialog.access$5500(owner, owner.tvGroups.get(position).getType());
		
		owner.groupAdapter.setSelectedIndex(position);
	}
}
