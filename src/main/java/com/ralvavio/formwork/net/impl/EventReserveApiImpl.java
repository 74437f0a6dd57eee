/*
 * Forwards event reservation requests (add, remove and list) to NetOrderManager for the stored
 * Context. Outcomes are reported only through the listeners. getInstance hands out one shared
 * instance, and the Context given on its first call is the one kept.
 */
package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.ralvavio.formwork.service.api.ReserveApi;
import com.ralvavio.service.callback.GetEventReserveListListener;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.impl.NetOrderManager;

public class EventReserveApiImpl implements ReserveApi {

	final Context context;
	
	public EventReserveApiImpl(Context context) {
		this.context = context;
	}
	
	private static volatile EventReserveApiImpl instance;
	
	public static synchronized EventReserveApiImpl getInstance(Context context) {
		if(instance == null) {
			instance = new EventReserveApiImpl(context);
		}
		
		return instance;
	}

	@Override
	public void addReserve(String channelCode, int operType, int operId, UserStateListener listener) {
		// operType and operId are passed through unchanged; no check or conversion happens at this
		// layer.
		NetOrderManager.getInstance(context).addEventReserve(channelCode, operType, operId, listener);
	}
	
	@Override
	public void removeReserve(String eventCode, int operType, int operId, UserStateListener listener) {
		NetOrderManager.getInstance(context).deleteEventReserve(eventCode, operType, operId, listener);
	}

	@Override
	public void getEventReserves(int pageIndex, int pageSize, GetEventReserveListListener listener) {
		NetOrderManager.getInstance(context).getEventReserveList(pageIndex, pageSize, listener);
	}


}
