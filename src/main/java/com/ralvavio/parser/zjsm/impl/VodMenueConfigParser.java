/*
 * Parses a menu-configuration reply into MenueConfig beans, one for each "configList" element and
 * in the same order. All six keys (code, name, type, imageLink, contentID, programName) are read
 * as strings, and only when present and not JSON null.
 */
package com.ralvavio.parser.zjsm.impl;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.parser.zjsm.BaseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取点播运营菜单配置解析器
 * configList:[{code, name, type, imageLink, contentID, programName}]
 */
public class VodMenueConfigParser extends BaseParser<List<MenueConfig>> {

    /**
     * Returns null, not an empty list, when checkResponse gives null or when configList is
     * missing, null or empty.
     */
    @Override
    public List<MenueConfig> parserJSON(String json) throws JSONException {
        List<MenueConfig> configs = null;
        if (null != checkResponse(json)) {
            JSONObject jsonObj = new JSONObject(json);
            if (!jsonObj.isNull("configList")) {
                JSONArray configArray = jsonObj.getJSONArray("configList");
                int length = configArray.length();
                // For {"configList":[]} the length is 0, so no list is made and null is returned.
                if (length > 0) {
                    configs = new ArrayList<MenueConfig>();
                    for (int i = 0; i < length; i++) {
                        // A non-object element makes getJSONObject throw JSONException, so one bad
                        // entry fails the whole reply.
                        JSONObject object = configArray.getJSONObject(i);
                        MenueConfig config = new MenueConfig();
                        if (!object.isNull("code")) {
                            config.setCode(object.getString("code"));
                        }
                        if (!object.isNull("name")) {
                            config.setName(object.getString("name"));
                        }
                        if (!object.isNull("type")) {
                            // type is read here with getString, while VodDetailParser reads its
                            // type with getInt, so the two beans hold the value differently.
                            config.setType(object.getString("type"));
                        }
                        if (!object.isNull("imageLink")) {
                            config.setImageLink(object.getString("imageLink"));
                        }
                        if (!object.isNull("contentID")) {
                            config.setContentID(object.getString("contentID"));
                        }
                        if (!object.isNull("programName")) {
                            config.setProgramName(object.getString("programName"));
                        }
                        // Entries with none of the keys are still added as empty configs, so the
                        // result size matches the array length.
                        configs.add(config);
                    }
                }
            }
        }
        return configs;
    }

}
