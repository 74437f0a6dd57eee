/*
 * Hands a fixed list of prebuilt OnlineProgramView pages to a ViewPager: a page is added to the
 * container when it is instantiated, removed when it is destroyed, and serves as its own key
 * object.
 */
package com.ralvavio.view.paper;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralvavio.bean.TvGroup;

import java.util.List;

public class ChannelPagerAdapter extends PagerAdapter{
	
	/**页面List**/
	private List<OnlineProgramView> pages;
	public ChannelPagerAdapter(List<OnlineProgramView> pages) {
		this.pages= pages;
	}

	@Override
	public int getCount() {
		// A null list means zero pages rather than a failure.
		return pages == null ? 0 : pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		OnlineProgramView page = pages.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Each page's tag must already be a TvGroup when titles are requested; any other tag fails
		// the cast.
		return ((TvGroup) pages.get(position).getTag()).getName();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pages.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public OnlineProgramView getPage(int position) {
		return pages.get(position);
	}

}
