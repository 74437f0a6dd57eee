package com.ralvavio.parser.portalconfig.impl;

import com.ralvavio.parser.portalconfig.BaseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本号解析器：{"ret":0,"ver":3}，ver 为数字或数字字符串。
 */
public class VersionParser extends BaseParser<Integer> {

	/**
	 * Returns null when checkResponse gives null or when ver is absent or JSON null.
	 */
	@Override
	public Integer parserJSON(String json) throws JSONException {
		Integer version = null;
		if (checkResponse(json) != null) {
			JSONObject jsonObj = new JSONObject(json);
			if (!jsonObj.isNull("ver")) {
				version = jsonObj.getInt("ver");
			}
		}
		return version;
	}

}
