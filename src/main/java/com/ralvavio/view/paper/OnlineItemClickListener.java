package com.ralvavio.view.paper;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.auth.PlaybackLauncher;

class OnlineItemClickListener implements AdapterView.OnItemClickListener {
	final OnlineProgramView owner;
	
	/**
	 * Instantiates a new online item click listener.
	 *
	 * @param owner the owner
	 */
	OnlineItemClickListener(OnlineProgramView owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions include the header row, so position 0 and clicks made while there are no
		// channels are ignored.
		if(owner.tvList ==null || owner.tvList.size() <= 0 || position - owner.headerCount <0 )
			return;
		
		// With headerCount 1, list position 3 plays tvList.get(2).
		Tv tv = owner.tvList.get(position -owner.headerCount);
		PlaybackLauncher.getInstance(owner.context).playTv(tv);
		
	}
	
}
