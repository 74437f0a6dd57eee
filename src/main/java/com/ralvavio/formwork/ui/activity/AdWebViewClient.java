/*
 * Keeps link navigation inside the WebView of AdvertisementJumpPageActivity: each URL the page
 * tries to open is loaded into the same view, and returning true tells WebView the load was
 * handled here.
 */
package com.ralvavio.formwork.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdWebViewClient extends WebViewClient {

    AdWebViewClient(AdvertisementJumpPageActivity caller) {
        activity = caller;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    final AdvertisementJumpPageActivity activity;
}
