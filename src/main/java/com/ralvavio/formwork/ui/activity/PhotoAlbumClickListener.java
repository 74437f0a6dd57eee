package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 头像弹窗"从相册选择": closes the popup and opens the image picker; onActivityResult
 * (request 1) crops the picked image.
 */
class PhotoAlbumClickListener implements View.OnClickListener {

	PhotoAlbumClickListener(MySelfAccountActivity caller, PopupWindow popup) {
		activity = caller;
		popupWindow = popup;
	}

	@Override
	public void onClick(View v) {
		popupWindow.dismiss();
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		activity.startActivityForResult(intent, 1);
	}

	final MySelfAccountActivity activity;
	final PopupWindow popupWindow;
}
