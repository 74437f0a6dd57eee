/*
 * Maps the regionList array of a response to Region objects with Gson, without calling
 * checkResponse first.
 */
package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.Region;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegionListParser extends BaseParser<List<Region>> {

	@Override
	public List<Region> parserJSON(String strJSONData) throws JSONException {
		JSONObject jsonObj = new JSONObject(strJSONData);
		// A missing or non-array regionList throws JSONException to the caller; an empty one
		// returns null.
		JSONArray array = jsonObj.getJSONArray("regionList");
		List<Region> list = null;
		if (array.length() > 0) {
			Gson gson = new Gson();
			Type type = new TypeToken<List<Region>>() {
			}.getType();
			list = gson.fromJson(array.toString(), type);

		}
		return list;
	}

}
