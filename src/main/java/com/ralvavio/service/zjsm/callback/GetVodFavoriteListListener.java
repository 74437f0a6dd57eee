/*
 * Callback for the VOD favorites list; onSuccess gets only the list of VOD items, with no record
 * total alongside it.
 */
package com.ralvavio.service.zjsm.callback;

import com.ralvavio.bean.zjsm.VOD;
import java.util.List;

/**
 * 点播收藏列表回调
 */
public interface GetVodFavoriteListListener {

    /** 请求已发出，requestId 可用于取消 */
    public void onPrepare(String requestId);

    public void onSuccess(List<VOD> vodList);

    /** 平台返回失败码（-10 表示返回成功但内容为空） */
    public void onFail(int code);

    /** 网络或解析异常 */
    public void onExection(Exception e);
}
