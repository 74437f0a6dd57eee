/*
 * On an episode click in the grid, resolves the tag's 1-based number to a series entry, resets the
 * vote state, switches the content id and reloads its praise details, selects the episode by name,
 * authorizes playback at that index and sets the hour text from the VOD amount.
 */
package com.ralvavio.player.vod;

import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlayerState;
import com.zero.tools.debug.Logs;

class SeriesSelectClickListener implements AdapterView.OnItemClickListener {
	final VodDetailsFragment fragment;

	SeriesSelectClickListener(VodDetailsFragment gf) {
		this.fragment = gf;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int count = ((Integer) view.getTag(R.id.tag_five)).intValue();
		Logs.i("count:" + count);
		// Tag 1 maps to index 0; an index at or past the list size only logs.
		int index = count - 1;
		if (index < this.fragment.seriesList.size()) {
			this.fragment.voteState = 0;
			VodSeriesList episode = (VodSeriesList) this.fragment.seriesList.get(index);
			this.fragment.contentId = episode.getSeriesList_contentID();
			this.fragment.voteManager.loadPraiseDetail(this.fragment.contentId);
			this.fragment.currentEpisode = episode.getSeriesList_subName();
			this.fragment.episodeGridAdapter.setSelectedName(this.fragment.currentEpisode);
			PlaybackAuthorizer.getInstance(this.fragment.playerActivity).authorizeVod(
					this.fragment.vod, index);
			PlayerState.setHourText(this.fragment.vod.getAmount());
		} else {
			Logs.i("no position");
		}
	}
}
