package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.ralvavio.bean.Tv;
import com.ralvavio.parser.BaseParser;

import org.json.JSONException;

/**
 * Live play reply (tvPlay): the channel's keys, playLink among them, at the top level.
 * Returns null when checkResponse gives null.
 */
public class TvParser extends BaseParser<Tv> {

	@Override
	public Tv parserJSON(String strJSONData) throws JSONException {
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return null;
		}
		return new Gson().fromJson(strJSONData, Tv.class);
	}
}
