/*
 * Handles the reply to a remove-favorite request for the details fragment. onPrepare records the
 * request id in the fragment, and every later outcome clears it again. Success and error code 1
 * both mark the item as not favorited, in the icon, the local cache and FlagNotifier. Code -2
 * starts an automatic login and shows a prompt message; other failures and exceptions only show a
 * toast.
 */
package com.ralvavio.player.vod;

import com.baidu.navisdk.R;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.message.VodPromptMsg;
import com.ralvavio.view.ToastUtils;

class FavoriteCallback implements CallBackListener {
	final VodDetailsFragment owner;

	FavoriteCallback(VodDetailsFragment detailsFragment) {
		owner = detailsFragment;
	}

	@Override
	public void onPrepare(String requestId) {
		// A removal that is still pending is cancelled first, so only the newest request id is
		// tracked.
		if (owner.pendingFavoriteRequest != null) {
			owner.vodManager.cancelReq(owner.pendingFavoriteRequest);
		}

		owner.pendingFavoriteRequest = requestId;
	}

	@Override
	public void onSuccess() {
		owner.pendingFavoriteRequest = null;

		ToastUtils
				.showToastResource(owner.playerActivity,
						R.string.nsdk_string_od_alert_useable_finish_restart);
		owner.applyFavoriteState(false);

	}

	@Override
	public void onFail(int errcode) {
		owner.pendingFavoriteRequest = null;

		switch (errcode) {
		case -2:
			LoginManager.getInstance(owner.playerActivity).autoLogin();
			String msg = VodPromptMsg.getFailMsg("deleteFavorite", errcode);
			ToastUtils.showToast(owner.playerActivity, msg);
			break;

		case 1:
			owner.applyFavoriteState(false);
			break;
		default:
			ToastUtils.showToastResource(
					owner.playerActivity,
					R.string.nsdk_string_od_alert_data_change_restart);
			break;
		}

	}

	@Override
	public void onExection(Exception e) {
		owner.pendingFavoriteRequest = null;
		ToastUtils.showToastResource(owner.playerActivity,
				R.string.nsdk_string_od_alert_data_change_restart);
	}
}
