/*
 * Turns a reminder from EventReserveManage into an OrderAlertActivity launch, passing the Epg as
 * the "epg" extra through ReserveManager's static context; reminders with a null Epg or a missing
 * or empty event name are ignored.
 */
package com.ralvavio.utils;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.ralvavio.bean.Epg;
import com.ralvavio.eventreserveremind.EventReserveListener;
import com.ralvavio.formwork.ui.activity.OrderAlertActivity;

class ReserveRemindListener implements EventReserveListener {

	final ReserveManager owner;

	ReserveRemindListener(ReserveManager owner) {
		this.owner = owner;
	}

	@SuppressLint("NewApi")
	@Override
	public void remind(Epg epg) {
		if (epg != null && epg.getEventName() != null
				&& !epg.getEventName().isEmpty()) {
			Intent intent = new Intent(ReserveManager.context, OrderAlertActivity.class);
			intent.putExtra("epg", epg);
			ReserveManager.context.startActivity(intent);
		}
	}
}
