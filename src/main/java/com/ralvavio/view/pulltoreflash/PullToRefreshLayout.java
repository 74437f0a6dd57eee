/*
 * Wraps one content view with a hidden status row above it and one below it, and watches touches
 * without consuming them. A pull of more than triggerDistance down while the content is at its top
 * starts a refresh. A pull up while it is at its bottom starts a load-more. Each calls the
 * PullRefreshListener. The caller reports the outcome through refresh or finishLoading, which show
 * a result text and, after RESULT_SHOW_TIME, hide the row and return to STATE_INIT. A new pull is
 * only tracked from STATE_INIT, so one operation runs at a time.
 */
package com.ralvavio.view.pulltoreflash;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

/**
 * 包住一个列表（GridView/ListView）的布局：在顶部下拉刷新，在底部上拉加载更多。
 * 结果码：0 成功，1 失败，17 没有更多数据。
 */
public class PullToRefreshLayout extends LinearLayout {

	public static final int SUCCEED = 0;
	public static final int FAIL = 1;
	public static final int NO_MORE = 17;

	private static final int STATE_INIT = 0;
	private static final int STATE_REFRESHING = 1;
	private static final int STATE_LOADING = 2;

	/** 下拉/上拉超过这个距离才触发 */
	private static final int TRIGGER_DP = 60;
	/** 结果提示停留的时间 */
	private static final long RESULT_SHOW_TIME = 1000;

	private PullRefreshListener listener;
	private View headView;
	private TextView headStateText;
	private View loadMoreView;
	private TextView loadStateText;
	private View contentView;
	private int state = STATE_INIT;
	private float downY;
	/**
	 * tracking is set only for a gesture that began while idle, and cleared once it triggers, so
	 * one gesture fires at most one operation.
	 */
	private boolean tracking;
	private int triggerDistance;
	private final Handler handler = new Handler();

	public PullToRefreshLayout(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		// The trigger distance is converted to pixels and kept at least the system touch slop.
		// Example: a density of 2 gives 120 px.
		triggerDistance = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);
		if (triggerDistance < ViewConfiguration.get(context).getScaledTouchSlop()) {
			triggerDistance = ViewConfiguration.get(context).getScaledTouchSlop();
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (getChildCount() > 0) {
			// The first child from XML is the content. A height of 0 with weight 1 makes it fill
			// the space left by the status rows.
			contentView = getChildAt(0);
			contentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}
		LayoutInflater inflater = LayoutInflater.from(getContext());
		headView = inflater.inflate(R.layout.refresh_head, this, false);
		headStateText = (TextView) headView.findViewById(R.id.state_tv);
		headView.setVisibility(View.GONE);
		// The head row goes in at index 0, above the content, and the load-more row is appended
		// below it.
		addView(headView, 0);
		loadMoreView = inflater.inflate(R.layout.load_more, this, false);
		loadStateText = (TextView) loadMoreView.findViewById(R.id.loadstate_tv);
		loadMoreView.setVisibility(View.GONE);
		addView(loadMoreView);
	}

	public void setOnRefreshListener(PullRefreshListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			tracking = state == STATE_INIT;
			break;
		case MotionEvent.ACTION_MOVE:
			if (tracking) {
				float dy = ev.getY() - downY;
				// A positive dy means the finger moved down, which is the refresh direction.
				if (dy > triggerDistance && canPullDown()) {
					tracking = false;
					startRefresh();
				} else if (-dy > triggerDistance && canPullUp()) {
					tracking = false;
					startLoadMore();
				}
			}
			break;
		default:
			break;
		}
		// The event is always passed on, so the content keeps scrolling during the pull.
		return super.dispatchTouchEvent(ev);
	}

	private void startRefresh() {
		state = STATE_REFRESHING;
		// Any pending hide from an earlier result is removed so it can't reset the state
		// mid-operation.
		handler.removeCallbacksAndMessages(null);
		headStateText.setText(R.string.refreshing);
		headView.setVisibility(View.VISIBLE);
		if (listener != null) {
			listener.onRefresh(this);
		}
	}

	private void startLoadMore() {
		state = STATE_LOADING;
		handler.removeCallbacksAndMessages(null);
		loadStateText.setText(R.string.loading);
		loadMoreView.setVisibility(View.VISIBLE);
		if (listener != null) {
			listener.onLoadMore(this);
		}
	}

	/**
	 * 结束下拉刷新并显示结果（正在上拉加载时结束加载）。
	 */
	public void refresh(int result) {
		// During a load-more, refresh ends the load instead, and the head row is left untouched.
		if (state == STATE_LOADING) {
			finishLoading(result);
			return;
		}
		// SUCCEED shows the success text and NO_MORE the "over" text. Any other code, including
		// FAIL, shows the failure text.
		headStateText.setText(result == SUCCEED ? R.string.refresh_succeed
				: result == NO_MORE ? R.string.load_over : R.string.refresh_fail);
		headView.setVisibility(View.VISIBLE);
		hideLater(headView);
	}

	/**
	 * 结束上拉加载并显示结果。
	 */
	public void finishLoading(int result) {
		loadStateText.setText(result == SUCCEED ? R.string.load_succeed
				: result == NO_MORE ? R.string.load_over : R.string.load_fail);
		loadMoreView.setVisibility(View.VISIBLE);
		hideLater(loadMoreView);
	}

	private void hideLater(final View view) {
		// Only the latest hide is kept, so the state resets once, a full RESULT_SHOW_TIME after
		// the last result.
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setVisibility(View.GONE);
				// The state stays busy until this runs, so pulls are ignored while a result is
				// shown.
				state = STATE_INIT;
			}
		}, RESULT_SHOW_TIME);
	}

	/** 内容已在顶部 */
	private boolean canPullDown() {
		if (contentView instanceof AbsListView) {
			AbsListView list = (AbsListView) contentView;
			// An empty list counts as being at its top.
			if (list.getCount() == 0) {
				return true;
			}
			// The first row must be the adapter's first and start at or below the top padding,
			// meaning fully scrolled to the top.
			return list.getFirstVisiblePosition() == 0 && list.getChildCount() > 0
					&& list.getChildAt(0).getTop() >= list.getPaddingTop();
		}
		// Content that is not a list is at its top when its scrollY is 0 or less.
		return contentView != null && contentView.getScrollY() <= 0;
	}

	/** 内容已在底部 */
	private boolean canPullUp() {
		if (contentView instanceof AbsListView) {
			AbsListView list = (AbsListView) contentView;
			int count = list.getCount();
			// An empty list never offers a load-more.
			if (count == 0) {
				return false;
			}
			View last = list.getChildAt(list.getChildCount() - 1);
			return list.getLastVisiblePosition() == count - 1 && last != null
					&& last.getBottom() <= list.getHeight() - list.getPaddingBottom();
		}
		// Content that is not a list never triggers a load-more.
		return false;
	}

	public interface PullRefreshListener {
		void onRefresh(PullToRefreshLayout pullToRefreshLayout);

		void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
	}
}
