/*
 * Receives the result of a pay-and-play request for the episode at the given position. The
 * fragment's pendingCategory holds the key of the in-flight request: onPrepare cancels any older
 * one first, and success, failure and exception each clear it. On success the play link is copied
 * into the play path and the VOD is broadcast through VodInfoNotifier with code 4, flagged by
 * whether the fragment is in landscape.
 */
package com.ralvavio.player.vod;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;
import com.ralvavio.service.zjsm.message.VodPromptMsg;
import com.ralvavio.view.ToastUtils;

class PayPlayCallback implements GetVodPlayListener {
	final VodDetailsFragment fragment;
	private final int position;

	PayPlayCallback(VodDetailsFragment gf, int pos) {
		this.fragment = gf;
		this.position = pos;
	}

	public void onPrepare(String category) {
		if (this.fragment.pendingCategory == null) {
			this.fragment.pendingCategory = category;
		} else {
			this.fragment.vodManager.cancelReq(this.fragment.pendingCategory);
			this.fragment.pendingCategory = category;
		}
	}

	public void onFail(int errorCode) {
		this.fragment.pendingCategory = null;
		String message = VodPromptMsg.getFailMsg("payPlay", errorCode);
		ToastUtils.showToast(this.fragment.playerActivity, message);
		switch (errorCode) {
		// Code -2 additionally triggers automatic re-login after the failure message is shown.
		case -2:
			LoginManager.getInstance(this.fragment.playerActivity).autoLogin();
			break;
		}
	}

	public void onExection(Exception cause) {
		this.fragment.pendingCategory = null;
		String message = "其他异常";
		ToastUtils.showToast(this.fragment.playerActivity, message);
	}

	/**
	 * The position given at construction is the one forwarded with the paid VOD.
	 */
	public void onSuccess(VOD vod) {
		this.fragment.pendingCategory = null;
		String message = "付费成功";
		ToastUtils.showToast(this.fragment.playerActivity, message);
		vod.setPlayPath(vod.getPlayLink());
		if (this.fragment.isLandscape()) {
			VodInfoNotifier.getInstance().notifyVodInfo(true, 4, vod, this.position);
		} else {
			VodInfoNotifier.getInstance().notifyVodInfo(false, 4, vod, this.position);
		}
	}

	public void onSuccessOfPreview(VOD previewVod, int key3) {
	}
}
