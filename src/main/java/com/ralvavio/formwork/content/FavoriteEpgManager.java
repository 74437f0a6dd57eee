/*
 * Singleton that loads the favorite EPG map for a channel type and reports each outcome to the
 * registered FavoriteEpgListeners. loadFavoriteEpgs starts at most one request at a time and at
 * once returns the map kept from the last successful load. FavoriteEpgCallback writes requestId,
 * the error fields and the map, then calls notifyObservers, which clears the loading flag. The
 * error code and message are reset to their defaults before each request, so a failure without its
 * own values reports those defaults.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.net.impl.NetEpgManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FavoriteEpgManager {

	private static volatile FavoriteEpgManager instance;

	private static final Integer defaultErrorCode = Integer.valueOf(0);
	private static final Integer FAVORITE_TYPE = 2;

	public static final String DEFAULT_FAIL_MSG = "获取喜爱频道列表失败!";

	private boolean loading;
	private Integer errorCode = defaultErrorCode;
	private String errorMessage = DEFAULT_FAIL_MSG;

	private Map<String, List<Epg>> epgMap;

	private List<FavoriteEpgListener> observers;

	private NetEpgManager epgManager;

	NetSystemManager systemManager;

	/**
	 * Id of the pending request, set by FavoriteEpgCallback.onPrepare and cleared on every
	 * outcome. It is used to cancel the previous request.
	 */
	String requestId;

	final Context context;

	private FavoriteEpgManager(Context context) {
		this.observers = new ArrayList<FavoriteEpgListener>();
		this.context = context;
		if (epgManager == null) {
			epgManager = NetEpgManager.getInstance(context);
		}
		if (systemManager == null) {
			systemManager = NetSystemManager.getInstance(context);
		}
	}

	/**
	 * Only the Context of the first call is kept. Later calls get the same instance whatever they
	 * pass.
	 */
	public static synchronized FavoriteEpgManager getInstance(Context context) {
		if (instance == null) {
			instance = new FavoriteEpgManager(context);
		}
		return instance;
	}

	void setLoading(boolean loading) {
		this.loading = loading;
	}

	public void setErrorCode(Integer errorCode) {
		if (errorCode == null) {
			errorCode = defaultErrorCode;
		}
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		if (null == errorMessage) {
			errorMessage = DEFAULT_FAIL_MSG;
		}
		this.errorMessage = errorMessage;
	}

	public void setEpgMap(Map<String, List<Epg>> epgMap) {
		this.epgMap = epgMap;
	}

	public Map<String, List<Epg>> getEpgMap() {
		return epgMap;
	}

	/**
	 * 添加观察者
	 * 
	 * @param observer
	 *            观察者
	 * @return 是否成功 true 成功 其他 失败
	 */
	public boolean addObserver(FavoriteEpgListener observer) {
		boolean result = false;
		if (observers != null) {

			// A duplicate is not added again, yet the call still returns true.
			if (observers.contains(observer)) {
				result = true;
				Logs.i("observerCache has contain " + observer + " observer");
			} else {
				result = observers.add(observer);
			}

		} else {
			Logs.w("observerCache is null");
		}
		return result;
	}

	/**
	 * 移除观察者
	 * 
	 * @param observer
	 *            观察者
	 * @return 是否成功 true 成功 其他 失败
	 */
	public boolean removeObserver(FavoriteEpgListener observer) {
		// Removing an observer that is not registered still returns true.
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

	public Map<String, List<Epg>> loadFavoriteEpgs(int type) {
		// While a request is running, a second call starts nothing and gets the same cached map.
		// Fresh results reach callers only through notifyObservers.
		if (loading) {
			Logs.i("is Loading playRecord");
		} else {
			setLoading(true);
			setErrorMessage(null);
			setErrorCode(null);
			requestEpgs(type);
		}
		return epgMap;
	}

	private void requestEpgs(int type) {
		Tv tv = new Tv();
		// Only the type is set on the Tv. The request always uses FAVORITE_TYPE and a fresh
		// callback bound to this manager.
		tv.setType(type);
		epgManager.getAllEpgPF(tv, FAVORITE_TYPE, 5000,
				5000, new FavoriteEpgCallback(this));
	}

	void notifyObservers(Map<String, List<Epg>> epgMap) {
		// The flag is cleared before observers run, so an observer may start a new load from
		// inside its callback.
		setLoading(false);
		if (observers != null && observers.size() > 0) {
			for (FavoriteEpgListener obs : observers) {
				// Null and an empty map are both reported as onError with TYPE_FAILED and the
				// stored code and message.
				if (epgMap != null && epgMap.size() > 0) {
					obs.onEpgsLoaded(epgMap);
				} else {
					obs.onError(FavoriteEpgListener.TYPE_FAILED, errorCode,
							errorMessage);
				}
			}
		} else {
			Logs.w("no FavoriteChannelListener,invalid do");
		}
	}

	public interface FavoriteEpgListener {
		public static final int TYPE_FAILED = 0x01;

		void onEpgsLoaded(Map<String, List<Epg>> map);

		void onError(int type, Integer errorCode, String message);
	}

}
