package com.ralvavio.player.vod;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.player.control.PlaybackStateNotifier;

class VodItemClickListener implements AdapterView.OnItemClickListener {
	final VodChannelFragment owner;

	VodItemClickListener(VodChannelFragment vodChannelFragment) {
		owner = vodChannelFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
		// The panel is hidden through state -5 before the selected item starts playing.
		PlaybackStateNotifier.getInstance().notifyState(-5);
		owner.onItemSelected(postion);
	}
}
