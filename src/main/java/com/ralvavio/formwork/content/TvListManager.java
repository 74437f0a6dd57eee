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
 */
public class TvListManager {
	private NetTvManager tvManager;
	NetSystemManager systemManager;
	private static volatile TvListManager instance;
	private Integer errorCode;
	private String errorMessage;
	private static final int MSG_LOAD = 1;
	private static final String defaultErrorMessage = "获取数据异常,请稍后重试";
	private static final Integer defaultErrorCode = Integer.valueOf(0);

	private boolean loading;
	int loadingType;
	int type;
	private int lookBackFlag;
	private List<Tv> tvList;
	private List<TvListListener> observers = new ArrayList<TvListListener>();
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

		// While a load is running, a request for the same type as loadingType is dropped and a
		// different type starts a new load. setType stores the previous type as loadingType.
		if (loading) {
			if (loadingType != tvGroup.getType()) {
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
		setErrorCode(null);
		setErrorMessage(null);
		fetchTvList(tvGroup, lookBackFlag, null);
	}

	private void fetchTvList(TvGroup tvGroup, int lookBackFlag,
			String requestTag) {
		tvManager.getTvList(tvGroup.getType(), lookBackFlag, requestTag, null,
				5000, 5000,
				new TvListCallback(this, tvGroup, lookBackFlag));
	}

	/**
	 * A null list means failure, and every observer gets onError with the stored code and message.
	 * Loading is cleared before notifying, so a listener that requests again from its callback is
	 * not seen as a load in progress.
	 */
	void dispatchTvList(List<Tv> tvList, TvGroup tvGroup) {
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
}
