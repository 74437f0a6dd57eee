/*
 * Receives the result of a reservation-cancel request started by PlaybillEpgAdapter and reports it
 * through the adapter's toast. On success it notifies DataNotifier, drops the program from the
 * user's reservations in ReserveManager and switches the row's icon to the drawable the adapter
 * uses for unreserved programs.
 */
package com.ralvavio.player.adapter;

import android.widget.ImageView;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.player.control.DataNotifier;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.ReserveManager;

class EpgReserveCallback implements UserStateListener {
	final PlaybillEpgAdapter adapter;
	
	EpgReserveCallback(PlaybillEpgAdapter adapter, Epg epg, String startTime, String endTime, ImageView iconView) {
		this.adapter = adapter;
		this.epg = epg;
		this.startTime = startTime;
		this.endTime = endTime;
		this.iconView = iconView;
	}

	private final Epg epg;
	private final String startTime;
	private final String endTime;
	private final ImageView iconView;

	@Override
	public void onPrepare(String sourceName) {
	}

	@Override
	public void onFail(int code) {
		// Code -2 also triggers an automatic login, and the cancel-failed toast is shown for every
		// code.
		if (code == -2) {
			LoginManager.getInstance(adapter.context).autoLogin();
		}
		adapter.showToast("取消预约失败,请重试！");
	}

	@Override
	public void onExection(Exception e) {
		adapter.showToast("取消预约失败,请重试！");
	}

	@Override
	public void onSuccess() {
		DataNotifier.getInstance().notifyData(false, 1, null, null);
		adapter.showToast("已取消预约");
		// The entry to remove is rebuilt by copyEpgWithTime, so it carries the full date-time
		// strings passed in rather than the bare clock times.
		ReserveManager.getInstance(adapter.context).removeUserReserve(
				adapter.copyEpgWithTime(epg, startTime, endTime));
		iconView.setImageResource(R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);
	}

}
