package com.ralvavio.parse.uportal;

import org.json.JSONException;

/**
 * 用于只返回结果码（ret）的命令。
 */
public class DefaultParser extends BaseParser<String> {

	/**
	 * These commands carry no data: the checked response itself is returned, or null when
	 * checkResponse gives null.
	 */
	@Override
	public String parserJSON(String strJSONData) throws JSONException {
		return checkResponse(strJSONData);
	}

}
