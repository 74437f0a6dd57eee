/*
 * Item click listener shared by two screens: built with a channel fragment, it broadcasts playback
 * state -5 and hands the position to that fragment; built with a details fragment, it reloads
 * details for the VOD stored in the clicked view's tag.
 */
package com.ralvavio.player.vod;

import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.control.PlaybackStateNotifier;

class VodItemClickListener implements AdapterView.OnItemClickListener {
	final VodDetailsFragment fragment;
	final VodChannelFragment owner;

	VodItemClickListener(VodDetailsFragment gf) {
		this.fragment = gf;
		this.owner = null;
	}

	VodItemClickListener(VodChannelFragment vodChannelFragment) {
		this.fragment = null;
		owner = vodChannelFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (owner != null) {
			PlaybackStateNotifier.getInstance().notifyState(-5);
			owner.onItemSelected(position);
			return;
		}
		// The episode name resets to "1" and firstLoad is set before loading, so the next load
		// resolves episode "1".
		this.fragment.currentEpisode = "1";
		VOD vod = (VOD) view.getTag(R.id.tag_first);
		this.fragment.firstLoad = true;
		this.fragment.loadContent(vod.getContentID());
	}
}
