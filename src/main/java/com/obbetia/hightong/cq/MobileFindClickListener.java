package com.obbetia.hightong.cq;

import android.view.View;

import com.obbetia.hightong.cq.util.ActivityJumper;

/** 打开 SearchPasswordByMobileActivity */
class MobileFindClickListener implements View.OnClickListener {
	private final SearchPasswordActivity activity;

	MobileFindClickListener(SearchPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityJumper.jump(activity, SearchPasswordByMobileActivity.class, "LoginGroupActivity");
	}
}
