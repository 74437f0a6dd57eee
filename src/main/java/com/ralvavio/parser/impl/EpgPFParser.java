package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Current and next events of one channel (currentEventList): "serviceList" is an array of
 * {"id": channel id, "eventList": [events]}; the entry whose id is the channel's gives the list.
 * Returns null when checkResponse gives null or when no entry belongs to the channel.
 */
public class EpgPFParser extends BaseParser<List<Epg>> {

	private final Tv tv;

	public EpgPFParser(Tv tv) {
		this.tv = tv;
	}

	@Override
	public List<Epg> parserJSON(String strJSONData) throws JSONException {
		List<Epg> list = null;
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return list;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		if (jsonObj.isNull("serviceList")) {
			return list;
		}
		JSONArray array = jsonObj.getJSONArray("serviceList");
		Type type = new TypeToken<List<Epg>>() {
		}.getType();
		for (int i = 0; i < array.length(); i++) {
			JSONObject service = array.getJSONObject(i);
			if (service.isNull("id") || service.getInt("id") != tv.getId() || service.isNull("eventList")) {
				continue;
			}
			list = new Gson().fromJson(service.getJSONArray("eventList").toString(), type);
			for (Epg epg : list) {
				epg.setServiceID(tv.getId());
				if (epg.getServiceName() == null) {
					epg.setServiceName(tv.getName());
				}
			}
			break;
		}
		return list;
	}
}
