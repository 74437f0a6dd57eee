/*
 * Click handler that finishes the JumpToWebViewActivity it was built with; it keeps no other
 * state.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class JumpToWebViewCloseListener implements View.OnClickListener {
	final JumpToWebViewActivity webViewActivity;
	JumpToWebViewCloseListener(JumpToWebViewActivity webViewActivity){
		this.webViewActivity=webViewActivity;
	}
	@Override
	public void onClick(View v) {
		webViewActivity.finish();
	}
}
