/*
 * Receives the outcome of one EPG list request and reports it through the shared EpgListManager.
 * onPrepare records the request id on the manager, and every outcome clears it again. Each outcome
 * is first compared with the manager's latest channel and date. An outcome for a selection that
 * has since changed is logged and dropped; otherwise the programmes get airing flags, or the error
 * state is filled in, before notifyObservers runs.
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

class EpgListListener implements GetEpgsListener {
    private final Tv tv;
    
    final EpgListManager manager;
    
    private final String date;

    EpgListListener(EpgListManager manager, String date, Tv tv) {
        this.manager = manager;
        this.date = date;
        this.tv = tv;
    }

    @Override
    public void onPrepare(String reqId) {
        // A newer request cancels the still-running one through systemManager before taking its
        // place, so at most one is tracked per manager.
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
            manager.setErrorCode(statu);
            String errorMsg = EpgPromptMsg.getFailMsg("typeList", statu);
            manager.setErrorMsg(errorMsg);
            manager.notifyObservers(null, date);
        }
    }

    @Override
    public void onExection(Exception e){
        manager.requestId = null;

        if (isStaleRequest()) {
            Logs.w("out request,wait next request");
        } else {
            // Code 0 and a null message, which setErrorMsg turns into the default message, are
            // what observers receive after an exception.
            manager.setErrorCode(0);
            manager.setErrorMsg(null);
            manager.notifyObservers(null, date);
        }
    }
    
    // True when the manager has since switched to another channel or date.
    private boolean isStaleRequest() {
        // manager.tvId and currentDate hold the latest selection written by scheduleEpgLoad, so
        // currentDate must be set before any response arrives.
        boolean sameTv = manager.tvId == tv.getId();
        boolean sameDate = manager.currentDate.equals(date);

        boolean result = !(sameDate && sameTv);

        if (result) {
            Logs.e("SameType=" + sameTv + ",SameDate" + sameDate);
        }

        return result;
    }

    @Override
    public void onSuccess(List<Epg> epgs){
        manager.requestId = null;

        if (isStaleRequest()) {
            Logs.w("out request,wait next request");
        } else {
            // A null or empty list reaches observers as onError, carrying the code and message
            // startEpgLoad reset (0 and the default message).
            if (epgs == null || epgs.size() <= 0) {
                manager.notifyObservers(null, date);
            } else {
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
                    // With start 20:00 and end 21:00, at 19:30 the flag is 3, at 20:30 it is 2 and
                    // at 21:30 it is 1. isTimeAfter returns false for an unparseable time.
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
                
                // Flags were set on the items of epgs itself, so observers get the original list
                // with flags filled in.
                manager.notifyObservers(epgs, date);
            }
        }
    }
}
