/*
 * Reads the video value of a response as a string and lets Gson map it to one HospitalVideo bean.
 */
package com.ralvavio.parser.zjsm.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.zjsm.HospitalVideo;
import com.ralvavio.parser.zjsm.BaseParser;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 相关视频详情解析器
 *
 */
public class HospitalVideoParser extends BaseParser<HospitalVideo> {

    @Override
    public HospitalVideo parserJSON(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // A missing video key throws JSONException here, because no checkResponse guard or isNull
        // test runs first.
        String hospitalJson = jsonObject.getString("video");
        Gson gson = new Gson();
        Type type = new TypeToken<HospitalVideo>() {
        }.getType();
        return gson.fromJson(hospitalJson, type);
    }
}
