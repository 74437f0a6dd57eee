/*
 * Shows the disclaimer page bundled in the app's assets in a WebView, with the title text injected
 * from a string resource by xUtils. JavaScript is enabled, and a JavascriptBridge instance is
 * exposed to the page as "AliansBridge". The activity registers with ActivityCollector on create
 * and removes itself on destroy.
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

public class UserProtocolActivity extends BaseActivity {

    /** 免责声明界面 */
	@ViewInject(R.id.user_protocol_webview)
	WebView protocolWebView;

	/** 标题栏文字显示 */
	@ViewInject(R.id.title_name)
	TextView titleView;

	/** 标题栏文字 */
	@ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rg_guidance_in_process, type = ResType.String)
	private String titleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userprotocol);
		ViewUtils.inject(this);
		ActivityCollector.getInstance().addActivity(this);
		// titleText is only filled once ViewUtils.inject has run, which is why this comes after
		// the inject call.
		titleView.setText(titleText);
		loadProtocolPage();
	}

	/**
	 * 加载免责声明
	 */

	@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
	private void loadProtocolPage() {
		JavascriptBridge javascripBridge = new JavascriptBridge();

		// The bridge is added before loadUrl, so scripts on the page can find "AliansBridge" as
		// soon as it loads.
		protocolWebView.addJavascriptInterface(javascripBridge, "AliansBridge");
		protocolWebView.getSettings().setJavaScriptEnabled(true);
		protocolWebView.loadUrl("file:///android_asset/disclaimer_w2.html");
	}

	/**
	 * 退出监听
	 * 
	 * @param view
	 */
	@OnClick(2131034128)
	public void exit(View view) {
		finish();
	}

	public class JavascriptBridge {

		/**
		 * From Android API 17 on, only methods carrying this annotation can be called from page
		 * scripts.
		 */
		@JavascriptInterface
		public int getBridgeVersion() {
			// A fixed value that the page can read to learn which bridge version it is talking to.
			return 1;
		}

	}

	@Override
	protected void onDestroy() {
		ActivityCollector.getInstance().removeActivity(this);
		super.onDestroy();
	}

}
