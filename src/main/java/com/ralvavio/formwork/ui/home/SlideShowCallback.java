package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.SlideShow;
import com.ralvavio.formwork.content.SlideShowManager;

import java.util.List;

/**
 * Puts the loaded slides into the banner, or shows its empty image when there are none.
 */
class SlideShowCallback implements SlideShowManager.SlideShowListener {

	final HomeFragment fragment;

	SlideShowCallback(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSlideShowsLoaded(final List<SlideShow> slideShows) {
		if (!fragment.isAdded()) {
			return;
		}
		fragment.posterPager.setAds(slideShows);
		fragment.posterPager.startAutoScroll();
	}

	@Override
	public void onError(final int type, final Integer errorCode, final String message) {
		if (!fragment.isAdded()) {
			return;
		}
		fragment.posterPager.showEmpty();
	}
}
