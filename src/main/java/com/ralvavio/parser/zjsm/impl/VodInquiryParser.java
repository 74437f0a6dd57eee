/*
 * Builds one VodBuy from a purchase-inquiry response. amount, isLock and days are copied when
 * present, and the productList array is mapped to OperationProduct beans with Gson. Null is
 * returned only when checkResponse rejects the text.
 */
package com.ralvavio.parser.zjsm.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvavio.bean.zjsm.OperationProduct;
import com.ralvavio.bean.zjsm.VodBuy;
import com.ralvavio.parser.zjsm.BaseParser;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注释：获取影片点播相关信息集合解析器
 */
public class VodInquiryParser extends BaseParser<VodBuy> {

	@Override
    public VodBuy parserJSON(String json) throws JSONException {
		VodBuy vodBuy = null;
		if(null != checkResponse(json)){
			// Created before any field is read, so a response that passes the check always yields
			// a VodBuy, even if every field is missing.
			vodBuy = new VodBuy();
			JSONObject jsonObj = new JSONObject(json);
			if(!jsonObj.isNull("amount")){
				vodBuy.setAmount(jsonObj.getString("amount"));
			}
			if(!jsonObj.isNull("isLock")){
			    vodBuy.setIsLock(jsonObj.getBoolean("isLock"));
			}
			if(!jsonObj.isNull("days")){
				vodBuy.setDays(jsonObj.getString("days"));
			}
			if (!jsonObj.isNull("productList")) {
				JSONArray jsonArray = jsonObj.getJSONArray("productList");
				// An absent, null or empty productList leaves the product list unset on the
				// VodBuy.
				if (jsonArray.length() > 0) {
					Gson gson = new Gson();
					Type type = new TypeToken<List<OperationProduct>>() {}.getType();
					vodBuy.setOperationProducts(gson.<List<OperationProduct>>fromJson(jsonArray.toString(), type));
				}
			}
		}
		return vodBuy;
	}

}
