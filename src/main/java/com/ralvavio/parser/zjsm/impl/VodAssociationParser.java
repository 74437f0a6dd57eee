/*
 * Turns the vodList array of a related-content response into VOD beans, copying each element's
 * fields by hand after checkResponse accepts the text. Only keys that are present and not JSON
 * null are set, so missing fields keep the VOD defaults. Null is returned when the check fails or
 * vodList is absent, null or empty, so an empty list never comes back.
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
 * 获取点播节目关联内容（猜你喜欢）列表解析器
 */
public class VodAssociationParser extends BaseParser<List<VOD>> {

    @Override
    public List<VOD> parserJSON(String json) throws JSONException {
        List<VOD> list = null;
        if (null != checkResponse(json)) {
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.isNull("vodList")) {
                JSONArray vodArrays = jsonObject.getJSONArray("vodList");
                int length = vodArrays.length();
                if (length > 0) {
                    // Created only once the array has at least one element, which is why an empty
                    // vodList yields null rather than an empty list.
                    list = new ArrayList<VOD>();
                    for (int i = 0; i < length; i++) {
                        // A non-object element makes getJSONObject throw JSONException, abandoning
                        // the whole list.
                        JSONObject vodJson = vodArrays.getJSONObject(i);
                        VOD vod = new VOD();
                        if (!vodJson.isNull("seq")) {
                            vod.setSeq(vodJson.getInt("seq"));
                        }
                        if (!vodJson.isNull("contentID")) {
                            vod.setContentID(vodJson.getString("contentID"));
                        }
                        if (!vodJson.isNull("name")) {
                            vod.setName(vodJson.getString("name"));
                        }
                        if (!vodJson.isNull("imageLink")) {
                            vod.setImageLink(vodJson.getString("imageLink"));
                        }
                        if (!vodJson.isNull("subTitle")) {
                            vod.setSubTitle(vodJson.getString("subTitle"));
                        }
                        // This parser reads none of type, isOffShelves, breakPoint or playTime, so
                        // those stay at their VOD defaults.
                        if(!vodJson.isNull("definition")){
                            vod.setDefinition(vodJson.getInt("definition"));
                        }
                        if (!vodJson.isNull("lastEpisode")) {
                            vod.setLastEpisode(vodJson.getString("lastEpisode"));
                        }
                        if (!vodJson.isNull("amount")) {
                            vod.setAmount(vodJson.getString("amount"));
                        }
                        if(!vodJson.isNull("lastEpisodeTitle")){
                            vod.setLastEpisodeTitle(vodJson.getString("lastEpisodeTitle"));
                        }
                        list.add(vod);
                    }
                }
            }
        }
        return list;
    }

}
