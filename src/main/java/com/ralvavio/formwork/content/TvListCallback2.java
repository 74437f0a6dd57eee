package com.ralvavio.formwork.content;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.message.EpgPromptMsg;
import com.zero.tools.debug.Logs;

import java.util.List;

/**
 * requestPage holds the lookBackFlag the request was made with, and isStale compares it as such.
 */
class TvListCallback2 implements GetTvsListener {

    private final int requestType;
    private final int requestPage;

    final TvListManager loader;

    TvListCallback2(TvListManager loader, int type, int page) {
        this.loader = loader;
        this.requestType = type;
        this.requestPage = page;
    }

    /**
     * Cancels the previously tracked request before recording the new id, so at most one request
     * id is kept.
     */
    @Override
    public void onPrepare(String requestId) {
        // 移除旧请求
        if (loader.requestId != null) {
            loader.systemManager.cancelReq(loader.requestId);
        }
        // 添加最新请求id标示
        loader.requestId = requestId;
    }

    @Override
    public void onSuccess(List<Tv> tvList) {
        // The id is cleared before the staleness check, so stale responses also release it.
        loader.requestId = null;
        if (isStale()) {// 无效请求
            Logs.w("out request,wait next request");
            return;
        }

        loader.setTvList(tvList);
        loader.onLoadSuccess(tvList, requestType);
    }

    @Override
    public void onFail(int code) {
        loader.requestId = null;
        if (isStale()) {// 无效请求
            Logs.w("out request,wait next request");
            return;
        }

        loader.setErrorCode(code);
        String failMsg = EpgPromptMsg.getFailMsg("typeList", code);
        loader.setErrorMessage(failMsg);
        // A null list makes onLoadSuccess report failure using the code and message set just
        // above.
        loader.onLoadSuccess(null, requestType);
    }

    @Override
    public void onExection(Exception e) {
        loader.requestId = null;
        if (isStale()) {// 无效请求
            Logs.w("out request,wait next request");
            return;
        }

        // Only the message is replaced here, so the code stays at the default set by startLoad.
        loader.setErrorMessage("获取数据异常,请稍后重试");
        loader.onLoadSuccess(null, requestType);
    }

    /**
     * A response is stale when loadingType is nonzero and either the type or the look-back flag
     * has changed since the request. For example, if a type 1 request is followed by
     * loadTvList(2, sameFlag), the type 1 response is dropped. With a different flag it is
     * dropped as well.
     */
    private boolean isStale() {
        return loader.loadingType != 0 && (requestType != loader.type || requestPage != loader.getLookBackFlag());
    }

}
