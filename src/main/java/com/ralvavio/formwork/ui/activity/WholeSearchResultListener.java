/*
 * Applies combined search results to the search activity. VOD results are shown only under the
 * default portal, and EPG results are stored and passed to the UI handler. Each kind sets its own
 * finished flag, which is true at once when there is nothing to display. The activity's
 * isSearchFinished check then decides whether the history panel is shown.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.content.VodSearchManager;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Callback to process component search results
 */
class WholeSearchResultListener implements VodSearchManager.SearchResultListener
{
    final WholeSearchActivity activity;

    /**
     * Create a new listener
     * 
     * @param activity
     */
    WholeSearchResultListener(WholeSearchActivity activity)
    {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvavio.formwork.content.VodSearchManager.SearchResultListener#onResult(java.util.List, java.util.LinkedHashMap)
     */
    @Override
    public void onResult(List<VOD> vodResults, LinkedHashMap<String, LinkedHashMap<Tv, List<Epg>>> epgResults)
    {
        if (AppConfig.useDefaultPortal)
        {
            activity.updateResultTitleLayout(false);
            if (vodResults != null && vodResults.size() > 0) // 得到结果
            {
                // A non-empty list leaves vodLoadFinished false and hands rendering to uiHandler
                // with message 1; a null or empty list counts as finished at once.
                activity.vodLoadFinished = false;
                activity.loadingLayout.setVisibility(View.GONE);
                activity.searchLayout.setVisibility(View.GONE);
                activity.resultLayout.setVisibility(View.VISIBLE);
                activity.vodAdapter.setVods(vodResults, true);
                activity.uiHandler.sendEmptyMessage(1);
            }
            else
            // 原始搜索结果为空
            {
                activity.vodLoadFinished = true;
            }
        }
        else
        {
            // Outside the default portal, VOD results are never displayed, whatever vodResults
            // holds.
            activity.resultTitleLayout.setVisibility(View.GONE); // do not show
                                                                 // result
                                                                 // title layout
            activity.vodLoadFinished = true; // no VOD results
        }

        // EPG results follow the same rule: when present they are stored and sent as message 2,
        // otherwise they count as finished immediately.
        if (epgResults != null && epgResults.size() > 0)
        {
            activity.epgLoadFinished = false;
            activity.epgResults = epgResults;
            activity.uiHandler.sendEmptyMessage(2);
        }
        else
        {
            activity.epgLoadFinished = true;
        }

        // Checked after both flags are set, so a search that returned nothing of either kind
        // reaches this check with both flags true.
        if (activity.isSearchFinished())
        {
            activity.showHistoryPanel(true);
        }
    }
}
