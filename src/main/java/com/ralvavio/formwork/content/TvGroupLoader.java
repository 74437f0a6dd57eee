/*
 * Loads the full list of TV groups, one request at a time, and passes the result to registered
 * TvGroupListener observers. loadTvGroups sets the loading flag, resets the error state and starts
 * the request with a new TvGroupCallback. That callback fills errorCode and errorMessage on
 * failure and calls dispatchResult, which clears the flag before notifying. requestToken is shared
 * with the callback so a newer request cancels the pending one through NetSystemManager.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.net.impl.NetTvGroupManager;
import com.zero.tools.debug.Logs;

import java.util.ArrayList;
import java.util.List;

public class TvGroupLoader {
	private static volatile TvGroupLoader instance;

	private static final Integer ZERO = 0;
	private static final String ERROR_MESSAGE = "获取数据异常,请稍后重试";

	/**
	 * 是否正在加载group
	 */
	private boolean loading;

	/**
	 * Both stay null until the first loadTvGroups resets them to 0 and the default message.
	 */
	private Integer errorCode;
	private String errorMessage;

	/**
	 * Pending request code written by TvGroupCallback.onPrepare and cleared when any result
	 * arrives.
	 */
	String requestToken;
	/**
	 * 观察者列表
	 */
	private List<TvGroupListener> observers = new ArrayList<>();

	private NetTvGroupManager tvGroupManager;
	NetSystemManager systemManager;
	final Context context;

	private TvGroupLoader(Context context) {
		this.context = context;
		if (tvGroupManager == null)
			tvGroupManager = NetTvGroupManager.getInstance(context);
		if (systemManager == null)
			systemManager = NetSystemManager.getInstance(context);
	}

	public static synchronized TvGroupLoader getInstance(Context context) {
		if (null == instance)
			instance = new TvGroupLoader(context);
		return instance;
	}

	public void setErrorCode(Integer errorCode) {
		// null becomes 0, which lets loadTvGroups reset the code with setErrorCode(null).
		if (errorCode == null)
			this.errorCode = ZERO;
		else
			this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage == null ? ERROR_MESSAGE : errorMessage;
	}

	void setLoading(boolean loading) {
		this.loading = loading;
	}

	/**
	 * 向观察者列表中注册
	 * 
	 * @param observer
	 *            观察者
	 * @return true if success
	 */
	public boolean addObserver(TvGroupListener observer) {
		// A duplicate is not added but still reports true; false comes only when the list is null.
		boolean success;
		if (observers != null) {
			if (!observers.contains(observer)) {
				success = observers.add(observer);
			} else {
				success = true;
				Logs.i("observerCache has contain " + observer + " observer");
			}
		} else {
			success = false;
			Logs.w("observerCache is null");
		}
		return success;
	}

	/**
	 * 从观察者列表中移除
	 * 
	 * @param observer
	 *            观察者
	 * @return true if success
	 */
	public boolean removeObserver(TvGroupListener observer) {
		// Returns true also when the observer was not registered.
		boolean success = true;
		if (observers != null) {
			if (observers.contains(observer)) {
				success = observers.remove(observer);
			} else {
				Logs.i("observerCache has contain this observer " + observer);
			}
		} else {
			Logs.w("observerCache is null");
		}
		return success;
	}

	/**
	 * 从服务器获取所有group
	 */
	public void loadTvGroups() {
		// A second call during loading only logs; its caller gets the result of the request
		// already running.
		if (loading) {
			Logs.i("is Loading");
		} else {
			setLoading(true);
			setErrorCode(null);
			setErrorMessage(null);
			requestTvGroups();
		}
	}

	private void requestTvGroups() {
		tvGroupManager.getTvGroupList(5000,
				5000, new TvGroupCallback(this));
	}

	/**
	 * 数据反馈 <br>
	 * <ul>
	 * <li>成功，通知所有观察者 {@link TvGroupListener#onLoaded(List)}</li>
	 * <li>失败，通知所有观察者 {@link TvGroupListener#onError(int, Integer, String)}</li>
	 * </ul>
	 * 
	 * @param list
	 *            all Type of Group,null复用接口分发错误消息
	 * @see #setLoading(boolean)
	 */
	void dispatchResult(List<TvGroup> list) {
		// Cleared before notifying so an observer can call loadTvGroups again from its callback.
		setLoading(false);
		if (observers != null) {
			// The size is read on each pass, so an observer added during dispatch is also called,
			// while removing one can skip the next.
			for (int i = 0; i < observers.size(); i++) {
				TvGroupListener observer = observers.get(i);
				// null selects onError with ERROR_FAILED and the stored code and message; an empty
				// list still goes to onLoaded.
				if (list == null) {
					observer.onError(TvGroupListener.ERROR_FAILED, errorCode,
							errorMessage);
				} else {
					observer.onLoaded(list);
				}
			}
		} else {
			Logs.e("obsCache is null");
		}
	}

	/**
	 * 当获取Group为空或错时，监听者做出响应
	 */
	public interface TvGroupListener {
		/**
		 * 失败
		 */
		int ERROR_FAILED = 1;

		/**
		 * Group Loading错误
		 * 
		 * @param type
		 *            请求类型
		 * @param code
		 *            错误码
		 * @param message
		 *            错误消息
		 * @see #ERROR_FAILED
		 */
		void onError(int type, Integer code, String message);

		/**
		 * 获取所有group成功
		 * 
		 * @param groups
		 *            已获取的group列表
		 */
		void onLoaded(List<TvGroup> groups);
	}

}
