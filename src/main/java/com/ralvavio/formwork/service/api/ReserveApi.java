package com.ralvavio.formwork.service.api;

import com.ralvavio.service.callback.GetEventReserveListListener;
import com.ralvavio.service.callback.UserStateListener;

/**
 * Programme reservations on the EPG portal. The two int arguments before the listener are
 * the connect and socket timeouts in milliseconds.
 */
public interface ReserveApi {
	void addReserve(String eventId, int connTimeout, int soTimeout, UserStateListener listener);
	void removeReserve(String eventId, int connTimeout, int soTimeout, UserStateListener listener);
	void getEventReserves(int connTimeout, int soTimeout, GetEventReserveListListener listener);
}
