/*
 * Fills a single Tv from the entries of the serviceinfo array, copying each present field by hand.
 */
package com.ralvavio.parser.impl;

import com.ralvavio.bean.Tv;
import com.ralvavio.parser.BaseParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelSearchParser extends BaseParser<Tv> {

	@Override
	public Tv parserJSON(String strJSONData) throws JSONException {

		Tv tv = null;
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return tv;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		if (!jsonObj.isNull("serviceinfo")) {
			// The Tv is created whenever serviceinfo is present, so an empty array still yields a
			// Tv with no fields set.
			tv = new Tv();
			JSONArray tvarray = jsonObj.getJSONArray("serviceinfo");
			// Every entry writes into the same Tv, so a later value replaces an earlier one: names
			// A then B give B, while a field the later entry lacks keeps the earlier value.
			for (int i = 0; i < tvarray.length(); i++) {
				JSONObject tvobj = tvarray.getJSONObject(i);
				if (!tvobj.isNull("id")) {
					tv.setId(tvobj.getInt("id"));
				}
				if (!tvobj.isNull("name")) {
					tv.setName(tvobj.getString("name"));
				}
				if (!tvobj.isNull("imageLink")) {
					tv.setImageLink(tvobj.getString("imageLink"));
				}
				if (!tvobj.isNull("posterLink")) {
					tv.setPosterLink(tvobj.getString("posterLink"));
				}
				if (!tvobj.isNull("levelImageLink")) {
					tv.setLevelImageLink(tvobj.getString("levelImageLink"));
				}
				if (!tvobj.isNull("playFlag")) {
					tv.setPlayFlag(tvobj.getString("playFlag"));
				}
				if (!tvobj.isNull("lookbackFlag")) {
					tv.setLookbackFlag(tvobj.getInt("lookbackFlag"));
				}
			}
		}
		return tv;
	}
}
