/*
 * ListView with a pull-to-refresh header and a load-more footer. onTouchEvent follows the finger:
 * at the top of the list it resizes the header, on release it fires onRefresh if the header passed
 * headerViewHeight, and then resetHeaderHeight animates the header through the Scroller and
 * computeScroll. Load more starts from a footer click or a sharp upward move while the last row is
 * visible, and stopRefresh and stopLoadMore end each state.
 */
package com.ralvavio.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

/**
 * 下拉刷新、上拉加载更多的ListView。头部随下拉露出，超过头部高度后松手即刷新；底部在可加载时点击或上拉即加载更多。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * onRefresh fires when a pull is released past the threshold, and onLoadMore fires from
	 * startLoadMore.
	 */
	public interface XListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private static final int SCROLLBACK_HEADER = 0;
	private static final int SCROLLBACK_FOOTER = 1;
	private static final int SCROLL_DURATION = 400;
	/**
	 * Compared with a single move event, not the whole drag: one step must go more than 50 px
	 * upward.
	 */
	private static final int PULL_LOAD_MORE_DELTA = 50;
	/**
	 * Drag distance is divided by this, so a 90 px pull grows the header by 50 px.
	 */
	private static final float OFFSET_RADIO = 1.8f;

	/**
	 * -1 means no gesture is being tracked; it is reset on each release.
	 */
	private float lastY = -1;
	private Scroller scroller;
	private int scrollBack;
	private XListViewListener listViewListener;

	private android.widget.LinearLayout headerView;
	private View headerContainer;
	RelativeLayout headerViewContent;
	private TextView headerHintView;
	private TextView headerTimeView;
	private ProgressBar headerProgress;
	/**
	 * Height the header must exceed for a release to start a refresh; it is also where a
	 * refreshing header rests.
	 */
	int headerViewHeight;
	private boolean enablePullRefresh = true;
	/**
	 * True from a qualifying release until stopRefresh, during which the header rests at
	 * headerViewHeight.
	 */
	private boolean pullRefreshing = false;

	private View footerView;
	private View footerContent;
	private TextView footerHintView;
	private ProgressBar footerProgress;
	private boolean enablePullLoad;
	/**
	 * Blocks repeated onLoadMore calls until stopLoadMore or setPullLoadEnable(true) clears it.
	 */
	private boolean pullLoading;
	private boolean footerReady = false;
	/**
	 * Includes the header and footer rows, so the last position is the footer.
	 */
	private int totalItemCount;

	public XListView(Context context) {
		super(context);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		// totalItemCount is updated only through this registration.
		super.setOnScrollListener(this);

		// 头部外层高度随下拉变化，内容区保持自身高度
		headerView = new android.widget.LinearLayout(context);
		headerContainer = inflate(context, R.layout.xlistview_header, null);
		// The header starts with zero height; only headerContainer's height changes while pulling.
		headerView.addView(headerContainer, new android.widget.LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0));
		headerViewContent = (RelativeLayout) headerView.findViewById(R.id.xlistview_header_content);
		headerHintView = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
		headerTimeView = (TextView) headerView.findViewById(R.id.xlistview_header_time);
		headerProgress = (ProgressBar) headerView.findViewById(R.id.xlistview_header_progressbar);
		setHeaderVisibleHeight(0);
		// Added here, before any adapter is set, so the header is always the first row.
		addHeaderView(headerView);

		footerView = inflate(context, R.layout.xlistview_footer, null);
		footerContent = footerView.findViewById(R.id.xlistview_footer_content);
		footerHintView = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.xlistview_footer_progressbar);

		getViewTreeObserver().addOnGlobalLayoutListener(new XListViewLayoutListener(this));
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// 底部只加一次，且在最后
		if (!footerReady) {
			footerReady = true;
			// Added once and after the header, keeping the footer the last row.
			addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
		// INVISIBLE only hides the content; pulling still resizes the header, but no refresh
		// starts.
		headerViewContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		// The footer row stays in the list; only its content and click handling are removed.
		if (!enablePullLoad) {
			footerContent.setVisibility(View.GONE);
			footerView.setOnClickListener(null);
		} else {
			pullLoading = false;
			footerContent.setVisibility(View.VISIBLE);
			footerProgress.setVisibility(View.GONE);
			footerHintView.setText(R.string.xlistview_footer_hint_normal);
			footerView.setOnClickListener(new XListViewClickListener(this));
		}
	}

	public void stopRefresh() {
		if (pullRefreshing) {
			// Cleared before resetHeaderHeight so the header collapses to 0 instead of resting at
			// the threshold.
			pullRefreshing = false;
			resetHeaderHeight();
		}
		headerProgress.setVisibility(View.GONE);
		headerHintView.setText(R.string.xlistview_header_hint_normal);
	}

	public void stopLoadMore() {
		if (pullLoading) {
			pullLoading = false;
		}
		footerProgress.setVisibility(View.GONE);
		footerHintView.setText(R.string.xlistview_footer_hint_normal);
	}

	public void setRefreshTime(String time) {
		headerTimeView.setText(time);
	}

	public void setXListViewListener(XListViewListener listener) {
		listViewListener = listener;
	}

	private void setHeaderVisibleHeight(int height) {
		if (height < 0) {
			// Upward drags cannot push the header below zero.
			height = 0;
		}
		ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
		if (lp != null) {
			lp.height = height;
			headerContainer.setLayoutParams(lp);
		}
	}

	private int getHeaderVisibleHeight() {
		ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
		return lp == null ? 0 : Math.max(lp.height, 0);
	}

	private void updateHeaderHeight(float delta) {
		// The cast truncates toward zero, so a 1.7 px step adds 1 px.
		setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
		if (enablePullRefresh && !pullRefreshing) {
			headerHintView.setText(getHeaderVisibleHeight() > headerViewHeight
					? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
		}
		// Keeps the list pinned to the top so the growing header stays on screen.
		setSelection(0);
	}

	private void resetHeaderHeight() {
		int height = getHeaderVisibleHeight();
		if (height == 0) {
			return;
		}
		// A refreshing header at or below the threshold stays where it is.
		if (pullRefreshing && height <= headerViewHeight) {
			return;
		}
		int finalHeight = 0;
		if (pullRefreshing && height > headerViewHeight) {
			finalHeight = headerViewHeight;
		}
		scrollBack = SCROLLBACK_HEADER;
		// Refreshing at height 180 with threshold 120 animates by -60 over 400 ms; otherwise it
		// collapses to 0.
		scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		invalidate();
	}

	/** 开始加载更多 */
	void startLoadMore() {
		if (pullLoading || !enablePullLoad) {
			return;
		}
		pullLoading = true;
		footerProgress.setVisibility(View.VISIBLE);
		// The footer reuses the header's loading string.
		footerHintView.setText(R.string.xlistview_header_hint_loading);
		if (listViewListener != null) {
			listViewListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (lastY == -1) {
			// Covers a gesture whose ACTION_DOWN never reached this view.
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			final float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// At the top, pulling down grows the header and pushing up shrinks an open one.
			if (getFirstVisiblePosition() == 0 && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
				updateHeaderHeight(deltaY / OFFSET_RADIO);
			} else if (enablePullLoad && getLastVisiblePosition() == totalItemCount - 1 && deltaY < -PULL_LOAD_MORE_DELTA) {
				startLoadMore();
			}
			break;
		// Any action other than down and move, including release and cancel, ends the gesture.
		default:
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				// Set before resetHeaderHeight, so the header animates to the threshold and not to
				// zero.
				if (enablePullRefresh && !pullRefreshing && getHeaderVisibleHeight() > headerViewHeight) {
					pullRefreshing = true;
					headerProgress.setVisibility(View.VISIBLE);
					headerHintView.setText(R.string.xlistview_header_hint_loading);
					if (listViewListener != null) {
						listViewListener.onRefresh();
					}
				}
				resetHeaderHeight();
			}
			break;
		}
		// The event always reaches ListView, so normal scrolling continues alongside the header
		// logic.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		// Each frame applies the Scroller's height and requests another until the animation ends.
		if (scroller.computeScrollOffset()) {
			if (scrollBack == SCROLLBACK_HEADER) {
				setHeaderVisibleHeight(scroller.getCurrY());
			}
			postInvalidate();
		}
		super.computeScroll();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Kept for the load-more check in onTouchEvent.
		this.totalItemCount = totalItemCount;
	}
}
