package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.SlideShow;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Slides of the home page (slideshowList). Reads the array under "slideshowList"; returns null when checkResponse gives null or when
 * slideshowList is missing, null or empty.
 */
public class SlideShowListParser extends BaseParser<List<SlideShow>> {

	@Override
	public List<SlideShow> parserJSON(String strJSONData) throws JSONException {
		List<SlideShow> list = null;
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return list;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		if (!jsonObj.isNull("slideshowList")) {
			JSONArray array = jsonObj.getJSONArray("slideshowList");
			if (array.length() > 0) {
				Gson gson = new Gson();
				Type type = new TypeToken<List<SlideShow>>() {
				}.getType();
				list = gson.fromJson(array.toString(), type);
			}
		}
		return list;
	}
}
