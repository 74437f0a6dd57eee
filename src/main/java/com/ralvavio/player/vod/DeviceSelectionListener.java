/*
 * Forwards selection changes from an InteractionAdapter, through the message handler that built
 * it, to that handler's InteractionFragment, so the adapter is rebuilt.
 */
package com.ralvavio.player.vod;

import com.ralvavio.player.adapter.InteractionAdapter;

class DeviceSelectionListener implements InteractionAdapter.ConnectionListener {
	final InteractionMessageHandler owner;

	DeviceSelectionListener(InteractionMessageHandler interactionMessageHandler) {
		owner = interactionMessageHandler;
	}

	@Override
	public void onSelectionChanged() {
		owner.owner.refreshAdapter();
	}
}
