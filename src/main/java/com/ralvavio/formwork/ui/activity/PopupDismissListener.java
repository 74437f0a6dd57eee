/*
 * Hides the activity's grey mask view when a PopupWindow in MySelfAccountActivity is dismissed, so
 * the dimming goes away with the popup.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

	PopupDismissListener(MySelfAccountActivity caller) {
		activity = caller;
	}

	@Override
	public void onDismiss() {
		activity.greyMask.setVisibility(View.GONE);
	}

	final MySelfAccountActivity activity;
}
