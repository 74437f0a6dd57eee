/*
 * First stage of the play-record load. It keeps the topic request key on the loader, then on
 * success starts the program request for the first topic returned. An empty list, a failure or an
 * exception ends the load by posting MSG_RECORDS_LOADED instead.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.message.VodPromptMsg;
import com.zero.tools.debug.Logs;

import java.util.List;

class TopicListCallback implements GetVodListCommonListener {
	final PlayRecordLoader owner;

	TopicListCallback(PlayRecordLoader owner) {
		this.owner = owner;
	}

	public void onPrepare(String requestKey) {
		// A new prepare cancels any earlier topic request whose key is still stored, then records
		// its own key.
		if (owner.topicRequestKey != null) {
			owner.vodManager.cancelReq(owner.topicRequestKey);
		}
		owner.topicRequestKey = requestKey;
	}

	public void onSuccess(List<VOD> vods, int totalCount) {
		if (vods != null && vods.size() > 0) {
			// 取第一个专题加载其节目
			VOD vod = vods.get(0);
			owner.requestTopicPrograms(vod);
		} else {
			// With no topics, records remain null from loadPlayRecord, so the listener receives
			// null.
			owner.handler.sendEmptyMessage(PlayRecordLoader.MSG_RECORDS_LOADED);
		}
	}

	public void onExection(Exception exception) {
		owner.topicRequestKey = null;
		owner.handler.sendEmptyMessage(PlayRecordLoader.MSG_RECORDS_LOADED);
		Logs.w("获取首页轮播图异常");
	}

	@Override
	public void onFail(int resultCode) {
		owner.topicRequestKey = null;
		owner.handler.sendEmptyMessage(PlayRecordLoader.MSG_RECORDS_LOADED);
		Logs.w(VodPromptMsg.getFailMsg("topicList", resultCode));
	}
}
