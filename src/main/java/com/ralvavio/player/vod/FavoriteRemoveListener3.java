/*
 * Callback for removing the current channel from favorites in a LookBackPlayerFragment, tracking
 * the request in flight in the owner's shareDescription. Failure and exception both clear that
 * key, show a toast and put the add text back. Success swaps the collect icon, drops the channel's
 * id from TvCollectionCache and posts message 6 to the owner's handler.
 */
package com.ralvavio.player.vod;

import android.util.Log;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.utils.TvCollectionCache;
import com.ralvavio.view.ToastUtils;

class FavoriteRemoveListener3 implements UserStateListener {
	final LookBackPlayerFragment owner;

	FavoriteRemoveListener3(LookBackPlayerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String description) {
		// A description kept from an earlier prepare is passed to cancelRequest before the new one
		// is stored, as in the add listener.
		String desc = owner.shareDescription;
		if (desc != null) {
			SystemApiImpl.getInstance(owner.getActivity()).cancelRequest(
					desc);
		}

		owner.shareDescription = description;
	}

	/**
	 * Unlike the add listener, every failure code is handled the same way.
	 */
	@Override
	public void onFail(int code) {
		Log.i("0000", "\u53d6\u6d88\u9891\u9053\u6536\u85cf\u5931\u8d25   \uff1a" + code);
		owner.shareDescription = null;
		ToastUtils.showToast(owner.getActivity(), "\u53d6\u6d88\u5931\u8d25 \u8bf7\u91cd\u8bd5\uff01");
		owner.addTextView.setText("\u5df2\u6dfb\u52a0");
	}

	@Override
	public void onExection(Exception e) {
		Log.i("0000", "\u53d6\u6d88\u9891\u9053\u6536\u85cf\u5f02\u5e38   \uff1a" + e);
		owner.shareDescription = null;
		ToastUtils.showToast(owner.getActivity(), "\u53d6\u6d88\u5931\u8d25 \u8bf7\u91cd\u8bd5\uff01");
		owner.addTextView.setText("\u5df2\u6dfb\u52a0");
	}

	@Override
	public void onSuccess() {
		ToastUtils.showToast(owner.getActivity(), "\u6210\u529f\u53d6\u6d88\u559c\u7231\u9891\u9053");
		owner.shareDescription = null;
		owner.collectImageView
				.setImageResource(R.drawable.nsdk_drawable_rg_ic_locate_car_point_night);
		// The id comes from whatever Tv PlayerState holds as current when the reply arrives, not
		// from a value captured when the request was made.
		Tv tv = PlayerState.getCurrentTv();
		int id = tv.getId();
		TvCollectionCache.getInstance(owner.getActivity())
				.removeTv(id);
		owner.handler.sendEmptyMessage(6);
	}
}
