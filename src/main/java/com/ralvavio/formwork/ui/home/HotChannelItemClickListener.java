package com.ralvavio.formwork.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.HotChannel;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.auth.PlaybackLauncher;
import com.ralvavio.utils.TvListCache;

/**
 * Plays the tapped hot channel: the cached channel with that service id, or else a channel made
 * from the hot channel's id, name and logo.
 */
class HotChannelItemClickListener implements AdapterView.OnItemClickListener {

	final HomeFragment fragment;

	HotChannelItemClickListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		HotChannel hotChannel = (HotChannel) parent.getItemAtPosition(position);
		if (hotChannel == null) {
			return;
		}
		Tv tv = TvListCache.getInstance(fragment.getActivity()).getTvById(hotChannel.getServiceID());
		if (tv == null) {
			tv = new Tv();
			tv.setId(hotChannel.getServiceID());
			tv.setName(hotChannel.getServiceName());
			tv.setImageLink(hotChannel.getImageLink());
		}
		PlaybackLauncher.getInstance(fragment.getActivity()).playTv(tv);
	}
}
