package com.ralvavio.parser.zjsm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点播平台（VODPORTAL）解析器基类。
 * 返回码键为 "ret"，数字或数字字符串均可（如 sendSync 合成的 {"ret":"-405"}）。
 */
public abstract class BaseParser<T> {

    /** 返回码的键 */
    public static final String RET_KEY = "ret";

    /**
     * 检查返回内容：是 JSON 对象时原样返回，可继续解析；为空或不是 JSON 对象时返回 null。
     * 返回码的含义由各命令的调用方判断（如 -3/-4 试看时仍要解析内容），此处不据返回码拒绝。
     */
    public String checkResponse(String json) {
        if (json == null || json.trim().length() == 0) {
            return null;
        }
        try {
            new JSONObject(json);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * 解析返回码
     *
     * @throws JSONException 内容不是 JSON 对象，或没有数字形式的 "ret"
     */
    public int ParseRetCode(String json) throws JSONException {
        if (json == null) {
            throw new JSONException("response is null");
        }
        return new JSONObject(json).getInt(RET_KEY);
    }

    /**
     * 解析点播平台的返回码。列表命令的正值即记录总数。
     *
     * @throws JSONException 内容不是 JSON 对象，或没有数字形式的 "ret"
     */
    public int ParseRetCodeVOD(String json) throws JSONException {
        return ParseRetCode(json);
    }

    /**
     * 解析返回内容
     */
    public abstract T parserJSON(String json) throws JSONException;

}
