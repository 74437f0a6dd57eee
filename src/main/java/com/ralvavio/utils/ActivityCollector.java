/*
 * Process-wide singleton that keeps a stack of open activities in registration order. The
 * add-style methods push an activity without duplicates; the remove-style methods also finish it;
 * exit finishes everything and kills the process.
 */
package com.ralvavio.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * 界面栈：登记打开的界面，关闭单个界面或退出应用
 */
public class ActivityCollector {

	private static ActivityCollector instance;

	private final Stack<Activity> activities = new Stack<Activity>();

	/**
	 * Lazy creation is synchronized, so concurrent first calls still produce a single instance.
	 */
	public static synchronized ActivityCollector getInstance() {
		if (instance == null) {
			instance = new ActivityCollector();
		}
		return instance;
	}

	/** 登记界面 */
	public void addActivity(Activity activity) {
		// A duplicate registration is ignored, so the activity keeps its first position in the
		// stack.
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	/**
	 * add, register and attach are aliases of addActivity; removeActivity, remove, unregister and
	 * detach all go to finishActivity, so removing an activity also finishes it.
	 */
	public void add(Activity activity) {
		addActivity(activity);
	}

	public void register(Activity activity) {
		addActivity(activity);
	}

	public void attach(Activity activity) {
		addActivity(activity);
	}

	/** 移除并关闭界面 */
	public void removeActivity(Activity activity) {
		finishActivity(activity);
	}

	public void remove(Activity activity) {
		finishActivity(activity);
	}

	public void unregister(Activity activity) {
		finishActivity(activity);
	}

	public void detach(Activity activity) {
		finishActivity(activity);
	}

	public void finishActivity(Activity activity) {
		if (activity != null) {
			activities.remove(activity);
			// The activity is removed from the stack even if it is already finishing; finish is
			// called only when it is not.
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	/** 最后打开的界面 */
	public Activity getCurrentActivity() {
		// Returns the most recently registered activity, or null when the stack is empty.
		return activities.isEmpty() ? null : activities.lastElement();
	}

	/** 关闭全部界面 */
	public void finishAllActivity() {
		// pop takes from the top, so activities finish newest first.
		while (!activities.isEmpty()) {
			Activity activity = activities.pop();
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	/** 退出应用 */
	public void exit(Context context) {
		finishAllActivity();
		// Kills this app's own process right after the finish calls have been issued.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public void exitApp(Context context) {
		exit(context);
	}
}
