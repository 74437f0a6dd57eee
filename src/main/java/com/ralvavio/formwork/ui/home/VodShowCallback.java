package com.ralvavio.formwork.ui.home;

import android.view.View;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.VodHomeManager;

import java.util.List;
import java.util.Map;

/**
 * Rebuilds the VOD sections of the home page, one row per topic in the order of the names; topics
 * without programmes get no row. With no section the area is hidden.
 */
class VodShowCallback implements VodHomeManager.VodHomeListener {

	final HomeFragment fragment;

	VodShowCallback(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(final int state, final Map<String, List<VOD>> programs, final List<String> names) {
		if (!fragment.isAdded()) {
			return;
		}
		fragment.vodContentLayout.removeAllViews();
		if (state == STATE_LOADED && programs != null && names != null) {
			for (String name : names) {
				List<VOD> vods = programs.get(name);
				if (vods != null && vods.size() > 0) {
					fragment.vodContentLayout.addView(fragment.createVodShow(name, vods));
				}
			}
		}
		fragment.vodContentLayout.setVisibility(
				fragment.vodContentLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
	}
}
