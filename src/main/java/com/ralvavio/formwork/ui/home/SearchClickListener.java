/*
 * Opens WholeSearchActivity when the EmptyVodFragment's search area is clicked. It starts the
 * activity through the fragment's activity, so the fragment must be attached.
 */
package com.ralvavio.formwork.ui.home;

import android.content.Intent;
import android.view.View;

import com.ralvavio.formwork.ui.activity.WholeSearchActivity;

class SearchClickListener implements View.OnClickListener{

	final EmptyVodFragment fragment;

	SearchClickListener(final EmptyVodFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(fragment.getActivity(), WholeSearchActivity.class);
		fragment.getActivity().startActivity(intent);
	}

}
