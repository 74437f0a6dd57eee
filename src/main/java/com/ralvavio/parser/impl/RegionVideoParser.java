/*
 * Reads the video value from a response as a string and lets Gson turn that text into one
 * RegionVideo.
 */
package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.RegionVideo;
import com.ralvavio.parser.BaseParser;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionVideoParser extends BaseParser<RegionVideo> {

	@Override
	public RegionVideo parserJSON(String strJSONData) throws JSONException {
		JSONObject jsonObj = new JSONObject(strJSONData);
		// Throws JSONException when video is absent; there is no checkResponse step here.
		String strJson = jsonObj.getString("video");
		Gson gson = new Gson();

		return gson.fromJson(strJson, new TypeToken<RegionVideo>() {
		}.getType());
	}

}
