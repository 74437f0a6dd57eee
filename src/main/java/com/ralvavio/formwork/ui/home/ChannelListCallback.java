/*
 * Takes the menu configurations loaded for a VodFragment and rebuilds its tab pager. A null or
 * empty list hides the pager and tabs. Otherwise one VodPaperView is built for each configuration
 * and handed to a new adapter, which is then attached to the pager and the tab indicator.
 */
package com.ralvavio.formwork.ui.home;

import android.view.View;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.formwork.content.MenuConfigLoader;
import com.ralvavio.view.paper.VodPagerAdapter;
import com.ralvavio.view.paper.VodPaperView;

import java.util.ArrayList;
import java.util.List;

class ChannelListCallback implements MenuConfigLoader.MenuConfigListener {

	final VodFragment fragment;

	ChannelListCallback(final VodFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoaded(final List<MenueConfig> list) {
		// Once the fragment is detached, the update is skipped, because its activity and views can
		// no longer be used.
		if (!fragment.isAdded()) {
			return;
		}
		if (list == null || list.size() == 0) {
			fragment.viewPager.setVisibility(View.GONE);
			fragment.tabIndicator.setVisibility(View.GONE);
			fragment.loadingView.setState(2);
		} else {
			fragment.loadingView.setState(3);
			fragment.viewPager.setVisibility(View.VISIBLE);
			fragment.tabIndicator.setVisibility(View.VISIBLE);
			fragment.menuConfigs = list;
			// The page list is reused and cleared, so a reload replaces the old pages instead of
			// adding to them.
			if (fragment.pages == null) {
				fragment.pages = new ArrayList<VodPaperView>();
			} else {
				fragment.pages.clear();
			}
			for (MenueConfig config : list) {
				VodPaperView vodPaperView = new VodPaperView(fragment.getActivity(), null);

				vodPaperView.setOnRefreshLisioner(new PaperRefreshListener(this));
				// The tag holds the page's configuration. PaperRefreshListener and VodDataCallback
				// read it back to know which menu the page shows.
				vodPaperView.setTag(config);
				fragment.pages.add(vodPaperView);
			}

			fragment.pagerAdapter = new VodPagerAdapter(fragment.pages);
			fragment.viewPager.setAdapter(fragment.pagerAdapter);
			fragment.tabIndicator.setViewPager(fragment.viewPager);

		}
	}

}
