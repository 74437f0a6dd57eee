/*
 * Handles the server's reply to a cancel-reservation request sent by EpgListAdapter. It holds the
 * programme, its full start and end timestamps and the flag icon to update. On failure or
 * exception it shows a failure toast. On success it notifies DataNotifier, removes the user
 * reservation built by the owner's buildReserveEpg from the same programme and times, and switches
 * the icon to the unreserved image.
 */
package com.ralvavio.player.adapter;

import android.widget.ImageView;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.player.control.DataNotifier;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.ReserveManager;

class CancelReserveCallback
        implements UserStateListener {
    final EpgListAdapter owner;
    private final Epg epg;
    private final String startTime;
    private final String endTime;
    private final ImageView imageView;

    CancelReserveCallback(EpgListAdapter paramEpgListAdapter, Epg paramEpg, String paramString1, String paramString2, ImageView paramImageView) {
        this.owner = paramEpgListAdapter;
        this.epg = paramEpg;
        this.startTime = paramString1;
        this.endTime = paramString2;
        this.imageView = paramImageView;
    }

    public void onExection(Exception paramException) {
        owner.showToast("取消预约失败,请重试！");
    }

    public void onFail(int paramInt) {
        // A failure code of -2 also triggers an automatic login through LoginManager before the
        // toast. Any other code only shows the toast.
        if (paramInt == -2) {
            LoginManager.getInstance(owner.context).autoLogin();
        }
        owner.showToast("取消预约失败,请重试！");
    }

    public void onPrepare(String paramString) {
    }

    public void onSuccess() {
        DataNotifier.getInstance().notifyData(true, 2, null, null);
        owner.showToast("已取消预约");
        ReserveManager.getInstance(owner.context).removeUserReserve(owner.buildReserveEpg(epg, startTime, endTime));
        imageView.setImageResource(R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);
    }
}
