/*
 * Builds a titleless dark dialog in code, with a centred message above two equal-width buttons.
 * Both buttons start with one shared listener that dismisses the dialog. Callers reach the views
 * through the getters and replace that listener to act on the choice.
 */
package com.obbetia.hightong.cq.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message with a confirm and a cancel button. The buttons only do what their listeners set; a
 * button without a listener closes the dialog.
 */
public class ConfirmDialog extends Dialog {
	private final TextView messageView;
	private final Button confirmButton;
	private final Button cancelButton;

	public ConfirmDialog(Context context) {
		super(context);
		// requestWindowFeature must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		// Padding values here are raw pixels, so the spacing differs between screen densities.
		root.setPadding(30, 30, 30, 20);
		root.setBackgroundColor(Color.parseColor("#2B2B2B"));
		messageView = new TextView(context);
		messageView.setTextColor(Color.WHITE);
		messageView.setTextSize(16);
		messageView.setGravity(Gravity.CENTER);
		messageView.setPadding(0, 10, 0, 30);
		root.addView(messageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		confirmButton = new Button(context);
		confirmButton.setText("确定");
		cancelButton = new Button(context);
		cancelButton.setText("取消");
		// Setting another OnClickListener on a button replaces this one, so a caller's listener
		// must call dismiss itself if the dialog should close.
		View.OnClickListener close = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		};
		confirmButton.setOnClickListener(close);
		cancelButton.setOnClickListener(close);
		// Width 0 with weight 1 on each button splits the row's width equally between them.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		buttons.addView(confirmButton, lp);
		buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		root.addView(buttons);
		setContentView(root);
	}

	public TextView getMessageView() {
		return messageView;
	}

	public Button getConfirmButton() {
		return confirmButton;
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	/**
	 * getOkButton and getPositiveButton return the confirm button, and getNegativeButton returns
	 * the cancel button; these names reach the same two views.
	 */
	public Button getOkButton() {
		return confirmButton;
	}

	public Button getPositiveButton() {
		return confirmButton;
	}

	public Button getNegativeButton() {
		return cancelButton;
	}
}
