/*
 * Builds a titleless dark dialog in code with a fixed title, the given share text, a comment field
 * and two equal buttons. Unlike ConfirmDialog, it sets no click listeners, so the buttons do
 * nothing until the caller sets them through the getters.
 */
package com.obbetia.hightong.cq.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 分享到 QQ 空间：显示分享内容，用户可附加评论 */
public class ShareDialog extends Dialog {
	private final EditText commentInput;
	private final Button confirmButton;
	private final Button cancelButton;

	public ShareDialog(Context context, String text) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(30, 30, 30, 20);
		root.setBackgroundColor(Color.parseColor("#2B2B2B"));
		TextView title = new TextView(context);
		title.setText("分享到QQ空间");
		title.setTextColor(Color.WHITE);
		root.addView(title);
		TextView content = new TextView(context);
		content.setText(text);
		content.setTextColor(Color.LTGRAY);
		root.addView(content);
		commentInput = new EditText(context);
		commentInput.setHint("说点什么吧");
		root.addView(commentInput);
		// This row keeps LinearLayout's default horizontal orientation; width 0 with weight 1
		// gives each button half the row.
		LinearLayout buttons = new LinearLayout(context);
		confirmButton = new Button(context);
		confirmButton.setText("分享");
		cancelButton = new Button(context);
		cancelButton.setText("取消");
		buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		root.addView(buttons);
		setContentView(root);
	}

	public Button getConfirmButton() {
		return confirmButton;
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	/** 用户输入的评论 */
	public String getComment() {
		// Returns an empty string, not null, when nothing has been typed.
		return commentInput.getText().toString();
	}
}
