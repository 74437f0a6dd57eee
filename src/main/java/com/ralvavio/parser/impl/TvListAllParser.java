/*
 * Builds a list of Tv objects from the serviceList array, copying each known field by hand and
 * setting a field only when its key is present and not JSON null. The JSON key type is stored
 * through setTypeGroup as a string.
 */
package com.ralvavio.parser.impl;

import com.ralvavio.bean.Tv;
import com.ralvavio.parser.BaseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TvListAllParser extends BaseParser<List<Tv>> {

	@Override
	public List<Tv> parserJSON(String strJSONData) throws JSONException {
		List<Tv> tvs = null;
		String errorMsg = checkResponse(strJSONData);
		// A null check result returns null before the text is parsed.
		if (errorMsg == null) {
			return tvs;
		}
		JSONObject jsonObj = new JSONObject(strJSONData);
		JSONArray tvarray = null;
		try {
			if (!jsonObj.isNull("serviceList")) {
				tvarray = jsonObj.getJSONArray("serviceList");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// A missing, non-array or empty serviceList returns null, so the list exists only when it
		// has at least one entry.
		if (tvarray != null && tvarray.length() > 0) {
			tvs = new ArrayList<Tv>();
			for (int j = 0; j < tvarray.length(); j++) {

				// Failures from here on are not caught: an element that is not an object, or an
				// int field holding non-numeric text, throws JSONException and the whole parse
				// fails.
				JSONObject tvobj = tvarray.getJSONObject(j);
				// A fresh Tv per element, so fields absent from one entry stay at the Tv defaults
				// rather than carrying over from the previous entry.
				Tv tv = new Tv();
				if (!tvobj.isNull("id")) {
					tv.setId(tvobj.getInt("id"));
				}
				if (!tvobj.isNull("name")) {
					tv.setName(tvobj.getString("name"));
				}
				if (!tvobj.isNull("logicalNum")) {
					tv.setLogicalNum(tvobj.getInt("logicalNum"));
				}
				if (!tvobj.isNull("sID")) {
					tv.setsID(tvobj.getInt("sID"));
				}
				if (!tvobj.isNull("tsID")) {
					tv.setTsID(tvobj.getInt("tsID"));
				}
				if (!tvobj.isNull("onID")) {
					tv.setOnID(tvobj.getInt("onID"));
				}
				if (!tvobj.isNull("freq")) {
					tv.setFreq(tvobj.getInt("freq"));
				}
				if (!tvobj.isNull("qam")) {
					tv.setQam(tvobj.getString("qam"));
				}
				if (!tvobj.isNull("symb")) {
					tv.setSymb(tvobj.getString("symb"));
				}
				if (!tvobj.isNull("pmtPID")) {
					tv.setPmtPID(tvobj.getInt("pmtPID"));
				}
				if (!tvobj.isNull("pcrPID")) {
					tv.setPcrPID(tvobj.getInt("pcrPID"));
				}
				if (!tvobj.isNull("patPID")) {
					tv.setPatPID(tvobj.getInt("patPID"));
				}
				if (!tvobj.isNull("videoPID")) {
					tv.setVideoPID(tvobj.getInt("videoPID"));
				}
				if (!tvobj.isNull("audioPID")) {
					tv.setAudioPID(tvobj.getInt("audioPID"));
				}
				if (!tvobj.isNull("authorization")) {
					tv.setAuthorization(tvobj.getString("authorization"));
				}
				if (!tvobj.isNull("lookbackFlag")) {
					tv.setLookbackFlag(tvobj.getInt("lookbackFlag"));
				}
				if (!tvobj.isNull("pauseTVFlag")) {
					tv.setPauseTVFlag(tvobj.getInt("pauseTVFlag"));
				}
				// The JSON key type feeds setTypeGroup as a string, separate from any numeric type
				// field.
				if (!tvobj.isNull("type")) {
					tv.setTypeGroup(tvobj.getString("type"));
				}
				if (!tvobj.isNull("imageLink")) {
					tv.setImageLink(tvobj.getString("imageLink"));
				}
				if (!tvobj.isNull("posterLink")) {
					tv.setPosterLink(tvobj.getString("posterLink"));
				}
				if (!tvobj.isNull("levelImageLink")) {
					tv.setLevelImageLink(tvobj.getString("levelImageLink"));
				}
				if (!tvobj.isNull("playFlag")) {
					tv.setPlayFlag(tvobj.getString("playFlag"));
				}
				tvs.add(tv);
			}
		}
		return tvs;
	}
}
