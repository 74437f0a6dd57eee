/*
 * Turns a region-list response into Region beans. When checkResponse accepts the text, Gson maps
 * the regionList array, and the top-level ver is then stamped onto every entry. Null comes back
 * when the check fails or the array is absent, null or empty.
 */
package com.ralvavio.parser.portalconfig.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.portalconfig.Region;
import com.ralvavio.parser.portalconfig.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegionListParser extends BaseParser<List<Region>> {

	@Override
	public List<Region> parserJSON(String json) throws JSONException {
		List<Region> list = null;
		if (checkResponse(json) != null) {
			JSONObject jsonObj = new JSONObject(json);
			// Defaults to "0" when ver is absent or JSON null, so each Region still gets a
			// version.
			String ver = "0";
			if (!jsonObj.isNull("ver")) {
				ver = jsonObj.getString("ver");
			}
			if (!jsonObj.isNull("regionList")) {
				JSONArray jsonArray = jsonObj.getJSONArray("regionList");
				if (jsonArray.length() > 0) {
					Gson gson = new Gson();
					Type type = new TypeToken<List<Region>>() {
					}.getType();
					list = gson.fromJson(jsonArray.toString(), type);
				}
			}
			if (list != null) {
				for (Region model : list) {
					model.setVer(ver);
				}
			}
		}
		return list;
	}

}
