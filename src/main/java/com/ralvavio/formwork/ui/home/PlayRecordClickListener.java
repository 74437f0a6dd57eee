package com.ralvavio.formwork.ui.home;

import android.content.Intent;
import android.view.View;

import com.ralvavio.formwork.ui.activity.PlayingRecordActivity;

/**
 * Opens the play-record list on the tab of the last record's type (1 live, 2 VOD).
 */
class PlayRecordClickListener implements View.OnClickListener {

	final HomeFragment fragment;

	PlayRecordClickListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v) {
		Intent intent = new Intent(fragment.getActivity(), PlayingRecordActivity.class);
		intent.putExtra("lastPlayType", fragment.playType);
		fragment.startActivity(intent);
	}
}
