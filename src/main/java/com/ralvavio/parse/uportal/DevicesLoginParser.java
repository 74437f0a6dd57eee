/*
 * Parses a deviceLogin reply into a User with Gson, once checkResponse has confirmed the text is a
 * JSON object. The command name given at construction decides whether the mapping happens at all.
 */
package com.ralvavio.parse.uportal;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.uportal.User;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 终端登录（deviceLogin）解析器：返回对象的顶层字段映射为 User。
 */
public class DevicesLoginParser extends BaseParser<User> {
	/**
	 * Only "deviceLogin" produces a User. Any other value, including null, makes parserJSON log
	 * the command and return null.
	 */
	private String cmd;

	public DevicesLoginParser(String c) {
		this.cmd = c;
	}

	/**
	 * Returns null when checkResponse gives null or when the command is not deviceLogin.
	 */
	@Override
	public User parserJSON(String strJSONData) throws JSONException {
		User user = null;
		if (checkResponse(strJSONData) == null) {
			return user;
		}
		// checkResponse has already parsed this same text, so it parses again here. Gson then
		// reads the object's re-serialized toString output rather than the raw reply.
		JSONObject jsonObj = new JSONObject(strJSONData);
		if ("deviceLogin".equals(cmd)) {
			Gson gson = new Gson();
			Type type = new TypeToken<User>() {
			}.getType();
			user = gson.fromJson(jsonObj.toString(), type);
		} else {
			Log.d("DevicesLoginParser.java", "error cmd = " + cmd);
		}
		return user;
	}

}
