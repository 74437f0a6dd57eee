/*
 * Callback for a VOD detail request; onSuccess receives the single parsed VOD, while failures
 * arrive through the other two methods.
 */
package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VOD;

/**
 * 点播详情回调
 */
public interface GetVodDetailListener {

    /** 请求已发出，requestId 可用于取消 */
    public void onPrepare(String requestId);

    public void onSuccess(VOD vod);

    /** 平台返回失败码（-10 表示返回成功但内容为空） */
    public void onFail(int code);

    /** 网络或解析异常 */
    public void onExection(Exception e);
}
