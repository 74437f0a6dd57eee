/*
 * Keeps one pending reminder for the earliest upcoming reserved programme and calls the registered
 * listener when it falls due. Visitor reservations are stored in the database through HTDbUtils
 * and reloaded into visitorList after each change. A logged-in user's reservations live only in
 * userList, as supplied by addUserEvent. Every change ends in sortTiming, which reschedules. The
 * handler then notifies the listener, drops the reminded entry and calls sortTiming again, so
 * reminders chain one after another.
 */
package com.ralvavio.eventreserveremind;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralvavio.bean.Epg;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** 节目预约提醒功能 添加预约节目  删除预约节目*/
public class EventReserveManage {
	
	/**
	 * Shared by all callers; getInstance overwrites it with each context passed in, so the latest
	 * caller's context is used for database access.
	 */
	static Context mContext;
	EventReserveListener mEventReserveListener;
	
	private static EventReserveManage mEventReserveManage;
	
	private static final int TIMING_REMIND = 1;
	
	List<Epg> visitorList = new ArrayList<Epg>();
	List<Epg> userList = new ArrayList<Epg>();
	
	private SimpleDateFormat sf;
	private Epg flashEpg = null;
	/**
	 * Start time of the reminder being handled, set only while the handler reschedules, so entries
	 * sharing that time still qualify although it is no longer in the future.
	 */
	private Date remindedTime = null;
	/**
	 * Decides which source the handler removes from and reschedules: userList when true, the
	 * database-backed visitorList otherwise.
	 */
	Boolean mIsUser; 
	
	
	private EventReserveManage(Context context) {
		if(mContext != null)return;
		mContext = context;
	}
	
	
	public static EventReserveManage getInstance(Context context) {
		mContext = context;
		if(mEventReserveManage == null) {
			mEventReserveManage = new EventReserveManage(mContext);
		}
		
		return mEventReserveManage;
	}
	
	
	
	/**
	 * @param isUser 是否是登陆用户
	 */
	public void start(boolean isUser) {
		mIsUser = isUser; 
		
		if(!mIsUser) {
			userList.clear();
			visitorList = HTDbUtils.getInstance(mContext).getALLEpg_EventReserve();
			sortTiming(visitorList);
		}
	}
	
	public void exit(){
		mHandler.removeMessages(TIMING_REMIND);
	}
	
	// 清除用户全部的预约信息
	public void deleteUserAllEvent(){
		userList.clear();
		mHandler.removeMessages(TIMING_REMIND);
	}
	
	public void userLogin(){
		mIsUser = true;
		mHandler.removeMessages(TIMING_REMIND);
	}
	
	public void userExit(){
		mIsUser = false;
		userList.clear();
		mHandler.removeMessages(TIMING_REMIND);
	}
	
	// 预约一个EVENT
	public void addVisitorEvent(Epg epg) {
		Log.i("Main", "addVisitorEvent()" );
		HTDbUtils.getInstance(mContext).instertEpg_EventReserve(epg);
		// 每次添加一个记录之后，都会从数据库中查询一次
		visitorList = HTDbUtils.getInstance(mContext).getALLEpg_EventReserve();
		sortTiming(visitorList);
	}
	
	// 删除一个游客预约的节目
	public void deleteVisitorEvent(Epg epg) {
		HTDbUtils.getInstance(mContext).deleteEpg_EventReserve(epg.getId());
		visitorList = HTDbUtils.getInstance(mContext).getALLEpg_EventReserve();
		sortTiming(visitorList);
	}

	// 删除全部游客预约的节目
	public void deleteVisitorAllEvent(){
		HTDbUtils.getInstance(mContext).clearEpgEventReserve();
		visitorList.clear();
		sortTiming(visitorList);
	}
	
	// 将用户预约的节目存入 userList
	public void addUserEvent(List<Epg> epgs) {
		// The list is kept by reference, so the handler's later removals act on the caller's list.
		userList = epgs;
		sortTiming(userList);
	}
	
	// 得到数据库中预约的全部的节目
	public List<Epg> getAllEventReserve(){
		return HTDbUtils.getInstance(mContext).getALLEpg_EventReserve();
	}
	
	
	// 设置提醒监听   
	public void setEventReserveListener(EventReserveListener listener){
		mEventReserveListener = listener;
	}
	
	// 排序定时
	final void sortTiming(List<Epg> treeList){
		// A null or empty list cancels the pending reminder, so nothing fires for entries that are
		// gone.
		if(treeList == null || treeList.isEmpty()) {
			mHandler.removeMessages(TIMING_REMIND);
			return ;
		}
		Log.i("Main", "sortTiming()  list:"+treeList.size() );
		
		Date shortTime = null;
		// Only start times strictly after now, or equal to the one just reminded, count, and unparsable times are skipped. On equal
		// times the first entry in list order wins.
		for(Epg epg: treeList) {
			Date date = getDateByStartTime(epg);
			if(date != null && (date.after(new Date()) || date.equals(remindedTime))) {
				if(shortTime == null) {
					shortTime = date;
					flashEpg = epg;
				}else if(shortTime.after(date)) {
					shortTime = date;
					flashEpg = epg;
				}
			}
		}
		
		// Cancelling first keeps at most one reminder queued, whichever list scheduled it.
		mHandler.removeMessages(TIMING_REMIND);
		if(shortTime != null && flashEpg != null ) {
			// Example: shortTime two minutes ahead gives a delay near 120000 ms; for a
			// just-reminded time that has passed it is negative, which Handler treats as
			// immediate.
			long delayTime =  shortTime.getTime() - System.currentTimeMillis()  ;
			Message msg = mHandler.obtainMessage();
			msg.what = TIMING_REMIND;
			msg.obj = flashEpg;
			msg.arg1 = 2;
			mHandler.sendMessageDelayed(msg, delayTime);
		}
	}
	
	
	/**
	 * Parses with the pattern yyyy-MM-dd HH:mm:ss; a null or unparsable start time yields null,
	 * which sortTiming skips. The formatter is built once and reused.
	 */
	private Date getDateByStartTime(Epg epg) {
		if(sf == null)
			sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA );
		
		Date date = null;
		String time = epg.getStartTime();
		if(time == null) {
			Log.i("Main", "获取epg startTime的date   :"+epg.getEventName() + "的startTime=null" );
		}else{
			Log.i("Main", "getDateByStartTime()  time:"+time );
			try {
				date = sf.parse(time);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return date;
	}
	
	
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case TIMING_REMIND:
				Epg lEpg = (Epg) msg.obj;
				Log.i("Main", "TIMING_REMIND   epg == null:"+(lEpg==null)
						+"  msg.arg1:"+msg.arg1);
				// Without a listener or an Epg the entry stays in place and nothing is
				// rescheduled.
				if(mEventReserveListener != null && lEpg != null)
					mEventReserveListener.remind(lEpg);
				else {
					Log.i("Main", "TIMING_REMIND  break");
					break;
				}
				
				// 清除掉已经提醒过的预留事件
				if(mIsUser){
					userList.remove(lEpg);
				}else{
					HTDbUtils.getInstance(mContext).deleteEpg_EventReserve(lEpg.getId());
				}
				
				// Setting remindedTime around the rescheduling lets another entry with the same
				// start time be posted at once; clearing it afterwards stops later calls from
				// accepting that past time.
				remindedTime = getDateByStartTime(lEpg);
				if(mIsUser){
					sortTiming(userList);
				}else{
					visitorList = HTDbUtils.getInstance(mContext).getALLEpg_EventReserve();
					sortTiming(visitorList);
				}
				remindedTime = null;
				
				
				break;

			default:
				break;
			}
		};
	};
	
}
