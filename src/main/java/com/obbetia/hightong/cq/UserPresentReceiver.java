/*
 * On ACTION_USER_PRESENT, dismisses the activity's loading dialog. This happens only when
 * MyApplication.lockState is 1, a media player exists and the dialog is showing; any other
 * broadcast is ignored.
 */
package com.obbetia.hightong.cq;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obbetia.hightong.cq.util.MyApplication;

/** 解锁后：若播放时锁过屏，关闭遗留的加载框，恢复按 onResume 的流程进行 */
class UserPresentReceiver extends BroadcastReceiver {
	private final PlayVideoActivity activity;

	UserPresentReceiver(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_USER_PRESENT.equals(intent.getAction()) && MyApplication.lockState == 1
				&& activity.mediaPlayer != null && activity.loadingDialog != null
				&& activity.loadingDialog.isShowing()) {
			activity.loadingDialog.dismiss();
		}
	}
}
