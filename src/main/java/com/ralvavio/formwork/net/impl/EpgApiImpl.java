/*
 * Forwards programme-guide requests to NetEpgManager and provides the time helpers that
 * EpgFlagListener uses to classify programmes. Only getEpgsByDate wraps its listener in
 * EpgFlagListener, so only that path gets a flag set on each programme before the caller sees the
 * list. The other methods pass the caller's listener straight through. getInstance keeps one
 * shared instance, built from the first Context it receives.
 */
package com.ralvavio.formwork.net.impl;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.service.api.EpgApi;
import com.ralvavio.service.callback.GetAllEpgsListener;
import com.ralvavio.service.callback.GetEpgListener;
import com.ralvavio.service.callback.GetEpgPlusListener;
import com.ralvavio.service.callback.GetEpgsListener;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.impl.NetEpgManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EpgApiImpl implements EpgApi {

	final Context context;
	
	public EpgApiImpl(Context context) {
		this.context = context;
	}
	
	private static volatile EpgApiImpl instance;
	
	public static synchronized EpgApiImpl getInstance(Context context) {
		if(instance == null) {
			instance = new EpgApiImpl(context);
		}
		
		return instance;
	}

	@Override
	public void getEpgsByDate(Tv tv, String date, String startTime, String endTime, String type, int pageIndex, int pageSize, GetEpgsListener listener) {
		NetEpgManager.getInstance(context).getEpgList(tv, date, startTime, endTime, type, pageIndex, pageSize, new EpgFlagListener(listener));
	}
	@Override
	public void getEpgs(Tv tv, int pageIndex, int pageSize, int size, GetEpgsListener listener) {
		NetEpgManager.getInstance(context).getEpgPF(tv, pageIndex, pageSize, size, listener);
	}
	@Override
	public void getAllEpgs(Tv tv, int pageIndex, int pageSize, int size, GetAllEpgsListener listener) {
		NetEpgManager.getInstance(context).getAllEpgPF(tv, pageIndex, pageSize, size, listener);
	}


	@Override
	public void getEpg(Epg epg, int pageIndex, int pageSize, GetEpgListener listener) {
		NetEpgManager.getInstance(context).authEpg(epg, pageIndex, pageSize, listener);
	}

	@Override
	public void getEpgPlus(String tvId, String date, String tvCode, int pageIndex, int pageSize, GetEpgPlusListener listener) {
		NetEpgManager.getInstance(context).authEpgPlus(tvId, date, tvCode, pageIndex, pageSize, listener);
	}


	@Override
	public void bookEpg(Epg epg, int operType, int operId, UserStateListener listener) {
		NetEpgManager.getInstance(context).eventStop(epg, operType, operId, listener);
	}

	/**
	 * Parses str with the pattern yyyy-MM-dd HH:mm and reports whether it lies strictly after
	 * date. An unparseable or null str gives false, while a parseable str with a null date gives
	 * true. For example, 20:00 against 19:59 on the same day gives true, and equal minutes give
	 * false.
	 */
	public static boolean isAfter(String str,Date date) {
		Date date2 = parseDate(str, "yyyy-MM-dd HH:mm");
		if (date2 == null) {
			return false;
		}
		if (date == null) {
			return true;
		}
		
		return date2.after(date);
	}

	public static Date parseDate(String strDate, String pattern) {
		// A new formatter is made per call because SimpleDateFormat holds mutable state. Any parse
		// failure, including a null strDate, is swallowed and null is returned instead.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
		Date date = null;
		try {
		    date = sdf.parse(strDate);
		} catch (Exception e) {
		  
		}
		return date;
	}

	
}
