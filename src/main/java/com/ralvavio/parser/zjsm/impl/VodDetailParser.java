/*
 * Builds one VOD from a programme-detail reply whose fields sit at the top level, then fills its
 * episodes from "seriesList". Each key is read only when it is present and not JSON null: type,
 * definition, breakPoint and duration go through getInt, and isOwn through getBoolean. Episodes
 * become VodSeriesList beans in array order and are attached with setSeriesList after the loop.
 * One bad value, such as text where an int is read, throws JSONException, and no VOD is returned.
 */
package com.ralvavio.parser.zjsm.impl;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodSeriesList;
import com.ralvavio.parser.zjsm.BaseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注释：获取点播节目详情解析器
 * 顶层键：contentID, name, imageLink, type, subTitle, definition, actor, director, country, category, releaseYear, intro, playCount, praiseCount, degradeCount, amount, isOwn, breakPoint, duration, rootCategory, deadline, lastEpisode, lastEpisodeTitle, lastPlayEpisode, seriesList:[{seq, contentID, name, subName, isOwn, breakPoint, duration}]
 */
public class VodDetailParser extends BaseParser<VOD> {

    /**
     * Returns null when checkResponse gives null. Otherwise a VOD is created even if every key is
     * absent; absent or JSON-null keys leave that field unset.
     */
    @Override
    public VOD parserJSON(String json) throws JSONException {
        // Null is the result for a failed gate. It is replaced by a VOD only after checkResponse
        // gives a non-null value.
        VOD vod = null;
        if (null != checkResponse(json)) {
            JSONObject jsonObj = new JSONObject(json);
            vod = new VOD();
            if (!jsonObj.isNull("contentID")) {
                vod.setContentID(jsonObj.getString("contentID"));
            }
            if (!jsonObj.isNull("name")) {
                vod.setName(jsonObj.getString("name"));
            }
            if (!jsonObj.isNull("imageLink")) {
                vod.setImageLink(jsonObj.getString("imageLink"));
            }
            if (!jsonObj.isNull("type")) {
                // getInt accepts a number or a numeric string, so "type":2 and "type":"2" both
                // give 2.
                vod.setType(jsonObj.getInt("type"));
            }
            if (!jsonObj.isNull("subTitle")) {
                vod.setSubTitle(jsonObj.getString("subTitle"));
            }
            if (!jsonObj.isNull("definition")) {
                vod.setDefinition(jsonObj.getInt("definition"));
            }
            if (!jsonObj.isNull("actor")) {
                vod.setActor(jsonObj.getString("actor"));
            }
            if (!jsonObj.isNull("director")) {
                vod.setDirector(jsonObj.getString("director"));
            }
            if (!jsonObj.isNull("country")) {
                vod.setCountry(jsonObj.getString("country"));
            }
            if (!jsonObj.isNull("category")) {
                vod.setCategory(jsonObj.getString("category"));
            }
            if (!jsonObj.isNull("releaseYear")) {
                vod.setReleaseYear(jsonObj.getString("releaseYear"));
            }
            if (!jsonObj.isNull("intro")) {
                vod.setIntro(jsonObj.getString("intro"));
            }
            if (!jsonObj.isNull("playCount")) {
                vod.setPlayCount(jsonObj.getString("playCount"));
            }
            if (!jsonObj.isNull("praiseCount")) {
                vod.setPraiseCount(jsonObj.getString("praiseCount"));
            }
            if (!jsonObj.isNull("degradeCount")) {
                vod.setDegradeCount(jsonObj.getString("degradeCount"));
            }
            if (!jsonObj.isNull("amount")) {
                vod.setAmount(jsonObj.getString("amount"));
            }
            if (!jsonObj.isNull("isOwn")) {
                // getBoolean accepts true and false, or the strings "true" and "false" in any
                // case. Any other value throws JSONException.
                vod.setIsOwn(jsonObj.getBoolean("isOwn"));
            }
            // An empty-string breakPoint is skipped, because getInt would throw on "".
            if (!jsonObj.isNull("breakPoint") && !"".equals(jsonObj.getString("breakPoint"))) {
                vod.setBreakPoint(jsonObj.getInt("breakPoint"));
            }
            if (!jsonObj.isNull("duration")) {
                vod.setDuration(jsonObj.getInt("duration"));
            }
            if (!jsonObj.isNull("rootCategory")) {
                vod.setRootCategory(jsonObj.getString("rootCategory"));
            }
            if (!jsonObj.isNull("deadline")) {
                vod.setDeadline(jsonObj.getString("deadline"));
            }
            if (!jsonObj.isNull("lastEpisode")) {
                vod.setLastEpisode(jsonObj.getString("lastEpisode"));
            }
            if (!jsonObj.isNull("lastEpisodeTitle")) {
                vod.setLastEpisodeTitle(jsonObj.getString("lastEpisodeTitle"));
            }
            if (!jsonObj.isNull("lastPlayEpisode")) {
                vod.setLastPlayEpisode(jsonObj.getString("lastPlayEpisode"));
            }
            // Unlike the list parsers, there is no length check here. "seriesList":[] yields an
            // empty list set on the VOD, not null, while a missing or JSON-null key leaves the
            // series list unset.
            if (!jsonObj.isNull("seriesList")) {
                JSONArray seriesArray = jsonObj.getJSONArray("seriesList");
                List<VodSeriesList> seriesList = new ArrayList<VodSeriesList>();
                for (int i = 0; i < seriesArray.length(); i++) {
                    // Each episode must be a JSON object. getJSONObject throws otherwise, and the
                    // whole detail parse fails.
                    JSONObject seriesJson = seriesArray.getJSONObject(i);
                    VodSeriesList series = new VodSeriesList();
                    if (!seriesJson.isNull("seq")) {
                        // Episode seq is kept as a string through getString, unlike the int seq
                        // that the list parsers set on VOD.
                        series.setSeriesList_seq(seriesJson.getString("seq"));
                    }
                    if (!seriesJson.isNull("contentID")) {
                        series.setSeriesList_contentID(seriesJson.getString("contentID"));
                    }
                    if (!seriesJson.isNull("name")) {
                        series.setSeriesList_name(seriesJson.getString("name"));
                    }
                    if (!seriesJson.isNull("subName")) {
                        series.setSeriesList_subName(seriesJson.getString("subName"));
                    }
                    if (!seriesJson.isNull("isOwn")) {
                        series.setSeriesList_isOwn(seriesJson.getBoolean("isOwn"));
                    }
                    // An empty-string breakPoint is skipped, because getInt would throw on "".
                    if (!seriesJson.isNull("breakPoint") && !"".equals(seriesJson.getString("breakPoint"))) {
                        // Apart from the empty string, the episode breakPoint must still parse as
                        // an int. A numeric string such as "90" gives 90, and other text throws.
                        series.setSeriesList_breakPoint(seriesJson.getInt("breakPoint"));
                    }
                    if (!seriesJson.isNull("duration")) {
                        series.setSeriesList_duration(seriesJson.getInt("duration"));
                    }
                    // Episodes are appended in array order, so entry i of the list matches element
                    // i of the reply.
                    seriesList.add(series);
                }
                vod.setSeriesList(seriesList);
            }
        }
        return vod;
    }

}
