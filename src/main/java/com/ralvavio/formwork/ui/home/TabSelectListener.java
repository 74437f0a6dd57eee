/*
 * On tab selection, records the index, asks for fresh data for that menu and, in the meantime,
 * shows the page's cached categories or a loading state.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.view.paper.TabPageIndicator;
import com.ralvavio.view.paper.VodPaperView;

import java.util.List;
import java.util.Map;

class TabSelectListener implements TabPageIndicator.OnTabSelectListener {

	final VodFragment fragment;

	TabSelectListener(final VodFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTabSelected(int index) {
		// currentIndex is set before loadData because VodDataCallback uses it to choose which page
		// a result goes to.
		fragment.currentIndex = index;
		// menuConfigs, vodCache and the adapter's pages are all looked up by the same tab
		// position.
		MenueConfig menuConfig = fragment.menuConfigs.get(index);
		fragment.menuPresenter.loadData(menuConfig);
		List<Map.Entry<VodCategory, List<VOD>>> items = fragment.vodCache.get(index);
		VodPaperView vodPaperView = fragment.pagerAdapter.getPage(index);
		if (items != null) {
			vodPaperView.showCategories(items);
		} else {
			vodPaperView.showLoading();
		}
	}
}
