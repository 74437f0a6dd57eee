/*
 * Reads the token fields of a login-style response into a string map, choosing which fields to
 * copy by the command name given at construction.
 */
package com.ralvavio.parse.uportal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginParser extends BaseParser<Map<String, String>> {
	/**
	 * Command name matched exactly, case included, against the branches in parserJSON; set once in
	 * the constructor and never changed.
	 */
	private String cmd;

	public UserLoginParser(String c) {
		this.cmd = c;
	}

	@Override
	public Map<String, String> parserJSON(String strJSONData)
			throws JSONException {
		Map<String, String> map = new HashMap<String, String>();
		String errorMsg = checkResponse(strJSONData);
		// A null check result returns the empty map, not null, so every return path gives the
		// caller a map.
		if (errorMsg == null) {
			return map;
		}
		JSONObject nameTaskObj = new JSONObject(strJSONData);
		// Keys that are missing or JSON null are skipped, so the map holds only keys the response
		// carried; for example userLogin with only token present yields a one-entry map.
		if ("getChallenge".equals(cmd)) {
			if (!nameTaskObj.isNull("encryToken")) {
				map.put("encryToken", nameTaskObj.getString("encryToken"));
			}
		} else if ("userLogin".equals(cmd)) {
			if (!nameTaskObj.isNull("token")) {
				map.put("token", nameTaskObj.getString("token"));
			}
			if (!nameTaskObj.isNull("identityToken")) {
				map.put("identityToken", nameTaskObj.getString("identityToken"));
			}
		} else if ("mobileLogin".equals(cmd)) {
			if (!nameTaskObj.isNull("token")) {
				map.put("token", nameTaskObj.getString("token"));
			}
			if (!nameTaskObj.isNull("identityToken")) {
				map.put("identityToken", nameTaskObj.getString("identityToken"));
			}
		} else if ("deviceLogin".equals(cmd)) {
			if (!nameTaskObj.isNull("token")) {
				map.put("token", nameTaskObj.getString("token"));
			}
			if (!nameTaskObj.isNull("identityToken")) {
				map.put("identityToken", nameTaskObj.getString("identityToken"));
			}
		} else if ("guestLogin".equals(cmd)) {
			if (!nameTaskObj.isNull("token")) {
				map.put("token", nameTaskObj.getString("token"));
			}
			if (!nameTaskObj.isNull("identityToken")) {
				map.put("identityToken", nameTaskObj.getString("identityToken"));
			}
		} else if ("getToken".equals(cmd)) {
			if (!nameTaskObj.isNull("token")) {
				map.put("token", nameTaskObj.getString("token"));
			}
		} else {
			// An unknown or null command only logs and falls through to return the empty map.
			Log.d("DefaultStringParser.java", "error cmd = " + cmd);
		}
		return map;
	}

}
