package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.content.EpgManager;

import java.util.List;
import java.util.Map;

/**
 * EPG of all channels for the hot-channel grid. Results for one channel group (type above 0, asked
 * by other screens through the shared EpgManager) are not for this grid and are skipped.
 */
class HotEpgCallback implements EpgManager.EpgListener {

	final HomeFragment fragment;

	HotEpgCallback(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(final TvGroup group, final Map<String, List<Epg>> epgs) {
		if (!fragment.isAdded() || (group != null && group.getType() > 0)) {
			return;
		}
		fragment.showHotEpg(fragment.hotChannels, epgs);
	}

	@Override
	public void onFailed(final TvGroup group, final int state, final Integer errorCode, final String errorMessage) {
		if (!fragment.isAdded() || (group != null && group.getType() > 0)) {
			return;
		}
		fragment.showHotEpg(fragment.hotChannels, null);
	}
}
