package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.HotChannel;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.content.HotChannelManager;

import java.util.List;

/**
 * Shows the hot channels at once with the EPG already known, then asks for the EPG of all channels
 * (a group of type 0), which HotEpgCallback puts into the grid.
 */
class HotChannelCallback implements HotChannelManager.HotChannelListener {

	final HomeFragment fragment;

	HotChannelCallback(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(final int state, final List<HotChannel> channels) {
		if (!fragment.isAdded()) {
			return;
		}
		if (state == STATE_HAS_DATA) {
			fragment.hotChannels = channels;
			fragment.showHotEpg(channels, fragment.epgManager.getEpgMap());
			fragment.epgManager.loadEpg(new TvGroup());
		} else {
			fragment.showHotEpg(null, null);
		}
	}
}
