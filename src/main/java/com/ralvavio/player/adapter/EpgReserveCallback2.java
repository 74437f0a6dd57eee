/*
 * Reports the result of a reservation request made for PlaybillEpgAdapter. Failures and exceptions
 * show a failure toast, and failure code -2 first triggers an automatic login. On success it
 * notifies DataNotifier, shows a success toast, stores a user reservation built by the owner's
 * copyEpgWithTime from the programme and times, and switches the icon to the reserved image.
 */
package com.ralvavio.player.adapter;

import android.widget.ImageView;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.player.control.DataNotifier;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.ReserveManager;

class EpgReserveCallback2 implements UserStateListener
{
	final PlaybillEpgAdapter owner;
	private final Epg epg;
	private final String startTime;
	private final String endTime;
	private final ImageView imageView;

	EpgReserveCallback2(PlaybillEpgAdapter paramPlaybillEpgAdapter, Epg paramEpg, String paramString1, String paramString2, ImageView paramImageView)
	{
		this.owner = paramPlaybillEpgAdapter;
		this.epg = paramEpg;
		this.startTime = paramString1;
		this.endTime = paramString2;
		this.imageView = paramImageView;
	}

	public void onExection(Exception paramException)
	{
		owner.showToast("预约失败，请重试！");
	}

	public void onFail(int paramInt)
	{
		if (paramInt == -2)
			LoginManager.getInstance(owner.context).autoLogin();

		owner.showToast("预约失败，请重试！");
	}

	public void onPrepare(String paramString)
	{
	}

	public void onSuccess()
	{
		// Notifies with false and 1, whereas ReserveCallback passes true and 2.
		DataNotifier.getInstance().notifyData(false, 1, null, null);
		owner.showToast("预约成功！");
		ReserveManager.getInstance(owner.context).addUserReserve(owner.copyEpgWithTime(epg, startTime, endTime));
		imageView.setImageResource(R.drawable.nsdk_drawable_rg_bg_gps_status);
	}
}
