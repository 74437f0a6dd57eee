/*
 * Flattens the grouped servicelist array into one list of Tv objects, tagging each Tv with the
 * type number of its group.
 */
package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.Tv;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TvListParser extends BaseParser<List<Tv>> {

	@Override
	public List<Tv> parserJSON(String strJSONData) throws JSONException {

		// Created up front, so every return gives a list, empty on a null check result or a
		// missing servicelist.
		List<Tv> tvs = new ArrayList<Tv>();
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return tvs;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		JSONArray tvarray = null;
		try {
			if (!jsonObj.isNull("servicelist")) {
				tvarray = jsonObj.getJSONArray("servicelist");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		if (tvarray != null) {
			// a group without "type" keeps the previous group's type
			int type = 0;
			for (int i = 0, len = tvarray.length(); i < len; i++) {
				JSONObject jsonItem = tvarray.getJSONObject(i);
				if (!jsonItem.isNull("type")) {
					type = jsonItem.getInt("type");
				}
				if (!jsonItem.isNull("serviceinfo")) {
					// Each group's serviceinfo array goes through Gson; for example groups with
					// type 2 and two channels, then no type and one channel, yield three Tv
					// objects all tagged 2.
					JSONArray array = jsonItem.getJSONArray("serviceinfo");
					Gson gson = new Gson();
					Type Tvtype = new TypeToken<List<Tv>>() {
					}.getType();
					List<Tv> tvList = gson.fromJson(array.toString(), Tvtype);
					if (tvList != null) {
						int size = tvList.size();
						if (size > 0) {
							for (int j = 0; j < size; j++) {
								Tv tv = tvList.get(j);
								tv.setType(type);
								tvs.add(tv);
							}
						}
					}
				}
			}
		}

		return tvs;
	}

}
