/*
 * Full-screen WebView screen that opens the link passed in the launching Intent under the
 * "urlLink" extra. Its back control closes it through AdvertJumpCloseListener, and page loading is
 * given to AdWebViewClient. It registers with ActivityCollector on create and removes itself on
 * destroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.utils.ActivityCollector;

/**
 * 显示广告加载的页面
 */
public class AdvertisementJumpPageActivity extends BaseActivity {

	@ViewInject(R.id.webview)
	private WebView webView;

	@ViewInject(R.id.playrecord_top_left_rl)
	private RelativeLayout backLayout;

	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.advertisment_jump_page);
		ActivityCollector.getInstance().add(this);
		ViewUtils.inject(this);
		// 加载页面
		loadJumpPage();
	}

	/**
	 * 加载广告链接页面
	 */
	private void loadJumpPage() {
		// 点击返回按钮关闭页面
		backLayout.setOnClickListener(new AdvertJumpCloseListener(this));
		// If there is no Intent, nothing loads and no client is set, but the back control still
		// works.
		Intent intent = getIntent();
		if (null != intent) {
			// 获得从上个页面传递过来的链接地址
			url = intent.getStringExtra("urlLink");
			// 加载广告页面链接
			if (URLUtil.isNetworkUrl(url)) {
				webView.loadUrl(url);
			}
			// 设置WebView属性，能够执行JS脚本
			webView.getSettings().setJavaScriptEnabled(true);
			// 让WebView加载链接
			webView.setWebViewClient(new AdWebViewClient(this));
		}
	}

	@Override
	protected void onDestroy() {
		ActivityCollector.getInstance().remove(this);
		super.onDestroy();
	}
}
