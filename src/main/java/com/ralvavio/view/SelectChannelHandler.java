/*
 * Builds the dialog's lists after a load callback. The groups-loaded code sets the group list and
 * loads the first group's channels. The channels-loaded code rebuilds the channel list. Other
 * codes are ignored.
 */
package com.ralvavio.view;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.ralvavio.formwork.adapter.TvChannelAdapter;
import com.ralvavio.formwork.adapter.TvGroupAdapter;

@SuppressLint("HandlerLeak")
class SelectChannelHandler extends Handler {
	final SelectChannelDialog owner;

	SelectChannelHandler(SelectChannelDialog selectchanneldialog) {
		owner = selectchanneldialog;
	}

	@SuppressWarnings("static-access")
	public void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		default:
			break;

		case SelectChannelDialog.MSG_TV_GROUPS_LOADED:
			owner.groupAdapter = new TvGroupAdapter(owner.context, owner.tvGroups);
			owner.groupListView.setAdapter(owner.groupAdapter);
			// Needs at least one group; the first group's getType() value is passed as the group
			// id.
			SelectChannelDialog.access$5500(owner, owner.tvGroups.get(0).getType());
			break;

		case SelectChannelDialog.MSG_TVS_LOADED:
			if (owner.tvAdapter.getCheckedMap() != null && owner.tvAdapter.getCheckedMap().size() > 0) {
				owner.tvAdapter.setCheckedMap(owner.tvAdapter.getCheckedMap());
			}
			
			// Builds a new adapter on each load and gives it the existing channels along with the
			// fresh list.
			owner.tvAdapter = new TvChannelAdapter(owner.context, owner.tvList, owner.existingTvs);
			owner.tvListView.setAdapter(owner.tvAdapter);
			break;
		}
	}
}
