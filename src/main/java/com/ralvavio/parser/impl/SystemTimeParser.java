package com.ralvavio.parser.impl;

import com.ralvavio.parser.BaseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server time reply (systemTime): "time" as yyyy-MM-dd HH:mm:ss. Returns null when
 * checkResponse gives null or when time is missing, null or blank.
 */
public class SystemTimeParser extends BaseParser<String> {

	@Override
	public String parserJSON(String strJSONData) throws JSONException {
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return null;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		if (jsonObj.isNull("time")) {
			return null;
		}
		String time = jsonObj.getString("time").trim();
		return time.length() > 0 ? time : null;
	}
}
