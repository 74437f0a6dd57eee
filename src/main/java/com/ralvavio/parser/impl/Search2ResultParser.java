package com.ralvavio.parser.impl;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.parser.BaseParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;

/**
 * Event search reply (epgSearch): the events under "eventList", grouped by day (yyyy-MM-dd,
 * ascending; the date is "date" or else the first ten characters of "startTime"), then by
 * channel as {@link SearchResultParser} does. Returns null when nothing was found.
 */
public class Search2ResultParser extends BaseParser<LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>>> {

	private final List<Tv> channelList;

	public Search2ResultParser(List<Tv> channelList) {
		this.channelList = channelList;
	}

	@Override
	public LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> parserJSON(String strJSONData) throws JSONException {
		List<Epg> epgs = new SearchResultParser(channelList).parserJsonToEpgs(strJSONData);
		if (epgs == null || epgs.isEmpty()) {
			return null;
		}
		TreeMap<String, List<Epg>> days = new TreeMap<String, List<Epg>>();
		for (Epg epg : epgs) {
			String day = epg.getDate();
			if ((day == null || day.length() == 0) && epg.getStartTime() != null && epg.getStartTime().length() >= 10) {
				day = epg.getStartTime().substring(0, 10);
			}
			if (day == null) {
				day = "";
			}
			List<Epg> list = days.get(day);
			if (list == null) {
				list = new ArrayList<Epg>();
				days.put(day, list);
			}
			list.add(epg);
		}
		LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> result = new LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>>();
		for (Map.Entry<String, List<Epg>> day : days.entrySet()) {
			result.put(day.getKey(), SearchResultParser.groupByChannel(day.getValue(), channelList));
		}
		return result;
	}
}
