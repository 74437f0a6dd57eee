/*
 * Starts playback of a live record when a list row is tapped outside edit mode. The Epg is read
 * from the row view's tag under R.id.ygtag_first and handed to PlaybackLauncher.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.player.auth.PlaybackLauncher;
import com.ralvavio.player.auth.PlayerState;

class EpgRecordItemClickListener implements AdapterView.OnItemClickListener {

	EpgRecordItemClickListener(PlayingRecordActivity caller) {
		activity = caller;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// In edit mode the click does nothing here.
		if (!activity.editMode) {
            // PlayerState's update flag is set before playback is launched.
            PlayerState.setUpdateRequired(true);
			Epg epg = (Epg) view
					.getTag(R.id.ygtag_first);
            PlaybackLauncher.getInstance(activity.context).playEpg(epg);
		}
	}

	final PlayingRecordActivity activity;
}
