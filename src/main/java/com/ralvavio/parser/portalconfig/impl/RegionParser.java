package com.ralvavio.parser.portalconfig.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.portalconfig.Project;
import com.ralvavio.bean.portalconfig.Region;
import com.ralvavio.parser.portalconfig.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目列表解析器：{"ver":"1","projectList":[{"projectCode":"EPGPORTAL","projectUrl":"http://..."}]}
 */
public class RegionParser extends BaseParser<Region> {

	/**
	 * Returns null when checkResponse gives null. Otherwise a Region whose ver is null when the
	 * key is absent, and whose projectList is null when the array is missing or null.
	 */
	@Override
	public Region parserJSON(String json) throws JSONException {
		Region region = null;
		if (checkResponse(json) != null) {
			JSONObject jsonObj = new JSONObject(json);
			region = new Region();
			if (!jsonObj.isNull("ver")) {
				region.setVer(jsonObj.getString("ver"));
			}
			if (!jsonObj.isNull("projectList")) {
				JSONArray jsonArray = jsonObj.getJSONArray("projectList");
				Gson gson = new Gson();
				Type type = new TypeToken<List<Project>>() {
				}.getType();
				List<Project> projects = gson.fromJson(jsonArray.toString(), type);
				region.setProjectList(projects);
			}
		}
		return region;
	}

}
