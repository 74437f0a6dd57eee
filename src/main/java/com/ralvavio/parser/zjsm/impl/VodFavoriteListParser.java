/*
 * Turns the vodList array of a favorites response into VOD beans after checkResponse accepts the
 * text, setting each field only when its key is present and not JSON null. Compared with
 * VodAssociationParser, it also reads type and isOffShelves. Null is returned when the check fails
 * or vodList is absent, null or empty.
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
 * 获取点播收藏列表解析器
 */
public class VodFavoriteListParser extends BaseParser<List<VOD>> {

    @Override
    public List<VOD> parserJSON(String json) throws JSONException {
        List<VOD> vods = null;
        if (null != checkResponse(json)) {
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.isNull("vodList")) {
                // 获取内容列表
                JSONArray vodArrays = jsonObject.getJSONArray("vodList");
                int length = vodArrays.length();
                if (length > 0) {
                    // Allocated only for a non-empty array, so callers see null and never an empty
                    // list.
                    vods = new ArrayList<VOD>();
                    for (int i = 0; i < length; i++) {
                        // 获取内容对象
                        JSONObject vodArray = vodArrays.getJSONObject(i);
                        VOD vod = new VOD();
                        if (!vodArray.isNull("seq")) {
                            vod.setSeq(vodArray.getInt("seq"));
                        }
                        if (!vodArray.isNull("contentID")) {
                            vod.setContentID(vodArray.getString("contentID"));
                        }
                        if (!vodArray.isNull("name")) {
                            vod.setName(vodArray.getString("name"));
                        }
                        if (!vodArray.isNull("imageLink")) {
                            vod.setImageLink(vodArray.getString("imageLink"));
                        }
                        if (!vodArray.isNull("type")) {
                            // type is read as an int, so a value that cannot be turned into a
                            // number throws JSONException.
                            vod.setType(vodArray.getInt("type"));
                        }
                        if (!vodArray.isNull("subTitle")) {
                            vod.setSubTitle(vodArray.getString("subTitle"));
                        }
                        if(!vodArray.isNull("definition")){
                            vod.setDefinition(vodArray.getInt("definition"));
                        }
                        if (!vodArray.isNull("lastEpisode")) {
                            vod.setLastEpisode(vodArray.getString("lastEpisode"));
                        }
                        if (!vodArray.isNull("amount")) {
                            vod.setAmount(vodArray.getString("amount"));
                        }
                        // isOffShelves is taken from the response as sent, and when the key is
                        // missing or null the VOD default stays.
                        if(!vodArray.isNull("isOffShelves")){
                            vod.setIsOffShelves(vodArray.getBoolean("isOffShelves"));
                        }
                        if(!vodArray.isNull("lastEpisodeTitle")){
                            vod.setLastEpisodeTitle(vodArray.getString("lastEpisodeTitle"));
                        }
                        // Elements keep their array order in the returned list.
                        vods.add(vod);
                    }
                }
            }
        }
        return vods;
    }

}
