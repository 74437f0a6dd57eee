/*
 * A vertical, centred overlay with a spinner above a white text line; showing and hiding change
 * only this view's own visibility.
 */
package com.ralvavio.player.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 视频加载中的遮罩：转圈进度条加一行提示文字，显示与隐藏只改变自身的可见性。
 */
public class VideoLoadingUI extends LinearLayout {

	private ProgressBar progressBar;
	private TextView textView;

	public VideoLoadingUI(Context context) {
		super(context);
		initView(context);
	}

	public VideoLoadingUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		progressBar = new ProgressBar(context);
		addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		textView = new TextView(context);
		textView.setTextColor(Color.WHITE);
		textView.setGravity(Gravity.CENTER);
		addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	public boolean isShowing() {
		// INVISIBLE also counts as not showing.
		return getVisibility() == VISIBLE;
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	public void hide() {
		// GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
		setVisibility(GONE);
	}

	/** 显示遮罩并替换提示文字，空文字时只显示进度条 */
	public void showWithText(String text) {
		textView.setText(text);
		// Null or empty text hides the line, leaving just the spinner.
		textView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
		show();
	}
}
