/*
 * Tracks one add-to-favorites request through host.streamUrl: onPrepare sets it, and every
 * terminal callback clears it. Success swaps the collect icon, saves the current channel and posts
 * message 6 to the host's handler. Failure code 1 posts message 3.
 */
package com.ralvavio.player.vod;

import android.util.Log;

import com.baidu.navisdk.R;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.view.ToastUtils;

/**
 * Listens to the result of adding a TV channel to favorites.
 */
class FavoriteAddListener implements UserStateListener {

	final OnlinePlayerControlFragment host;

	FavoriteAddListener(OnlinePlayerControlFragment host) {
		this.host = host;
	}

	@Override
	public void onPrepare(String startUrl) {
		// A URL left from an earlier request goes to cancelRequest before this one replaces it.
		if (host.streamUrl != null) {
			SystemApiImpl.getInstance(host.getActivity()).cancelRequest(host.streamUrl);
		}
		host.streamUrl = startUrl;
	}

	@Override
	public void onFail(int errorCode) {
		Log.i("0000", "tv 收藏失败   ：" + errorCode);
		host.streamUrl = null;
		// Code 1 posts message 3 and code 0 is only logged. Any other code just clears the URL.
		if (errorCode == 1) {
			host.handler.sendEmptyMessage(3);
		} else if (errorCode == 0) {
			Log.i("TGH", "收藏成功");
		}
	}

	@Override
	public void onExection(Exception e) {
		Log.i("0000", "tv 收藏异常   ：" + e);
		host.streamUrl = null;
	}

	@Override
	public void onSuccess() {
		ToastUtils.showToast(host.getActivity(), "成功添加喜爱频道");
		host.streamUrl = null;
		host.collectImage.setImageResource(R.drawable.nsdk_drawable_rg_ic_locate_car_point);

		host.saveTvToList(PlayerState.getCurrentTv());
		host.handler.sendEmptyMessage(6);
	}
}
