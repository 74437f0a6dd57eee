/*
 * Handles the outcome of cancelling a programme reservation from a PlaybillFragment, mirroring
 * ReserveCallback. Success sends a data notification, shows a toast, removes a copy of the
 * programme from ReserveManager and swaps the row icon back. Failures and exceptions only show a
 * toast.
 */
package com.ralvavio.player.vod;

import android.widget.ImageView;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.player.control.DataNotifier;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.ReserveManager;

/**
 * 取消预约回调类
 */
class ReserveCancelCallback implements UserStateListener {
    private final Epg epg;
    private final String channelId;
    private final String channelName;
    private final ImageView reserveImage;
    final PlaybillFragment fragment;
    /**
     *构造函数*/
    ReserveCancelCallback(PlaybillFragment fragment, Epg epg, String channelId,
    		String channelName, ImageView reserveImage) {
    	this.fragment = fragment;
    	this.epg = epg;
        this.channelId = channelId;
        this.channelName = channelName;
        this.reserveImage = reserveImage;
    }

    @Override
    public void onPrepare(String requestId) {
        
    }
    @Override
    public void onFail(int statusCode) {
        // Status -2 starts an automatic login before the failure toast; the cancel itself is not
        // retried here.
        if (statusCode == -2) {
        	LoginManager.getInstance(fragment.getActivity()).autoLogin();
        }
        fragment.showToast("取消预约失败,请重试！");
    }

    @Override
    public void onExection(Exception e) {
        fragment.showToast("取消预约失败,请重试！");
    }

    @Override
    public void onSuccess() {
        DataNotifier.getInstance().notifyData(false, 1, null, null);
        fragment.showToast("已取消预约");
        ReserveManager manager = ReserveManager.getInstance(fragment.getActivity());
        // Removal gets a fresh copyProgram result built from the same programme, channel id and
        // name used when reserving, so finding the entry depends on how ReserveManager compares
        // them.
        manager.removeUserReserve(fragment.copyProgram(epg, channelId, channelName));
        reserveImage.setImageResource(R.drawable.nsdk_drawable_rg_bg_zoomin_prj_left_selector_night);
    }
}
