/*
 * Maps the typeList array of a response to TvGroup objects through Gson once the response check
 * lets it through.
 */
package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TvGroupListParser extends BaseParser<List<TvGroup>> {

	@Override
	public List<TvGroup> parserJSON(String strJSONData) throws JSONException {
		List<TvGroup> tvGroups = null;
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return tvGroups;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		JSONArray array = null;
		try {
			if (!jsonObj.isNull("typeList")) {
				array = jsonObj.getJSONArray("typeList");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// An empty array also returns null rather than an empty list.
		if (array != null && array.length() > 0) {
			Gson gson = new Gson();
			Type type = new TypeToken<List<TvGroup>>() {
			}.getType();
			tvGroups = gson.fromJson(array.toString(), type);

		}
		return tvGroups;
	}

}
