/*
 * On a tab change it records the index in VodFragment2 and shows the page's cached schedule at
 * once, or a loading view when nothing usable is cached. It then asks vodService to load that
 * group again.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.view.paper.OnlineProgramView;
import com.ralvavio.view.paper.TabPageIndicator;
import com.zero.tools.debug.Logs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class TabSelectCallback implements TabPageIndicator.OnPageSelectListener {
    final VodFragment2 host;

    TabSelectCallback(VodFragment2 host) {
        this.host = host;
    }

    /**
     * Tab切换加载对应的数据
     */
    @Override
    public void onPageSelected(int position) {
        Logs.i("position:" + position);

        // currentIndex is updated even when the position is beyond the group list; in that case
        // nothing else happens.
        host.currentIndex = position;
        if (host.tvGroups == null || position >= host.tvGroups.size()) {
            return;
        }

        OnlineProgramView page = host.pagerAdapter.getPage(position);
        TvGroup tvGroup = (TvGroup) page.getTag();
        @SuppressWarnings("unchecked")
        HashMap<List<Tv>, Map<String, List<Epg>>> cachedProgram = (HashMap<List<Tv>, Map<String, List<Epg>>>) host.cache
                .get(position);

        // An empty cached map is handled the same way as a missing one.
        if (cachedProgram != null && cachedProgram.size() > 0) {
            page.showPrograms(cachedProgram);
        } else {
            page.showLoading();
        }

        // The reload runs even when cached data was shown, so a cached view may later be replaced
        // by newer data.
        host.vodService.loadGroup(tvGroup, 0);
    }
}
