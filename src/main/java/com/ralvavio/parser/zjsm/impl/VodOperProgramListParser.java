/*
 * Turns the vodList array of an operator content response into VOD beans after checkResponse
 * accepts the text, copying each field only when its key is present and not JSON null. The
 * imageLink value may carry two comma-separated images, which are split into a background image
 * and a regular image. Every VOD is marked as on the shelf. Null is returned when the check fails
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
 * 获取运营商内容列表解析器
 */
public class VodOperProgramListParser extends BaseParser<List<VOD>> {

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
                    vods = new ArrayList<VOD>();
                    for (int i = 0; i < length; i++) {
                        // 获取内容对象
                        JSONObject vodArray = vodArrays.getJSONObject(i);
                        // A non-object element throws JSONException at getJSONObject just above,
                        // failing the whole list.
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
						if(!vodArray.isNull("imageLink")){
                            String imageLink = vodArray.getString("imageLink");
							// Without a comma, the whole value becomes the regular image and no
							// background image is set.
							if(imageLink.contains(",")){
                                // The -1 limit keeps trailing empty parts, so once a comma is
                                // present there are always at least two parts and index 1 exists.
                                // For "a.jpg," part 1 is the empty string. Parts after the second
                                // are ignored.
                                String[] splitImageLinks = imageLink.split(",", -1);
                                // The part containing 1920_1080 is treated as the background.
                                // "x_1920_1080.jpg,y.jpg" gives background x_1920_1080.jpg and
                                // image y.jpg, while "y.jpg,x.jpg" gives background x.jpg and
                                // image y.jpg, because the first part lacks the marker.
                                if(null != splitImageLinks[0] && splitImageLinks[0].contains("1920_1080")){
                                    // 长图，横版背景
                                    vod.setBgImage(splitImageLinks[0]);
                                    // 竖版普通图
                                    vod.setImageLink(splitImageLinks[1]);
                                }else{
                                    // 背景图
                                    vod.setBgImage(splitImageLinks[1]);
                                    // 竖版普通图
                                    vod.setImageLink(splitImageLinks[0]);
                                }
                            }else{
                                vod.setImageLink(imageLink);
                            }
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
                        if(!vodArray.isNull("lastEpisodeTitle")){
                            vod.setLastEpisodeTitle(vodArray.getString("lastEpisodeTitle"));
                        }
                        // 默认是上架
                        vod.setIsOffShelves(false);
                        vods.add(vod);
                    }
                }
            }
        }
        return vods;
    }

}
