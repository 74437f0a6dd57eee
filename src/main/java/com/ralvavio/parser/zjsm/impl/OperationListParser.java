/*
 * Turns an operation-album reply into a list of VOD beans, one for each element of "operationList"
 * and in the same order. parserJSON passes the checkResponse gate, takes the array, and copies
 * nine keys from each element into setters: seq and definition are read as ints and the rest as
 * strings.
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
 * 注释：获取运营专辑列表解析器（operationList 与 categoryOperationList）
 * operationList:[{seq, contentID, name, imageLink, subTitle, definition, lastEpisode, amount, lastEpisodeTitle}]
 */
public class OperationListParser extends BaseParser<List<VOD>> {

    /**
     * Returns null, not an empty list, when checkResponse gives null or when operationList is missing,
     * null or empty. Absent or JSON-null keys leave that VOD field unset.
     */
    @Override
    public List<VOD> parserJSON(String json) throws JSONException {
        // Stays null unless the gate passes, the key is present and the array is non-empty. The
        // list is created only once the length is known to be above zero.
        List<VOD> list = null;
        if (null != checkResponse(json)) {
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.isNull("operationList")) {
                JSONArray vodArrays = jsonObject.getJSONArray("operationList");
                int length = vodArrays.length();
                // For an empty array, as in {"operationList":[]}, no list is made and null is
                // returned.
                if (length > 0) {
                    list = new ArrayList<VOD>();
                    for (int i = 0; i < length; i++) {
                        // getJSONObject throws JSONException when an element is not an object,
                        // which aborts the whole parse instead of skipping that element.
                        JSONObject vodJson = vodArrays.getJSONObject(i);
                        VOD vod = new VOD();
                        if (!vodJson.isNull("seq")) {
                            // getInt accepts a number or a numeric string, so "seq":"3" gives 3.
                            // Any other text throws and ends the parse.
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
                        if (!vodJson.isNull("definition")) {
                            vod.setDefinition(vodJson.getInt("definition"));
                        }
                        if (!vodJson.isNull("lastEpisode")) {
                            vod.setLastEpisode(vodJson.getString("lastEpisode"));
                        }
                        if (!vodJson.isNull("amount")) {
                            vod.setAmount(vodJson.getString("amount"));
                        }
                        if (!vodJson.isNull("lastEpisodeTitle")) {
                            vod.setLastEpisodeTitle(vodJson.getString("lastEpisodeTitle"));
                        }
                        // Each VOD is added even when none of its keys were present, so the list
                        // size equals the array length.
                        list.add(vod);
                    }
                }
            }
        }
        return list;
    }

}
