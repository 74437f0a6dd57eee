/*
 * Handles the result of a program reservation request for SmallPlayerEpgFragment, as the
 * counterpart of CancelReserveListener. Failures show a toast. Success notifies data listeners,
 * adds an entry built from the captured program, channel id and start time to ReserveManager, and
 * changes the row icon.
 */
package com.ralvavio.player.vod;

import android.widget.ImageView;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.ReserveManager;

class ReserveListener implements UserStateListener {
	final SmallPlayerEpgFragment owner;
	private final Epg program;
	private final String channelId;
	private final String startTime;
	private final ImageView icon;

	ReserveListener(SmallPlayerEpgFragment owner, Epg program,
			String channelId, String startTime, ImageView icon) {
		this.owner = owner;
		this.program = program;
		this.channelId = channelId;
		this.startTime = startTime;
		this.icon = icon;
	}

	@Override
	public void onPrepare(String str) {
	}

	@Override
	public void onFail(int code) {
		// Code -2 first triggers an automatic login; the failure toast appears for every code.
		if (code == -2) {
			com.ralvavio.formwork.content.LoginManager.getInstance(
					owner.getActivity()).autoLogin();
		}
		owner.showToast("\u9884\u7ea6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
	}

	@Override
	public void onExection(Exception e) {
		owner.showToast("\u9884\u7ea6\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01");
	}

	@Override
	public void onSuccess() {
		// The data notice goes out before the local store changes and uses the same arguments as
		// the cancel path.
		com.ralvavio.player.control.DataNotifier.getInstance()
				.notifyData(true, 2, null, null);
		owner.showToast("\u9884\u7ea6\u6210\u529f\uff01");
		ReserveManager.getInstance(owner.getActivity())
				.addUserReserve(
						owner.copyEpg(program, channelId, startTime));
		icon.setImageResource(R.drawable.nsdk_drawable_rg_bg_gps_status);
	}
}
