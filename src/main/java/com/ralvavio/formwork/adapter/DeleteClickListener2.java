/*
 * Handles clicks on a row's delete button: it casts the adapter's Context to MyOrderActivity and
 * asks it to cancel the order with the bound Epg's id.
 */
package com.ralvavio.formwork.adapter;

import android.view.View;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.ui.activity.MyOrderActivity;

class DeleteClickListener2 implements View.OnClickListener {
	final EpgOrderAdapter adapter;
	private final Epg epg;

	DeleteClickListener2(EpgOrderAdapter adapter, Epg epg) {
		this.adapter = adapter;
		this.epg = epg;
	}

	@Override
	public void onClick(View v) {
		((MyOrderActivity) (adapter.context)).cancelOrder(epg.getId());
	}
}
