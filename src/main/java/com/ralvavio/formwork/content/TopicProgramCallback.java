/*
 * Second stage of the play-record load. It stores the returned programs as the loader's records
 * only when the list is non-empty and totalCount is positive. Then, on every outcome, it posts
 * MSG_RECORDS_LOADED so the handler finishes the load.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.zero.tools.debug.Logs;

import java.util.List;

class TopicProgramCallback implements GetVodListCommonListener {
	final PlayRecordLoader owner;

	TopicProgramCallback(PlayRecordLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onPrepare(String request) {
		// Any earlier program request whose key is still stored is cancelled before the new key is
		// kept.
		if (owner.testRequestKey != null) {
			owner.vodManager.cancelReq(owner.testRequestKey);
		}
		owner.testRequestKey = request;
	}

	@Override
	public void onFail(int responseCode) {
		// Clearing the key on each result stops the next onPrepare from cancelling a request that
		// has already finished.
		owner.testRequestKey = null;
		Logs.i("测试数据轮播图数据 " + responseCode);
		owner.handler.sendEmptyMessage(PlayRecordLoader.MSG_RECORDS_LOADED);
	}

	@Override
	public void onExection(Exception exection) {
		owner.testRequestKey = null;
		owner.handler.sendEmptyMessage(PlayRecordLoader.MSG_RECORDS_LOADED);
		Logs.i("测试数据轮播图数据" + exection.getLocalizedMessage());
	}

	@Override
	public void onSuccess(List<VOD> vods, int totalCount) {
		owner.testRequestKey = null;
		Logs.i("测试数据轮播图数据  onSucess ,count = " + totalCount);
		// Example: three programs with totalCount 0 are dropped, which leaves records null for the
		// listener.
		if (vods != null && !vods.isEmpty() && totalCount > 0) {
			owner.setRecords(vods);
		}
		owner.handler.sendEmptyMessage(PlayRecordLoader.MSG_RECORDS_LOADED);
	}
}
