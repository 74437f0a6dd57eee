/*
 * Shows an about page from a bundled HTML asset in a WebView with JavaScript turned on, and
 * exposes a small Java object to that page's scripts. onCreate inflates the layout, lets ViewUtils
 * fill the annotated view and string fields, registers the activity with ActivityCollector, then
 * sets the title and prepares the WebView; onDestroy unregisters it.
 */
package com.ralvavio.formwork.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.utils.ActivityCollector;

public class AbountUsActivity extends BaseActivity {
	@ViewInject(R.id.title_name)
	TextView titleName;

	@ViewInject(R.id.user_protocol_webview)
	WebView protocolWebView;

	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rg_nav_direction_north, type = ResType.String)
	private String titleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userprotocol);
		// Injection has to run after setContentView, because the annotated views are looked up in
		// the inflated layout; before this line titleName is still null.
		ViewUtils.inject(this);
		ActivityCollector.getInstance().add(this);
		// 设置标题
		titleName.setText(titleText);
		// 初始化WebView
		setupWebView();
	}

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	private void setupWebView() {
		AboutUsJsBridge bridge = new AboutUsJsBridge();
		// The bridge is added before the page is loaded, so scripts on that page can call
		// AliansBridge.getVersion().
		protocolWebView.addJavascriptInterface(bridge, "AliansBridge");
		// 开启JS
		protocolWebView.getSettings().setJavaScriptEnabled(true);
		// 本地
		protocolWebView.loadUrl("file:///android_asset/about_us.html");
	}

	@Override
	protected void onDestroy() {
		ActivityCollector.getInstance().remove(this);
		super.onDestroy();
	}

	/**
	 * ViewUtils.inject binds this to the title bar's return button; it only closes this screen.
	 */
	@OnClick(R.id.title_button_return)
	public void exit(View view) {
		finish();
	}

	public class AboutUsJsBridge {
		@JavascriptInterface
		public int getVersion() {
			return 1;
		}
	}
}
