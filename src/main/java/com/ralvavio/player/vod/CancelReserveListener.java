/*
 * Handles the result of a request to cancel a program reservation for a SmallPlayerEpgFragment.
 * The program, channel id, start time and icon are fixed at construction, so the callback acts on
 * the row that started the request. Each outcome is reported through the owner's toast, and
 * success also updates the shared reservation store and the row icon.
 */
package com.ralvavio.player.vod;

import android.widget.ImageView;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.ReserveManager;

class CancelReserveListener implements UserStateListener {
	final SmallPlayerEpgFragment owner;
	private final Epg program;
	private final String channelId;
	private final String startTime;
	private final ImageView icon;

	CancelReserveListener(SmallPlayerEpgFragment owner, Epg program,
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
		// Code -2 triggers an automatic login before the toast; any other code only shows the
		// toast.
		if (code == -2) {
			com.ralvavio.formwork.content.LoginManager.getInstance(
					owner.getActivity()).autoLogin();
		}
		owner.showToast("\u53d6\u6d88\u9884\u7ea6\u5931\u8d25,\u8bf7\u91cd\u8bd5\uff01");
	}

	@Override
	public void onExection(Exception e) {
		owner.showToast("\u53d6\u6d88\u9884\u7ea6\u5931\u8d25,\u8bf7\u91cd\u8bd5\uff01");
	}

	@Override
	public void onSuccess() {
		com.ralvavio.player.control.DataNotifier.getInstance()
				.notifyData(true, 2, null, null);
		owner.showToast("\u5df2\u53d6\u6d88\u9884\u7ea6");
		// The entry passed to removeUserReserve is built by the owner's copyEpg from the captured
		// program, channel id and start time.
		ReserveManager.getInstance(owner.getActivity())
				.removeUserReserve(
						owner.copyEpg(program, channelId, startTime));
		icon.setImageResource(R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);
	}
}
