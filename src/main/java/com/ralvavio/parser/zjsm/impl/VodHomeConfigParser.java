/*
 * Turns the configList array of a home-page configuration response into HomeConfig beans, copying
 * each field only when its key is present and not JSON null. The result is never null: a failed
 * checkResponse, or a missing, null or empty configList, gives an empty list.
 */
package com.ralvavio.parser.zjsm.impl;

import com.ralvavio.bean.zjsm.HomeConfig;
import com.ralvavio.parser.zjsm.BaseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取点播首页配置解析器
 */
public class VodHomeConfigParser extends BaseParser<List<HomeConfig>> {

    @Override
    public List<HomeConfig> parserJSON(String json) throws JSONException {
        // Created up front so that every path returns a list, and callers need no null check.
        List<HomeConfig> configs = new ArrayList<HomeConfig>();
        if (null != checkResponse(json)) {
            JSONObject jsonObj = new JSONObject(json);
            if (!jsonObj.isNull("configList")) {
                JSONArray configArray = jsonObj.getJSONArray("configList");
                for (int i = 0; i < configArray.length(); i++) {
                    // The cast throws ClassCastException, not JSONException, when an element is
                    // not a JSON object, so callers catching only JSONException will miss it.
                    JSONObject object = (JSONObject) configArray.get(i);
                    HomeConfig config = new HomeConfig();
                    if (!object.isNull("seq")) {
                        config.setSeq(object.getInt("seq"));
                    }
                    if (!object.isNull("name")) {
                        config.setName(object.getString("name"));
                    }
                    if (!object.isNull("code")) {
                        config.setCode(object.getString("code"));
                    }
                    // seq and num are read as ints, and the other fields as strings.
                    if (!object.isNull("num")) {
                        config.setNum(object.getInt("num"));
                    }
                    if (!object.isNull("type")) {
                        config.setType(object.getString("type"));
                    }
                    if (!object.isNull("style")) {
                        config.setStyle(object.getString("style"));
                    }

                    configs.add(config);
                }
            }
        }
        return configs;
    }

}
