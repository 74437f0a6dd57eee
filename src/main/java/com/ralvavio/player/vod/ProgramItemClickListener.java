/*
 * Routes a click in the program list by the flag of the matching entry in PlayerState's epg list:
 * 1 goes to lookback, 2 to live, anything else to handleProgramOrder.
 */
package com.ralvavio.player.vod;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.bean.Epg;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;
import com.zero.tools.debug.Logs;

import java.util.List;

class ProgramItemClickListener implements AdapterView.OnItemClickListener {

	final PlaybillFragment fragment;

	ProgramItemClickListener(PlaybillFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Logs.i("点击节目单item时间：" + TimeUtils.recordSyncTime());
		

		// The click position indexes PlayerState's list, not the adapter, so that list must be
		// non-null and match what is shown.
		List<Epg> programs = PlayerState.getEpgList();
		if (programs.get(position).getFlag() == 1) {
			//回看
			fragment.playLookbackProgram(programs, position);
		} else if (programs.get(position).getFlag() == 2) {
			//直播
			fragment.playLiveProgram(programs, position);
		} else {
			//预约
			fragment.handleProgramOrder(position, view);
		}
	}

}
