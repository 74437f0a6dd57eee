package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.ralvavio.bean.Epg;
import com.ralvavio.parser.BaseParser;

import org.json.JSONException;

/**
 * Catch-up play reply (eventPlay): the event's keys (id, serviceID, serviceName, playLink) at
 * the top level.
 * Returns null when checkResponse gives null.
 */
public class EpgParser extends BaseParser<Epg> {

	@Override
	public Epg parserJSON(String strJSONData) throws JSONException {
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return null;
		}
		return new Gson().fromJson(strJSONData, Epg.class);
	}
}
