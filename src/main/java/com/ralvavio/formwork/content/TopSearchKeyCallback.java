/*
 * Handles the response to a top-search-keyword request for TopSearchManager. owner.lastKeyword
 * holds the pending request code, so a newer request cancels the older one. On success, results
 * are built with no VOD list and the refresh and cache flags given at construction, then go to
 * owner.listener.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.TopSearchKey;
import com.ralvavio.service.callback.TopSearchKeyWordsListener;
import com.ralvavio.service.net.impl.NetSystemManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback class keeping a reference to the parent
 */
class TopSearchKeyCallback implements TopSearchKeyWordsListener {
    final TopSearchManager owner;
    private final boolean isRefresh;
    private final boolean isCache;

    TopSearchKeyCallback(TopSearchManager owner, boolean isr, boolean ic) {
        this.owner = owner;
        this.isRefresh = isr;
        this.isCache = ic;
    }

    @Override
    public void onPrepare(String keyword) {
        if (owner.lastKeyword != null) {
            // The value passed to onPrepare is a request code kept in lastKeyword; a previous one
            // still pending is cancelled through NetSystemManager.
            NetSystemManager.getInstance(owner.context).cancelReq(owner.lastKeyword);
        }
        owner.lastKeyword = keyword;
    }

    @Override
    public void onFail(int code) {
        owner.lastKeyword = null;
        // Code -2 starts auto-login and does not notify the listener; any other code goes straight
        // to onError.
        switch (code) {
            case -2:
                LoginManager.getInstance(owner.context).autoLogin();
                break;
            default:
                owner.listener.onError(code);
                break;
        }
    }

    @Override
    public void onExection(Exception exception) {
        owner.lastKeyword = null;
        // Exceptions are reported with the fixed code -9, the same code VodSearchCallback2 uses
        // for an empty search.
        owner.listener.onError(-9);
    }

    @Override
    public void onSuccess(List<TopSearchKey> keyList) {
        owner.lastKeyword = null;
        ArrayList topSearchKeyResults = owner.buildResults(null, keyList, isRefresh, isCache);
        owner.listener.onResults(topSearchKeyResults);
    }
}
