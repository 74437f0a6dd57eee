/*
 * On each global layout pass, scrolls the details scroll view back to the top, but only while the
 * view exists and the fragment has a refresh pending.
 */
package com.ralvavio.player.vod;

import android.view.ViewTreeObserver;

class DetailScrollResetListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final VodDetailsFragment fragment;

	DetailScrollResetListener(VodDetailsFragment gf) {
		this.fragment = gf;
	}

	@Override
	public void onGlobalLayout() {
		if ((this.fragment.detailsScrollView != null) && (this.fragment.refreshPending)) {
			this.fragment.detailsScrollView.scrollTo(0, 0);
		}
	}
}
