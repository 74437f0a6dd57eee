/*
 * Callback for a request that removes a channel from favorites, the mirror of FavoriteAddListener2
 * but tracking its request id in player.programEnd. Because add and remove requests use separate
 * fields, an add and a remove can be pending at once without cancelling each other. Failures and
 * exceptions are handled alike, with no error-code branching. Success swaps the icon, drops the
 * channel from TvCollectionCache and posts message 6 so the handler reloads favorites.
 */
package com.ralvavio.player.vod;

import android.util.Log;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.TvCollectionCache;
import com.ralvavio.view.ToastUtils;

class FavoriteRemoveListener2 implements UserStateListener {

    final TimeShiftFragment player;

    private final Tv tv;

    FavoriteRemoveListener2(TimeShiftFragment timeShiftFragment, Tv tv) {
        this.player = timeShiftFragment;
        this.tv = tv;
    }

    @Override
    public void onPrepare(String requestId) {
        // An id still held from an earlier request is passed to cancelRequest before the new id
        // replaces it.
        if (player.programEnd != null) {
            SystemApiImpl.getInstance(player.getActivity()).cancelRequest(
                    player.programEnd);
        }
        player.programEnd = requestId;
    }

    @Override
    public void onFail(int errorCode) {
        // 如果取消收藏失败
        Log.i("0000", "取消频道收藏失败   ：" + errorCode);
        player.programEnd = null;
        ToastUtils.showToast(player.getActivity(), "取消失败 " + "请重试！");
        // The label goes back to the added text because the channel is still a favorite when
        // removal fails.
        player.addText.setText("已添加");
    }

    @Override
    public void onExection(Exception e) {
        Log.i("0000", "取消频道收藏异常   ：" + e);
        player.programEnd = null;
        ToastUtils.showToast(player.getActivity(), "取消失败 " + "请重试！");
        player.addText.setText("已添加");
    }

    @Override
    public void onSuccess() {
        ToastUtils.showToast(player.getActivity(),
                "成功取消喜爱频道");
        player.programEnd = null;
        player.collectImage.setImageResource(R.drawable.nsdk_drawable_rg_ic_locate_car_point_night);
        // The local cache entry is removed by the channel's id, not by the Tv object.
        TvCollectionCache.getInstance(player.getActivity()).removeTv(tv.getId());
        player.handler.sendEmptyMessage(6);
    }

}
