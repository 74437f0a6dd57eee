package com.ralvavio.formwork.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.auth.PlaybackLauncher;

/**
 * Plays the film held in the tapped cell's tag_first tag; cells without one are ignored.
 */
class VodItemClickListener implements AdapterView.OnItemClickListener {

	final HomeFragment fragment;

	VodItemClickListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		VOD vod = (VOD) view.getTag(R.id.tag_first);
		if (vod != null) {
			PlaybackLauncher.getInstance(fragment.getActivity()).playVod(vod);
		}
	}
}
