/*
 * Drives the tab screen end to end under Robolectric against a PortalServer started with its
 * shipped data or an edited copy. Each test goes from Splash to Main through CqFlow, switches tabs
 * through Main's static tabHost, and reads what windows and dialogs show. The RealTabs shadows in
 * Config let the framework's TabHost and ActivityGroup run, so a tab's current activity is a real
 * child that can be cast and queried. Each test sets portal before anything else, because tearDown
 * drains the pending load and then stops that server.
 */
package com.obbetia.hightong.cq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import portal.PortalServer;

/**
 * Earlier generation: splash to the tab screen; the home, guide, search and user tabs; a channel's
 * 7-day guide; the operator image; the exit prompt; the update offer and the about page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class, RealTabs.Group.class, RealTabs.Manager.class })
public class MainTabsTest {
	// Set by start() or directly by a test; tearDown stops it.
	private PortalServer portal;

	/** Home's data load (an AsyncTask) ends in this test, not in the next one's looper. */
	@After
	public void tearDown() throws Exception {
		// SERIAL_EXECUTOR runs its tasks one at a time in the order they were queued, so the latch
		// opens only after any task queued before it has run, or after 15 s.
		CountDownLatch loaded = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
		loaded.await(15, TimeUnit.SECONDS);
		// Idling then runs what those tasks posted to the main looper, such as an onPostExecute,
		// while this test's portal is still up.
		shadowOf(Looper.getMainLooper()).idle();
		portal.stop();
	}

	// Starts the portal with unedited data, then lets CqFlow follow Splash into Main, checked and
	// launched; Home is then Main's current tab activity, as the first test asserts.
	private Main start() throws Exception {
		portal = CqFlow.portal(null);
		return CqFlow.startToMain();
	}

	@Test
	public void splashOpensHomeWithAdsAndChannelGroups() throws Exception {
		Main main = start();
		assertTrue(main.getCurrentActivity() instanceof Home);
		// Channels arrive asynchronously, so one channel name is awaited before the ad title, two
		// group titles and another channel are checked together.
		CqFlow.waitForText(main, "重庆卫视");
		assertTrue(CqFlow.texts(main).containsAll(Arrays.asList("开机广告", "央视频道", "卫视频道", "CCTV-1 综合")));
	}

	/** Guide tab: channel types as titles, the channels of the picked type with what is on now; a channel's 7-day guide. */
	@Test
	public void guideTabListsChannelsByTypeAndAChannelsWeek() throws Exception {
		Main main = start();
		// Index 1 is the guide tab; RealTabs.Manager returns its child as Main's current activity.
		Main.tabHost.setCurrentTab(1);
		EpgPage epg = (EpgPage) main.getCurrentActivity();
		CqFlow.waitForText(main, "CCTV-5 体育");
		assertTrue(CqFlow.texts(main).stream().anyMatch(t -> t.startsWith("正在播放：")));
		((ListView) epg.findViewById(R.id.lv_epglist)).getChildAt(0).performClick();
		// The click only records the intent in the shadow; TvEpgs is launched from it by hand.
		Intent guide = shadowOf(epg).getNextStartedActivity();
		assertEquals(TvEpgs.class.getName(), guide.getComponent().getClassName());
		TvEpgs epgs = CqFlow.launch(TvEpgs.class, guide);
		CqFlow.waitForText(epgs, "重播：新闻联播");
		// Today's list is kept so the wait below passes only once the list text has changed after
		// the date tap, not on the old list.
		List<String> today = CqFlow.texts(epgs.findViewById(R.id.lv_tvepgs));
		epgs.findViewById(R.id.ll_epgpage_data_parent1).performClick();
		CqFlow.waitFor("the guide of three days ago", () -> !today.equals(CqFlow.texts(epgs.findViewById(R.id.lv_tvepgs)))
				&& CqFlow.texts(epgs).contains("重播：新闻联播"));

		((ViewGroup) epg.findViewById(R.id.ll_epgpage_titleContain)).getChildAt(1).performClick();
		// Title child 1 picks the second channel type: one of its channels appears and "CCTV-2 财经"
		// of the first type is gone.
		CqFlow.waitForText(main, "湖南卫视");
		assertFalse(CqFlow.texts(main).contains("CCTV-2 财经"));
	}

	@Test
	public void searchTabShowsHotWordsAndFindsProgrammes() throws Exception {
		Main main = start();
		// Index 2 is the search tab; its hot words are awaited before typing a query.
		Main.tabHost.setCurrentTab(2);
		Search search = (Search) main.getCurrentActivity();
		CqFlow.waitForText(main, "新闻联播");
		CqFlow.type(search, R.id.et_search_entercode, "焦点访谈");
		search.findViewById(R.id.ib_search_searchsubmit).performClick();
		CqFlow.waitForText(main, "搜索结果");
		// The adapter must hold at least one result group besides the "搜索结果" heading.
		assertTrue(search.resultList.getExpandableListAdapter().getGroupCount() > 0);
		assertTrue(CqFlow.texts(main).stream().anyMatch(t -> t.contains("焦点访谈")));
	}

	/** User tab: the activity group hosts the user page, which sets Main's title. */
	@Test
	public void userTabShowsUserPageInsideItsGroup() throws Exception {
		Main main = start();
		// Index 3 is the user tab; its UserActivityGroup has its own current child.
		Main.tabHost.setCurrentTab(3);
		assertTrue(((UserActivityGroup) main.getCurrentActivity()).getCurrentActivity() instanceof UserPage);
		CqFlow.waitForText(main, "我的用户信息");
		assertEquals("个人空间", ((TextView) main.findViewById(R.id.tv_titleid_middleName)).getText().toString());
	}

	/** Main fetches the operator's splash image; the next start shows it with its countdown. */
	@Test
	public void operatorImageIsShownOnTheNextStart() throws Exception {
		Main main = start();
		// Main stores the fetched image's code under hall_img_code in the "check" preferences;
		// waiting for "1" makes sure the image is cached before a new Splash starts.
		CqFlow.waitFor("the operator image", () -> "1".equals(main.getSharedPreferences("check", Context.MODE_PRIVATE).getString("hall_img_code", null)));
		Splash splash = CqFlow.launch(Splash.class);
		CqFlow.waitFor("the cached image", () -> splash.findViewById(R.id.countdown_parent).getVisibility() == View.VISIBLE);
	}

	@Test
	public void backAsksBeforeExitAndExitClosesMain() throws Exception {
		Main main = start();
		// Only a key-down is sent; the dialog is asserted right after, with no looper run.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(CqFlow.dialogTexts().contains("您是否确认退出客户端"));
		// The confirm button is found by its label among the decor view's touchables.
		for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
			if (v instanceof Button && "确认".equals(((Button) v).getText().toString())) {
				v.performClick();
			}
		}
		assertTrue(main.isFinishing());
	}

	// Dismissing after the match keeps a later wait from matching this same dialog.
	private static void waitForDialog(String text) throws Exception {
		CqFlow.waitFor("the dialog '" + text + "'", () -> CqFlow.dialogTexts().contains(text));
		ShadowDialog.getLatestDialog().dismiss();
	}

	/** A newer version on the portal: the splash and the user page's check offer it; about shows the version. */
	@Test
	public void newerVersionIsOfferedAndAboutShowsVersion() throws Exception {
		// The edit runs before the server starts, so the portal reports software versionCode "2";
		// the about page later shows "version 1.0".
		portal = CqFlow.portal(data -> data.getAsJsonObject("software").addProperty("versionCode", "2"));
		CqFlow.launch(Splash.class);
		waitForDialog("检测到新版本软件，是否立即更新？");
		// Main is launched directly rather than followed from Splash, once its update dialog is
		// gone.
		Main main = CqFlow.launch(Main.class);
		Main.tabHost.setCurrentTab(3);
		UserPage user = CqFlow.page((UserActivityGroup) main.getCurrentActivity(), UserPage.class);
		user.findViewById(R.id.rl_user_check_update).performClick();
		waitForDialog("检测到新版本软件，是否立即更新？");
		user.findViewById(R.id.rl_user_about_us).performClick();
		assertTrue(CqFlow.texts(CqFlow.next(user, AboutUs.class)).contains("version 1.0"));
	}
}
