/*
 * Reads the region value from a response as a string and lets Gson turn that text into one Region.
 */
package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.Region;
import com.ralvavio.parser.BaseParser;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionParser extends BaseParser<Region> {

	@Override
	public Region parserJSON(String strJSONData) throws JSONException {
		JSONObject jsonObj = new JSONObject(strJSONData);
		// A missing region key throws JSONException here; there is no checkResponse step before
		// it.
		String strJson = jsonObj.getString("region");
		Gson gson = new Gson();

		return gson.fromJson(strJson, new TypeToken<Region>() {
		}.getType());
	}

}
