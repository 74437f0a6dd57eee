/*
 * Maps a topic-list reply to VOD beans, one for each "topicList" element in response order. seq is
 * filled as an int, and topicCode, name, imageLink and subTitle as strings. It fills topicCode
 * where the album list fills contentID.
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
 * 注释：获取专题列表解析器
 * topicList:[{seq, topicCode, name, imageLink, subTitle}]
 */
public class TopicListParser extends BaseParser<List<VOD>> {

    /**
     * Returns null, not an empty list, when checkResponse gives null or when topicList is missing,
     * null or empty. Absent or JSON-null keys leave that VOD field unset.
     */
    @Override
    public List<VOD> parserJSON(String json) throws JSONException {
        List<VOD> list = null;
        if (null != checkResponse(json)) {
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.isNull("topicList")) {
                JSONArray vodArrays = jsonObject.getJSONArray("topicList");
                int length = vodArrays.length();
                // At length zero no list is created, so {"topicList":[]} returns null.
                if (length > 0) {
                    list = new ArrayList<VOD>();
                    for (int i = 0; i < length; i++) {
                        JSONObject vodJson = vodArrays.getJSONObject(i);
                        VOD vod = new VOD();
                        if (!vodJson.isNull("seq")) {
                            // getInt accepts a number or a numeric string such as "5". Text that
                            // is not a number throws JSONException, and the whole reply fails.
                            vod.setSeq(vodJson.getInt("seq"));
                        }
                        if (!vodJson.isNull("topicCode")) {
                            vod.setTopicCode(vodJson.getString("topicCode"));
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
                        // Elements with no recognised key still become empty VOD entries, which
                        // keeps positions aligned with the array.
                        list.add(vod);
                    }
                }
            }
        }
        return list;
    }

}
