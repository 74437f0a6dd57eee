/*
 * Serves a fixed list of prebuilt Views as ViewPager pages, with each page's key object being the
 * View itself. isViewFromObject is therefore an identity check, instantiateItem adds the list's
 * View to the pager, and destroyItem removes it.
 */
package com.ralvavio.formwork.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 以一组 View 为页面的 ViewPager 适配器
 */
public class ViewPagerAdapter extends PagerAdapter {

	/**
	 * Held by reference; after the list changes, notifyDataSetChanged is needed for getCount to be
	 * read again.
	 */
	private final List<View> views;

	public ViewPagerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		((ViewPager) container).addView(views.get(position));
		return views.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}
}
