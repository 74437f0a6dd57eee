package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.SlideShow;
import com.ralvavio.view.AutoViewPager;
import com.zero.tools.debug.Logs;

/**
 * A banner slide carries only its name and image, so a tap has nowhere to go and is only logged.
 */
class SlideClickListener implements AutoViewPager.OnPosterSelectListener {

	final HomeFragment fragment;

	SlideClickListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPosterSelected(final SlideShow ad) {
		Logs.i("slide selected:" + (ad == null ? null : ad.getName()));
	}
}
