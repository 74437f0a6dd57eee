/*
 * Extracts the advert list from the response's adList array and maps it to Advert objects through
 * Gson.
 */
package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.Advert;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdvertParser extends BaseParser<List<Advert>> {

	@Override
	public List<Advert> parserJSON(String strJSONData) throws JSONException {

		List<Advert> list = null;
		String errorMsg = checkResponse(strJSONData);
		// A null check result returns null without parsing the text.
		if (errorMsg == null) {
			return list;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		if (!jsonObj.isNull("adList")) {
			JSONArray array = jsonObj.getJSONArray("adList");
			// A missing, null or empty adList leaves the result null, so callers get null rather
			// than an empty list.
			if (array.length() > 0) {
				Gson gson = new Gson();
				Type type = new TypeToken<List<Advert>>() {
				}.getType();
				list = gson.fromJson(array.toString(), type);

			}
		}

		return list;
	}
}
