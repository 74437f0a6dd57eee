/*
 * Receives EPG list results for a SmallPlayerEpgFragment. A loaded list is stored in PlayerState
 * and then handed to the owner's three update methods in a fixed order. An error may trigger an
 * automatic login and always leaves the owner in its empty state.
 */
package com.ralvavio.player.vod;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.EpgListManager;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.player.auth.PlayerState;
import com.zero.tools.debug.Logs;

import java.util.List;

class EpgLoadCallback2 implements EpgListManager.EpgObserver {
	final SmallPlayerEpgFragment owner;

	EpgLoadCallback2(SmallPlayerEpgFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onEpgLoaded(List<Epg> list, String str) {
		PlayerState.setReservedEpgs(list);
		owner.updateProgramList(list);
		owner.updateBrowseRange(list, str);
		owner.onEpgListLoaded(list);
	}

	@Override
	public void onError(int errorType, Integer num, String str) {

		// A null return code is only logged, -2 triggers an automatic login, and any other code
		// goes straight to the empty state.
		if (num != null) {
			if (num == -2) {
				LoginManager.getInstance(owner.getActivity()).autoLogin();
			}
		} else {
			Logs.i("retCode is null");
		}
		owner.showEmptyState();
	}
}
