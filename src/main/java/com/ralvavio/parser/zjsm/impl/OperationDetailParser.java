package com.ralvavio.parser.zjsm.impl;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.parser.zjsm.BaseParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注释：获取运营内容详情解析器
 * 顶层键：contentID, name, imageLink, intro
 */
public class OperationDetailParser extends BaseParser<VOD> {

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
            if (!jsonObj.isNull("name")) {
                vod.setName(jsonObj.getString("name"));
            }
            if (!jsonObj.isNull("imageLink")) {
                vod.setImageLink(jsonObj.getString("imageLink"));
            }
            if (!jsonObj.isNull("intro")) {
                vod.setIntro(jsonObj.getString("intro"));
            }
        }
        return vod;
    }

}
