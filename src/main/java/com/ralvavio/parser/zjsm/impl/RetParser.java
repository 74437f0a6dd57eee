package com.ralvavio.parser.zjsm.impl;

import com.ralvavio.parser.zjsm.BaseParser;

import org.json.JSONException;

/**
 * 注释：只含结果码（ret）的返回解析器，用于点播的写操作命令
 */
public class RetParser extends BaseParser<String> {

    /**
     * These commands carry no data: the checked response itself is returned, or null when
     * checkResponse gives null.
     */
    @Override
    public String parserJSON(String json) throws JSONException {
        return checkResponse(json);
    }

}
