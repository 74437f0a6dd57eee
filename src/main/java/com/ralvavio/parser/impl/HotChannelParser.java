package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.HotChannel;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hot channels (hotChannelList). Reads the array under "hotChannelList"; returns null when checkResponse gives null or when
 * hotChannelList is missing, null or empty.
 */
public class HotChannelParser extends BaseParser<List<HotChannel>> {

	@Override
	public List<HotChannel> parserJSON(String strJSONData) throws JSONException {
		List<HotChannel> list = null;
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return list;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		if (!jsonObj.isNull("hotChannelList")) {
			JSONArray array = jsonObj.getJSONArray("hotChannelList");
			if (array.length() > 0) {
				Gson gson = new Gson();
				Type type = new TypeToken<List<HotChannel>>() {
				}.getType();
				list = gson.fromJson(array.toString(), type);
			}
		}
		return list;
	}
}
