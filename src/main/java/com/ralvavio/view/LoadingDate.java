/*
 * Switches between a loading layout and an empty/failure layout, or hides itself entirely, based
 * on a single state value. In the failure state, a tap on the empty layout calls the retry
 * listener. showFailure is setState(STATE_EMPTY) plus optional custom text.
 */
package com.ralvavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

/**
 * 加载状态视图：1 正在加载，2 无数据或加载失败（点击重新加载），3 隐藏（显示内容）。
 */
public class LoadingDate extends FrameLayout implements View.OnClickListener {

	public static final int STATE_LOADING = 1;
	public static final int STATE_EMPTY = 2;
	public static final int STATE_CONTENT = 3;

	private View loadingLayout;
	private View emptyLayout;
	private TextView emptyText;
	private int state = STATE_LOADING;
	private RetryListener retryListener;

	public interface RetryListener {
		void onRetry();
	}

	public LoadingDate(Context context) {
		super(context);
		initView();
	}

	public LoadingDate(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void initView() {
		View view = inflate(getContext(), R.layout.loading_data, this);
		loadingLayout = view.findViewById(R.id.ll_loading);
		emptyLayout = view.findViewById(R.id.ll_loading_over);
		emptyText = (TextView) view.findViewById(R.id.tv_no_data);
		emptyLayout.setOnClickListener(this);
		// Starts in the loading state, so the view shows the loading layout until the caller
		// changes the state.
		setState(STATE_LOADING);
	}

	public void setState(int state) {
		this.state = state;
		switch (state) {
		case STATE_LOADING:
			setVisibility(View.VISIBLE);
			loadingLayout.setVisibility(View.VISIBLE);
			emptyLayout.setVisibility(View.GONE);
			break;
		case STATE_EMPTY:
			setVisibility(View.VISIBLE);
			loadingLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			// Each entry into STATE_EMPTY resets the text to the default string, which is why
			// showFailure sets its message only afterwards.
			emptyText.setText(R.string.loading_date_empty);
			break;
		// STATE_CONTENT and any unknown value hide the whole view; the inner layouts keep their
		// last visibility.
		default:
			setVisibility(View.GONE);
			break;
		}
	}

	/** 显示加载失败及其提示文字 */
	public void showFailure(String message) {
		setState(STATE_EMPTY);
		// A null message keeps the default text that setState just applied.
		if (message != null) {
			emptyText.setText(message);
		}
	}

	public int getState() {
		return state;
	}

	/** 设置点击重新加载的监听 */
	public void setOnTouchReflash(RetryListener listener) {
		retryListener = listener;
	}

	@Override
	public void onClick(View v) {
		// Clicks trigger a retry only in STATE_EMPTY, and only if a listener has been set.
		if (state == STATE_EMPTY && retryListener != null) {
			retryListener.onRetry();
		}
	}
}
