/*
 * Launches the app from its launcher intent against a PortalServer on the port named in
 * portal.properties. It checks each startup step: Application setup, portal address discovery,
 * guest login, the upgrade prompt and download, and the choice between the guide and the ads.
 * Every test starts its own server, and the @After hook settles a pending login before stopping
 * it. Where a test waits for static addresses or a token to be set, it nulls them first, because
 * statics survive from test to test.
 */
package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.SoftWare;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.service.net.INetSystemManager;
import com.ralvavio.service.uportal.net.INetUserManager;
import com.ralvavio.service.zjsm.net.INetVODManager;
import com.ralvavio.utils.PrefsHelper;
import com.ralvavio.utils.SearchKeywordManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import portal.PortalServer;

/** From the launcher, against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WelcomePageActivityTest {
	/**
	 * Each test assigns this before launching, and stop() calls stop() on it unconditionally.
	 */
	private PortalServer portal;

	@After
	public void stop() throws Exception {
		StartFlow.settle();
		portal.stop();
	}

	/** The manifest's Application is AppContext and its onCreate set up what the app uses. */
	@Test
	public void appInit() throws Exception {
		portal = StartFlow.portal(null);
		WelcomePageActivity welcome = StartFlow.firstLaunch();
		AppContext app = (AppContext) welcome.getApplication();
		// AppContext's onCreate must have created the location client, its listener and the
		// vibrator.
		assertNotNull(app.locationClient);
		assertNotNull(app.locationListener);
		assertNotNull(app.vibrator);
		assertTrue(ImageLoader.getInstance().isInited());
		// The version label is read from the splash layout after setup.
		assertEquals("V 1.0", ((TextView) welcome.findViewById(R.id.version_tv)).getText().toString());
		// On a first launch the splash must move on to the guide.
		StartFlow.next(welcome, GuidePageActivity.class);
	}

	/** Portal.properties names the common portal; its projectList reaches every manager. */
	@Test
	public void portalConfigReachesTheManagers() throws Exception {
		portal = StartFlow.portal(null);
		// These three are nulled so that the wait below sees only values set by this launch.
		INetSystemManager.PORTAL_ADDRESS = null;
		INetUserManager.USERPORTAL_ADDRESS = null;
		INetVODManager.VODPORTAL_ADDRESS = null;
		StartFlow.firstLaunch();
		StartFlow.waitFor("portal addresses", () -> INetSystemManager.PORTAL_ADDRESS != null
				&& INetUserManager.USERPORTAL_ADDRESS != null && INetVODManager.VODPORTAL_ADDRESS != null);
		// The assertion message is the address itself, so a failure shows what was set. Each
		// prefix ties a project code to its path under the server's base URL.
		assertTrue(INetSystemManager.PORTAL_ADDRESS, INetSystemManager.PORTAL_ADDRESS.startsWith(portal.getBaseUrl() + "/EPGPORTAL"));
		assertTrue(INetUserManager.USERPORTAL_ADDRESS, INetUserManager.USERPORTAL_ADDRESS.startsWith(portal.getBaseUrl() + "/UPORTAL"));
		assertTrue(INetVODManager.VODPORTAL_ADDRESS, INetVODManager.VODPORTAL_ADDRESS.startsWith(portal.getBaseUrl()));
	}

	/** No saved user, so the splash logs in as guest; the startup caches load after it. */
	@Test
	public void autoLoginAsGuestThenStartupCaches() throws Exception {
		portal = StartFlow.portal(null);
		INetSystemManager.TOKEN = null; // only a login hands a token to the portals
		// An empty keyword makes the later wait require a fresh load of the startup caches.
		SearchKeywordManager.getInstance(RuntimeEnvironment.getApplication()).setKeyword("");
		StartFlow.firstLaunch();
		StartFlow.waitFor("guest login", () -> INetSystemManager.TOKEN != null);
		assertTrue(LoginManager.getInstance(RuntimeEnvironment.getApplication()).isGuest());
		StartFlow.waitFor("search keyword", () -> !SearchKeywordManager.getInstance(RuntimeEnvironment.getApplication()).getKeyword().isEmpty());
	}

	/** A newer version in the portal opens the dialog; UpgradeActivity downloads, retries, installs. */
	@Test
	public void upgradeDialogThenDownloadWithRetry() throws Exception {
		// The edit raises the server's software version to code 2 and name 2.0, so the app sees a
		// newer release.
		portal = StartFlow.portal(data -> {
			data.getAsJsonObject("software").addProperty("versionCode", "2");
			data.getAsJsonObject("software").addProperty("versionName", "2.0");
		});
		WelcomePageActivity welcome = StartFlow.firstLaunch();
		// The wait checks only the dialog's type; its buttons are then looked up in its decor
		// view.
		StartFlow.waitFor("upgrade dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertEquals("取消", ((TextView) dialog.findViewById(R.id.cancelButton)).getText().toString());
		assertEquals(0, PrefsHelper.getInstance(welcome).getInt("isForceUpdate", -1)); // optional: forceUpgradeVersion 0
		// Confirming must start UpgradeActivity with a SoftWare extra carrying the new version
		// name.
		dialog.findViewById(R.id.confirmButton).performClick();
		Intent open = StartFlow.next(welcome, UpgradeActivity.class);
		assertEquals("2.0", ((SoftWare) open.getSerializableExtra("software")).getVersionName());

		portal.stop(); // the download fails: the retry row shows
		// Launched while the server is down, the download fails and the activity shows its failure
		// layout.
		UpgradeActivity upgrade = StartFlow.launch(UpgradeActivity.class, open);
		StartFlow.waitFor("failure", () -> upgrade.upgradeFailedLayout.getVisibility() == View.VISIBLE);
		// A new server on the same port lets the retry download succeed.
		portal = StartFlow.portal(null);
		upgrade.findViewById(R.id.tv_reset).performClick();
		// A successful download ends in an ACTION_VIEW intent, with the progress at 100% and the
		// activity finishing.
		Intent install = StartFlow.started(upgrade);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("100%", upgrade.progressText.getText().toString());
		assertTrue(upgrade.isFinishing());
	}

	/** First launch shows the guide; the next launch shows the ads (countdown, tap, skip). */
	@Test
	public void guideOnFirstLaunchThenAds() throws Exception {
		portal = StartFlow.portal(null);
		// After this first launch, a plain launcher launch must go to the ads screen instead of
		// the guide.
		StartFlow.next(StartFlow.firstLaunch(), GuidePageActivity.class);
		AdvertisementPageActivity ads = StartFlow.launch(AdvertisementPageActivity.class,
				StartFlow.next(StartFlow.launcher(), AdvertisementPageActivity.class));
		assertEquals("5", ads.countdownText.getText().toString()); // the one ad for every region lasts 5 s
		// The wait idles the looper until the countdown ticks from 5 to 4.
		StartFlow.waitFor("countdown", () -> "4".equals(ads.countdownText.getText().toString()));
		// Tapping the first page's image must open the jump page with the ad link under the
		// server's base URL.
		ads.viewPager.getChildAt(0).findViewById(R.id.iv_advertisment).performClick();
		Intent jump = StartFlow.next(ads, AdvertisementJumpPageActivity.class);
		assertEquals(portal.getBaseUrl() + "/web/ad/ad1.html", jump.getStringExtra("urlLink"));
		StartFlow.launch(AdvertisementJumpPageActivity.class, jump);
		// The skip button must lead straight to MainActivity.
		ads.findViewById(R.id.btn_view_page).performClick();
		StartFlow.next(ads, MainActivity.class);
	}
}
