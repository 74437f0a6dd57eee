package com.ralvavio.service.zjsm.callback;

/**
 * 点赞/降级详情回调：0 未评价，否则为评价类型
 */
public interface PraiseDegradeDetailListener {

    /** 请求已发出，requestId 可用于取消 */
    public void onPrepare(String requestId);

    public void onSuccess(int type);

    /** 平台返回失败码（-10 表示返回成功但内容为空） */
    public void onFail(int code);

    /** 网络或解析异常 */
    public void onExection(Exception e);
}
