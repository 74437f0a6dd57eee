/*
 * Turns the vodList array of a search response into VOD beans after checkResponse accepts the
 * text, setting each field only when its key is present and not JSON null. Each result is marked
 * as not off the shelf, whatever the response says. Null is returned when the check fails or
 * vodList is absent, null or empty.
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
 * 搜索内容列表解析器
 */
public class VodSearchParser extends BaseParser<List<VOD>> {

    @Override
    public List<VOD> parserJSON(String json) throws JSONException {
        List<VOD> list = null;
        if (null != checkResponse(json)) {
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.isNull("vodList")) {
                JSONArray vodArrays = jsonObject.getJSONArray("vodList");
                int length = vodArrays.length();
                if (length > 0) {
                    // Created only when the array has elements, so callers get null rather than an
                    // empty list.
                    list = new ArrayList<VOD>();
                    for (int i = 0; i < length; i++) {
                        // An element that is not a JSON object makes getJSONObject throw
                        // JSONException, and the whole search result is lost.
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
                        // imageLink is stored as given, without the comma splitting that
                        // VodOperProgramListParser applies.
                        if (!vodJson.isNull("imageLink")) {
                            vod.setImageLink(vodJson.getString("imageLink"));
                        }
                        if (!vodJson.isNull("subTitle")) {
                            vod.setSubTitle(vodJson.getString("subTitle"));
                        }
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
                        // Set unconditionally, since any isOffShelves key in the response is not
                        // read here.
                        vod.setIsOffShelves(false);
                        list.add(vod);
                    }
                }
            }
        }
        return list;
    }

}
