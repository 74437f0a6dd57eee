/*
 * Horizontal strip of text tabs, one for each page of a bound ViewPager. setViewPager makes this
 * object the pager's page change listener and builds the tabs from the adapter's page titles. Each
 * page selection restyles the tabs, scrolls the chosen tab toward the centre and notifies the tab-
 * and page-select listeners, then passes the event to an optional outer OnPageChangeListener.
 * setCurrentItem and notifyDataChanged read viewPager, so setViewPager must be called first.
 * Clicks on tabs go to one shared TabClickListener built with this indicator.
 */
package com.ralvavio.view.paper;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

/**
 * 可横向滚动的标签栏，每个标签对应ViewPager的一页。点击标签切换页面；页面切换（包括绑定ViewPager时的当前页）
 * 通知选中监听。
 */
public class TabPageIndicator extends HorizontalScrollView implements PageIndicator {

	/** 标签被选中（页面切换） */
	public interface OnTabSelectListener {
		void onTabSelected(int position);
	}

	/** 页面被选中 */
	public interface OnPageSelectListener {
		void onPageSelected(int position);
	}

	/** 再次点击已选中的标签 */
	public interface OnTabReselectedListener {
		void onTabReselected(int position);
	}

	/**
	 * tabLayout holds one TabView for each page, in page order, so child i is page i.
	 */
	private final LinearLayout tabLayout;
	ViewPager viewPager;
	private ViewPager.OnPageChangeListener pageChangeListener;
	OnTabReselectedListener tabReselectedListener;
	private OnTabSelectListener tabSelectListener;
	private OnPageSelectListener pageSelectListener;
	private int selectedTabIndex;
	/**
	 * tabSelector is the pending centring scroll, if any. animateToTab keeps at most one queued.
	 */
	private Runnable tabSelector;
	private final View.OnClickListener tabClickListener = new TabClickListener(this);

	public TabPageIndicator(Context context) {
		this(context, null);
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabLayout = new LinearLayout(context);
		tabLayout.setOrientation(LinearLayout.HORIZONTAL);
		// A wrap-content width lets the strip grow wider than this view, and the view then scrolls
		// it.
		addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setOnselect(OnTabSelectListener listener) {
		tabSelectListener = listener;
	}

	public void setOnPageSelect(OnPageSelectListener listener) {
		pageSelectListener = listener;
	}

	public void setOnTabReselectedListener(OnTabReselectedListener listener) {
		tabReselectedListener = listener;
	}

	@Override
	public void setViewPager(ViewPager view) {
		// The previous pager is unhooked so it stops calling back into this indicator.
		if (viewPager != null && viewPager != view) {
			viewPager.setOnPageChangeListener(null);
		}
		// The check throws before any state changes, so a pager without an adapter leaves the old
		// binding in place.
		if (view.getAdapter() == null) {
			throw new IllegalStateException("ViewPager does not have adapter instance.");
		}
		viewPager = view;
		// This replaces any listener already on the pager. Outer listeners must be passed through
		// setOnPageChangeListener on this class, which forwards the events.
		view.setOnPageChangeListener(this);
		notifyDataChanged();
		// 绑定后当前页也算一次选中，以便加载它的数据
		dispatchSelected(selectedTabIndex);
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	@Override
	public void notifyDataChanged() {
		// Tabs are rebuilt from scratch each time, and a null page title becomes an empty label.
		tabLayout.removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			CharSequence title = adapter.getPageTitle(i);
			addTab(i, title == null ? "" : title);
		}
		// 新的适配器从ViewPager的当前页开始
		selectedTabIndex = viewPager.getCurrentItem();
		updateSelection(selectedTabIndex);
		requestLayout();
	}

	private void addTab(int index, CharSequence text) {
		TabView tabView = new TabView(getContext(), index);
		tabView.setText(text);
		tabView.setTag(tabView);
		tabView.setOnClickListener(tabClickListener);
		tabLayout.addView(tabView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setCurrentItem(int item) {
		if (viewPager == null) {
			throw new IllegalStateException("ViewPager has not been bound.");
		}
		// No range check is made here. The index goes to the pager and to updateSelection as
		// given.
		selectedTabIndex = item;
		viewPager.setCurrentItem(item);
		updateSelection(item);
	}

	private void updateSelection(int item) {
		int tabCount = tabLayout.getChildCount();
		for (int i = 0; i < tabCount; i++) {
			TabView child = (TabView) tabLayout.getChildAt(i);
			// Exactly one tab matches the index and gets the selected state and colour; the others
			// get the normal colour.
			boolean selected = (i == item);
			child.setSelected(selected);
			child.setTextColor(getResources().getColor(selected ? R.color.tab_indicator_text_selected
					: R.color.tab_indicator_text_normal));
			if (selected) {
				animateToTab(item);
			}
		}
	}

	private void animateToTab(final int position) {
		final View tabView = tabLayout.getChildAt(position);
		// A pending scroll is cancelled so only the latest selection moves the strip.
		if (tabSelector != null) {
			removeCallbacks(tabSelector);
		}
		tabSelector = new Runnable() {
			public void run() {
				// This centres the tab in the strip. Example: a tab with left 300 and width 100 in
				// a 400-wide strip gives 300 - (400 - 100) / 2 = 150.
				final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
				smoothScrollTo(scrollPos, 0);
				tabSelector = null;
			}
		};
		// The scroll is posted so it runs after layout, when the tab's left edge and widths have
		// been measured.
		post(tabSelector);
	}

	private void dispatchSelected(int position) {
		// With no pager, no adapter or no pages, the listeners are not called.
		if (viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
			return;
		}
		if (tabSelectListener != null) {
			tabSelectListener.onTabSelected(position);
		}
		if (pageSelectListener != null) {
			pageSelectListener.onPageSelected(position);
		}
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		pageChangeListener = listener;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (pageChangeListener != null) {
			pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		// The index is updated and the tabs restyled before the listeners are called, so listeners
		// see the new selection.
		selectedTabIndex = position;
		updateSelection(position);
		dispatchSelected(position);
		if (pageChangeListener != null) {
			pageChangeListener.onPageSelected(position);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// A queued centring scroll is dropped so it can't run after the view leaves the window.
		if (tabSelector != null) {
			removeCallbacks(tabSelector);
		}
	}

	/** 一个标签 */
	class TabView extends TextView {
		/**
		 * index is the page this tab stands for, fixed when the tab is created.
		 */
		private final int index;

		TabView(Context context, int index) {
			super(context);
			this.index = index;
			setGravity(Gravity.CENTER);
			setSingleLine(true);
			int padding = getResources().getDimensionPixelSize(R.dimen.tab_indicator_padding);
			setPadding(padding, 0, padding, 0);
			setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.tab_indicator_text_size));
		}

		public int getIndex() {
			return index;
		}
	}
}
