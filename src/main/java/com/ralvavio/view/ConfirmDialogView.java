package com.ralvavio.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.listener.PairActionListener;
import com.ralvavio.player.auth.UiUtils;

/**
 * Dialog layout with a title, a message and two buttons. Pressing a button dismisses the attached
 * dialog and then reports to the listener: the cancel button as onFirst, the confirm button as
 * onSecond.
 */
public class ConfirmDialogView extends FrameLayout implements View.OnClickListener {
	private TextView titleText;
	private TextView messageText;
	private Button confirmButton;
	private Button cancelButton;
	private View dividerView;

	private PairActionListener listener;
	private AlertDialog dialog;

	public ConfirmDialogView(Context context) {
		super(context);
		UiUtils.injectView(this, R.layout.common_dialog);
		titleText = (TextView) findViewById(R.id.title_textview);
		messageText = (TextView) findViewById(R.id.content_textview);
		confirmButton = (Button) findViewById(R.id.confirmButton);
		confirmButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);
		dividerView = findViewById(R.id.divider_ore_line);
	}

	/**
	 * @param confirmText text of the confirm button (onSecond)
	 * @param cancelText  text of the cancel button (onFirst)
	 * @param onlyConfirm hides the cancel button and the divider
	 */
	public void configure(String message, String title, String confirmText, String cancelText,
			boolean onlyConfirm, PairActionListener listener) {
		messageText.setText(message);
		if (TextUtils.isEmpty(title)) {
			titleText.setVisibility(View.GONE);
		} else {
			titleText.setText(title);
		}
		if (!TextUtils.isEmpty(confirmText)) {
			confirmButton.setText(confirmText);
		}
		if (!TextUtils.isEmpty(cancelText)) {
			cancelButton.setText(cancelText);
		}
		if (onlyConfirm) {
			cancelButton.setVisibility(View.GONE);
			dividerView.setVisibility(View.GONE);
		}
		this.listener = listener;
	}

	public void setDialog(AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog != null)
			dialog.dismiss();

		if (listener != null) {
			if (v.getId() == R.id.cancelButton) {
				listener.onFirst();
			} else if (v.getId() == R.id.confirmButton) {
				listener.onSecond();
			}
		}
	}
}
