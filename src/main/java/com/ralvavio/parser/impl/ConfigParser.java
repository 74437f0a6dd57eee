package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.ralvavio.bean.Configure;
import com.ralvavio.parser.BaseParser;

import org.json.JSONException;

/**
 * Terminal configuration reply (config): the configuration's keys at the top level.
 * Returns null when checkResponse gives null.
 */
public class ConfigParser extends BaseParser<Configure> {

	@Override
	public Configure parserJSON(String strJSONData) throws JSONException {
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return null;
		}
		return new Gson().fromJson(strJSONData, Configure.class);
	}
}
