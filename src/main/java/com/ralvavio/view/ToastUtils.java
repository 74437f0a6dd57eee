/*
 * Shows messages in one shared custom toast whose display time is set by a delayed cancel. Each
 * call inflates a fresh message view into the toast, replaces any pending cancel and shows the
 * toast again.
 */
package com.ralvavio.view;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obbetia.hightong.res.R;

/**
 * Toast工具类
 * 
 */
public class ToastUtils {
	static Toast toast;
	static int defaultDuration = 3000;
	private static Handler handler = new Handler();
	private static Runnable cancelRunnable = new ToastCancelRunnable();

	public static void showToast(final Context context, final String message, int duration) {
		View view = LayoutInflater.from(context).inflate(R.layout.signin_toast, null);
		((TextView) view.findViewById(R.id.signin_toast_tv_message)).setText(message);
		// Drops a cancel queued by an earlier call so it cannot cut this message short. A duration
		// past the long length leaves expiry to the toast itself.
		handler.removeCallbacks(cancelRunnable);

		if (toast != null) {
			toast.setView(view);
		} else {
			// Only the first call's context builds the toast; later calls reuse it with their new
			// view.
			toast = new Toast(context);
			toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, -360);
			// The long length is set only when the toast is first built. The delayed cancel trims it
			// to the requested duration.
			toast.setDuration(Toast.LENGTH_LONG);
			toast.setView(view);
		}
		handler.postDelayed(cancelRunnable, duration);

		toast.show();
	}

	public static void showToastResource(final Context context, final int messageResource, int duration) {
		showToast(context,context.getResources().getString(messageResource) , duration);
	}

	public static void showToast(final Context context, final String message) {
		showToast(context.getApplicationContext(), message, defaultDuration);
	}

	public static void showToastResource(final Context context, final int messageResource) {
		showToastResource(context.getApplicationContext(), messageResource, defaultDuration);
	}

	public static void cancelToast() {
		if (toast != null) {
			toast.cancel();
		}
	}
}
