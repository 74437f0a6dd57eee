/*
 * Maps the hospitalList array of a response to Hospital beans with Gson, returning null when the
 * array is empty.
 */
package com.ralvavio.parser.zjsm.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.zjsm.Hospital;
import com.ralvavio.parser.zjsm.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注释：获取相关互动（图文科普）集合解析器
 */
public class HospitalListParser extends BaseParser<List<Hospital>> {

	@Override
    public List<Hospital> parserJSON(String json) throws JSONException {
	    List<Hospital> list = null;
        // No checkResponse call guards this parse, and a missing hospitalList key makes
        // getJSONArray throw JSONException to the caller.
        JSONObject jsonObj = new JSONObject(json);
        JSONArray jsonArray = jsonObj.getJSONArray("hospitalList");
        if (jsonArray.length() > 0) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Hospital>>(){}.getType();
            list = gson.fromJson(jsonArray.toString(), type);
        }
        return list;
	}
}
