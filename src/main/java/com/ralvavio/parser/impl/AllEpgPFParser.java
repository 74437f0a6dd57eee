package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.Epg;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Current and next events of every channel (currentEventList): "serviceList" is an array of
 * {"id": channel id, "eventList": [events]}. The map is keyed by the channel id as text. Returns
 * null when checkResponse gives null or when serviceList is missing or null.
 */
public class AllEpgPFParser extends BaseParser<HashMap<String, List<Epg>>> {

	@Override
	public HashMap<String, List<Epg>> parserJSON(String strJSONData) throws JSONException {
		HashMap<String, List<Epg>> map = null;
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return map;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		if (jsonObj.isNull("serviceList")) {
			return map;
		}
		map = new HashMap<String, List<Epg>>();
		JSONArray array = jsonObj.getJSONArray("serviceList");
		Gson gson = new Gson();
		Type type = new TypeToken<List<Epg>>() {
		}.getType();
		for (int i = 0; i < array.length(); i++) {
			JSONObject service = array.getJSONObject(i);
			if (service.isNull("id") || service.isNull("eventList")) {
				continue;
			}
			int id = service.getInt("id");
			List<Epg> epgs = gson.fromJson(service.getJSONArray("eventList").toString(), type);
			for (Epg epg : epgs) {
				epg.setServiceID(id);
			}
			map.put("" + id, epgs);
		}
		return map;
	}
}
