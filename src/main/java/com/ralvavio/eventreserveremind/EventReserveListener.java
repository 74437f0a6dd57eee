package com.ralvavio.eventreserveremind;

import com.ralvavio.bean.Epg;

/** 预约节目到时提醒的回调 */
public interface EventReserveListener {
	
	/** 预约节目开始时调用 */
	public void remind(Epg epg);
}
