/*
 * Loads programme information for one channel and date, serves repeat requests from a short-lived
 * cache, and fans results out to registered observers. scheduleEpgLoad records the wanted channel
 * and date and posts a load 50 ms later, replacing any pending one. EpgPfHandler then calls
 * loadEpg, which skips a matching in-flight load or starts one. requestEpgs asks canReuseCache
 * whether the list kept in cachedEpgs may be delivered directly; otherwise it calls getEpgPF with
 * an EpgPfListener. That listener fills the cache and error fields and calls notifyObservers,
 * which clears the loading flag.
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

public class EpgPfManager {

    public static interface PfObserver {

        public static final int ERROR_STATE = 1;

        void onError(int what, Integer code, String msg);

        void onEpgLoaded(List<Epg> datas, String date);

    }

    final Context context;

    private List<PfObserver> observers = new ArrayList<PfObserver>();

    /**
     * Latest date from scheduleEpgLoad, which isRequestChanged compares with each response; it
     * must be non-null when a response arrives.
     */
    private String currentDate;

    String requestId;

    private NetEpgManager epgManager;

    NetSystemManager systemManager;

    /**
     * Previous value of currentDate, which loadEpg compares while a load is running.
     */
    private String date;

    /**
     * Previous value of tvId, shifted in by setTvId.
     */
    private int requestTvId;

    private static volatile EpgPfManager instance;

    private int tvId;

    private static final int MSG_LOAD = 1;

    private Integer errorCode;

    private String errorMsg;

    private boolean loading;

    private static final String DEFAULT_ERROR_MSG = "获取数据异常,请稍后重试";

    private static final Integer DEFAULT_ERROR_CODE = 0;

    private static final Integer LOAD_DELAY_MS = 50;

    @SuppressLint("HandlerLeak")
    private Handler handler = new EpgPfHandler(this);
    
    /**
     * Last non-empty list received for cachedTvId and cachedDate, emptied by canReuseCache when
     * the channel or date changes.
     */
    List<Epg> cachedEpgs = null;

    /**
     * Static, so the 3-second window is shared by every caller in the process. It starts at 0, so
     * the first elapsed check always exceeds 3000.
     */
    private static long lastRequestTime = 0L;

    /**
     * Channel and date of the last request sent to the server, which cachedEpgs belongs to.
     */
    private int cachedTvId;

    private String cachedDate;

    public static synchronized EpgPfManager getInstance(Context context) {
        if (instance == null) {
            instance = new EpgPfManager(context);
        }
        return instance;
    }

    private EpgPfManager(Context context) {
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
        if (errorCode == null) {
            this.errorCode = DEFAULT_ERROR_CODE;
        } else {
            this.errorCode = errorCode;
        }
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg == null ? DEFAULT_ERROR_MSG : errorMsg;
    }

    void setLoading(boolean isLoading) {
        this.loading = isLoading;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * A duplicate observer returns true without being added again.
     */
    public boolean addObserver(PfObserver observer) {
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
    public boolean removeObserver(PfObserver observer) {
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

    public void scheduleEpgLoad(Tv tv, String date) {
        setTvId(tv.getId());
        setCurrentDate(date);
        // Drops any pending load, so only the last call within 50 ms reaches loadEpg.
        while (handler != null && handler.hasMessages(MSG_LOAD)) {
            handler.removeMessages(MSG_LOAD);
        }
        Message msg = handler.obtainMessage(MSG_LOAD);
        msg.arg1 = tv.getId();
        msg.obj = date;
        handler.sendMessageDelayed(msg, LOAD_DELAY_MS);
    }

    public void loadEpg(Tv tv, String date) {

        if (tv == null || date == null) {

            Logs.e("params is null");

        } else {

            if (loading) {

                // Example: two schedules for channel 7 and date A make a running load match and be
                // kept. A null previous date counts as a match.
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
        // Loading is set before the request or cache reply, and the error fields are reset to code
        // 0 and the default message.
        setLoading(true);
        setErrorCode(null);
        setErrorMsg(null);
        requestEpgs(tv, date, null);
    }

    private void requestEpgs(Tv tv, String date, String t) {
        if(!canReuseCache(tv, date)){
            epgManager.getEpgPF(tv, 2, 5000, 5000, new EpgPfListener(this, tv, date));
        } else {
            // Served from the cache with no network call. If no response has filled cachedEpgs
            // yet, it is null and observers receive onError.
            this.notifyObservers(cachedEpgs, date);
        }
    }

    final boolean isRequestChanged(Tv tv, String date) {
        boolean sameTv = this.tvId == tv.getId();
        // Same test as the list listener: the response counts only if the channel and date still
        // equal the latest selection.
        boolean sameDate = currentDate.equals(date);

        boolean result = !(sameDate && sameTv);

        if (result) {
            Logs.e("SameType=" + sameTv + ",SameDate" + sameDate);
        }

        return result;
    }

    void notifyObservers(List<Epg> epgs, String date) {
        // Cleared before callbacks, so an observer may start a new load from inside its callback.
        setLoading(false);
        if (observers != null) {
            for (int i = 0; i < observers.size(); i++) {
                PfObserver observer = observers.get(i);
                if (epgs == null) {
                    observer.onError(PfObserver.ERROR_STATE, errorCode, errorMsg);
                } else {
                    observer.onEpgLoaded(epgs, date);
                }
            }
        } else {
            Logs.e("obsCache is null");
        }
    }

    boolean isTimeAfter(String epgTime, Date currentTime) {
        boolean result = false;
        // True only when the parsed time is strictly later than currentTime. An unparseable time
        // gives false, and a null currentTime gives true.
        Date epgDate = parseDate(epgTime, "yyyy-MM-dd HH:mm");
        if (epgDate == null) {
            Logs.w("date is null");
        } else if (currentTime == null) {
            result = true;
            Logs.w("endTime is null");
        } else {
            result = epgDate.after(currentTime);
        }
        return result;
    }

    private Date parseDate(String date, String format) {
        // A new formatter on each call; any parse failure is printed and null is returned.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }
    
    /**
     * Also called from outside: any caller that marks a time restarts the reuse window for this
     * manager.
     */
    public static long markRequestTime(){
        lastRequestTime = System.currentTimeMillis();
        return lastRequestTime;
    }
    
    public static long elapsedSinceRequest(){
        return System.currentTimeMillis() - lastRequestTime;
    }
    
    // The cached result is reused only for the same channel and date within 3 seconds.
    private  boolean canReuseCache(Tv tv, String date){
        boolean result = true;
        
        // The first call sees cachedDate null, so changed is true. The channel and date are then
        // recorded and any old list is discarded.
        boolean changed = tv.getId() != cachedTvId || !date.equals(cachedDate);
        if (changed) {
            cachedEpgs = null;
            cachedTvId = tv.getId();
            cachedDate = date;
        }
        // Example: a request at 0 ms for channel 5 goes to the network. The same request at 1000
        // ms reuses the cache, and at 3500 ms it goes out again. A reuse does not move the window,
        // which counts from the last network request.
        if(elapsedSinceRequest() > 3000){
            markRequestTime();
            result = false;
        } else if(changed){
            markRequestTime();
            result = false;
        } else {
            result = true;
        }
        
        return result;
    }
}
