/*
 * Receives the result of one purchase inquiry for a stored VOD and series index. On success it
 * opens the pay dialog; on failure or exception it shows a toast. The fragment's
 * pendingInquiryRequest holds the latest inquiry id and is cleared on every outcome.
 */
package com.ralvavio.player.vod;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodBuy;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.zjsm.callback.GetVodInquiryListener;
import com.ralvavio.service.zjsm.message.VodPromptMsg;
import com.ralvavio.view.ToastUtils;

class VodInquiryCallback implements GetVodInquiryListener {
	final VodDetailsFragment owner;
	private final VOD vod;
	private final int position;

	VodInquiryCallback(VodDetailsFragment detailsFragment, VOD vod,
			int selectIndex) {
		owner = detailsFragment;
		this.vod = vod;
		this.position = selectIndex;
	}

	@Override
	public void onPrepare(String requestId) {
		// A newer inquiry cancels any previous one still pending, so only the latest id stays
		// tracked.
		if (owner.pendingInquiryRequest == null) {
			owner.pendingInquiryRequest = requestId;
		} else {
			owner.vodManager.cancelReq(owner.pendingInquiryRequest);
			owner.pendingInquiryRequest = requestId;
		}
	}

	@Override
	public void onSuccess(VodBuy data) {
		owner.pendingInquiryRequest = null;
		owner.showBuyDialog(data, vod, position);
	}

	@Override
	public void onFail(int errcode) {
		owner.pendingInquiryRequest = null;
		String str = VodPromptMsg.getFailMsg("inquiry", errcode);
		ToastUtils.showToast(owner.playerActivity, str);
		switch (errcode) {
		// Code -2 also starts an automatic login after the message is shown.
		case -2:
			LoginManager.getInstance(owner.playerActivity).autoLogin();
			break;
		}
	}

	@Override
	public void onExection(Exception arg0) {
		owner.pendingInquiryRequest = null;
		ToastUtils.showToast(owner.playerActivity, "其他异常");
	}

}
