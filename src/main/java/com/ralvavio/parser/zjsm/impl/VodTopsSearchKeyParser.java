/*
 * Turns a JSON response into a list of VOD entries, one per element of its vodList array, copying
 * each element's seq, contentID and name; the inherited checkResponse decides whether parsing
 * happens at all, and a JSONException from malformed input reaches the caller.
 */
package com.ralvavio.parser.zjsm.impl;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.parser.zjsm.BaseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注释：获取点播热搜词解析器，name 即热搜词
 * vodList:[{seq, contentID, name}]
 */
public class VodTopsSearchKeyParser extends BaseParser<List<VOD>> {

    /**
     * Returns null, not an empty list, when checkResponse gives null or when vodList is missing,
     * null or empty. Absent or JSON-null keys leave that VOD field unset.
     */
    @Override
    public List<VOD> parserJSON(String json) throws JSONException {
        List<VOD> list = null;
        if (null != checkResponse(json)) {
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.isNull("vodList")) {
                JSONArray vodArrays = jsonObject.getJSONArray("vodList");
                int length = vodArrays.length();
                // The list is created only here, so a present but empty vodList still yields null.
                if (length > 0) {
                    list = new ArrayList<VOD>();
                    for (int i = 0; i < length; i++) {
                        // getJSONObject throws when an element is not an object, which aborts the
                        // whole parse instead of skipping that element.
                        JSONObject vodJson = vodArrays.getJSONObject(i);
                        VOD vod = new VOD();
                        if (!vodJson.isNull("seq")) {
                            // getInt accepts a number or a numeric string; any other value throws
                            // JSONException.
                            vod.setSeq(vodJson.getInt("seq"));
                        }
                        if (!vodJson.isNull("contentID")) {
                            vod.setContentID(vodJson.getString("contentID"));
                        }
                        if (!vodJson.isNull("name")) {
                            vod.setName(vodJson.getString("name"));
                        }
                        // An element is added in array order even when none of its keys were set.
                        list.add(vod);
                    }
                }
            }
        }
        return list;
    }

}
