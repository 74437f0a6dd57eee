/*
 * Confirm button of the pay dialog: starts pay-and-play in the details fragment for the captured
 * VOD and position, then cancels the dialog it was built with.
 */
package com.ralvavio.player.vod;

import android.view.View;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.view.VodPayDialog;

class VodBuyConfirmListener implements View.OnClickListener {
	final VodDetailsFragment fragment;
	private final VOD vod;
	private final int position;
	private final VodPayDialog dialog;

	VodBuyConfirmListener(VodDetailsFragment gf, VOD gVod, int pos, VodPayDialog dlg) {
		this.fragment = gf;
		this.vod = gVod;
		this.position = pos;
		this.dialog = dlg;
	}

	@Override
	public void onClick(View arg0) {
		this.fragment.payAndPlay(this.vod, this.position);
		this.dialog.cancel();
	}
}
