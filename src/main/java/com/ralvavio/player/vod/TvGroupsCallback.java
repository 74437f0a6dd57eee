/*
 * Receives the channel-group list for ChannelListFragment and tracks the in-flight request id in
 * the fragment's requestId. On success it prepends the favourites and all groups and publishes the
 * list through PlayerState. If the fragment is attached, it binds the left list with favourites
 * selected, then runs checkFavoriteLogin. Failure and exception only log and clear the id.
 */
package com.ralvavio.player.vod;

import android.util.Log;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.player.adapter.GroupAdapter;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.service.callback.GetTvGroupsListener;

import java.util.List;

/**
 * 频道分组数据获取回调类
 */

class TvGroupsCallback implements GetTvGroupsListener {

	final ChannelListFragment fragment;
    TvGroupsCallback(ChannelListFragment fragment) {
    	this.fragment=fragment;
    }
	@Override
	public void onPrepare(String requestId) {
		// If an earlier id is still set when a new request starts, that earlier id is passed to
		// cancelRequest before it is replaced.
		if(fragment.requestId!=null)
		{
			 SystemApiImpl.getInstance(fragment.getActivity()).cancelRequest(fragment.requestId);
		}
		fragment.requestId=requestId;
	}

	@Override
	public void onFail(int errorCode) {
		Log.i("0000", " 分为列表失败    ： "+errorCode);
		fragment.requestId=null;
	}

	@Override
	public void onExection(Exception e) {
		Log.i("0000", " 分为列表 异常   ： "+e);
		fragment.requestId=null;
	}

	@Override
	public void onSuccess(List<TvGroup> tvGroupList) {
		fragment.requestId=null;
		List<TvGroup> result = fragment.addPseudoGroups(tvGroupList);
        PlayerState.setTvGroups(result);
        
        // getActivity() is null once the fragment is detached; then no adapter is built, but
        // checkFavoriteLogin still runs.
        if(fragment.getActivity()!=null){
        	//适配左侧分组列表
        	fragment.channelAdapter = new GroupAdapter(fragment.getActivity(),result);
        	fragment.channelAdapter.setSelectedPosition(0);
            fragment.channelListView.setAdapter(fragment.channelAdapter); 
        }
        fragment.checkFavoriteLogin();
	}

}
