/*
 * Shows a screen whose title comes from the titleName extra and asks NetRegionManager for region
 * info on the hospitalCode extra, handing the reply to RegionLinkLoader. The top-left button gets
 * a JumpToWebViewCloseListener, and the activity is tracked in ActivityCollector from onCreate
 * until onDestroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.service.net.impl.NetRegionManager;
import com.ralvavio.utils.ActivityCollector;

public class JumpToWebViewActivity extends BaseActivity {

	private String titleName, hospitalCode;
	private TextView titleView;
	private Button topLeftButton;
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jump_to_webview);
		ActivityCollector.getInstance().addActivity(this);
		webView = (WebView) findViewById(R.id.webview);
		titleView = (TextView) findViewById(R.id.title_name);
		topLeftButton = (Button) findViewById(R.id.top_left_bt);
		topLeftButton.setOnClickListener(new JumpToWebViewCloseListener(this));
		// Runs after the views are looked up, because loadIntentData writes into titleView.
		loadIntentData();
	}

	private void loadIntentData() {
		Intent intent = getIntent();
		titleName = intent.getStringExtra("titleName");
		titleView.setText(titleName);
		// hospitalCode is null when the extra is absent, and it is passed unchanged to
		// getRegionInfo.
		hospitalCode = intent.getStringExtra("hospitalCode");
		System.out.println("接受到的医院编码是:   " + hospitalCode);
		requestRegionInfo();
	}

	private void requestRegionInfo() {
		NetRegionManager.getInstance(this).getRegionInfo(hospitalCode, 5000,
				5000, new RegionLinkLoader(this));
	}

	@Override
	protected void onDestroy() {
		ActivityCollector.getInstance().removeActivity(this);
		super.onDestroy();
	}

}
