/*
 * Inflates the pay layout and exposes the amount label and the cancel and OK buttons. It attaches
 * no handlers, so callers set the text and click actions.
 */
package com.ralvavio.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.obbetia.hightong.res.R;

/**
 *  点播支付对话框
 */
public class VodPayDialog extends Dialog {
	
	private Button cancelButton;
	private Button okButton;
	private TextView moneyText;

	public VodPayDialog(Context context) {
		super(context, R.style.dialog_fullscreen2);

		setContentView(R.layout.vod_pay_dialog);
		// Runs after setContentView, because the lookups need the inflated layout.
		initViews();
	}
	
	private void initViews() {
		moneyText = (TextView) findViewById(R.id.tv_money);
		cancelButton = (Button) findViewById(R.id.bt_cancel);
		okButton = (Button) findViewById(R.id.bt_ok);
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	public Button getOkButton() {
		return okButton;
	}

	public TextView getMoneyText() {
		return moneyText;
	}

}
