package com.ralvavio.parser.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.parser.BaseParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event search reply (eventSearch): the events under "eventList". parserJSON groups them by
 * channel, in the order they come: the channel is the one of the given list whose id is the
 * event's serviceID, or, when the list has none, a Tv made from serviceID and serviceName.
 * Returns null when nothing was found.
 */
public class SearchResultParser extends BaseParser<LinkedHashMap<Tv, List<Epg>>> {

	private final List<Tv> channelList;

	public SearchResultParser(List<Tv> channelList) {
		this.channelList = channelList;
	}

	@Override
	public LinkedHashMap<Tv, List<Epg>> parserJSON(String strJSONData) throws JSONException {
		List<Epg> epgs = parserJsonToEpgs(strJSONData);
		if (epgs == null || epgs.isEmpty()) {
			return null;
		}
		return groupByChannel(epgs, channelList);
	}

	/**
	 * @return the events under "eventList"; null when checkResponse gives null or when
	 *         eventList is missing or null
	 */
	public List<Epg> parserJsonToEpgs(String strJSONData) throws JSONException {
		String errorMsg = checkResponse(strJSONData);
		if (errorMsg == null) {
			return null;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		if (jsonObj.isNull("eventList")) {
			return null;
		}
		Type type = new TypeToken<List<Epg>>() {
		}.getType();
		return new Gson().fromJson(jsonObj.getJSONArray("eventList").toString(), type);
	}

	/**
	 * Groups events by channel; shared with {@link Search2ResultParser}.
	 */
	static LinkedHashMap<Tv, List<Epg>> groupByChannel(List<Epg> epgs, List<Tv> channelList) {
		HashMap<Integer, Tv> channels = new HashMap<Integer, Tv>();
		if (channelList != null) {
			for (Tv tv : channelList) {
				if (!channels.containsKey(tv.getId())) {
					channels.put(tv.getId(), tv);
				}
			}
		}
		LinkedHashMap<Tv, List<Epg>> result = new LinkedHashMap<Tv, List<Epg>>();
		for (Epg epg : epgs) {
			Tv tv = channels.get(epg.getServiceID());
			if (tv == null) {
				tv = new Tv();
				tv.setId(epg.getServiceID());
				tv.setName(epg.getServiceName());
				channels.put(epg.getServiceID(), tv);
			}
			List<Epg> list = result.get(tv);
			if (list == null) {
				list = new ArrayList<Epg>();
				result.put(tv, list);
			}
			list.add(epg);
		}
		return result;
	}
}
