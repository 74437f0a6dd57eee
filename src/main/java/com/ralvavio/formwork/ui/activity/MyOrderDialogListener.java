/*
 * Confirm-dialog actions for MyOrderActivity: the first does nothing, and the second calls
 * cancelOrder with an empty id.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.listener.PairActionListener;

class MyOrderDialogListener implements PairActionListener {

	MyOrderDialogListener(MyOrderActivity caller) {
		activity = caller;
	}

	@Override
	public void onFirst() {

	}

	@Override
	public void onSecond() {
		activity.cancelOrder("");
	}

	final MyOrderActivity activity;
}
