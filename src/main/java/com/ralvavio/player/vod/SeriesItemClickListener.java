/*
 * On an episode click, turns the view's tag into a list index, selects that episode by name in the
 * list adapter and asks the playback authorizer to authorize the VOD at that index.
 */
package com.ralvavio.player.vod;

import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.player.auth.PlaybackAuthorizer;

class SeriesItemClickListener implements AdapterView.OnItemClickListener {
	final VodDetailsFragment fragment;

	SeriesItemClickListener(VodDetailsFragment gf) {
		this.fragment = gf;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tag holds a 1-based number, so tag 3 maps to index 2; an index at or past the list
		// size does nothing.
		int count = ((Integer) view.getTag(R.id.tag_five)).intValue() - 1;
		if (count < this.fragment.seriesList.size()) {
			VodSeriesList episode = (VodSeriesList) this.fragment.seriesList.get(count);
			this.fragment.currentEpisode = episode.getSeriesList_subName();
			this.fragment.episodeListAdapter.setSelectedName(this.fragment.currentEpisode);
			PlaybackAuthorizer.getInstance(this.fragment.playerActivity).authorizeVod(
					this.fragment.vod, count);
		}
	}
}
