/*
 * Forwards each click in the date list to PlaybillFragment.onDateSelected, passing only the
 * clicked position; the view and id are ignored.
 */
package com.ralvavio.player.vod;

import android.view.View;
import android.widget.AdapterView;

class DateClickListener implements AdapterView.OnItemClickListener {

	final PlaybillFragment fragment;

	DateClickListener(PlaybillFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.onDateSelected(position);
	}

}
