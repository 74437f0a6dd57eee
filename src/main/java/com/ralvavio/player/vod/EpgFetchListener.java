/*
 * Takes the result of a two-entry EPG request for the playing channel and pushes it into the
 * host's display and PlayerState. On failure or exception it falls back to the EPG already held by
 * PlayerState.
 */
package com.ralvavio.player.vod;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.service.callback.GetEpgsListener;
import com.zero.tools.debug.Logs;

import java.util.List;

/**
 * Receives the current and next EPG entries for the playing channel.
 */
class EpgFetchListener implements GetEpgsListener {

	final OnlinePlayerControlFragment host;

	EpgFetchListener(OnlinePlayerControlFragment host) {
		this.host = host;
	}

	@Override
	public void onPrepare(String startUrl) {
	}

	@Override
	public void onFail(int errorCode) {
		Logs.i("现拿的2条epg数据 失败  ：" + errorCode);
		host.updateEpgInfo(PlayerState.getCurrentEpg());
	}

	@Override
	public void onExection(Exception e) {
		Logs.i("现拿的2条epg数据异常   ：" + e);
		host.updateEpgInfo(PlayerState.getCurrentEpg());
	}

	@Override
	public void onSuccess(List<Epg> res) {
		// The host's request counter is reset on every success, even when the list is empty.
		host.epgRequestCount = 0;
		if (res != null && res.size() > 0) {
			Epg currentEpg = res.get(0);
			host.updateEpgInfo(currentEpg);
			// With two entries, the second entry's event name is stored through setPlayUrl. With
			// only one entry, a string resource is stored there instead.
			if (res.size() > 1) {
				Epg nextEpg = res.get(1);
				PlayerState.setProgramName(currentEpg.getEventName());
				PlayerState.setPlayUrl(nextEpg.getEventName());
			} else {
				PlayerState.setProgramName(currentEpg.getEventName());
				PlayerState.setPlayUrl(host.getResources().getString(R.string.nsdk_string_od_download_finish));
			}
			host.updateNowNext();
		} else {
			Logs.i("没有拿到当前的2条epg节目");
			host.updateEpgInfo(new Epg());
		}
	}
}
