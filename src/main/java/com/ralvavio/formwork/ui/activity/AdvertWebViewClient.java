/*
 * WebViewClient that keeps link navigation inside the same WebView instead of handing it to
 * another app.
 */
package com.ralvavio.formwork.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdvertWebViewClient extends WebViewClient {
    final RegionLinkLoader activity;

    AdvertWebViewClient(RegionLinkLoader activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loading the URL into the same view tells WebView that the client
        // has handled the navigation itself.
        view.loadUrl(url);
        return true;
    }
}
