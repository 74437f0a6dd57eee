/*
 * Builds VOD beans from the vodList array of a playback-list response. parserJSON finds the array
 * only when checkResponse accepts the text, and getTypyeLists copies each element's fields by
 * hand. Unlike the sibling VOD parsers, the result is never null: a failed check, a missing array
 * or an empty array all yield an empty list.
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
 * 注释：获取点播内容列表解析器
 */
public class NewVodPlayListParser extends BaseParser<List<VOD>> {

    @Override
    public List<VOD> parserJSON(String json) throws JSONException {
        // Stays null when the check fails or vodList is absent, and getTypyeLists turns that null
        // into an empty list.
        JSONArray jsonArray = null;
        if(null != checkResponse(json)){
            JSONObject jsonObj = new JSONObject(json);
            if (!jsonObj.isNull("vodList")) {
                jsonArray = jsonObj.getJSONArray("vodList");
            }
        }
        return getTypyeLists(jsonArray);
    }

    /**
     * Each array element becomes one VOD, kept in array order. A field is set only when its key is
     * present and not JSON null, so absent fields keep the VOD defaults. An element that is not an
     * object makes getJSONObject throw JSONException, and the whole list is lost.
     */
    private List<VOD> getTypyeLists(JSONArray jsonArray) throws JSONException{
        List<VOD> vodList = new ArrayList<VOD>();
        if (null != jsonArray && jsonArray.length() >0) {
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                VOD vod = new VOD();
                if(!jsonObject.isNull("seq")){
                    vod.setSeq(jsonObject.getInt("seq"));
                }
                if(!jsonObject.isNull("contentID")){
                    vod.setContentID(jsonObject.getString("contentID"));
                }
                if(!jsonObject.isNull("name")){
                    vod.setName(jsonObject.getString("name"));
                }
                if(!jsonObject.isNull("imageLink")){
                    vod.setImageLink(jsonObject.getString("imageLink"));
                }
                // An empty-string breakPoint is skipped as well, because getInt cannot parse ""
                // and would throw JSONException for the whole list.
                if(!jsonObject.isNull("breakPoint") && !"".equals(jsonObject.getString("breakPoint"))){
                    vod.setBreakPoint(jsonObject.getInt("breakPoint"));
                }
                if(!jsonObject.isNull("isOffShelves")){
                    vod.setIsOffShelves(jsonObject.getBoolean("isOffShelves"));
                }
                if(!jsonObject.isNull("duration")){
                    vod.setDuration(jsonObject.getInt("duration"));
                }
                if(!jsonObject.isNull("playTime")){
                    vod.setPlayTime(jsonObject.getString("playTime"));
                }
                if(!jsonObject.isNull("subTitle")){
                    vod.setSubTitle(jsonObject.getString("subTitle"));
                }
                // definition is read as an int, so a value that cannot be turned into a number
                // throws JSONException.
                if(!jsonObject.isNull("definition")){
                    vod.setDefinition(jsonObject.getInt("definition"));
                }
                if(!jsonObject.isNull("lastEpisode")){
                    vod.setLastEpisode(jsonObject.getString("lastEpisode"));
                }
                if(!jsonObject.isNull("amount")){
                    vod.setAmount(jsonObject.getString("amount"));
                }
                if(!jsonObject.isNull("lastPlayEpisode")){
                    vod.setLastPlayEpisode(jsonObject.getString("lastPlayEpisode"));
                }
                if(!jsonObject.isNull("lastEpisodeTitle")){
                    vod.setLastEpisodeTitle(jsonObject.getString("lastEpisodeTitle"));
                }
                vodList.add(vod);
            }
        }
        return vodList;
    }
}
