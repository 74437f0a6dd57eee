/*
 * Callback for a request that adds a channel to favorites, reporting each outcome back to
 * TimeShiftFragment. onPrepare stores the request id in player.programStart, and onFail,
 * onExection and onSuccess each set it back to null, so a non-null value marks a request still in
 * flight. On success the collect icon changes, the channel is stored locally and message 6 asks
 * the handler to reload favorites.
 */
package com.ralvavio.player.vod;

import android.util.Log;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.view.ToastUtils;

class FavoriteAddListener2 implements UserStateListener {

    final TimeShiftFragment player;

    private final Tv tv;

    FavoriteAddListener2(TimeShiftFragment timeShiftFragment, Tv tv) {
        this.player = timeShiftFragment;
        this.tv = tv;
    }

    @Override
    public void onPrepare(String requestId) {
        // An id still held from an earlier request is passed to cancelRequest before the new id
        // replaces it.
        if (player.programStart != null) {
            SystemApiImpl
                    .getInstance(player.getActivity()).cancelRequest(
                            player.programStart);
        }
        player.programStart = requestId;
    }

    @Override
    public void onFail(int errorCode) {
        Log.i("0000", "tv 收藏失败   ：" + errorCode);
        player.programStart = null;
        // Error code 1 shows no toast and posts message 3, which makes the handler call
        // removeFavorite on the current channel. Code 0 only clears the id. Any other code shows
        // the retry toast and puts the label back to the add text.
        if (errorCode == 1) {
            player.handler.sendEmptyMessage(3);
        } else if (errorCode != 0) {
            ToastUtils.showToast(player.getActivity(),
                    "添加失败 " + "请重试！");
            player.addText.setText("添加");
        }
    }

    @Override
    public void onExection(Exception e) {
        Log.i("0000", "tv 收藏异常   ：" + e);
        player.programStart = null;
        ToastUtils.showToast(player.getActivity(), "添加失败 " + "请重试！");
        player.addText.setText("添加");
    }

    @Override
    public void onSuccess() {
        ToastUtils.showToast(player.getActivity(),
                "成功添加喜爱频道");
        player.programStart = null;
        // The icon is changed before the local store and the reload message, so the button shows
        // the added state right away.
        player.collectImage.setImageResource(R.drawable.nsdk_drawable_rg_ic_locate_car_point);
        player.addToLocalCollection(tv);
        player.handler.sendEmptyMessage(6);
    }

}
