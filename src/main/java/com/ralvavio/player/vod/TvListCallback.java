/*
 * Receives TvListManager results for ChannelListFragment. Loaded channels become the current list
 * and their EPG is requested with 0 for the all group (-1) or the group type otherwise. Failure
 * clears the list and shows the no-data view.
 */
package com.ralvavio.player.vod;

import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.content.TvListManager.TvListObserver;

import java.util.List;

class TvListCallback implements TvListObserver {
	final ChannelListFragment fragment;
    TvListCallback(ChannelListFragment fragment) {
    	this.fragment=fragment;
    }
	
	@Override
	public void onLoadSuccess(List<Tv> tvs, int groupType) {
		fragment.setCurrentTvs(tvs);
		if(groupType==-1){//全部分组下的频道列表
			fragment.loadEpgForTv(0);
		}else{
			fragment.loadEpgForTv(groupType);
		}
	}
	
	@Override
	public void onLoadFailed(int errorType, Integer statusCode, String message) {
		fragment.setCurrentTvs(null);
        fragment.showNoTvData();
	}
	
}
