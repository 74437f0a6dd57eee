package com.ralvavio.service.callback;

/**
 * Result of an event play request by channel name and time.
 */
public interface GetEpgPlusListener extends GetEpgListener {

	void onToPay(String msg);
}
