package com.ralvavio.formwork.service.api;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetAllEpgsListener;
import com.ralvavio.service.callback.GetEpgListener;
import com.ralvavio.service.callback.GetEpgPlusListener;
import com.ralvavio.service.callback.GetEpgsListener;
import com.ralvavio.service.callback.UserStateListener;

/**
 * Programme guide queries, look-back authorisation and the look-back stop report. Arguments go to the manager in the
 * same order; connTimeout and soTimeout are in milliseconds.
 */
public interface EpgApi {
	void getEpgsByDate(Tv tv, String date, String startTime, String stopTime, String lastUpdateTime, int connTimeout, int soTimeout, GetEpgsListener listener);
	void getEpgs(Tv tv, int count, int connTimeout, int soTimeout, GetEpgsListener listener);
	void getAllEpgs(Tv tv, int count, int connTimeout, int soTimeout, GetAllEpgsListener listener);
	void getEpg(Epg epg, int connTimeout, int soTimeout, GetEpgListener listener);
	void getEpgPlus(String tvName, String startTime, String stopTime, int connTimeout, int soTimeout, GetEpgPlusListener listener);
	void bookEpg(Epg epg, int connTimeout, int soTimeout, UserStateListener listener);
}
