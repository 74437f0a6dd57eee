/*
 * Confirm-dialog actions for logging out of MySelfAccountActivity. The first action does nothing.
 * The second sends a logout request carrying this device's ANDROID_ID, and a LogoutListener bound
 * to this instance handles the reply.
 */
package com.ralvavio.formwork.ui.activity;

import android.provider.Settings;

import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.listener.PairActionListener;

class LogoutClickListener implements PairActionListener {

	LogoutClickListener(MySelfAccountActivity caller) {
		activity = caller;
	}

	@Override
	public void onFirst() {

	}

	@Override
	public void onSecond() {
        User parameters = new User();
        // ANDROID_ID is read from Settings.Secure through the activity's content resolver.
        parameters.setDeviceID(Settings.Secure.getString(activity.context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
        activity.userApi.logout(parameters,
                5000,
                5000, new LogoutListener(this));
	}

	final MySelfAccountActivity activity;
}
