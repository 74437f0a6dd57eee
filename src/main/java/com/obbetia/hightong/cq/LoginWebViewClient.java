/*
 * Watches each URL the login WebView loads, starts or fails on, and acts on the first one carrying
 * access_token. handle is the shared entry point for all three callbacks. The activity's
 * callbackUrl field keeps the last token handled, so repeat callbacks for one redirect start only
 * one openid request. The request runs on a new thread, and the result is stored and the page
 * closed on the UI thread.
 */
package com.obbetia.hightong.cq;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.util.OauthUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Catches the OAuth redirect: takes access_token from its fragment, asks the QQ open platform's
 * oauth2.0/me (AppConfig.QQ_URL) for the openid, stores both with isqqlogin and closes the page.
 */
class LoginWebViewClient extends WebViewClient {
	/**
	 * Captures the quoted openid value in the response text, allowing whitespace around the colon.
	 */
	private static final Pattern OPENID = Pattern.compile("\"openid\"\\s*:\\s*\"([^\"]+)\"");
	private final QQUserLoginActivity activity;

	LoginWebViewClient(QQUserLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// A URL that handle accepts is consumed, so the WebView does not go on to load it.
		return handle(url) || super.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (!handle(url)) {
			super.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Counts each load error, including one whose URL turns out to carry the token.
		activity.errorCount++;
		if (!handle(failingUrl)) {
			Toast.makeText(activity, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
		}
	}

	private boolean handle(String url) {
		if (url == null || !url.contains("access_token=")) {
			return false;
		}
		// Without '#', indexOf gives -1, so the whole URL is parsed instead of a fragment.
		String fragment = url.substring(url.indexOf('#') + 1);
		// The fragment is read as query parameters, e.g. access_token=abc&expires_in=60 yields
		// "abc".
		final String token = Uri.parse("http://x/?" + fragment).getQueryParameter("access_token");
		// A missing or already-handled token still returns true, so the URL is swallowed without a
		// second request.
		if (token == null || token.equals(activity.callbackUrl)) {
			return true;
		}
		activity.callbackUrl = token;
		new Thread() {
			@Override
			public void run() {
				// Any connection, read or match failure leaves openid null. The UI step then
				// reports a failed QQ login and keeps the page open.
				String openid = null;
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.QQ_URL + "/oauth2.0/me?access_token="
							+ token).openConnection();
					c.setConnectTimeout(5000);
					InputStream in = c.getInputStream();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
					byte[] buf = new byte[1024];
					for (int n; (n = in.read(buf)) != -1;) {
						out.write(buf, 0, n);
					}
					Matcher m = OPENID.matcher(out.toString());
					openid = m.find() ? m.group(1) : null;
				} catch (Exception e) {
					e.printStackTrace();
				}
				final String id = openid;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (id == null) {
							Toast.makeText(activity, "QQ登录失败", Toast.LENGTH_SHORT).show();
							return;
						}
						OauthUtil.save(activity, "accesstoken", token);
						OauthUtil.save(activity, "openid", id);
						OauthUtil.save(activity, "isqqlogin", true);
						activity.finish();
					}
				});
			}
		}.start();
		return true;
	}
}
