/*
 * Takes program schedules returned for a group and shows them on VodFragment2's current page, but
 * only when the reply is for that page's group. It uses the fragment's index-keyed cache to skip
 * redrawing when nothing has changed. Replies for other groups are dropped, as are replies that
 * arrive after the fragment is detached or before the adapter exists.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.formwork.content.TvEpgManager;
import com.ralvavio.view.paper.OnlineProgramView;
import com.zero.tools.debug.Logs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ProgramDataCallback implements TvEpgManager.TvEpgListener {
    final VodFragment2 host;

    ProgramDataCallback(VodFragment2 host) {
        this.host = host;
    }

    /**
     * 返回节目单
     */
    @Override
    public void onResult(TvGroup group, HashMap<List<Tv>, Map<String, List<Epg>>> data) {
        // A reply can arrive after the fragment is detached, or before GroupListCallback has built
        // the adapter; both cases are ignored.
        if (host.isDetached() || null == host.pagerAdapter) {
            return;
        }
        OnlineProgramView page = host.pagerAdapter.getPage(host.currentIndex);
        if (page == null) {
            return;
        }
        // 应该是最新的请求为当前页
        TvGroup tvGroup = (TvGroup) page.getTag();
        // Groups are matched by getType, so a late reply for a tab the user has left does not
        // overwrite the one now shown.
        if (tvGroup.getType() == group.getType()) {
            // 更新刷新时间
            host.loading = true;
            page.updateRefreshTime();
            host.loading = false;

            // 判断是否去用缓存数据
            @SuppressWarnings("unchecked")
            HashMap<List<Tv>, Map<String, List<Epg>>> cachedProgram = (HashMap<List<Tv>, Map<String, List<Epg>>>) host.cache
                    .get(host.currentIndex);

            // With no data, a cached entry stays on screen; only when nothing is cached is the
            // page told to show an empty list.
            if (data == null) {
                if (cachedProgram == null) {
                    page.showPrograms(null);
                }
                // 返回有数据才缓存
            } else {
                // 显示引导提示
                host.showGuide(host.getActivity(), "isFistLoginOnline", host.tabIndicator);

                // 如果有缓存，做一次比较
                if (cachedProgram != null) {
                    // Change detection compares the toString text of both maps. For example, a
                    // reply identical to the cached one is only logged, so the page is not redrawn
                    // and the cache is not replaced.
                    if (data.toString().equals(cachedProgram.toString())) {
                        Logs.i("will load data is same");
                    } else {
                        host.cache.put(host.currentIndex, data);
                        page.showPrograms(data);
                    }
                } else {
                    host.cache.put(host.currentIndex, data);
                    page.showPrograms(data);
                }

            }
        } else {
            // 返回的页面也不再当前页
            Logs.i("返回的页面也不再当前页");
        }

    }
}
