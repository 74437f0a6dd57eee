/*
 * Passes the result of the TV group list request to TvGroupLoader. It tracks the pending request
 * code in owner.requestToken, writes the error state on failure and then calls dispatchResult,
 * where a null list means failure.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.service.callback.GetTvGroupsListener;
import com.ralvavio.service.message.EpgPromptMsg;

import java.util.List;

/**
 * Callback class keeping a reference to the parent
 */
class TvGroupCallback implements GetTvGroupsListener {
    final TvGroupLoader owner;

    TvGroupCallback(TvGroupLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepare(String token) {
        if (null != owner.requestToken) {
            owner.systemManager.cancelReq(owner.requestToken);
        }
        owner.requestToken = token;
    }

    @Override
    public void onFail(int responseCode) {
        owner.requestToken = null;
        owner.setErrorCode(responseCode);
        // The message comes from EpgPromptMsg for the "typeList" request and the response code.
        String errMsg = EpgPromptMsg.getFailMsg("typeList",
                responseCode);
        owner.setErrorMessage(errMsg);
        owner.dispatchResult(null);
    }

    @Override
    public void onExection(Exception exception) {
        owner.requestToken = null;
        // Only the message is replaced; the error code keeps the 0 set by loadTvGroups.
        owner.setErrorMessage("获取数据异常,请稍后重试");
        owner.dispatchResult(null);
    }

    @Override
    public void onSuccess(List<TvGroup> list) {
        owner.requestToken = null;
        // A null list here would also reach observers as onError.
        owner.dispatchResult(list);
    }
}
