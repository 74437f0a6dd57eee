/*
 * On each tap, starts WholeSearchActivity through the home fragment with a plain Intent that
 * carries no extras.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Intent;
import android.view.View;

import com.ralvavio.formwork.ui.activity.WholeSearchActivity;

/**
 * Opens the whole-search screen from the home search bar.
 */
class SearchOpenListener implements View.OnClickListener {

	final HomeFragment fragment;

	SearchOpenListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v) {
		fragment.startActivity(new Intent(fragment.getActivity(), WholeSearchActivity.class));
	}
}
