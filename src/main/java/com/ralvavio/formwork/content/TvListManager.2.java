package com.ralvavio.formwork.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ralvavio.bean.Tv;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.net.impl.NetTvManager;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播节目列表加载管理
 */
public class TvListManager {

    /**
     * TvListHandler matches on the literal value 1 rather than this constant, so the two must stay
     * equal.
     */
    private static final int MSG_LOAD = 0x01;
    private static volatile TvListManager instance;
    private static final String DEFAULT_ERROR_MSG = "获取数据异常,请稍后重试";// 默认错误信息
    private static final Integer DEFAULT_ERROR_CODE = 0;// 默认错误码
    final Context context;
    @SuppressLint("HandlerLeak")
    private Handler handler = new TvListHandler(this);
    private List<TvListObserver> observers = new ArrayList<TvListObserver>();
    private NetTvManager tvManager;
    NetSystemManager systemManager;

    // 标示
    private List<Tv> tvList;// 请求到的节目列表
    private boolean loading;// 是否正在加载
    int loadingType;// 正在加载频道的类型
    int type;// 本次加载的频道类型
    private int lookBackFlag;// 回看标识
    String requestId;// 请求id,
    private Integer errorCode;// 错误码
    private String errorMsg;// 错误信息

    /**
     * The singleton keeps the Context it was first built with for as long as it exists.
     */
    private TvListManager(Context context) {
        this.context = context;
        if (tvManager == null) {
            tvManager = NetTvManager.getInstance(context);
        }

        if (systemManager == null) {
            systemManager = NetSystemManager.getInstance(context);
        }
    }

    /**
     * Only the first caller's Context is used; later calls get the existing instance and their
     * Context is ignored.
     */
    public static synchronized TvListManager getInstance(Context context) {
        if (instance == null) {
            instance = new TvListManager(context);
        }

        return instance;
    }

    public void setLoadingType(int loadingType) {
        this.loadingType = loadingType;
    }

    /**
     * The previous type moves into loadingType before being replaced. For example, setType(2)
     * followed by setType(5) leaves loadingType 2 and type 5. doLoad and TvListCallback2 rely on
     * this.
     */
    public void setType(int type) {
        setLoadingType(this.type);
        this.type = type;
    }

    /**
     * A null code becomes DEFAULT_ERROR_CODE (0). startLoad relies on this to reset the code
     * before each request.
     */
    public void setErrorCode(Integer errorCode) {
        if (errorCode == null) {
            this.errorCode = DEFAULT_ERROR_CODE;
        } else {
            this.errorCode = errorCode;
        }
    }

    public void setErrorMessage(String errorMsg) {
        this.errorMsg = errorMsg == null ? DEFAULT_ERROR_MSG : errorMsg;
    }

    void setLoading(boolean b) {
        this.loading = b;
    }

    public List<Tv> getTvList() {
        return tvList;
    }

    public void setTvList(List<Tv> tvList) {
        this.tvList = tvList;
    }

    public int getLookBackFlag() {
        return lookBackFlag;
    }

    public void setLookBackFlag(int lookBackFlag) {
        this.lookBackFlag = lookBackFlag;
    }

    /*------------------------添加監聽器--------------------------------*/

    /**
     * 添加观察者,如果添加了一个重复的观察者,不会覆盖之前的观察者,也不会添加进去<br/>
     *
     * @param observer 观察者
     * @return 是否已包含或添加成功
     */
    public boolean addObserver(TvListObserver observer) {
        // Returns true when the observer was already registered. Returns false only when the list
        // is null or add fails, so a duplicate is never added twice.
        boolean flag = false;
        if (observers != null) {
            if (observers.contains(observer)) {
                flag = true;
                Logs.i("observerCache has contain " + observer + " observer");
            } else {
                flag = observers.add(observer);
            }
        } else {
            Logs.w("observerCache is null");
        }

        return flag;
    }

    /**
     * 删除观察者<br/>
     *
     * @param observer 观察者
     */
    public boolean removeObserver(TvListObserver observer) {
        // Returns true even when the observer was never registered.
        boolean flag = true;
        if (observers != null) {
            if (observers.contains(observer)) {
                flag = observers.remove(observer);
            } else {
                Logs.i("observerCache has contain this observer " + observer);
            }
        } else {
            Logs.w("observerCache is null");
        }

        return flag;
    }

    /**
     * 加载直播节目列表
     *
     * @param type         直播节目类型
     * @param lookBackFlag 回看标识
     */
    public void loadTvList(int type, int lookBackFlag) {
        setType(type);
        setLookBackFlag(lookBackFlag);

        // Drops any pending load message, so several calls within the 1 ms delay end in a single
        // doLoad carrying the last arguments.
        while (handler != null && handler.hasMessages(MSG_LOAD)) {
            handler.removeMessages(MSG_LOAD);
        }

        // arg1 and arg2 carry type and lookBackFlag, which TvListHandler reads back in that order.
        Message obtainMessage = handler.obtainMessage(MSG_LOAD);
        obtainMessage.arg1 = type;
        obtainMessage.arg2 = lookBackFlag;
        handler.sendMessageDelayed(obtainMessage, 1);
    }

    /**
     * 执行直播节目列表加载
     *
     * @param type         直播节目类型
     * @param lookBackFlag 回看标识
     */
    final void doLoad(int type, int lookBackFlag) {
        // While a load is running, a new request starts only if its type differs from loadingType,
        // which setType set to the prior type. A repeated call with the same type is dropped.
        if (loading) {
            if (loadingType != type) {
                Logs.i("not same type loading,cancel old and loading new");
                startLoad(type, lookBackFlag);
            } else {
                Logs.i("is same type loading ");
            }
        } else {
            startLoad(type, lookBackFlag);
        }
    }

    private void startLoad(int type, int lookBackFlag) {
        // The error code and message are reset to their defaults before requesting, so a failure
        // without its own code reports 0 and the default text.
        setLoading(true);
        setErrorCode(null);
        setErrorMessage(null);
        requestTvList(type, lookBackFlag, null);
    }

    /**
     * 请求直播节目列表
     *
     * @param type         直播节目类型
     * @param lookBackFlag 回看标识码
     */
    private void requestTvList(int type, int lookBackFlag, String mac) {
        // The callback captures this request's type and lookBackFlag, so it can later check the
        // response against the manager's current state.
        tvManager.getTvList(type, lookBackFlag, mac, null, 5000, 5000, new TvListCallback2(this, type, lookBackFlag));
    }

    /**
     * 通知观察者加载结果,列表为null时通知失败
     */
    void onLoadSuccess(List<Tv> tvList, int type) {
        // Despite the name, this method also reports failure. A null list sends errorCode and
        // errorMsg, which were stored before the call, to every observer.
        setLoading(false);

        if (observers != null) {
            for (int i = 0; i < observers.size(); i++) {
                TvListObserver observer = observers.get(i);
                if (tvList == null) {
                    observer.onLoadFailed(TvListObserver.TYPE_ERROR, errorCode, errorMsg);
                } else {
                    observer.onLoadSuccess(tvList, type);
                }
            }
        } else {
            Logs.e("obsCache is null");
        }
    }

    /**
     * Observers receive either the list with its type or a failure with TYPE_ERROR, the code and
     * the message.
     */
    public interface TvListObserver {
        /** 失败类型 */
        public static final int TYPE_ERROR = 0x01;

        /**
         * 回调成功
         *
         * @param tvList 节目列表
         * @param type   节目列表类型
         */
        public void onLoadSuccess(List<Tv> tvList, int type);

        /**
         * 加载失败回调
         *
         * @param failedType 失败类型
         * @param code       错误码
         * @param msg        错误信息
         */
        public void onLoadFailed(int failedType, Integer code, String msg);
    }

}
