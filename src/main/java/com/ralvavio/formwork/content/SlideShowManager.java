/*
 * Singleton that loads the slide-show list and reports each outcome to the registered
 * SlideShowListeners. loadSlideShows starts at most one request at a time and at once returns the
 * list kept from the last successful load. SlideShowCallback fills requestId, the error fields and
 * the list, then calls notifyObservers, which clears the loading flag. The error code and message
 * go back to their defaults before each request.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.SlideShow;
import com.ralvavio.formwork.ui.activity.AppContext;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;

public class SlideShowManager {

	private static volatile SlideShowManager instance;

	private static final Integer DEFAULT_ERROR_CODE = 0;

	public static final String DEFAULT_FAIL_MSG = "获取喜爱频道列表失败!";
	public static final String CODE_MINUS_1 = "-1";
	public static final String CODE_0 = "0";
	public static final String CODE_1 = "1";
	public static final String CODE_2 = "2";
	public static final String CODE_3 = "3";
	public static final String CODE_4 = "4";
	public static final String CODE_5 = "5";
	public static final String CODE_6 = "6";
	public static final String CODE_7 = "7";

	private boolean loading;
	private Integer errorCode = DEFAULT_ERROR_CODE;
	private String errorMessage = DEFAULT_FAIL_MSG;

	private List<SlideShow> slideShows;

	private List<SlideShowListener> listeners;

	/**
	 * Id of the pending request, written by SlideShowCallback so the previous one can be
	 * cancelled. It is null when nothing is pending.
	 */
	String requestId;

	NetSystemManager systemManager;

	final Context context;

	private SlideShowManager(Context context) {
		this.listeners = new ArrayList<SlideShowListener>();
		this.context = context;
		if (systemManager == null) {
			systemManager = NetSystemManager.getInstance(context);
		}
	}

	/**
	 * The first caller's Context is the one kept. Later calls return that same instance.
	 */
	public static synchronized SlideShowManager getInstance(Context context) {
		if (instance == null) {
			instance = new SlideShowManager(context);
		}
		return instance;
	}

	void setLoading(boolean loading) {
		this.loading = loading;
	}

	/**
	 * Null stands for DEFAULT_ERROR_CODE, which is how loadSlideShows resets the code.
	 */
	public void setErrorCode(Integer errorCode) {
		if (errorCode == null) {
			errorCode = DEFAULT_ERROR_CODE;
		}
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		if (null == errorMessage) {
			errorMessage = DEFAULT_FAIL_MSG;
		}
		this.errorMessage = errorMessage;
	}

	void setSlideShows(List<SlideShow> slideShows) {
		this.slideShows = slideShows;
	}

	/**
	 * 添加观察者
	 * 
	 * @param listener
	 *            观察者
	 * @return 是否成功 true 成功 其他 失败
	 */
	public boolean addObserver(final SlideShowListener listener) {
		boolean result = false;
		if (listeners != null) {

			// A listener already in the list is not added twice, yet the call returns true.
			if (listeners.contains(listener)) {
				result = true;
				Logs.i("observerCache has contain " + listener + " observer");
			} else {
				result = listeners.add(listener);
			}

		} else {
			Logs.w("observerCache is null");
		}
		return result;
	}

	/**
	 * 移除观察者
	 * 
	 * @param listener
	 *            观察者
	 * @return 是否成功 true 成功 其他 失败
	 */
	public boolean removeObserver(final SlideShowListener listener) {
		// Returns true when the listener was not registered.
		boolean result = true;
		if (listeners != null) {
			if (listeners.contains(listener)) {
				result = listeners.remove(listener);
			} else {
				Logs.i("observerCache has contain this observer " + listener);
			}

		} else {
			Logs.w("observerCache is null");
		}
		return result;
	}

	public List<SlideShow> loadSlideShows() {
		// A call during a running request only returns the cached list, which stays null until the
		// first non-empty result.
		if (loading) {
			Logs.i("is Loading playRecord");
		} else {
			setLoading(true);
			setErrorMessage(null);
			setErrorCode(null);
			requestSlideShows();
		}
		return slideShows;
	}

	private void requestSlideShows() {
		// The session held in AppContext at this moment is sent as the request tag.
		final String requestTag = AppContext.session;
		systemManager.getSlideShowList(requestTag, 5000,
				5000, new SlideShowCallback(this));
	}

	void notifyObservers(List<SlideShow> slideShows) {
		// Loading ends before any listener runs, so a listener may call loadSlideShows again from
		// inside its callback.
		setLoading(false);
		if (listeners != null && listeners.size() > 0) {
			for (SlideShowListener listener : listeners) {
				// Null and empty lists both go to onError with TYPE_FAILED and the stored code and
				// message.
				if (slideShows != null && slideShows.size() > 0) {
					listener.onSlideShowsLoaded(slideShows);
				} else {
					listener.onError(SlideShowListener.TYPE_FAILED, errorCode,
							errorMessage);
				}
			}
		} else {
			Logs.w("no FavoriteChannelListener,invalid do");
		}
	}

	public interface SlideShowListener {
		public static final int TYPE_FAILED = 0x01;

		void onSlideShowsLoaded(List<SlideShow> SlideShows);

		void onError(int type, Integer errorCode, String message);
	}

}
