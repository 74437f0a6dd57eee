/*
 * Loads the programme list for one channel and date and fans the result out to registered
 * observers. scheduleEpgLoad records the wanted channel and date, drops any pending load message
 * and posts a new one 50 ms later. EpgListHandler then calls loadEpg, which either leaves a
 * matching in-flight load alone or starts a request through NetEpgManager with an EpgListListener.
 * That listener writes requestId and the error fields back here and calls notifyObservers, which
 * clears the loading flag. The setters shift old values aside: requestTvId and date keep the
 * previous channel and date, while tvId and currentDate keep the latest.
 */
package com.ralvavio.formwork.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.net.impl.NetEpgManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.zero.tools.debug.Logs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EpgListManager {
    
    /**
     * Observers registered through addObserver are called in registration order. onError gets
     * ERROR_STATE with the stored code and message, and onEpgLoaded gets the flagged list and its
     * date.
     */
    public static interface EpgObserver {

        public static final int ERROR_STATE = 1;
        
        void onError(int what, Integer code, String msg);

        void onEpgLoaded(List<Epg> datas, String date);
        
    }
    
    final Context context;
    
    private List<EpgObserver> observers =  new ArrayList<EpgObserver>();
    
    String currentDate;

    /**
     * Id of the in-flight request, set by the listener's onPrepare and cleared on success, failure
     * or exception.
     */
    String requestId;

    private NetEpgManager epgManager;

    NetSystemManager systemManager;

    /**
     * Previous value of currentDate, which loadEpg compares with the incoming date while a load is
     * running.
     */
    private String date;

    private int requestTvId;

    private static volatile EpgListManager instance;

    int tvId;
    
    private static final int MSG_LOAD = 1;
    
    private Integer errorCode;

    private String errorMsg;
    
    private boolean loading;

    private static final String DEFAULT_ERROR_MSG = "获取数据异常,请稍后重试";
    
    private static final Integer DEFAULT_ERROR_CODE = 0;
    
    private static final Integer LOAD_DELAY_MS = 50;

    @SuppressLint("HandlerLeak")
    private Handler handler = new EpgListHandler(this);

    public static synchronized EpgListManager getInstance(Context context) {
        if (instance == null) {
            instance = new EpgListManager(context);
        }
        return instance;
    }

    private EpgListManager(Context context) {
        this.context = context;
        if (epgManager == null) {
            epgManager = NetEpgManager.getInstance(context);
        }
        if (systemManager == null) {
            systemManager = NetSystemManager.getInstance(context);
        }
    }

    public boolean isLoading() {
        return loading;
    }
    
    /**
     * Shifts values: after calls with date A and then date B, date holds A and currentDate holds
     * B.
     */
    public void setCurrentDate(String currentDate) {
        setDate(this.currentDate);
        this.currentDate = currentDate;
    }

    public void setTvId(int tvId) {
        setRequestTvId(this.tvId);
        this.tvId = tvId;
    }

    public void setRequestTvId(int requestTvId) {
        this.requestTvId = requestTvId;
    }
    
    public void setErrorCode(Integer errorCode) {
        if(errorCode == null) {
            this.errorCode = DEFAULT_ERROR_CODE;
        } else {
            this.errorCode = errorCode;
        }
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg == null?DEFAULT_ERROR_MSG:errorMsg;
    }
    
    void setLoading(boolean isLoading) {
        this.loading = isLoading;
    }

    public void setDate(String date) {
        this.date = date;
    }
    
    /**
     * Adding an observer that is already registered returns true without adding a second copy.
     */
    public boolean addObserver(EpgObserver observer) {
        boolean result = false;

        if (observers != null) {
            if (!observers.contains(observer)) {
                result = observers.add(observer);
            } else {
                result = true;
                Logs.i("observerCache has contain " + observer + " observer");
            }
        } else {
            Logs.w("observerCache is null");
        }

        return result;
    }

    /**
     * Removing an observer that was never registered also returns true.
     */
    public boolean removeObserver(EpgObserver observer) {
        boolean result = true;

        if (observers != null) {
            if (observers.contains(observer)) {
                result = observers.remove(observer);
            } else {
                Logs.i("observerCache has contain this observer " + observer);
            }
        } else {
            Logs.w("observerCache is null");
        }

        return result;
    }

    public void scheduleEpgLoad(Tv tv, String date){
        setTvId(tv.getId());
        setCurrentDate(date);
        // Drops any load still waiting, so rapid calls within 50 ms collapse into one load for the
        // last channel and date.
        while(handler != null && handler.hasMessages(MSG_LOAD)){
            handler.removeMessages(MSG_LOAD);
        }
        Message msg = handler.obtainMessage(MSG_LOAD);
        msg.arg1 = tv.getId();
        msg.obj = date;
        handler.sendMessageDelayed(msg, LOAD_DELAY_MS);
    }

    public void loadEpg(Tv tv, String date) {

        // With a null channel or date nothing is requested and the loading flag keeps its old
        // value.
        if (tv == null || date == null) {

            Logs.e("params is null");

        } else {

            if (loading) {

                // Example: two schedules for channel 7 and date A leave requestTvId 7 and date A,
                // so a load already running is kept. A null date, as after the first schedule,
                // counts as the same date.
                boolean isSameDate = (this.date == null || this.date.equals(date));

                if (isSameDate && requestTvId == tv.getId()) {
                    Logs.i("is same type loading ");
                } else {

                    Logs.i("not same type loading or not same date,cancel old and loading new");

                    startEpgLoad(tv, date);
                }
            } else {
                startEpgLoad(tv, date);
            }
        }

    }
    
    private void startEpgLoad(Tv tv, String date) {
        // Loading is set before the request goes out, and the error fields are reset to code 0 and
        // the default message.
        setLoading(true);
        setErrorCode(null);
        setErrorMsg(null);
        requestEpgs(tv, date, null);
    }
    
    private void requestEpgs(Tv tv, String date, String t) {
        epgManager.getEpgList(tv, date, null, null, t, 5000, 5000, new EpgListListener(this, date, tv));
    }
    
    void notifyObservers(List<Epg> epgs, String date){
        // Cleared before callbacks run, so an observer that calls loadEpg from its callback starts
        // a new load instead of being skipped.
        setLoading(false);
        if (observers != null) {
            for (int i = 0; i < observers.size(); i++) {
                EpgObserver observer = observers.get(i);
                // A null list means failure, and each observer then receives the stored error code
                // and message instead of data.
                if (epgs == null) {
                    observer.onError(EpgObserver.ERROR_STATE, errorCode, errorMsg);
                } else {
                    observer.onEpgLoaded(epgs, date);
                }
            }
        } else {
            Logs.e("obsCache is null");
        }
    }

    boolean isTimeAfter(String epgTime, Date currentTime){
        boolean result = false;
        // Returns true only when the parsed time is strictly later. Example: start 20:00 against a
        // current time of 19:59 gives true, while an unparseable string gives false.
        Date epgDate = parseDate(epgTime, "yyyy-MM-dd HH:mm");
        if(epgDate == null){
            Logs.w("date is null");
        } else if(currentTime == null){
            result = true;
            Logs.w("endTime is null");
        } else {
            result = epgDate.after(currentTime);
        }
        return result;
    }
    
    private Date parseDate(String date, String format){
        // A new formatter on each call; any parse failure is printed and yields null.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        Date d = null;
        try {
            d=sdf.parse(date);            
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }
}
