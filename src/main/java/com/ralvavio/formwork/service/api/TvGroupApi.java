package com.ralvavio.formwork.service.api;

import com.ralvavio.service.callback.GetTvGroupsListener;

/**
 * Channel groups. The two int arguments before the listener are
 * the connect and socket timeouts in milliseconds.
 */
public interface TvGroupApi {
	void getTvGroups(int connTimeout, int soTimeout, GetTvGroupsListener listener);
}
