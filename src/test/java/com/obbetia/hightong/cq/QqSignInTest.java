/*
 * Signs in with QQ against a QqServer on the port StartFlow gives for "qq_address" and a
 * PortalServer, with each test starting from Main, built in setUp. signIn acts as the web engine:
 * it fetches the URL the login WebView was told to load without following redirects, expects a
 * 302, and passes the Location to the screen's WebViewClient as if the page had redirected. Tests
 * then read the token and openid stored through OauthUtil and ask the QqServer what it holds for
 * that openid.
 */
package com.obbetia.hightong.cq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obbetia.hightong.cq.util.OauthUtil;
import com.obbetia.hightong.cq.view.ShareDialog;
import com.ralvavio.formwork.ui.activity.StartFlow;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import portal.PortalServer;
import qq.QqServer;

/** Earlier generation's QQ sign-in (user tab and player), the QQ user page and the QQ-zone share, against the QQ stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class, RealTabs.Group.class, RealTabs.Manager.class })
public class QqSignInTest {
	private PortalServer portal;
	private QqServer qq;
	private Main main;

	@Before
	public void setUp() throws Exception {
		// The QQ server starts first, then the portal and Main; tearDown stops both servers.
		qq = QqServer.start(StartFlow.port("qq_address"));
		portal = CqFlow.portal(null);
		main = CqFlow.startToMain();
	}

	@After
	public void tearDown() {
		portal.stop();
		qq.stop();
	}

	/**
	 * The QQ login page the screen opens, with the test as its web engine: it loads the page the
	 * screen asks for and hands the redirect to the screen's WebViewClient. The screen below is
	 * paused meanwhile and resumed when the login page has closed.
	 */
	private void signIn(Activity below) throws Exception {
		// The instrumentation pauses and resumes the screen below, as the system would around the
		// login page.
		Instrumentation host = InstrumentationRegistry.getInstrumentation();
		QQUserLoginActivity login = CqFlow.next(below, QQUserLoginActivity.class);
		host.callActivityOnPause(below);
		WebView web = (WebView) login.findViewById(R.id.webview);
		HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
		// Redirects are not followed, so the Location header is read instead of loaded.
		page.setInstanceFollowRedirects(false);
		assertEquals(302, page.getResponseCode());
		// Handing the Location to the WebViewClient lets the login screen take its result from the
		// redirect address.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page.getHeaderField("Location"));
		CqFlow.waitFor("the QQ login page to close", login::isFinishing);
		// Resumed only after the login page has finished, so the screen below sees the stored
		// sign-in.
		host.callActivityOnResume(below);
	}

	@Test
	public void qqLoginStoresTokenAndOpenidAndTheUserPageShowsTheNickname() throws Exception {
		Main.tabHost.setCurrentTab(3);
		UserActivityGroup group = (UserActivityGroup) main.getCurrentActivity();
		CqFlow.page(group, UserPage.class).findViewById(R.id.rl_user_myusermessage).performClick();
		CqFlow.page(group, LoginGroupActivity.class).findViewById(R.id.lv_login_qq).performClick();
		signIn(main);
		String openid = OauthUtil.getValue(main, "openid");
		// The stored openid must be the one the QQ server maps the stored token to.
		assertEquals(qq.openid(OauthUtil.getValue(main, "accesstoken")), openid);
		assertTrue(OauthUtil.getBoolean(main, "isqqlogin"));

		CqFlow.page(group, UserPage.class).findViewById(R.id.rl_user_myusermessage).performClick();
		// With a QQ sign-in, the same row now leads to QQUserInfoActivity.
		QQUserInfoActivity info = CqFlow.page(group, QQUserInfoActivity.class);
		CqFlow.waitForText(info, qq.nickname(openid));
		// Once the nickname shows, the loading dialog must be closed.
		assertFalse(info.loadingDialog.isShowing());
	}

	@Test
	public void qqZoneShareFromThePlayerReachesQq() throws Exception {
		CqFlow.installPlayerPlugin();
		Home home = (Home) main.getCurrentActivity();
		CqFlow.waitForText(main, "CCTV-1 综合");
		((ViewGroup) ((ViewGroup) home.findViewById(R.id.hslist_telvsion)).getChildAt(0)).getChildAt(0).performClick();
		PlayVideoActivity player = CqFlow.next(home, PlayVideoActivity.class);
		player.findViewById(R.id.bt_video_share_bottom).performClick();
		player.findViewById(R.id.ll_sharetoqqzone).performClick();
		signIn(player);
		// The share dialog comes only after the sign-in started from the player.
		CqFlow.waitFor("the share dialog", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
		((ShareDialog) ShadowDialog.getLatestDialog()).getConfirmButton().performClick();
		String openid = OauthUtil.getValue(player, "openid");
		// Shares are polled at the QQ server by openid, since the post is asynchronous; its
		// comment must name the channel.
		CqFlow.waitFor("the share at the QQ stand-in", () -> !qq.shares(openid).isEmpty());
		assertTrue(qq.shares(openid).get(0).get("comment").contains("CCTV-1 综合"));
	}
}
