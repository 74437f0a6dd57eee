package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.Epg;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Programme guide of one channel (eventList): the array under "eventList". Each event gets the
 * channel id as serviceID and, when it carries no date, the requested date. Returns null when
 * checkResponse gives null or when eventList is missing or null; an empty array gives an empty
 * list.
 */
public class EpgListParser extends BaseParser<List<Epg>> {

	private final String date;
	private final int serviceID;

	public EpgListParser(String date, int serviceID) {
		this.date = date;
		this.serviceID = serviceID;
	}

	@Override
	public List<Epg> parserJSON(String strJSONData) throws JSONException {
		List<Epg> list = null;
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return list;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		if (!jsonObj.isNull("eventList")) {
			JSONArray array = jsonObj.getJSONArray("eventList");
			Type type = new TypeToken<List<Epg>>() {
			}.getType();
			list = new Gson().fromJson(array.toString(), type);
			for (Epg epg : list) {
				epg.setServiceID(serviceID);
				if (epg.getDate() == null || epg.getDate().length() == 0) {
					epg.setDate(date);
				}
			}
		}
		return list;
	}
}
