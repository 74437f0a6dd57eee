/*
 * Reloads one VOD page: it reads the page's MenueConfig tag, shows the loading state and asks the
 * fragment's VodLoader for that menu. The result arrives through VodDataCallback.
 */
package com.ralvavio.formwork.ui.home;

import com.ralvavio.bean.zjsm.MenueConfig;
import com.ralvavio.view.paper.VodPaperView;

class PaperRefreshListener implements VodPaperView.VodRefreshListener {

	final ChannelListCallback owner;

	PaperRefreshListener(final ChannelListCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onRefresh(final VodPaperView vodPaperView) {
		MenueConfig tag = (MenueConfig) vodPaperView.getTag();
		vodPaperView.showLoading();
		owner.fragment.menuPresenter.loadData(tag);
	}
}
