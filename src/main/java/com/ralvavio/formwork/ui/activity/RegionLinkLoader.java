/*
 * Callback for a region-info request. On success it points the owning activity's webView at the
 * region's URL link; failures and exceptions are only logged.
 */
package com.ralvavio.formwork.ui.activity;

import android.util.Log;
import android.webkit.WebSettings;

import com.ralvavio.bean.Region;
import com.ralvavio.bean.RegionVideo;
import com.ralvavio.service.callback.GetRegionInfoListener;

class RegionLinkLoader implements GetRegionInfoListener {
	final JumpToWebViewActivity webViewActivity;
	RegionLinkLoader(JumpToWebViewActivity webViewActivity){
		this.webViewActivity=webViewActivity;
	}
	@Override
	public void onPrepare(String resultString) {
		
	}

	@Override
	public void onFail(int errorCode) {
		Log.i("CGZ", "onFail              #######"+errorCode);
	}

	@Override
	public void onExection(Exception e) {
		Log.i("CGZ", "onExection              #######"+e);
	}

	@Override
	public void onSuccess(Region region, RegionVideo regionVideo) {
		System.out.println("医院链接是:  "+region.getUrlLink());
		// A null link leaves the webView untouched. JavaScript is enabled before loadUrl, and an
		// AdvertWebViewClient built around this loader is attached after the load call.
		if(region.getUrlLink()!=null){
			WebSettings settings = webViewActivity.webView.getSettings();
			settings.setJavaScriptEnabled(true);
			webViewActivity.webView.loadUrl(region.getUrlLink());
			webViewActivity.webView.setWebViewClient(new AdvertWebViewClient(this));
		}
	}

}
