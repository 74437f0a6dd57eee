/*
 * Converts the softwareList array of a response into SoftWare objects with Gson, after the
 * response check lets it through.
 */
package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SoftWareParser extends BaseParser<List<SoftWare>> {

	@Override
	public List<SoftWare> parserJSON(String strJSONData) throws JSONException {

		List<SoftWare> list = null;
		String errorMsg = checkResponse(strJSONData);
		// A null check result returns null before the text is parsed.
		if (errorMsg == null) {
			return list;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		if (!jsonObj.isNull("softwareList")) {
			JSONArray array = jsonObj.getJSONArray("softwareList");
			// An absent, null or empty softwareList gives null, not an empty list, so callers must
			// null-check the result.
			if (array.length() > 0) {
				Gson gson = new Gson();
				Type type = new TypeToken<List<SoftWare>>() {
				}.getType();
				list = gson.fromJson(array.toString(), type);

			}
		}

		return list;
	}

}
