/*
 * Handles a delete press for one VOD playback record by passing its content id to
 * PlayingRecordActivity.deleteVodLocal; the adapter's context must be that activity, or the cast
 * throws ClassCastException.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.ui.activity.PlayingRecordActivity;

class VodPlayRecordClickListener implements View.OnClickListener {
	private final VOD vod;
	final VodPlayRecordAdapter adapter;

	VodPlayRecordClickListener(VodPlayRecordAdapter adapter, VOD vod) {
		this.adapter = adapter;
		this.vod = vod;
	}

	@Override
	public void onClick(View v) {
		((PlayingRecordActivity) adapter.context).deleteVodLocal(vod
				.getContentID());
	}

}
