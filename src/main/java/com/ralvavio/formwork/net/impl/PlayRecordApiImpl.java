/*
 * Forwards play-history queries and updates for channels and programme events to
 * NetPlayRecordManager for the stored Context. Every method returns nothing, and results come back
 * through its listener. getInstance keeps one shared instance, made from the first Context passed
 * in.
 */
package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.service.api.PlayListApi;
import com.ralvavio.service.callback.GetEventPlayListListener;
import com.ralvavio.service.callback.GetTvPlayListListener;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.impl.NetPlayRecordManager;

public class PlayRecordApiImpl implements PlayListApi {

	final Context context;
	
	public PlayRecordApiImpl(Context context) {
		this.context = context;
	}
	
	private static volatile PlayRecordApiImpl instance;

	public static synchronized PlayRecordApiImpl getInstance(Context context) {
		if(instance == null) {
			instance = new PlayRecordApiImpl(context);
		}
		
		return instance;
	}

	@Override
	public void getTvPlayList(int pageIndex, int pageSize, String keyWord, String accessToken, GetTvPlayListListener listener) {
		// The access token comes from the caller on each request rather than from any state held
		// in this class.
		NetPlayRecordManager.getInstance(context).getTvPlayrecord(pageIndex, pageSize, keyWord, accessToken, listener);
	}
	@Override
	public void addTvPlay(Tv tv, int pageIndex, int pageSize, UserStateListener listener) {
		NetPlayRecordManager.getInstance(context).deleteTvPlayrecord(tv, pageIndex, pageSize, listener);
	}

	@Override
	public void getEventPlayList(int pageIndex, int pageSize, String keyWord, int flag, String programCode, String programName, GetEventPlayListListener listener) {
		// flag, programCode and programName are passed through as given, with no validation at
		// this layer.
		NetPlayRecordManager.getInstance(context).getEpgPlayrecord(pageIndex, pageSize, keyWord, flag, programCode, programName, listener);
	}

	@Override
	public void addEpgPlay(Epg epg, int pageIndex, int pageSize, UserStateListener listener) {
		NetPlayRecordManager.getInstance(context).deleteEpgPlayrecord(epg, pageIndex, pageSize, listener);
	}


}
