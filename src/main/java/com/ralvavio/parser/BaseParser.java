package com.ralvavio.parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the EPG-portal parsers. Every reply is one JSON object whose return code is under
 * "ret", sent as a number or as a numeric string.
 *
 * @param <T> what parserJSON builds from a reply
 */
public abstract class BaseParser<T> {

	/** key of the return code */
	public static final String KEY_RET = "ret";

	/**
	 * @return the reply itself when it is a JSON object, so parsing can go on; null when it is
	 *         empty or not a JSON object
	 */
	public String checkResponse(String json) {
		if (json == null || json.trim().length() == 0) {
			return null;
		}
		try {
			new JSONObject(json);
		} catch (JSONException e) {
			return null;
		}
		return json;
	}

	/**
	 * @return the value of "ret"; numeric strings such as "-405" are accepted
	 * @throws JSONException when the reply is null, not a JSON object, or "ret" is missing or not a
	 *         number
	 */
	public int ParseRetCode(String json) throws JSONException {
		if (json == null) {
			throw new JSONException("response is null");
		}
		JSONObject jsonObj = new JSONObject(json);
		return jsonObj.getInt(KEY_RET);
	}

	/**
	 * The return code as the VOD portal sends it; read from the same key.
	 */
	public int ParseRetCodeVOD(String json) throws JSONException {
		return ParseRetCode(json);
	}

	public abstract T parserJSON(String json) throws JSONException;
}
