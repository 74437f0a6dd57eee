/*
 * Turns a JSON response into one User object by handing the whole text to Gson, once the response
 * check lets it through.
 */
package com.ralvavio.parse.uportal;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.uportal.User;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主要用于获取用户信息
 */
public class UserInfoParser extends BaseParser<User> {
	@Override
	public User parserJSON(String strJSONData) throws JSONException {
		User user = null;
		JSONObject jsonObj = null;
		// Parsing goes on only when checkResponse returns a non-null string; a null result returns
		// null.
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return user;
		}
		jsonObj = new JSONObject(strJSONData);
		Gson gson = new Gson();
		Type type = new TypeToken<User>() {
		}.getType();
		user = gson.fromJson(jsonObj.toString(), type);
		return user;
	}
}
