/*
 * Handles taps on the left group list: it marks the tapped row selected, redraws the list, then
 * onGroupSelected loads that group's channels.
 */
package com.ralvavio.player.vod;

import android.view.View;
import android.widget.AdapterView;

class ChannelItemClickListener implements AdapterView.OnItemClickListener {
	final ChannelListFragment fragment;
    /**
     *构造函数*/
    ChannelItemClickListener(ChannelListFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.channelAdapter.setSelectedPosition(position);
		fragment.channelAdapter.notifyDataSetChanged();
		fragment.onGroupSelected(position);
	}
}
