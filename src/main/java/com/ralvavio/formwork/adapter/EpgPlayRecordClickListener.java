/*
 * Handles a delete press for one Epg row by passing its id to
 * PlayingRecordActivity.deleteEpgLocal; the adapter's context must be that activity, or the cast
 * throws ClassCastException.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.ui.activity.PlayingRecordActivity;

class EpgPlayRecordClickListener implements View.OnClickListener {
	private final Epg epg;
	final EpgPlayRecordAdapter adapter;

	EpgPlayRecordClickListener(EpgPlayRecordAdapter adapter, Epg epg) {
		this.adapter = adapter;
		this.epg = epg;
	}

	@Override
	public void onClick(View v) {
		((PlayingRecordActivity) adapter.context).deleteEpgLocal(epg.getId());
	}

}
