/*
 * Starts the target activity inside the user tab's activity group through the group's local
 * activity manager, then makes the group show that activity's window.
 */
package com.obbetia.hightong.cq.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.obbetia.hightong.cq.UserActivityGroup;

/** Shows another page inside the user tab's activity group, under the given id. */
public class ActivityJumper {
	@SuppressWarnings("deprecation")
	public static void jump(Activity activity, Class<?> cls, String id) {
		// The id names the embedded activity in the local manager, so jumping again with the same
		// id addresses the same entry.
		Intent intent = new Intent(activity, cls).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Window window = UserActivityGroup.instance.getLocalActivityManager().startActivity(id, intent);
		View view = window.getDecorView();
		// The activity argument serves only as the Intent context; the view always goes into the
		// static group instance, which must already exist.
		UserActivityGroup.instance.setContentView(view);
	}

	/**
	 * Same as jump.
	 */
	public static void switchActivity(Activity activity, Class<?> cls, String id) {
		jump(activity, cls, id);
	}
}
