/*
 * Uses the tapped position to pick a Tv from the home fragment's tvList and passes it to
 * PlaybackLauncher.
 */
package com.ralvavio.formwork.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.auth.PlaybackLauncher;

/**
 * Plays the tapped favourite channel.
 */
class TvListItemClickListener implements AdapterView.OnItemClickListener {

	final HomeFragment fragment;

	TvListItemClickListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// The lookup reads fragment.tvList, not the adapter, so that list must follow the
		// adapter's order. A null list or an out-of-range position does nothing.
		if (fragment.tvList == null || position < 0 || position >= fragment.tvList.size()) {
			return;
		}
		Tv tv = fragment.tvList.get(position);
		PlaybackLauncher.getInstance(fragment.getActivity()).playTv(tv);
	}
}
