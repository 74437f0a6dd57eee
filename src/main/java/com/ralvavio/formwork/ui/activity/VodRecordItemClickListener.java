/*
 * Starts VOD playback when a record row is tapped outside edit mode. The VOD is taken from the row
 * view's tag under R.id.ygtag_second and passed to PlaybackLauncher; unlike the live-record click,
 * no PlayerState flag is set.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.auth.PlaybackLauncher;

class VodRecordItemClickListener implements AdapterView.OnItemClickListener {

	VodRecordItemClickListener(PlayingRecordActivity caller) {
		activity = caller;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		if (!activity.editMode) {
			VOD vod = (VOD) view
					.getTag(R.id.ygtag_second);
            PlaybackLauncher.getInstance(activity.context).playVod(vod);
		}
	}

	final PlayingRecordActivity activity;
}
