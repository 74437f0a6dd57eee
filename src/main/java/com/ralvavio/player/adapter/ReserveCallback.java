/*
 * Handles the server's reply to an add-reservation request sent by EpgListAdapter. It holds the
 * programme, its full start and end timestamps and the flag icon to update. Errors and failures
 * show a failure toast, and failure code -2 first triggers an automatic login. On success it
 * notifies DataNotifier, shows a success toast, stores the owner's buildReserveEpg copy as a user
 * reservation and shows the reserved icon.
 */
package com.ralvavio.player.adapter;

import android.widget.ImageView;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.player.control.DataNotifier;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.ReserveManager;

class ReserveCallback
        implements UserStateListener {
    final EpgListAdapter owner;
    private final Epg epg;
    private final String startTime;
    private final String endTime;
    private final ImageView imageView;

    ReserveCallback(EpgListAdapter paramEpgListAdapter, Epg paramEpg, String paramString1, String paramString2, ImageView paramImageView) {
        this.owner = paramEpgListAdapter;
        this.epg = paramEpg;
        this.startTime = paramString1;
        this.endTime = paramString2;
        this.imageView = paramImageView;
    }

    public void onExection(Exception paramException) {
        owner.showToast("预约失败，请重试！");
    }

    public void onFail(int paramInt) {
        if (paramInt == -2) {
            LoginManager.getInstance(owner.context).autoLogin();
        }
        owner.showToast("预约失败，请重试！");
    }

    public void onPrepare(String paramString) {
    }

    /**
     * The reservation is stored before the icon changes.
     */
    public void onSuccess() {
        DataNotifier.getInstance().notifyData(true, 2, null, null);
        owner.showToast("预约成功！");
        ReserveManager.getInstance(owner.context).addUserReserve(owner.buildReserveEpg(epg, startTime, endTime));
        imageView.setImageResource(R.drawable.nsdk_drawable_rg_bg_gps_status);
    }
}
