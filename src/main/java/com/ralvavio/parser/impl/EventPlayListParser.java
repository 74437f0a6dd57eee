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
 * Event play records (eventPlayList). Reads the array under "eventList"; returns null when checkResponse gives null or when
 * eventList is missing, null or empty.
 */
public class EventPlayListParser extends BaseParser<List<Epg>> {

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
			if (array.length() > 0) {
				Gson gson = new Gson();
				Type type = new TypeToken<List<Epg>>() {
				}.getType();
				list = gson.fromJson(array.toString(), type);
			}
		}
		return list;
	}
}
