/*
 * Handles a VOD search request made for TopSearchManager. A non-empty result is turned into search
 * results and sent to owner.listener. A failure other than code -2, or an exception, falls back to
 * owner.requestTopSearch with the same keyword, page and flags. owner.keyword holds the pending
 * request code so a newer search cancels it.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.utils.SearchKeywordManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback class keeping a reference to the parent
 */
class VodSearchCallback2 implements GetVodListCommonListener {
    final TopSearchManager owner;
    private final String keyword;
    private final int page;
    private final boolean showFirst;
    private final boolean useCache;
    private final int cacheMode;

    VodSearchCallback2(TopSearchManager owner, String kw, int pg, boolean sf, boolean uc, int cm) {
        this.owner = owner;
        this.keyword = kw;
        this.page = pg;
        this.showFirst = sf;
        this.useCache = uc;
        this.cacheMode = cm;
    }

    @Override
    public void onPrepare(String keyword) {
        // The parameter keyword hides the field here, so the request code is stored in
        // owner.keyword and this callback's search keyword is unchanged.
        if (owner.keyword != null) {
            owner.vodManager.cancelReq(owner.keyword);
        }
        owner.keyword = keyword;
    }

    @Override
    public void onFail(int responseCode) {
        owner.keyword = null;
        switch (responseCode) {
            case -2:
                // -2 starts autoLogin, with no fallback search and no listener call.
                LoginManager.getInstance(owner.context).autoLogin();
                break;
            default:
                owner.requestTopSearch(keyword, page, showFirst, useCache, cacheMode);
                break;
        }
    }

    @Override
    public void onExection(Exception exception) {
        owner.keyword = null;
        owner.requestTopSearch(keyword, page, showFirst, useCache, cacheMode);
    }

    @Override
    public void onSuccess(List<VOD> vodList, int total) {
        owner.keyword = null;

        if (vodList != null && vodList.size() > 0) {
            // With cacheMode 1 and a null or empty search keyword, the first VOD's name is saved
            // through SearchKeywordManager; a search with keyword "abc" saves nothing.
            if (cacheMode == 1) {
                VOD vod = vodList.get(0);
                String downCategoryID = vod.getName();
                if (downCategoryID != null && (keyword == null || "".equals(keyword))) {
                    SearchKeywordManager.getInstance(owner.context).setKeyword(downCategoryID);
                }
            }
            ArrayList searchResults = owner.buildResults(vodList, null, showFirst, useCache);
            owner.listener.onResults(searchResults);
        } else {
            // An empty or null result reports -9 and does not fall back to requestTopSearch.
            owner.listener.onError(-9);
        }
    }
}
