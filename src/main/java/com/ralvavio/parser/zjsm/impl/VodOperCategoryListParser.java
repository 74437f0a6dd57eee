package com.ralvavio.parser.zjsm.impl;

/**
 * 注释：获取运营栏目列表解析器
 * 回复与栏目列表相同：categoryList:[{id, categoryID, name, typeList:[子栏目，同样的键]}]
 */
public class VodOperCategoryListParser extends CategoryListParser {
}
