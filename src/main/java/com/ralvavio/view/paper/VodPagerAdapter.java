/*
 * Hands a fixed list of VodPaperView pages to a ViewPager; each page serves as its own key object
 * and is titled by the MenueConfig in its tag. It also forwards saving and restoring a page's
 * vertical scroll offset, so a caller can keep each page's position across page switches.
 */
package com.ralvavio.view.paper;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralvavio.bean.zjsm.MenueConfig;

import java.util.List;

public class VodPagerAdapter extends PagerAdapter{

	
	/**
	 * 页面
	 */
	private List<VodPaperView> pages;
	
	public VodPagerAdapter(List<VodPaperView> items) {
		pages = items;
	}

	@Override
	public int getCount() {
		return pages == null ? 0 : pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		VodPaperView page = pages.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return ((MenueConfig) pages.get(position).getTag()).getName();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pages.get(position));
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public VodPaperView getPage(int position) {
		return pages.get(position);
	}
	
	public void saveScrollPosition(int index){
		
		// A null list, or an index at or beyond the list size, is ignored.
		if(pages !=null && index < pages.size())
		pages.get(index).saveScrollPosition();
	}
	
	public void restoreScrollPosition(int index){
		if(pages !=null && index < pages.size())
			pages.get(index).restoreScrollPosition();
	}
}
