/*
 * Receives the outcome of one programme-information request for EpgPfManager. onPrepare records
 * the request id, and every outcome clears it. Each outcome is dropped when
 * manager.isRequestChanged reports that the channel or date moved on. Otherwise a non-empty list
 * is stored as the manager's cache, flagged by airing state and sent to observers, and failures
 * set the error fields and send null.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetEpgsListener;
import com.ralvavio.service.message.EpgPromptMsg;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class EpgPfListener implements GetEpgsListener {
    private final Tv tv;
    
    final EpgPfManager manager;
    
    private final String date;

    EpgPfListener(EpgPfManager manager, Tv tv, String date) {
        this.manager = manager;
        this.tv = tv;
        this.date = date;
    }

    @Override
    public void onPrepare(String reqId) {
        // A newer request cancels the still-running one through systemManager, so at most one is
        // tracked per manager.
        if (manager.requestId != null) {
            manager.systemManager.cancelReq(manager.requestId);
        }
        manager.requestId = reqId;
    }

    @Override
    public void onFail(int statu){
        manager.requestId = null;

        if (manager.isRequestChanged(tv, date)) {
            Logs.w("out request,wait next request");
        } else {
            // The message comes from EpgPromptMsg for this status, and observers receive both
            // through onError.
            manager.setErrorCode(statu);
            String errorMsg = EpgPromptMsg.getFailMsg("typeList", statu);
            manager.setErrorMsg(errorMsg);
            manager.notifyObservers(null, date);
        }
    }

    @Override
    public void onExection(Exception e){
        manager.requestId = null;

        if (manager.isRequestChanged(tv, date)) {
            Logs.w("out request,wait next request");
        } else {
            // Code 0 with a null message, which becomes the default message, reaches observers
            // after an exception.
            manager.setErrorCode(0);
            manager.setErrorMsg(null);
            manager.notifyObservers(null, date);
        }
    }

    @Override
    public void onSuccess(List<Epg> epgs){
        manager.requestId = null;

        if (manager.isRequestChanged(tv, date)) {
            Logs.w("out request,wait next request");
        } else {
            // A null or empty list leaves cachedEpgs as it was and reaches observers as onError.
            if (epgs == null || epgs.size() <= 0) {
                manager.notifyObservers(null, date);
            } else {
                // The cache holds the same item objects that are flagged below, so a later reuse
                // delivers the flags computed for this response without recomputing them.
                manager.cachedEpgs = epgs;
                List<Epg> tempEpgs = new ArrayList<Epg>();
                int size = epgs.size();
                Epg epg;
                for(int i = 0;i < size; i++){
                    epg = epgs.get(i);
                    String dateStart = epg.getDate() + " " + epg.getStartTime();
                    String dateEnd =  epg.getDate() + " " + epg.getEndTime();
                    Date currentTime = new Date(System.currentTimeMillis());
                    // flags: 3 not started, 2 playing, 1 finished
                    boolean isBeforeStart = manager.isTimeAfter(dateStart, currentTime);
                    if(!isBeforeStart){
                        boolean isAfterEnd = manager.isTimeAfter(dateEnd,currentTime);
                        if(isAfterEnd){
                            epg.setFlag(2);
                        } else {
                            epg.setFlag(1);
                        } 
                    } else {
                        epg.setFlag(3);
                    }
                    tempEpgs.add(epg);
                }
                
                manager.notifyObservers(epgs, date);
            }
        }
    }
}
