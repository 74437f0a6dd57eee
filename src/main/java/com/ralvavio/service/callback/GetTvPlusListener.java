package com.ralvavio.service.callback;

/**
 * Result of a channel play request by name; it serves wherever a GetTvListener is wanted.
 */
public interface GetTvPlusListener extends GetTvListener {

	void onToPay(String msg);
}
