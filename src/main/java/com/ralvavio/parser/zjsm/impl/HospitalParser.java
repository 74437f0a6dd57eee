/*
 * Reads the hospital value of a response as a string and lets Gson map it to one Hospital bean.
 */
package com.ralvavio.parser.zjsm.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.zjsm.Hospital;
import com.ralvavio.parser.zjsm.BaseParser;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注释：获取相关互动（图文科普）内容详情解析器
 */
public class HospitalParser extends BaseParser<Hospital> {
    
    @Override
    public Hospital parserJSON(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // A missing hospital key throws JSONException here, because no checkResponse guard or
        // isNull test runs first.
        String hospitalJson = jsonObject.getString("hospital");
        Gson gson = new Gson();
        Type type = new TypeToken<Hospital>() {
        }.getType();
        return gson.fromJson(hospitalJson, type);
    }

}
