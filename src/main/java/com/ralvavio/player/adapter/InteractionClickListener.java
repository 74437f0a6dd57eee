/*
 * Toggles the connection for one row. Clicking the name that equals PlayerState's search keyword
 * clears the keyword. Clicking any other name makes it the keyword and shows a connection-success
 * toast. Every path then calls the adapter listener's onSelectionChanged.
 */
package com.ralvavio.player.adapter;

import android.view.View;

import com.ralvavio.player.auth.PlayerState;

class InteractionClickListener implements View.OnClickListener {
	private final int position;

	InteractionClickListener(InteractionAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	final InteractionAdapter adapter;

	@Override
	public void onClick(View view) {
		String sname = PlayerState.getSearchKeyword();
		// A null or empty keyword counts as nothing connected, so the click always connects.
		if (sname != null && !"".equals(sname)) {
			if (sname.equals(adapter.items.get(position))) {
				PlayerState.setSearchKeyword("");
				adapter.listener.onSelectionChanged();
			} else {
				PlayerState.setSearchKeyword(adapter.items
						.get(position));
				adapter.showToast("连接成功");
				adapter.listener.onSelectionChanged();
			}
		} else {
			PlayerState.setSearchKeyword(adapter.items.get(position));
			adapter.showToast("连接成功");
			adapter.listener.onSelectionChanged();
		}
	}
}
