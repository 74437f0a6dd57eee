/*
 * Builds JSON command strings for screen-casting (DLNAPLAY_*) messages and parses received ones
 * back into a JiltScreenDomain. Each builder fills a HashMap of string parameters and passes it
 * with a command name to HttpRequestUtils. parseCommand does the reverse, reading "@command" and
 * the nested "param" object. The parameter keys written by the builders are the ones parseCommand
 * reads, so one side's output can be fed to the other. The builders keep no state, and the parser
 * is static.
 */
package com.ralvavio.formwork.net.impl;

import android.util.Log;

import com.ralvavio.formwork.bean.JiltScreenDomain;
import com.ralvavio.formwork.service.api.SignatureApi;
import com.ralvavio.utils.HttpRequestUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 组装投屏命令内容，并解析收到的投屏命令
 * 
 */
public class DlnaMessageBuilder implements SignatureApi {


	/**
	 * Unlike the other builders in this class, this one goes through buildCommandJson rather than
	 * buildJsonRequest, and it sends an empty parameter map.
	 */
	@Override
	public String getToken() {
		/**
		 * 组装 DLNAPLAY_REQUEST 命令，不带参数
		 */
		return HttpRequestUtils.buildCommandJson(
				"DLNAPLAY_REQUEST", new HashMap<String, String>());
	}

	@Override
	public String encrypt(String channelName) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("channelName", channelName);
		return HttpRequestUtils.buildJsonRequest(
				"DLNAPLAY_LIVE", param);
	}

	/**
	 * Sends a channel, a date range and a seek position as DLNAPLAY_EVENT; parseCommand reads all
	 * four keys back.
	 */
	@Override
	public String buildSignature(String channelName, String startDate, String endDate, int seekPos) {
		HashMap<String, String> eventMap = new HashMap<String, String>();
		eventMap.put("channelName", channelName);
		eventMap.put("startDate", startDate);
		eventMap.put("endDate", endDate);
		// The map holds only strings, so the int becomes decimal text, e.g. 90 becomes "90";
		// parseCommand reads it back with getInt.
		eventMap.put("seekPos", seekPos+"");
		return HttpRequestUtils.buildJsonRequest(
				"DLNAPLAY_EVENT", eventMap);
	}
	
	/**
	 * 组装命令传递 参数
	 * @param movie_type
	 * @param contentId
	 * @param seekPos
	 * @param contentName
	 * @return
	 */
	public String buildVodRequest(String movie_type, String contentId, int seekPos,String contentName) {
		HashMap<String, String> eventMap = new HashMap<String, String>();
		// The content name goes under "name", which parseCommand stores in the channel name field.
		eventMap.put("name", contentName);
		eventMap.put("contentID", contentId);
		eventMap.put("movie_type", movie_type);
		eventMap.put("seekPos", seekPos+"");
		return HttpRequestUtils.buildJsonRequest(
				"DLNAPLAY_VOD", eventMap);
	}
	
	/**
	 * Same parameter as md5 below; the two messages differ only in command name (DISCOVER here,
	 * RESPONSE there).
	 */
	@Override
	public String decrypt(String ip) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("IPAddress", ip);
		return HttpRequestUtils.buildJsonRequest(
				"DLNAPLAY_DISCOVER", param);
	}

	@Override
	public String md5(String ip) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("IPAddress", ip);
		return HttpRequestUtils.buildJsonRequest(
				"DLNAPLAY_RESPONSE", param);
	}
	
	@Override
	public String buildSign(String channelName, int seekPos, long UTCTime) {
		HashMap<String, String> eventMap = new HashMap<String, String>();
		eventMap.put("channelName", channelName);
		eventMap.put("seekPos", seekPos+"");
		// The long timestamp is sent as text, e.g. 12345 becomes "12345", and parseCommand reads
		// it with getLong.
		eventMap.put("UTCTime", UTCTime+"");
		return HttpRequestUtils.buildJsonRequest(
				"DLNAPLAY_PAUSE", eventMap);
	}
	

	/**
	 * Returns null for null or "" input or when parsing throws; otherwise returns a domain holding
	 * whichever fields the message carried.
	 */
	public static JiltScreenDomain parseCommand(String json){
		JiltScreenDomain mDlnaDomain = new JiltScreenDomain();
		if (json!=null&&!"".equals(json)) {
			try {
				JSONObject jsonObject = new JSONObject(json);
				// getString throws JSONException when "@command" is absent, so such a message
				// reaches the catch and yields null before any field is set.
				Log.d("UDP", "command  :"+jsonObject.getString("@command"));
				// The command is copied from "@command" only when there is no non-null "command"
				// key; with one present, the domain's command stays unset.
				if (jsonObject.isNull("command")) {
					mDlnaDomain.setCommand(jsonObject.getString("@command"));
				}
				// Without a "param" object, the domain comes back carrying only its command.
				if (!jsonObject.isNull("param")) {
					JSONObject jsonObject2 = jsonObject.getJSONObject("param");
					if(!jsonObject2.isNull("IPAddress")){
						mDlnaDomain.setIpAddress(jsonObject2.getString("IPAddress"));
					}
					if(!jsonObject2.isNull("channelName")){
						mDlnaDomain.setChannelName(jsonObject2.getString("channelName"));
					}
					if(!jsonObject2.isNull("startDate")){
						mDlnaDomain.setStartDate(jsonObject2.getString("startDate"));
					}
					if(!jsonObject2.isNull("endDate")){
						mDlnaDomain.setEndDate(jsonObject2.getString("endDate"));
					}
					if(!jsonObject2.isNull("seekPos")){
						mDlnaDomain.setSeekPos(jsonObject2.getInt("seekPos"));
					}
					if(!jsonObject2.isNull("contentID")){
						mDlnaDomain.setContentId(jsonObject2.getString("contentID"));
					}
					if(!jsonObject2.isNull("movie_type")){
						mDlnaDomain.setMovieType(jsonObject2.getString("movie_type"));
					}
					// Read after "channelName", so when both keys exist "name" wins;
					// {"channelName":"A","name":"B"} leaves channel name "B".
					if(!jsonObject2.isNull("name")){
						mDlnaDomain.setChannelName(jsonObject2.getString("name"));
					}
					if(!jsonObject2.isNull("UTCTime")){
						mDlnaDomain.setUTCTime(jsonObject2.getLong("UTCTime"));
					}
				}
				return mDlnaDomain;
			} catch (JSONException e) {
				e.printStackTrace();
				Log.d("UDP", "json解析失败");
			}
		}
		
		// Reached for null or empty input and after a caught JSONException.
		return null;
	}
}
