package com.ralvavio.formwork.ui.home;

import android.view.View;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.auth.PlaybackLauncher;

/**
 * Plays the last record again: the VOD or Epg that showPlayRecord put into the row's tag.
 */
class PlayRecordOpenListener implements View.OnClickListener {

	final HomeFragment fragment;

	PlayRecordOpenListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v) {
		Object record = fragment.playRecordLayout.getTag(R.id.rl_home_playrecord_write);
		PlaybackLauncher launcher = PlaybackLauncher.getInstance(fragment.getActivity());
		if (record instanceof VOD) {
			launcher.playVod((VOD) record);
		} else if (record instanceof Epg) {
			launcher.playEpg((Epg) record);
		}
	}
}
