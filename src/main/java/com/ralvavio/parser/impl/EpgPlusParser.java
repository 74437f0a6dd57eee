package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.ralvavio.bean.Epg;
import com.ralvavio.parser.BaseParser;

import org.json.JSONException;

/**
 * Catch-up play reply by channel name and time (eventPlayEX): the event's keys (eventName,
 * playLink) at the top level.
 * Returns null when checkResponse gives null.
 */
public class EpgPlusParser extends BaseParser<Epg> {

	@Override
	public Epg parserJSON(String strJSONData) throws JSONException {
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return null;
		}
		return new Gson().fromJson(strJSONData, Epg.class);
	}
}
