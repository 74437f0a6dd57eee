/*
 * Builds a titleless dark dialog in code with a spinner beside a text that starts as 正在加载...;
 * setMessage and setLoadingText both replace that text.
 */
package com.obbetia.hightong.cq.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** 加载中对话框 */
public class LoadingDialog extends Dialog {
	private final TextView textView;

	public LoadingDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.HORIZONTAL);
		root.setGravity(Gravity.CENTER_VERTICAL);
		// Same pixel padding and background as ConfirmDialog and MessageDialog, so the dialogs
		// look alike.
		root.setPadding(30, 30, 30, 30);
		root.setBackgroundColor(Color.parseColor("#2B2B2B"));
		root.addView(new ProgressBar(context));
		textView = new TextView(context);
		textView.setTextColor(Color.WHITE);
		textView.setPadding(20, 0, 0, 0);
		textView.setText("正在加载...");
		root.addView(textView);
		setContentView(root);
	}

	public void setMessage(String message) {
		textView.setText(message);
	}

	public void setLoadingText(String text) {
		setMessage(text);
	}
}
