package com.ralvavio.parser.zjsm.impl;

import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.parser.zjsm.BaseParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注释：获取栏目列表解析器
 * categoryList:[{id, categoryID, name, typeList:[子栏目，同样的键]}]
 */
public class CategoryListParser extends BaseParser<List<VodCategory>> {

    /**
     * Returns null, not an empty list, when checkResponse gives null or when categoryList is
     * missing, null or empty.
     */
    @Override
    public List<VodCategory> parserJSON(String json) throws JSONException {
        List<VodCategory> list = null;
        if (null != checkResponse(json)) {
            JSONObject jsonObject = new JSONObject(json);
            if (!jsonObject.isNull("categoryList")) {
                list = getCategories(jsonObject.getJSONArray("categoryList"));
            }
        }
        return list;
    }

    /**
     * Reads the categories in response order; sub-categories come from each entry's typeList
     * (an empty typeList gives an empty list). Returns null for an empty array.
     */
    private List<VodCategory> getCategories(JSONArray jsonArray) throws JSONException {
        List<VodCategory> categories = null;
        int length = jsonArray.length();
        if (length > 0) {
            categories = new ArrayList<VodCategory>();
            for (int i = 0; i < length; i++) {
                JSONObject categoryJson = jsonArray.getJSONObject(i);
                VodCategory category = new VodCategory();
                if (!categoryJson.isNull("id")) {
                    category.setId(categoryJson.getInt("id"));
                }
                if (!categoryJson.isNull("categoryID")) {
                    category.setCategoryId(categoryJson.getString("categoryID"));
                }
                if (!categoryJson.isNull("name")) {
                    category.setName(categoryJson.getString("name"));
                }
                if (!categoryJson.isNull("typeList")) {
                    List<VodCategory> types = getCategories(categoryJson.getJSONArray("typeList"));
                    category.setTypeList(types != null ? types : new ArrayList<VodCategory>());
                }
                categories.add(category);
            }
        }
        return categories;
    }

}
