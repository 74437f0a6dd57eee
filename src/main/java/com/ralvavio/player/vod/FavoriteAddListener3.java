/*
 * Callback for adding the current channel to favorites from a LookBackPlayerFragment. The key of
 * the request in flight is kept in the owner's sharePlayUrl: prepare cancels any earlier request,
 * and every outcome clears the key. Success changes the collect icon, saves the current Tv through
 * the owner and posts message 6. Failure codes are split three ways.
 */
package com.ralvavio.player.vod;

import android.util.Log;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.view.ToastUtils;

class FavoriteAddListener3 implements UserStateListener {
	final LookBackPlayerFragment owner;

	FavoriteAddListener3(LookBackPlayerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String url) {
		// A URL stored by an earlier prepare is passed to cancelRequest before the new one
		// replaces it.
		String tvUrl = owner.sharePlayUrl;
		if (tvUrl != null) {
			SystemApiImpl.getInstance(owner.getActivity()).cancelRequest(
					tvUrl);
		}

		owner.sharePlayUrl = url;
	}

	@Override
	public void onFail(int code) {
		Log.i("0000", "tv \u6536\u85cf\u5931\u8d25   \uff1a" + code);
		owner.sharePlayUrl = null;
		// Code 1 posts message 5 to the owner's handler, and code 0 is only logged. Any other code
		// shows a toast and resets the add text, the same as an exception does.
		if (code == 1) {
			owner.handler.sendEmptyMessage(5);
		} else if (code == 0) {
			Log.i("TGH", "\u6536\u85cf\u6210\u529f");
		} else {
			ToastUtils.showToast(owner.getActivity(), "\u6dfb\u52a0\u5931\u8d25 \u8bf7\u91cd\u8bd5\uff01");
			owner.addTextView.setText("\u6dfb\u52a0");
		}
	}

	@Override
	public void onExection(Exception e) {
		Log.i("0000", "tv \u6536\u85cf\u5f02\u5e38   \uff1a" + e);
		owner.sharePlayUrl = null;
		ToastUtils.showToast(owner.getActivity(), "\u6dfb\u52a0\u5931\u8d25 \u8bf7\u91cd\u8bd5\uff01");
		owner.addTextView.setText("\u6dfb\u52a0");
	}

	@Override
	public void onSuccess() {
		ToastUtils.showToast(owner.getActivity(), "\u6210\u529f\u6dfb\u52a0\u559c\u7231\u9891\u9053");
		owner.sharePlayUrl = null;
		owner.collectImageView
				.setImageResource(R.drawable.nsdk_drawable_rg_ic_locate_car_point);
		Tv tv = PlayerState.getCurrentTv();
		owner.saveTvSequence(tv);
		owner.handler.sendEmptyMessage(6);
	}
}
