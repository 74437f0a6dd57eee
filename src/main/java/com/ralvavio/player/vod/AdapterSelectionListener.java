/*
 * Forwards selection changes from an InteractionAdapter to the owning InteractionFragment, which
 * then rebuilds its device list adapter.
 */
package com.ralvavio.player.vod;

import com.ralvavio.player.adapter.InteractionAdapter;

class AdapterSelectionListener implements InteractionAdapter.ConnectionListener {
	final InteractionFragment owner;

	AdapterSelectionListener(InteractionFragment interactionFragment) {
		owner = interactionFragment;
	}

	@Override
	public void onSelectionChanged() {
		owner.refreshAdapter();
	}
}
