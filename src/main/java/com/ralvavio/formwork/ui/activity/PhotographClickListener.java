package com.ralvavio.formwork.ui.activity;

import java.io.File;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 头像弹窗"拍照": closes the popup and starts the camera, which writes head.jpg at the external
 * storage root; onActivityResult (request 2) crops that file.
 */
class PhotographClickListener implements View.OnClickListener {

	PhotographClickListener(MySelfAccountActivity caller, PopupWindow popup) {
		activity = caller;
		popupWindow = popup;
	}

	@Override
	public void onClick(View v) {
		popupWindow.dismiss();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment
				.getExternalStorageDirectory(), "head.jpg")));
		activity.startActivityForResult(intent, 2);
	}

	final MySelfAccountActivity activity;
	final PopupWindow popupWindow;
}
