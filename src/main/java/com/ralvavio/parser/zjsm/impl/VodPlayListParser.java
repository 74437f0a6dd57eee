/*
 * Converts a play-record reply into VOD beans, one for each "vodList" element in response order.
 * Each element's fourteen keys are copied when present and not JSON null: seq, breakPoint,
 * duration and definition through getInt, isOffShelves through getBoolean, and the rest as
 * strings. The list exists only for a non-empty array. Any JSONException from a bad element
 * propagates, so a caller never receives a partial list.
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
 * 注释：获取点播播放记录列表解析器
 * vodList:[{seq, contentID, name, imageLink, breakPoint, isOffShelves, duration, playTime, subTitle, definition, lastEpisode, amount, lastPlayEpisode, lastEpisodeTitle}]
 */
public class VodPlayListParser extends BaseParser<List<VOD>> {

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
                // {"vodList":[]} stops here and returns null, the same result as a missing key.
                if (length > 0) {
                    list = new ArrayList<VOD>();
                    for (int i = 0; i < length; i++) {
                        // getJSONObject throws when an element is not an object, which ends the
                        // parse instead of skipping that record.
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
                        // An empty-string breakPoint is skipped, because getInt would throw on "".
                        if (!vodJson.isNull("breakPoint") && !"".equals(vodJson.getString("breakPoint"))) {
                            // Apart from the empty string, breakPoint must still be numeric. A
                            // string such as "120" gives 120, while other text makes getInt throw.
                            vod.setBreakPoint(vodJson.getInt("breakPoint"));
                        }
                        if (!vodJson.isNull("isOffShelves")) {
                            // getBoolean takes true and false, or the strings "true" and "false"
                            // ignoring case. Other values throw JSONException.
                            vod.setIsOffShelves(vodJson.getBoolean("isOffShelves"));
                        }
                        if (!vodJson.isNull("duration")) {
                            vod.setDuration(vodJson.getInt("duration"));
                        }
                        if (!vodJson.isNull("playTime")) {
                            vod.setPlayTime(vodJson.getString("playTime"));
                        }
                        if (!vodJson.isNull("subTitle")) {
                            vod.setSubTitle(vodJson.getString("subTitle"));
                        }
                        if (!vodJson.isNull("definition")) {
                            // definition is read as an int, as in the album list, so a non-numeric
                            // value fails the whole reply.
                            vod.setDefinition(vodJson.getInt("definition"));
                        }
                        if (!vodJson.isNull("lastEpisode")) {
                            vod.setLastEpisode(vodJson.getString("lastEpisode"));
                        }
                        if (!vodJson.isNull("amount")) {
                            vod.setAmount(vodJson.getString("amount"));
                        }
                        if (!vodJson.isNull("lastPlayEpisode")) {
                            vod.setLastPlayEpisode(vodJson.getString("lastPlayEpisode"));
                        }
                        if (!vodJson.isNull("lastEpisodeTitle")) {
                            vod.setLastEpisodeTitle(vodJson.getString("lastEpisodeTitle"));
                        }
                        // Records with no known key still become VOD entries, so the list length
                        // equals the array length.
                        list.add(vod);
                    }
                }
            }
        }
        return list;
    }

}
