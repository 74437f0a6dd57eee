/*
 * Receives the TV group list for VodFragment2 and rebuilds its pager. An empty list or an error
 * switches the fragment to its empty state. Otherwise it stores the groups, resets the page list
 * and the per-page program cache, shows the pager and tab indicator, creates one page per group,
 * and binds a new ChannelPagerAdapter and the indicator to the pager.
 */
package com.ralvavio.formwork.ui.home;

import android.view.View;

import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.content.TvGroupLoader;
import com.ralvavio.view.paper.ChannelPagerAdapter;
import com.ralvavio.view.paper.OnlineProgramView;

import java.util.ArrayList;
import java.util.List;

class GroupListCallback implements TvGroupLoader.TvGroupListener {
    final VodFragment2 host;

    GroupListCallback(VodFragment2 host) {
        this.host = host;
    }

    /**
     * 加载组列表的回调
     */
    @Override
    public void onLoaded(List<TvGroup> tvGroups) {
        // A null list and an empty list both lead to the same empty state as onError.
        if (tvGroups == null || tvGroups.size() == 0) {
            host.showEmptyState();
            return;
        }

        // 组信息
        host.tvGroups = tvGroups;

        if (host.pages == null) {
            host.pages = new ArrayList<OnlineProgramView>();
        } else {
            host.pages.clear();
        }
        // 清除缓存
        host.cache.clear();

        host.loadingView.setState(3);
        host.viewPager.setVisibility(View.VISIBLE);
        host.tabIndicator.setVisibility(View.VISIBLE);

        // 创建页面
        for (int i = 0; i < host.tvGroups.size(); i++) {
            TvGroup tvGroup = host.tvGroups.get(i);
            OnlineProgramView page = host.createPage(tvGroup);
            host.pages.add(page);
        }

        // 给ViewPager设置适配器
        host.pagerAdapter = new ChannelPagerAdapter(host.pages);
        host.viewPager.setAdapter(host.pagerAdapter);
        // 给TabIndicator设置ViewPager
        host.tabIndicator.setViewPager(host.viewPager);
    }

    @Override
    public void onError(int initial, Integer networkCode, String errorMessage) {
        host.showEmptyState();
    }
}
