/*
 * On an item click, marks that position as the selected page in the series page adapter, then
 * refreshes the episode selection for the same position.
 */
package com.ralvavio.player.vod;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
	final VodDetailsFragment fragment;

	ListItemClickListener(VodDetailsFragment gf) {
		this.fragment = gf;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.fragment.seriesPageAdapter.setSelectedPage(position);
		this.fragment.refreshEpisodeSelection(position);
	}
}
