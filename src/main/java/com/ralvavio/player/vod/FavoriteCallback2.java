/*
 * Handles the outcome of an add-favorite request for the details fragment, keeping the key of the
 * in-flight request in the fragment's pendingFavoriteRequest field. onPrepare cancels any earlier
 * request before storing the new key, and every completion path clears the field, so only the
 * newest request stays tracked.
 */
package com.ralvavio.player.vod;

import com.baidu.navisdk.R;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.message.VodPromptMsg;
import com.ralvavio.view.ToastUtils;

class FavoriteCallback2 implements CallBackListener {
	final VodDetailsFragment fragment;

	FavoriteCallback2(VodDetailsFragment gf) {
		this.fragment = gf;
	}

	@Override
	public void onExection(Exception arg0) {
		this.fragment.pendingFavoriteRequest = null;
		// Exceptions and any failure code other than -2 and 1 show the same string-resource toast.
		ToastUtils.showToastResource(this.fragment.playerActivity, R.string.nsdk_string_od_sdcard_status_invalid);
	}

	@Override
	public void onFail(int failureCode) {
		this.fragment.pendingFavoriteRequest = null;
		switch (failureCode) {
		// Code -2 triggers an automatic re-login before the server message is shown.
		case -2:
			LoginManager.getInstance(this.fragment.playerActivity).autoLogin();
			String message = VodPromptMsg.getFailMsg("addFavorite", failureCode);
			ToastUtils.showToast(this.fragment.playerActivity, message);
			break;
		// Code 1 is not treated as an error: the favorite state is applied without a toast.
		case 1:
			this.fragment.applyFavoriteState(true);
			break;
		default:
			ToastUtils.showToastResource(this.fragment.playerActivity, R.string.nsdk_string_od_sdcard_status_invalid);
		}
	}

	@Override
	public void onPrepare(String category) {
		if (this.fragment.pendingFavoriteRequest != null) {
			this.fragment.vodManager.cancelReq(this.fragment.pendingFavoriteRequest);
		}
		this.fragment.pendingFavoriteRequest = category;
	}

	@Override
	public void onSuccess() {
		this.fragment.pendingFavoriteRequest = null;
		ToastUtils.showToastResource(this.fragment.playerActivity, R.string.nsdk_string_od_has_no_download_data);
		this.fragment.applyFavoriteState(true);
	}
}
