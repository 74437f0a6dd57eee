/*
 * Closes the VodFragment's popup when it is clicked. The null and isShowing checks make other
 * clicks do nothing.
 */
package com.ralvavio.formwork.ui.home;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {

	final VodFragment fragment;

	PopupDismissListener(final VodFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.popup != null && fragment.popup.isShowing()) {
			fragment.popup.dismiss();
		}
	}

}
