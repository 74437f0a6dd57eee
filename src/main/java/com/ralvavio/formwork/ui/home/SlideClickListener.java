package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.SlideShow;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.auth.PlaybackLauncher;
import com.ralvavio.view.AutoViewPager;

/**
 * A banner slide carries the content id of its VOD; a tap opens that VOD.
 */
class SlideClickListener implements AutoViewPager.OnPosterSelectListener {

	final HomeFragment fragment;

	SlideClickListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPosterSelected(final SlideShow ad) {
		VOD vod = new VOD();
		vod.setContentID(ad.getContentID());
		vod.setName(ad.getName());
		PlaybackLauncher.getInstance(fragment.getActivity()).playVod(vod);
	}
}
