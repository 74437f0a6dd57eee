/*
 * Handles a delete press for one collected VOD by passing its content id to
 * MyCollectionActivity.removeCollection; the adapter's context must be that activity, or the cast
 * throws ClassCastException.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.ui.activity.MyCollectionActivity;

class VodCollectionClickListener implements View.OnClickListener {
	private final VOD vod;
	final VodCollectionAdapter adapter;

	VodCollectionClickListener(VodCollectionAdapter adapter, VOD vodd) {
		this.adapter = adapter;
		this.vod = vodd;
	}

	@Override
	public void onClick(View v) {
		((MyCollectionActivity) adapter.context)
				.removeCollection(vod.getContentID());
	}

}
