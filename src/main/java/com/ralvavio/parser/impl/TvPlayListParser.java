package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.Tv;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Channel play records (tvPlayList). Reads the array under "serviceList"; returns null when checkResponse gives null or when
 * serviceList is missing, null or empty.
 */
public class TvPlayListParser extends BaseParser<List<Tv>> {

	@Override
	public List<Tv> parserJSON(String strJSONData) throws JSONException {
		List<Tv> list = null;
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return list;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		if (!jsonObj.isNull("serviceList")) {
			JSONArray array = jsonObj.getJSONArray("serviceList");
			if (array.length() > 0) {
				Gson gson = new Gson();
				Type type = new TypeToken<List<Tv>>() {
				}.getType();
				list = gson.fromJson(array.toString(), type);
			}
		}
		return list;
	}
}
