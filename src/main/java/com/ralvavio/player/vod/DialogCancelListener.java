/*
 * Closes the pay dialog it was built with when that dialog's cancel button is clicked; no purchase
 * or play request is sent.
 */
package com.ralvavio.player.vod;

import android.view.View;

import com.ralvavio.view.VodPayDialog;

class DialogCancelListener implements View.OnClickListener {
	final VodDetailsFragment owner;
	private final VodPayDialog dialog;

	DialogCancelListener(VodDetailsFragment detailsFragment,
			VodPayDialog vodPayDialog) {
		owner = detailsFragment;
		dialog = vodPayDialog;
	}

	@Override
	public void onClick(View v) {
		this.dialog.cancel();
	}
}
