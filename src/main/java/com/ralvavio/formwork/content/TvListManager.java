package com.ralvavio.formwork.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.net.impl.NetTvManager;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that loads the channel list for one group and passes each result to every registered
 * listener. Loads are posted through a handler, so only the newest pending request runs.
 * loadTvList does the same for a channel type and reports to the TvListObservers (on the
 * instance getLoader gives).
 */
public class TvListManager {
	private NetTvManager tvManager;
	NetSystemManager systemManager;
	private static volatile TvListManager instance;
	private static volatile TvListManager loader;
	private Integer errorCode;
	private String errorMessage;
	private static final int MSG_LOAD = 1;
	private static final String defaultErrorMessage = "获取数据异常,请稍后重试";
	private static final Integer defaultErrorCode = Integer.valueOf(0);

	private boolean loading;
	int loadingType;
	int type;
	private int lookBackFlag;
	private int loadingLookBackFlag;
	private List<Tv> tvList;
	private List<TvListListener> observers = new ArrayList<TvListListener>();
	private List<TvListObserver> tvListObservers = new ArrayList<TvListObserver>();
	String requestId;
	final Context context;

	private TvListManager(Context context) {
		this.context = context;
		if (tvManager == null) {
			tvManager = NetTvManager.getInstance(context);
		}
		if (systemManager == null) {
			systemManager = NetSystemManager.getInstance(context);
		}
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new LookBackHandler(this);
	@SuppressLint("HandlerLeak")
	private Handler tvListHandler = new TvListHandler(this);

	/**
	 * The context from the first caller is kept for the life of the singleton; contexts passed
	 * later are ignored.
	 */
	public static synchronized TvListManager getInstance(Context context) {
		if (instance == null) {
			instance = new TvListManager(context);
		}
		return instance;
	}

	/**
	 * The channel-list API (loadTvList, TvListObservers) on an instance of its own, so that its
	 * loads and the group loads (requestTvList) never share a request id, loading flag or type.
	 */
	public static synchronized TvListManager getLoader(Context context) {
		if (loader == null) {
			loader = new TvListManager(context);
		}
		return loader;
	}

	public void setLoadingType(int loadingType) {
		this.loadingType = loadingType;
	}

	public void setType(int type) {
		// the type being replaced becomes the loading type
		setLoadingType(this.type);
		this.type = type;
	}

	/**
	 * A null code falls back to 0, so listeners never receive a null error code.
	 */
	public void setErrorCode(Integer errorCode) {
		if (errorCode == null) {
			errorCode = defaultErrorCode;
		}
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		if (null == errorMessage) {
			errorMessage = defaultErrorMessage;
		}
		this.errorMessage = errorMessage;
	}

	void setLoading(boolean loading) {
		this.loading = loading;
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

	/**
	 * An observer already in the list is not added twice but still returns true, so each listener
	 * is called once per result.
	 */
	public boolean addObserver(TvListListener observer) {
		boolean add = false;
		if (observers != null) {
			if (observers.contains(observer)) {
				add = true;
				Logs.i("observerCache has contain " + observer + " observer");
			} else {
				add = observers.add(observer);
			}
		} else {
			Logs.w("observerCache is null");
		}
		return add;
	}

	/**
	 * Removing an observer that is not registered still returns true.
	 */
	public boolean removeObserver(TvListListener observer) {
		boolean remove = true;
		if (observers != null) {
			if (observers.contains(observer)) {
				remove = observers.remove(observer);
			} else {
				Logs.i("observerCache has contain this observer " + observer);
			}

		} else {
			Logs.w("observerCache is null");
		}
		return remove;
	}

	/**
	 * Posts a load message for the group, replacing any pending one.
	 */
	public void requestTvList(TvGroup tvGroup, int lookBackFlag) {
		setType(tvGroup.getType());
		setLookBackFlag(lookBackFlag);
		// Drop any pending load first, so rapid calls collapse into one load for the last group
		// requested.
		while (handler != null && handler.hasMessages(MSG_LOAD)) {
			handler.removeMessages(MSG_LOAD);
		}
		Message msg = handler.obtainMessage(MSG_LOAD);
		Bundle params = new Bundle();
		params.putInt("lookBackFlag", lookBackFlag);
		params.putSerializable("tvGroup", tvGroup);
		msg.setData(params);
		// The 1 ms delay makes the load run later on the handler's thread, not inside this call.
		handler.sendMessageDelayed(msg, 1);
	}

	final void reloadTvList(TvGroup tvGroup, int lookBackFlag) {

		// While a load is running, a request for the same type as loadingType and the same
		// look-back flag is dropped, otherwise a new load starts. setType stores the previous type
		// as loadingType.
		if (loading) {
			if (loadingType != tvGroup.getType() || loadingLookBackFlag != lookBackFlag) {
				Logs.i("not same type loading,cancel old and loading new");
				startLoad(tvGroup, lookBackFlag);
			} else {
				Logs.i("is same type loading ");
			}
		} else {
			startLoad(tvGroup, lookBackFlag);
		}
	}

	/**
	 * Errors are reset to their defaults before fetching, so a failure from an earlier load is not
	 * reported for this one.
	 */
	private void startLoad(TvGroup tvGroup, int lookBackFlag) {
		setLoading(true);
		loadingLookBackFlag = lookBackFlag;
		setErrorCode(null);
		setErrorMessage(null);
		fetchTvList(tvGroup, lookBackFlag, null);
	}

	private void fetchTvList(TvGroup tvGroup, int lookBackFlag,
			String requestTag) {
		tvManager.getTvList(tvGroup.getType(), lookBackFlag, requestTag, null,
				5000, 5000,
				new com.ralvavio.formwork.content.TvListListener(this, tvGroup, lookBackFlag));
	}

	/**
	 * A null list means failure, and every observer gets onError with the stored code and message.
	 * Loading is cleared before notifying, so a listener that requests again from its callback is
	 * not seen as a load in progress.
	 */
	void notifyError(List<Tv> tvList, TvGroup tvGroup) {
		setLoading(false);
		if (observers != null) {
			for (int i = 0; i < observers.size(); i++) {
				TvListListener observer1 = observers.get(i);
				if (tvList == null) {
					observer1.onError(TvListListener.TYPE_FAILED, errorCode,
							errorMessage, tvGroup);
				} else {
					observer1.onTvListLoaded(tvList, tvGroup);
				}
			}
		} else {
			Logs.e("obsCache is null");
		}
	}

	public interface TvListListener {
		public static final int TYPE_FAILED = 1;

		public void onTvListLoaded(List<Tv> tvList, TvGroup tvGroup);

		public void onError(int type, Integer errorCode, String errorMessage,
				TvGroup tvGroup);
	}

	public void cancelRequest() {
		if (systemManager != null) {
			systemManager.cancelReq();
		}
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
		if (tvListObservers != null) {
			if (tvListObservers.contains(observer)) {
				flag = true;
				Logs.i("observerCache has contain " + observer + " observer");
			} else {
				flag = tvListObservers.add(observer);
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
		if (tvListObservers != null) {
			if (tvListObservers.contains(observer)) {
				flag = tvListObservers.remove(observer);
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
		while (tvListHandler != null && tvListHandler.hasMessages(MSG_LOAD)) {
			tvListHandler.removeMessages(MSG_LOAD);
		}

		// arg1 and arg2 carry type and lookBackFlag, which TvListHandler reads back in that order.
		// TvListHandler matches on the literal value 1 rather than MSG_LOAD, so the two must stay
		// equal.
		Message obtainMessage = tvListHandler.obtainMessage(MSG_LOAD);
		obtainMessage.arg1 = type;
		obtainMessage.arg2 = lookBackFlag;
		tvListHandler.sendMessageDelayed(obtainMessage, 1);
	}

	/**
	 * 执行直播节目列表加载
	 *
	 * @param type         直播节目类型
	 * @param lookBackFlag 回看标识
	 */
	final void doLoad(int type, int lookBackFlag) {
		// While a load is running, a new request starts only if its type differs from loadingType,
		// which setType set to the prior type, or its look-back flag differs from the running one.
		// A repeated call with the same type and flag is dropped.
		if (loading) {
			if (loadingType != type || loadingLookBackFlag != lookBackFlag) {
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
		loadingLookBackFlag = lookBackFlag;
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
		// errorMessage, which were stored before the call, to every observer.
		setLoading(false);

		if (tvListObservers != null) {
			for (int i = 0; i < tvListObservers.size(); i++) {
				TvListObserver observer = tvListObservers.get(i);
				if (tvList == null) {
					observer.onLoadFailed(TvListObserver.TYPE_ERROR, errorCode, errorMessage);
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
