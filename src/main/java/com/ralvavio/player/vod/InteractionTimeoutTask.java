/*
 * Runs when the search wait ends: if no device was found it shows a toast, broadcasts state -8 and
 * shows the first layout again, and the loading dialog is cancelled in either case.
 */
package com.ralvavio.player.vod;

import android.view.View;

import com.ralvavio.player.control.PlaybackStateNotifier;
import com.ralvavio.utils.UiUtils;

class InteractionTimeoutTask implements Runnable {
	final InteractionFragment owner;

	InteractionTimeoutTask(InteractionFragment interactionFragment) {
		owner = interactionFragment;
	}

	@Override
	public void run() {
		if (owner.deviceList.size() < 1) {
			UiUtils.showToast(owner.getActivity(), "未找到相关设备");
			PlaybackStateNotifier.getInstance().notifyState(-8);
			owner.oneParentLayout.setVisibility(View.VISIBLE);
		}
		if (owner.loadingDialog != null)
			owner.loadingDialog.cancel();
	}
}
