/*
 * Feeds programme lists from EpgListManager into a PlaybillFragment. A non-empty list replaces the
 * fragment's list and adapter, updates its browse range for the given date string and loads the
 * initial programmes. An empty list or an error clears the programmes and shows the no-data view.
 */
package com.ralvavio.player.vod;

import android.util.Log;
import android.view.View;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.EpgListManager.EpgObserver;
import com.ralvavio.player.adapter.PlaybillEpgAdapter;
import com.ralvavio.player.auth.PlayerState;

import java.util.List;

/**
 * 节目列表下载回调类
 */
class EpgLoadCallback implements EpgObserver {
	final PlaybillFragment fragment;
    /**
     *构造函数*/
    EpgLoadCallback(PlaybillFragment fragment) {
    	this.fragment = fragment;
    }

    @Override
    public void onEpgLoaded(List<Epg> epgs, String date) {
    	Log.i("6666","epg列表下载成功   ******   "+date);
        // PlayerState is updated before the empty check, so it holds even a null or empty result.
        PlayerState.setEpgList(epgs);
        if (epgs != null && epgs.size() > 0) {
            fragment.programList = epgs;
            fragment.noDataLayout.setVisibility(View.GONE);
            fragment.programListView.setVisibility(View.VISIBLE);
            fragment.updateBrowseRange(epgs, date);
            fragment.programAdapter = new PlaybillEpgAdapter(fragment.getActivity(), epgs);
            fragment.programListView.setAdapter(fragment.programAdapter);
            // A fresh adapter is built on every load, so its action listener must be set again
            // each time.
            fragment.programAdapter.setActionListener(new EpgItemClickListener(this));
            fragment.loadInitialPrograms();
        } else {
            fragment.clearPrograms();
            fragment.noDataLayout.setVisibility(View.VISIBLE);
            fragment.programListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int errorType, Integer statusCode, String message) {
        fragment.noDataLayout.setVisibility(View.VISIBLE);
        fragment.programListView.setVisibility(View.GONE);
        fragment.clearPrograms();
        // On error the browse bean, when present, gets ETRANGE "0"; the empty-list path leaves it
        // unchanged.
        if(fragment.browseBean!=null){
            fragment.browseBean.setETRANGE("0");
        }
    }
	
}
