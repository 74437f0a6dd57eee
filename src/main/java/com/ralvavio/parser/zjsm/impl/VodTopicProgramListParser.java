/*
 * Turns a program-list JSON response into a list of VOD objects. The base class's checkResponse
 * must return non-null before anything is parsed; after that, each element of the vodList array
 * becomes one VOD, and only the fields that are present and non-null are copied. Every VOD is
 * marked as not off the shelves. The result is null, never an empty list, when the check fails,
 * vodList is missing or null, or the array is empty.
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
 * 获取节目列表
 */
public class VodTopicProgramListParser extends BaseParser<List<VOD>>{

	@Override
	public List<VOD> parserJSON(String json) throws JSONException {
		// Stays null unless vodList has at least one element, so callers get either null or a
		// non-empty list.
		List<VOD> vods=null;
		
		if(super.checkResponse(json)!=null){
			JSONObject root=new JSONObject(json);
			
			//vodList不为空
			if(!root.isNull("vodList")){
				JSONArray vodList=root.getJSONArray("vodList");
				
				int length;
				if((length=vodList.length())>0){
					vods=new ArrayList<VOD>();
					JSONObject vod;
					VOD temp;
					for(int i=0;i<length;i++){
						vod=vodList.getJSONObject(i);
						temp=new VOD();
						
						//序号
						if(!vod.isNull("seq")){
							temp.setSeq(vod.getInt("seq"));
						}
						//节目ID
						if(!vod.isNull("contentID")){
							temp.setContentID(vod.getString("contentID"));
						}
						//节目名称
						if(!vod.isNull("name")){
							temp.setName(vod.getString("name"));
						}
						/**图片链接*/
						if(!vod.isNull("imageLink")){
							// A value with a comma holds two images, and only the first part is
							// tested for 1920_1080. For example, a_1920_1080.jpg,b.jpg gives
							// bgImage a_1920_1080.jpg and imageLink b.jpg, while b.jpg,a.jpg gives
							// bgImage a.jpg and imageLink b.jpg. Anything after a second comma is
							// ignored.
							String ImageLink = vod.getString("imageLink");
							/**判断是否包含"，"号*/
							if(ImageLink.contains(",")){
								/**取出竖图和全图*/
								String[] image = ImageLink.split(",", -1);
								/**判断图片是否是全图*/
								if(image[0] != null && image[0].contains("1920_1080")){
									temp.setBgImage(image[0]);
									temp.setImageLink(image[1]);
								}else{
									temp.setBgImage(image[1]);
									temp.setImageLink(image[0]);
								}
	
							}else{
								// Without a comma the whole value becomes the image link and no
								// background image is set.
								temp.setImageLink(ImageLink);
								
							}
						}
						/**副标题*/
						if(!vod.isNull("subTitle")){
							temp.setSubTitle(vod.getString("subTitle"));
						}
						/**清晰度*/
						if(!vod.isNull("definition")){
							temp.setDefinition(vod.getInt("definition"));
						}
						
						/**连载*/
						if(!vod.isNull("lastEpisode")){
							temp.setLastEpisode(vod.getString("lastEpisode"));
						}
						
						/**集数*/
						if(!vod.isNull("amount")){
							temp.setAmount(vod.getString("amount"));
						}
						if(!vod.isNull("lastEpisodeTitle")){
							temp.setLastEpisodeTitle(vod.getString("lastEpisodeTitle"));
						}
						
						/**下架*/
						temp.setIsOffShelves(false);
						
						vods.add(temp);
					}
				}
			}
		}
		return vods;
	}

}
