/*
 * Created by EpgLoadCallback for each new PlaybillEpgAdapter. When the adapter reports completion,
 * it refreshes that fragment's adapter and then scrolls to the playing programme.
 */
package com.ralvavio.player.vod;

import com.ralvavio.player.adapter.PlaybillEpgAdapter.ActionListener;

/**
 * 节目列表点击事件回调类
 */
class EpgItemClickListener implements ActionListener {
	final EpgLoadCallback epgLoadCallback;
    /**
     *构造函数*/
    EpgItemClickListener(EpgLoadCallback callback) {
    	this.epgLoadCallback=callback;
    }

    @Override
    public void onComplete() {
    	epgLoadCallback.fragment.refreshAdapter();
        epgLoadCallback.fragment.scrollToPlayingProgram();
    }
    
}
