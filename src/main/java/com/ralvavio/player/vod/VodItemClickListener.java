package com.ralvavio.player.vod;

import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VOD;

class VodItemClickListener implements AdapterView.OnItemClickListener {
	final VodDetailsFragment fragment;

	VodItemClickListener(VodDetailsFragment gf) {
		this.fragment = gf;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A new title always starts from episode "1"; the view must carry its VOD under tag_first.
		this.fragment.currentEpisode = "1";
		VOD vod = (VOD) view.getTag(R.id.tag_first);
		this.fragment.firstLoad = true;
		this.fragment.showInfo(vod.getContentID());
	}
}
