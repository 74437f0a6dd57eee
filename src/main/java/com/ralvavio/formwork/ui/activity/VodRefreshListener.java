/*
 * Pull-to-refresh callback. A pull-down refresh does nothing. Load-more advances currentPage by
 * 18, then loads more while currentPage <= categoryIndex and categoryIndex != 0; otherwise it ends
 * loading with code 17.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.view.pulltoreflash.PullToRefreshLayout;

class VodRefreshListener implements PullToRefreshLayout.PullRefreshListener {

    final VodSecondPaperActivity activity;

    VodRefreshListener(VodSecondPaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // currentPage advances even when nothing is loaded; for example, 1 becomes 19 and loads
        // with categoryIndex 30, then 37 exceeds 30 and loading ends.
        activity.currentPage = activity.currentPage + 18;
        // typeSelectShown chooses between loading by the two fields and loading by the selected
        // category ids with pageIndex.
        if (!activity.typeSelectShown) {
            if (activity.currentPage <= activity.categoryIndex && activity.categoryIndex != 0) {
                activity.loadVodList(activity.fieldTwo, activity.fieldOne);
            } else {
                pullToRefreshLayout.finishLoading(17);
            }
        } else if (activity.currentPage <= activity.categoryIndex && activity.categoryIndex != 0) {
            activity.loadPage(activity.selectedCategoryIds, activity.pageIndex);
        } else {
            pullToRefreshLayout.finishLoading(17);
        }
    }
}
