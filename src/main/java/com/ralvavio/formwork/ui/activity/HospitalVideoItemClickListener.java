/*
 * List-item click handler that takes the clicked row's position and looks up that entry in the
 * owning activity's vodList. It passes the entry to the shared PlaybackLauncher's playVod.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.player.auth.PlaybackLauncher;

class HospitalVideoItemClickListener implements AdapterView.OnItemClickListener {
	final HospitalVideoActivity hospitalActivity;

	HospitalVideoItemClickListener(HospitalVideoActivity hospitalActivity) {
		this.hospitalActivity=hospitalActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Clicks are ignored until vodList is set. The position is used directly as the list
		// index, so the list order must match the adapter's rows.
		if(hospitalActivity.vodList!=null){
			PlaybackLauncher.getInstance(hospitalActivity).playVod(hospitalActivity.vodList.get(position));
		}
	}
}
