/*
 * Pager adapter over a fixed list of prebuilt page views, where each view also serves as its own
 * page key.
 */
package com.obbetia.hightong.cq;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** 直播、回看两页 */
class CollectionPagerAdapter extends PagerAdapter {
	private final List pages;

	CollectionPagerAdapter(Object host, List pages) {
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = (View) pages.get(position);
		// A view is added only when it has no parent, because adding a view that already has one
		// throws.
		if (v.getParent() == null) {
			container.addView(v);
		}
		return v;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removing on destroy lets a later instantiateItem add the same view again.
		container.removeView((View) object);
	}
}
