package com.ralvavio.parser.impl;

import com.ralvavio.parser.BaseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * For replies that carry only the return code (favourite, reservation and play-record actions,
 * eventStop). parserJSON gives the reply as a JSONObject, or null when checkResponse gives null.
 */
public class RetParser extends BaseParser<JSONObject> {

	@Override
	public JSONObject parserJSON(String strJSONData) throws JSONException {
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return null;
		}
		return new JSONObject(strJSONData);
	}
}
