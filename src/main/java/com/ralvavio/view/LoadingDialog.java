/*
 * Dialog with a text label for loading states: the constructor sets the layout, looks up the
 * label, then centers the window.
 */
package com.ralvavio.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

public class LoadingDialog extends Dialog {

	private Window window = null;
	Context context;
	ProgressBar progressBar;
	private TextView contentText;

	public LoadingDialog(Context context) {
		super(context, R.style.dialog_fullscreen2);
		setContentView(R.layout.loading_dialog);
		contentText = (TextView) findViewById(R.id.contentTextView);
		initWindow();
	}

	/**
	 * Writes the attributes back with setAttributes, since edits to the fetched object take effect
	 * only once they are set on the window.
	 */
	public void initWindow() {
		window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.x = 0;// 新位置X坐标
		lp.y = 0;// 新位置Y坐标
		lp.alpha = 1.0f;// 透明度
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
	}
	
	/**
	 * A null message is ignored, so the label keeps its earlier or layout text.
	 */
	public void setMessage(String message) {
		if (message != null) {
			contentText.setText(message);
		}
	}

}
