/*
 * Singleton that loads programme guide data for a channel group and fans the result out to
 * registered listeners. loadEpg sets a loading flag, resets the error code and message to their
 * defaults, and starts an asynchronous request. That request's EpgRequestCallback stores any data
 * and calls notifyListeners, which clears the flag and passes success, or failure with the last
 * error code and message, to each listener. While a request is in flight, further loadEpg calls
 * start nothing and return the map cached from the previous successful load.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.service.net.impl.NetEpgManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EpgManager {
    public static final String defaultErrorMessage = "获取喜爱频道列表失败!";
    private static final Integer DEFAULT_ERROR_CODE = 0;
    /**
     * Passed as the type argument to getAllEpgPF on every request.
     */
    private static final Integer epgType = 2;
    /**
     * Created once by the synchronized getInstance, so contexts passed on later calls are ignored.
     */
    private static volatile EpgManager instance;
    private Integer errorCode = DEFAULT_ERROR_CODE;
    private String errorMessage = defaultErrorMessage;
    private Map<String, List<Epg>> epgMap;
    private List<EpgListener> listeners = new ArrayList();
    private boolean loading;
    private NetEpgManager netEpgManager;
    final Context context;
    NetSystemManager systemManager;
    /**
     * Id of the request in flight. EpgRequestCallback.onPrepare sets it, and every terminal
     * callback clears it; a newer prepare cancels the older id through systemManager.
     */
    String requestToken;

    private EpgManager(Context context) {
        this.context = context;
        if (this.netEpgManager == null)
            this.netEpgManager = NetEpgManager.getInstance(this.context);
        if (this.systemManager == null)
            this.systemManager = NetSystemManager.getInstance(this.context);
    }

    public static synchronized EpgManager getInstance(Context context) {
        if (instance == null)
            instance = new EpgManager(context);
        return instance;
    }

    void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Passing null restores the default code 0, which loadEpg does before each request.
     */
    public void setErrorCode(Integer code) {
        if (code == null)
            this.errorCode = DEFAULT_ERROR_CODE;
        else
            this.errorCode = code;
    }

    public void setErrorMessage(String message) {
        if (message == null)
            message = defaultErrorMessage;
        this.errorMessage = message;
    }

    public void setEpgMap(Map<String, List<Epg>> epgMap) {
        this.epgMap = epgMap;
    }

    public Map<String, List<Epg>> getEpgMap() {
        return this.epgMap;
    }

    /**
     * Duplicates are not added but still count as success: the method returns true if the listener
     * is already present, otherwise the result of add.
     */
    public boolean addListener(EpgListener listener) {
        boolean flag = false;
        if (this.listeners != null) {
            if (this.listeners.contains(listener)) {
                flag = true;
                Logs.i("observerCache has contain " + listener + " observer");
            } else
                flag = this.listeners.add(listener);
        } else
            Logs.w("observerCache is null");
        return flag;
    }

    /**
     * Returns true when the listener was never registered, so removing an unknown listener does
     * not report failure.
     */
    public boolean removeListener(EpgListener listener) {
        boolean flag = true;
        if (this.listeners != null) {
            if (this.listeners.contains(listener))
                flag = this.listeners.remove(listener);
            else
                Logs.i("observerCache has contain this observer " + listener);
        } else
            Logs.w("observerCache is null");
        return flag;
    }

    /**
     * The returned map is the one cached from an earlier successful load, or null before the first
     * one, not the result of this call. New data arrives only through the listeners.
     */
    public Map<String, List<Epg>> loadEpg(TvGroup group) {
        if (this.loading)
            Logs.i("is Loading playRecord");
        else {
            setLoading(true);
            setErrorMessage(null);
            setErrorCode(null);
            requestEpg(group);
        }
        return this.epgMap;
    }

    private void requestEpg(TvGroup group) {
        Tv tv = null;
        // A group type of 0 or less sends a null Tv. A positive type is passed in a new Tv that
        // carries only that type.
        if (group.getType() > 0) {
            tv = new Tv();
            tv.setType(group.getType());
        }
        this.netEpgManager.getAllEpgPF(tv, epgType, 5000, 5000, new EpgRequestCallback(this, group));
    }

    /**
     * Success is decided by content: a null or empty map goes to onFailed with CODE_FAILURE and
     * the stored code and message. Loading is cleared first, so a listener can call loadEpg again
     * from inside its callback.
     */
    final void notifyListeners(TvGroup group, Map<String, List<Epg>> epgs) {
        setLoading(false);
        if ((this.listeners != null) && (this.listeners.size() > 0)) {
            for (EpgListener listener : this.listeners)
                if ((epgs != null) && (epgs.size() > 0))
                    listener.onSuccess(group, epgs);
                else
                    listener.onFailed(group, EpgListener.CODE_FAILURE,
                            this.errorCode, this.errorMessage);
        } else
            Logs.w("no FavoriteChannelListener,invalid do");
    }

    /**
     * Cancels through systemManager.cancelReq() without an id and leaves requestToken unchanged.
     */
    public void cancelRequest() {
        if (this.systemManager != null)
            this.systemManager.cancelReq();
    }

    public static abstract interface EpgListener {
        public static final int CODE_FAILURE = 1;

        public abstract void onFailed(TvGroup group, int state, Integer errorCode, String errorMessage);

        public abstract void onSuccess(TvGroup group, Map<String, List<Epg>> epgs);
    }
}
