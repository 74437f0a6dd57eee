package com.ralvavio.parser.zjsm.impl;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.parser.zjsm.BaseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注释：点播播放/支付播放鉴权解析器，playLink 为播放地址
 * 顶层键：contentID, playLink
 */
public class VodPayParser extends BaseParser<VOD> {

    /**
     * Returns null when checkResponse gives null. Otherwise a VOD is created even if every key is
     * absent; absent or JSON-null keys leave that field unset.
     */
    @Override
    public VOD parserJSON(String json) throws JSONException {
        VOD vod = null;
        if (null != checkResponse(json)) {
            JSONObject jsonObj = new JSONObject(json);
            vod = new VOD();
            if (!jsonObj.isNull("contentID")) {
                vod.setContentID(jsonObj.getString("contentID"));
            }
            if (!jsonObj.isNull("playLink")) {
                vod.setPlayLink(jsonObj.getString("playLink"));
            }
        }
        return vod;
    }

}
