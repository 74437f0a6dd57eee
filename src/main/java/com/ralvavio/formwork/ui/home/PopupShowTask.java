/*
 * Delayed task posted by VodFragment.showPopupIfNeeded. If the fragment is still attached, it
 * shows the popup below the anchor and stores false under the key, so later checks for that key
 * skip the popup.
 */
package com.ralvavio.formwork.ui.home;

import android.widget.ImageView;

import com.ralvavio.utils.PrefsHelper;

class PopupShowTask implements Runnable {

	final VodFragment fragment;

	private final PrefsHelper cache;
	private final String key;
	private final ImageView anchorView;

	PopupShowTask(final VodFragment fragment, final ImageView anchorView, final PrefsHelper cache, final String key) {
		this.fragment = fragment;
		this.anchorView = anchorView;
		this.cache = cache;
		this.key = key;
	}

	@Override
	public void run() {
		if (fragment.isAdded()) {
			fragment.popup.showAsDropDown(anchorView);
			cache.putBoolean(key, false);
		}
	}

}
