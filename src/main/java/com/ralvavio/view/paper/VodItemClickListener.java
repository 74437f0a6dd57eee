package com.ralvavio.view.paper;

import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.auth.PlaybackLauncher;

/**
 * Shared by every category row's grid in a VodPaperView; it plays through the owner's context.
 */
class VodItemClickListener implements AdapterView.OnItemClickListener {
	final VodPaperView owner;
	
	/**
	 * Instantiates a new vod item click listener.
	 *
	 * @param vodPaperView the vod paper view
	 */
	VodItemClickListener(VodPaperView vodPaperView) {
		owner =vodPaperView;
	}


	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The film is read from the cell's tag under tag_first; cells without one are ignored
		// instead of played.
		VOD vod = (VOD) view.getTag(R.id.tag_first);
		if(vod !=null)
			PlaybackLauncher.getInstance(owner.context).playVod(vod);
	}

}
