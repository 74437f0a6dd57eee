/*
 * Builds a dark, titleless dialog holding the message above a single button. The button dismisses
 * the dialog unless a caller replaces its listener through getButton. PromptDialog extends this
 * class and closes on a timer.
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

/** 提示信息和一个“确定”按钮（默认关闭对话框） */
public class MessageDialog extends Dialog {
	private final Button button;
	private final TextView messageView;

	public MessageDialog(Context context, String message) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(30, 30, 30, 20);
		root.setBackgroundColor(Color.parseColor("#2B2B2B"));
		messageView = new TextView(context);
		messageView.setText(message);
		messageView.setTextColor(Color.WHITE);
		messageView.setTextSize(16);
		messageView.setGravity(Gravity.CENTER);
		messageView.setPadding(0, 10, 0, 30);
		root.addView(messageView);
		button = new Button(context);
		button.setText("确定");
		// Replacing this listener through getButton removes the dismiss, so the new listener must
		// close the dialog itself.
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		root.addView(button);
		setContentView(root);
	}

	public Button getButton() {
		return button;
	}

	public TextView getMessageView() {
		return messageView;
	}
}
