/*
 * Confirm button of the update dialog on UserPage: closes the dialog and opens userModel's
 * download URL with an ACTION_VIEW intent, so whichever app handles it does the download.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obbetia.hightong.cq.view.ConfirmDialog;

/** 下载新版本 */
class UpdateConfirmListener implements View.OnClickListener {
	private final UserPage page;
	private final ConfirmDialog dialog;

	UpdateConfirmListener(UserPage page, ConfirmDialog dialog) {
		this.page = page;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page.userModel.getDownloadUrl())));
	}
}
