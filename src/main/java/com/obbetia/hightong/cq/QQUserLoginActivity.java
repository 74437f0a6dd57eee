/*
 * Hosts a WebView that opens the QQ OAuth mobile authorize page with JavaScript enabled. It asks
 * for a token response and the get_user_info scope, which is the scope the user-info request
 * relies on. LoginWebViewClient handles the page navigation, and the back image button gets
 * LoginBackListener.
 */
package com.obbetia.hightong.cq;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.view.LoadingDialog;

/**
 * @desc 该类 对用户进行QQ登录的操作
 * 
 */
public class QQUserLoginActivity extends Activity {

    WebView webView;
    LoadingDialog loadingDialog;
    String loginUrl;
    String callbackUrl;
    private ImageButton backButton;
    int errorCount = 0;
    
    /**
     * @description 手机按返回键执行
     */
    @Override
    public void onBackPressed()
    {
        // finish is called both before and after super.onBackPressed, and loading is stopped in
        // between.
        this.finish();
        super.onBackPressed();
        webView.stopLoading();
        this.finish();
    }

    /**
	 * @description 通过网页进行登录操作
	 */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qquserlogin);
        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // response_type=token asks for the token to come back through the redirect URI rather than
        // as a code.
        webView.loadUrl(AppConfig.QQ_URL + "/oauth2.0/m_authorize?response_type=token&client_id=YOUR_APP_ID&redirect_uri=tencentYOUR_APP_ID%3A%2F%2Fwww.qq.com&scope=get_user_info");
        // The client is set after loadUrl is called.
        webView.setWebViewClient(new LoginWebViewClient(this));
        backButton = (ImageButton) findViewById(R.id.ib_mapcover_back);
        backButton.setClickable(true);
        backButton.setOnClickListener(new LoginBackListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
