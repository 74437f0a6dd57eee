/*
 * Attached to the right channel list: it logs the tap time from TimeUtils.recordSyncTime(), then
 * onTvSelected plays the channel at the tapped position.
 */
package com.ralvavio.player.vod;

import android.view.View;
import android.widget.AdapterView;

import com.ralvavio.player.auth.TimeUtils;
import com.zero.tools.debug.Logs;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
	final ChannelListFragment fragment;
    /**
     *构造函数*/
    GroupItemClickListener(ChannelListFragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Logs.i("点击选台单item时间："+ TimeUtils.recordSyncTime());
		fragment.onTvSelected(position);
	}
}
