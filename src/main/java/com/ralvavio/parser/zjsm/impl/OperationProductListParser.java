/*
 * Maps the productList array of a response to OperationProduct beans with Gson, but only when
 * checkResponse accepts the text. Null is returned when the check fails or the array is absent,
 * null or empty.
 */
package com.ralvavio.parser.zjsm.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.zjsm.OperationProduct;
import com.ralvavio.parser.zjsm.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注释：获取影片运营商品信息集合解析器
 */
public class OperationProductListParser extends BaseParser<List<OperationProduct>> {

	@Override
    public List<OperationProduct> parserJSON(String json) throws JSONException {
		List<OperationProduct> list = null;
		if(null != checkResponse(json)){
			JSONObject jsonObj = new JSONObject(json);
			if (!jsonObj.isNull("productList")) {
				JSONArray jsonArray = jsonObj.getJSONArray("productList");
				if (jsonArray.length() > 0) {
					Gson gson = new Gson();
					// The anonymous TypeToken subclass keeps the List<OperationProduct> element
					// type, which Gson needs in order to build typed beans rather than generic
					// maps.
					Type type = new TypeToken<List<OperationProduct>>() {}.getType();
					list = gson.fromJson(jsonArray.toString(), type);
				}
			}
		}
		return list;
	}
}
