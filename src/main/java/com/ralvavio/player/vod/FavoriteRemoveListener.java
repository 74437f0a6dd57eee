/*
 * Tracks one remove-from-favorites request through host.streamName, which onPrepare sets after
 * cancelling any earlier pending name and every terminal callback clears. Failure and exception
 * both show a retry toast. Success switches the collect icon, removes the current channel's id
 * from TvCollectionCache and posts message 6 to the host's handler.
 */
package com.ralvavio.player.vod;

import android.util.Log;

import com.baidu.navisdk.R;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.TvCollectionCache;
import com.ralvavio.view.ToastUtils;

/**
 * Listens to the result of removing a TV channel from favorites.
 */
class FavoriteRemoveListener implements UserStateListener {

	final OnlinePlayerControlFragment host;

	FavoriteRemoveListener(OnlinePlayerControlFragment host) {
		this.host = host;
	}

	@Override
	public void onPrepare(String name) {
		// A name left from an earlier request goes to cancelRequest before this one replaces it.
		if (host.streamName != null) {
			SystemApiImpl.getInstance(host.getActivity()).cancelRequest(host.streamName);
		}
		host.streamName = name;
	}

	@Override
	public void onFail(int errorCode) {
		Log.i("0000", "取消频道收藏失败   ：" + errorCode);
		host.streamName = null;
		ToastUtils.showToast(host.getActivity(), "取消失败 请重试！");
	}

	@Override
	public void onExection(Exception e) {
		Log.i("0000", "取消频道收藏异常   ：" + e);
		host.streamName = null;
		ToastUtils.showToast(host.getActivity(), "取消失败 请重试！");
	}

	@Override
	public void onSuccess() {
		ToastUtils.showToast(host.getActivity(), "成功取消喜爱频道!");
		host.streamName = null;
		host.collectImage.setImageResource(R.drawable.nsdk_drawable_rg_ic_locate_car_point_night);
		// PlayerState.getCurrentTv() must be non-null here, because its id is read directly.
		TvCollectionCache.getInstance(host.getActivity()).removeTv(PlayerState.getCurrentTv().getId());
		host.handler.sendEmptyMessage(6);
	}
}
