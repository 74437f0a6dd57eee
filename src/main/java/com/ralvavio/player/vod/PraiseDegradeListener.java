/*
 * Applies praise and degrade results to the details fragment. For command 2 the result code
 * becomes the vote state; for command 1 a result of 1 increments the praise count and any other
 * result increments the degrade count, updating the VOD, the count text and the vote state
 * together. Degrade results report command 1 failures as a toast.
 */
package com.ralvavio.player.vod;

import com.ralvavio.formwork.content.PraiseManager;
import com.ralvavio.service.zjsm.message.VodPromptMsg;
import com.ralvavio.view.ToastUtils;
import com.zero.tools.debug.Logs;

class PraiseDegradeListener implements PraiseManager.PraiseCallback {
	final VodDetailsFragment fragment;

	PraiseDegradeListener(VodDetailsFragment gf) {
		this.fragment = gf;
	}

	@Override
	public void onPraiseResult(int cmdType, int rs) {
		switch (cmdType) {
		case 2:
			Logs.i("retCode:" + rs);
			this.fragment.setVoteState(rs);
			break;
		case 1:
			if (1 == rs) {
				String goodCount = this.fragment.vod.getPraiseCount();
				if (goodCount != null) {
					// Counts are stored as strings, e.g. " 12 " trims and parses to 12, then 13 is
					// written back and shown as (13).
					String g = String.valueOf(Integer.parseInt(goodCount.trim()) + 1);
					this.fragment.vod.setPraiseCount(g);
					this.fragment.goodCountText.setText("(" + g + ")");
					this.fragment.setVoteState(1);
				}
			} else {
				String badCount = this.fragment.vod.getDegradeCount();
				if (badCount != null) {
					String b = String.valueOf(Integer.parseInt(badCount.trim()) + 1);
					this.fragment.vod.setDegradeCount(b);
					this.fragment.badCountText.setText("(" + b + ")");
					this.fragment.setVoteState(2);
				}
			}
			break;
		}
	}

	@Override
	public void onDegradeResult(int cmdType, int errorCode) {
		switch (cmdType) {
		case 1:
			String msg = VodPromptMsg.getFailMsg("praiseDegrade", errorCode);
			ToastUtils.showToast(this.fragment.playerActivity, msg);
			break;
		}
	}
}
