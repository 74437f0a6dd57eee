/*
 * Prompt content view for an AlertDialog. It inflates a layout with a message, a cancel button and
 * a confirm button, lets callers set the texts and hide the cancel side, and routes clicks to a
 * PromptInterface. Pass the dialog in through setDialog so a click can dismiss it.
 */
package com.ralvavio.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.listener.PromptInterface;
import com.ralvavio.player.auth.UiUtils;

public class PromptDialogView extends FrameLayout implements View.OnClickListener {
	private TextView promptText;
	private Button confirmButton;
	private Button cancelButton;
	private View dividerView;

	private PromptInterface listener;
	private AlertDialog dialog;

	public void setOnCustomDialogListener(PromptInterface listener) {
		this.listener = listener;
	}

	public PromptDialogView(Context context) {
		super(context);
		initViews();
	}

	private void initViews() {
		UiUtils.injectView(this, R.layout.dialog_common);
		promptText = (TextView) findViewById(R.id.promptTextView);
		confirmButton = (Button) findViewById(R.id.confirmButton);
		confirmButton.setOnClickListener(this);
		cancelButton = (Button) findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);
		dividerView = (View) findViewById(R.id.divider_ore_line);
	}

	public void showPrompt(String promptMessage, boolean onlyConfirmButton, PromptInterface listener) {
		configure(promptMessage, "", "", onlyConfirmButton, listener);
	}

	public void showPromptAndConfirm(String promptMessage, String confirmButtonText, PromptInterface listener) {
		configure(promptMessage, "", confirmButtonText, true, listener);
	}

	/**
	 * Empty or null texts leave the current label unchanged, so the helpers that pass "" keep the
	 * layout's button captions. Hiding is one-way: a later call with onlyConfirmButton false does
	 * not bring the cancel button back.
	 */
	public void configure(String promptMessage, String cancelButtonText, String confirmButtonText,
			boolean onlyConfirmButton, PromptInterface listener) {

		if (!TextUtils.isEmpty(promptMessage)) {
			promptText.setText(promptMessage);
		}

		if (!TextUtils.isEmpty(cancelButtonText)) {
			cancelButton.setText(cancelButtonText);
		}

		if (!TextUtils.isEmpty(confirmButtonText)) {
			confirmButton.setText(confirmButtonText);
		}

		if (onlyConfirmButton) {
			hideCancelAndDivider();
		}

		// The first listener stays; a listener passed here is ignored once one is set.
		if (listener != null && this.listener == null) {
			setOnCustomDialogListener(listener);
		}
	}

	public void setDialog(AlertDialog dialog) {
		this.dialog = dialog;
	}

	private void hideCancelAndDivider() {
		cancelButton.setVisibility(View.GONE);
		dividerView.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Dismisses before dispatching, so onFirst (cancel) or onSecond (confirm) runs after the
		// dialog is gone; with no dialog set, only the listener runs.
		if (dialog != null)
			dialog.dismiss();

		if (listener != null) {
			switch (v.getId()) {
			case R.id.cancelButton:
				listener.onFirst();
				break;
			case R.id.confirmButton:
				listener.onSecond();
				break;
			}
		}
	}

}
