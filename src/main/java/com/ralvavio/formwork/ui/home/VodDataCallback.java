/*
 * Applies VodLoader results to the VodFragment's current tab. A result is dropped if the fragment
 * is detached or if the config no longer matches the current page's tag, so a late reply for a tab
 * that was left does nothing. Non-empty data is compared with the per-tab cache to decide whether
 * to re-render. Empty data shows the empty state only when nothing is cached for that tab.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.formwork.content.VodLoader;
import com.ralvavio.view.paper.VodPaperView;
import com.zero.tools.debug.Logs;

import java.util.List;
import java.util.Map;

class VodDataCallback implements VodLoader.VodLoadListener {

	final VodFragment fragment;

	VodDataCallback(final VodFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoaded(final MenueConfig config,
			final List<Map.Entry<MenueConfig, List<Map.Entry<VodCategory, List<VOD>>>>> list) {
		if (!fragment.isAdded()) {
			return;
		}
		// The page is found through currentIndex, which TabSelectListener sets, and not through
		// the config passed in.
		VodPaperView vodPaperView = fragment.pagerAdapter.getPage(fragment.currentIndex);
		MenueConfig menuConfig = (MenueConfig) vodPaperView.getTag();
		// onLoaded matches pages by code, while onEmpty matches them by name.
		if (!menuConfig.getCode().equals(config.getCode())) {
			Logs.i("要加载的页面以不再当前页");
			return;
		}
		// Only the first entry is read, so the list must hold at least one entry.
		List<Map.Entry<VodCategory, List<VOD>>> value = list.get(0).getValue();
		List<Map.Entry<VodCategory, List<VOD>>> list2 = fragment.vodCache.get(fragment.currentIndex);
		// When the result is empty but data is cached, the shown content stays. Without a cache,
		// showCategories(null) is called.
		if (value == null || value.size() == 0) {
			if (list2 == null) {
				vodPaperView.showCategories(null);
			}
			return;
		}
		// The hint popup is considered only after a non-empty load. The "isFistLoginVod"
		// preference limits it to once.
		fragment.showPopupIfNeeded(fragment.getActivity(), "isFistLoginVod", fragment.tabIndicator);
		// The data counts as unchanged when both lists' string forms are equal. In that case the
		// cache is kept and the page is not re-rendered.
		if (list2 != null && value.toString().equals(list2.toString())) {
			vodPaperView.showContent();
			Logs.i("will load data is same list2.size" + list2.toString().length());
		} else {
			Logs.i("new load data value.size" + value.toString().length());
			// Changed data replaces the cache entry for this tab before the page renders it.
			fragment.vodCache.put(fragment.currentIndex, value);
			vodPaperView.showCategories(value);
		}

	}

	@Override
	public void onEmpty(final MenueConfig config) {
		if (!fragment.isAdded()) {
			return;
		}
		final VodPaperView vodPaperView = fragment.pagerAdapter.getPage(fragment.currentIndex);
		MenueConfig menuConfig = (MenueConfig) vodPaperView.getTag();
		// Uses the name here, unlike the code check in onLoaded.
		if (!menuConfig.getName().equals(config.getName())) {
			Logs.i("要加载的页面以不再当前页");
			return;
		}
		vodPaperView.showCategories(null);
	}
}
