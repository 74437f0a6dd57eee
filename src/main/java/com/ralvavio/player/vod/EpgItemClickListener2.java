/*
 * Routes a tap on a program row by that program's flag. Flag 1 goes to lookback, flag 2 to live
 * play, and any other value to the reservation handler.
 */
package com.ralvavio.player.vod;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.Epg;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;
import com.zero.tools.debug.Logs;

import java.util.List;

class EpgItemClickListener2 implements AdapterView.OnItemClickListener {
	
	final SmallPlayerEpgFragment fragment;
	
	EpgItemClickListener2(SmallPlayerEpgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long itemId) {
		Logs.i("直播的二级界面时间："+TimeUtils.recordSyncTime());
		// The row position indexes the list held in PlayerState; onEpgLoaded stores there the same
		// list it hands to the adapter, so rows and entries line up.
		List<Epg> epgList = PlayerState.getReservedEpgs();
		
		if (epgList.get(position).getFlag() == 1) {
			// 跳转至回放
			fragment.handleEpgClick(epgList, position);
		} else if (epgList.get(position).getFlag() == 2) {
			//播放
			fragment.playProgram(epgList, position);
		} else {		
			//预约
			fragment.updateProgramIcon(epgList, position, view);
		}
	}
}
