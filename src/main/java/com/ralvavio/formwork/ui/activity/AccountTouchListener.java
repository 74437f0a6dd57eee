/*
 * Touch listener for MySelfAccountActivity that only logs each touch and returns false, so the
 * event is never consumed and the view's normal handling goes on.
 */
package com.ralvavio.formwork.ui.activity;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class AccountTouchListener implements View.OnTouchListener {

	AccountTouchListener(MySelfAccountActivity caller) {
		activity = caller;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Log.i("AccountTouch", "onTouch : ");
		return false;
	}

	final MySelfAccountActivity activity;
}
