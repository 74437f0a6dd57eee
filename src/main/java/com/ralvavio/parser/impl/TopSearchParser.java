/*
 * Turns the keyList array of a response into TopSearchKey objects through Gson, after the response
 * check lets it through.
 */
package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.TopSearchKey;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopSearchParser extends BaseParser<List<TopSearchKey>> {

	@Override
	public List<TopSearchKey> parserJSON(String strJSONData)
			throws JSONException {

		List<TopSearchKey> topSearches = null;
		String errorMsg = checkResponse(strJSONData);
		// A null check result returns null before the text is parsed.
		if (errorMsg == null) {
			return topSearches;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		if (!jsonObj.isNull("keyList")) {
			// With no length check, an empty keyList gives an empty list while a missing one gives
			// null; a keyList that is not an array throws JSONException.
			JSONArray array = jsonObj.getJSONArray("keyList");
			Gson gson = new Gson();
			Type type = new TypeToken<List<TopSearchKey>>() {
			}.getType();
			topSearches = gson.fromJson(array.toString(), type);

		}
		return topSearches;
	}

}
