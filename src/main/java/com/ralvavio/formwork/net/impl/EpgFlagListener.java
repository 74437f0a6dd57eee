/*
 * Wraps a GetEpgsListener: prepare, failure and exception callbacks pass straight through. On
 * success, a non-empty list has each programme's flag set from the current time before it is
 * handed on. The flag is 3 when the start is after now, 2 when the start has passed but the end
 * has not, and 1 otherwise. A null or empty list is passed on as received.
 */
package com.ralvavio.formwork.net.impl;

import com.ralvavio.bean.Epg;
import com.ralvavio.service.callback.GetEpgsListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class EpgFlagListener implements GetEpgsListener {

	private final GetEpgsListener delegate;
	
	EpgFlagListener(GetEpgsListener listener) {
		this.delegate = listener;
	}
	
	@Override
	public void onPrepare(String message) {
		delegate.onPrepare(message);
	}

	@Override
	public void onFail(int code) {
		delegate.onFail(code);
	}

	@Override
	public void onExection(Exception ex) {
		delegate.onExection(ex);
	}
	@Override
	public void onSuccess(List<Epg> epgList) {
		if(epgList!=null&& epgList.size()>0){
			List<Epg> resultList = new ArrayList<Epg>();
			int listSize=epgList.size();
			for (int i = 0; i < listSize; i++) {
				Epg epg=epgList.get(i);
				String timeStart=epg.getDate()+" "+epg.getStartTime();
				String timeEnd=epg.getDate()+" "+epg.getEndTime();
				Date current = new Date(System.currentTimeMillis());
				// Start 20:00, end 21:00 and now 20:30 gives 2, because the start is not after now
				// but the end is. If neither time parses, isAfter returns false twice and the flag
				// ends at 1.
				if(EpgApiImpl.isAfter(timeStart, current)){
					epg.setFlag(3);
				}
				else{
					if (EpgApiImpl.isAfter(timeEnd, current)){
						epg.setFlag(2);
					}
					else{
						epg.setFlag(1);
					}

				}
				resultList.add(epg);
			}
			delegate.onSuccess(resultList);
		}
		else{
			delegate.onSuccess(epgList);
		}
	}	
}
