package com.ralvavio.formwork.service.api;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetTvListener;
import com.ralvavio.service.callback.GetTvPlusListener;
import com.ralvavio.service.callback.GetTvsListener;

/**
 * Channel lists and live / time-shift play authorisation. Arguments go to the manager in the
 * same order; connTimeout and soTimeout are in milliseconds.
 */
public interface TvApi {
	void getTvsByGroup(int type, int lookbackFlag, String lastUpdateTime, String ca, int connTimeout, int soTimeout, GetTvsListener listener);
	void getTvsByName(int lookbackFlag, String lastUpdateTime, String ca, int connTimeout, int soTimeout, GetTvsListener listener);
	void getTv(Tv tv, int connTimeout, int soTimeout, GetTvListener listener);
	void getTvPlus(String tvName, int connTimeout, int soTimeout, GetTvPlusListener listener);
	void getTvDetail(Tv tv, int connTimeout, int soTimeout, GetTvListener listener);
	void getTvByCode(String tvName, int connTimeout, int soTimeout, GetTvListener listener);
}
