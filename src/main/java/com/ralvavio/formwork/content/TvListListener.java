/*
 * Receives the outcome of a channel-list request for one group and reports it to TvListManager.
 * onPrepare tracks the request id so a newer request cancels the older one. Each outcome is first
 * checked with isStaleRequest against the manager's loadingType, type and look-back flag. A
 * current success stores the list and passes it to notifyError with the group; a current failure
 * sets the error fields and passes null.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.message.EpgPromptMsg;
import com.zero.tools.debug.Logs;

import java.util.List;

class TvListListener implements GetTvsListener {

    /**
     * Look-back flag in effect when the request was made, compared with the manager's current
     * flag.
     */
    private final int typeId;

    private final TvGroup group;
    
    final TvListManager manager; 

    TvListListener(TvListManager manager, TvGroup group, int typeId) {
        this.manager = manager;
        this.group = group;
        this.typeId = typeId;
    }

    @Override
    public void onPrepare(String reqId) {
        if (manager.requestId != null) {
            manager.systemManager.cancelReq(manager.requestId);
        }
        manager.requestId = reqId;
    }

    @Override
    public void onFail(int statu){
        manager.requestId = null;
        
        if (isStaleRequest()) {
            Logs.w("out request,wait next request");
        } else {
            // The status becomes the error code, and the message comes from EpgPromptMsg for that
            // status.
            manager.setErrorCode(statu);
            String errorMsg = EpgPromptMsg.getFailMsg("typeList", statu);
            manager.setErrorMessage(errorMsg);
            manager.notifyError(null, group);
        }
    }

    @Override
    public void onExection(Exception e){
        manager.requestId = null;
        
        if (isStaleRequest()) {
            Logs.w("out request,wait next request");
        } else {
            // Only the message is set here, so the error code keeps whatever value it had before.
            manager.setErrorMessage("获取数据异常,请稍后重试");
            manager.notifyError(null, group);
        }
    }
    
    /**
     * Example: with loadingType 1, manager.type 3, a group of type 3 and a matching flag, the
     * response is kept. When loadingType is 0, no response is ever dropped.
     */
    private boolean isStaleRequest() {
        // A response is dropped when a load type is active and either the group type differs
        // from manager.type or typeId differs from the look-back flag.
        return manager.loadingType != 0 && (group.getType() != manager.type || typeId != manager.getLookBackFlag());
    }

    @Override
    public void onSuccess(List<Tv> _datas){
        manager.requestId = null;
        
        if (isStaleRequest()) {
            Logs.w("out request,wait next request");
        } else {
            // The list is stored before notifying, so a callback that reads it from the manager
            // sees the new data.
            manager.setTvList(_datas);
            manager.notifyError(_datas, group);
        }
    }

}
