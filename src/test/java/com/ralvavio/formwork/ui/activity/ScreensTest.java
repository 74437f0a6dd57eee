/*
 * Walks the app from the launcher to the main screen against a local PortalServer. It exercises
 * paging, sorting and filtering of VOD lists, search results, and the 我的 tab's records, favourite
 * channels, cache, feedback and account screens. start resets the singletons, clears the token and
 * waits for the splash's login. stop settles, stops the portal and resets again, so each test
 * begins as in a new process. Helpers act as a user would: open taps a 我的 row and launches what it
 * started, register and logIn go through the real screens, and pullUp and tap send raw touch
 * events.
 */
package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obbetia.hightong.res.R;
import com.obbetia.net.imp.Calls;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.SlideShow;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlaybackLauncher;
import com.ralvavio.service.callback.UserStateListener;
import com.ralvavio.service.net.INetSystemManager;
import com.ralvavio.service.net.impl.NetEpgManager;
import com.ralvavio.utils.PrefsHelper;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import portal.PortalServer;

/** The screens of browsing, search and the 我的 tab, from the launcher against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Created afresh in start for every test and stopped in stop.
	 */
	private PortalServer portal;
	/**
	 * The main activity reached in start; tab clicks and open act on it.
	 */
	private MainActivity main;

	/** A first launch from the launcher to the main screen, against the stand-in. */
	@Before
	public void start() throws Exception {
		// The reset runs before as well as after, so this class does not depend on how an earlier
		// test class left the singletons.
		startAfresh();
		portal = StartFlow.portal(null);
		INetSystemManager.TOKEN = null; // only a login hands a token to the portals
		main = StartFlow.startToMain();
		// Waiting for a non-null token lets each test begin after the splash's login has finished,
		// so later waits do not race it.
		StartFlow.waitFor("the splash's login", () -> INetSystemManager.TOKEN != null);
	}

	@After
	public void stop() throws Exception {
		StartFlow.settle();
		portal.stop();
		startAfresh();
	}

	/**
	 * The app's singletons keep the first activity they are given and the login state, and
	 * Robolectric keeps statics from test to test: they start afresh, as in a new process.
	 */
	private static void startAfresh() throws Exception {
		StartFlow.afresh(PlaybackLauncher.class, PlaybackAuthorizer.class, LoginManager.class, PrefsHelper.class);
	}

	/** A tap on a home slide starts the player (type 4) with the slide's VOD. */
	@Test
	public void slideTapPlaysItsVod() throws Exception {
		// A one-element array, because the lambda cannot assign a local; it carries the found
		// slide out of waitFor.
		View[] slide = new View[1];
		// The slide is matched by its tag's name, not its position, so slide order does not
		// matter.
		StartFlow.waitFor("a slide", () -> (slide[0] = StartFlow.find(main.findViewById(R.id.posterUI),
				v -> v.getTag() instanceof SlideShow && "中超联赛 直播".equals(((SlideShow) v.getTag()).getName()))) != null);
		slide[0].performClick();
		Intent play = StartFlow.next(main, PlayerActivity.class);
		// m001 is the content ID the server gives this slide; the player must receive that same
		// VOD.
		assertEquals(4, play.getIntExtra("type", 0));
		assertEquals("m001", ((VOD) play.getSerializableExtra("object")).getContentID());
	}

	/** "more" on the 电影 row: pages of 18 to the total, 最热/最新, a filter row, a tap plays. */
	@Test
	public void vodListPagesSortsFiltersAndPlays() throws Exception {
		main.findViewById(R.id.tab_rb_3).performClick();
		View[] more = new View[1];
		// Found anywhere in the window by its exact tag string.
		StartFlow.waitFor("the 电影 row's more", () -> (more[0] = StartFlow.find(main.getWindow().getDecorView(),
				v -> "电影&c_movie&movie".equals(v.getTag()))) != null);
		more[0].performClick();
		// The intent the click fired is read back with next and then launched, so the test holds
		// the new activity.
		VodSecondPaperActivity page = StartFlow.launch(VodSecondPaperActivity.class, StartFlow.next(main, VodSecondPaperActivity.class));
		ViewGroup rows = (ViewGroup) page.findViewById(R.id.ll_content);
		// The first page holds 18 of the 24 films, and the filter area has one row.
		StartFlow.waitFor("18 films and the filter rows", () -> page.vodList.size() == 18 && rows.getChildCount() == 1);
		assertTrue(page.findViewById(R.id.gv_show).isShown());
		assertTrue(page.newRotButton.isShown());

		// Two pulls: the first brings 18 up to 24, and the second finds nothing more and shows
		// load_over while the size stays 24.
		pullUp(page);
		StartFlow.waitFor("all 24 films", () -> page.vodList.size() == 24);
		pullUp(page);
		TextView state = (TextView) page.findViewById(R.id.loadstate_tv);
		StartFlow.waitFor("no more", () -> page.getString(R.string.load_over).equals(state.getText().toString()));
		assertEquals(24, page.vodList.size());

		page.newRotButton.performClick();
		// Sorting refills the list, so the size is checked again along with the first title.
		StartFlow.waitFor("hottest first", () -> page.vodList.size() == 24 && "长江之夜".equals(page.vodList.get(0).getName()));
		page.newShowButton.performClick();
		StartFlow.waitFor("newest first", () -> "白公馆".equals(page.vodList.get(0).getName()));

		page.findViewById(R.id.iv_type).performClick();
		AdapterView<?> row = (AdapterView<?>) rows.getChildAt(0);
		// Opening the type filter fills the row; its second child is the 动作 choice tapped next.
		StartFlow.waitFor("the 类型 row", () -> row.getChildCount() == 3);
		assertEquals("动作", ((TextView) row.getChildAt(1).findViewById(R.id.tv_item)).getText().toString());
		tap(row, row.getChildAt(1));
		StartFlow.waitFor("the action films", () -> page.vodList.size() == 12);

		GridView grid = (GridView) page.findViewById(R.id.gv_show);
		StartFlow.waitFor("the grid", () -> grid.getChildCount() > 0);
		// Position 0 in the grid must play the first entry of vodList.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent play = StartFlow.next(page, PlayerActivity.class);
		assertEquals(4, play.getIntExtra("type", 0));
		assertEquals(page.vodList.get(0).getContentID(), ((VOD) play.getSerializableExtra("object")).getContentID());
	}

	/** A region's video screen (the region type 1 list of 24 films) loads more up to the total. */
	@Test
	public void regionVideosLoadMoreToTheTotal() throws Exception {
		// Launched directly with a hospitalCode extra instead of through the UI.
		HospitalVideoActivity page = StartFlow.launch(HospitalVideoActivity.class,
				new Intent(main, HospitalVideoActivity.class).putExtra("hospitalCode", "yuzhong"));
		// vodList is checked for null because it may be unset before the first load.
		StartFlow.waitFor("18 films", () -> page.vodList != null && page.vodList.size() == 18);
		// The general overload is used because this screen is not a VodSecondPaperActivity.
		pullUp(page, page.refreshLayout);
		StartFlow.waitFor("all 24 films", () -> page.vodList.size() == 24);
		// The grid's count confirms the adapter shows all 24, not only the list.
		assertEquals(24, ((GridView) page.findViewById(R.id.gv_show)).getCount());
	}

	/**
	 * After a search that finds titles, one with no result says so
	 * beside the history; one with live results only says so on the 点播 tab.
	 */
	@Test
	public void searchWithoutResultSaysSo() throws Exception {
		main.findViewById(R.id.tab_rb_3).performClick();
		StartFlow.waitFor("the search bar", () -> main.findViewById(R.id.ln_search_so) != null);
		main.findViewById(R.id.ln_search_so).performClick();
		WholeSearchActivity search = StartFlow.launch(WholeSearchActivity.class, StartFlow.next(main, WholeSearchActivity.class));
		search.searchInput.setText("长江");
		// Calls the editor action as the keyboard's send key would, running the search.
		search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEND); // the keyboard's send key
		StartFlow.waitFor("the titles found", () -> search.findViewById(R.id.gv_vod_result).isShown());

		search.searchInput.setText("无此节目");
		search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
		// The text must sit inside noDataLayout and be shown; a hidden copy does not count.
		StartFlow.waitFor("the no-result text", () -> search.noDataLayout.isShown() && StartFlow.find(search.noDataLayout,
				v -> v.isShown() && v instanceof TextView && "没有找到相关内容".equals(((TextView) v).getText().toString())) != null);

		search.searchInput.setText("长江"); // found again: the input bar stays, the history panel and its text go
		search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
		StartFlow.waitFor("the titles found again", () -> search.findViewById(R.id.gv_vod_result).isShown());
		assertTrue(search.searchInput.isShown());
		assertFalse(search.findViewById(R.id.lv_search_show).isShown());
		// Searches the whole window, so any visible no-result text fails the check.
		assertNull(StartFlow.find(search.getWindow().getDecorView(),
				v -> v.isShown() && v instanceof TextView && "没有找到相关内容".equals(((TextView) v).getText().toString())));

		search.searchInput.setText("新闻联播");
		// Checked before sending: typing alone brings the suggestion list back.
		assertTrue(search.findViewById(R.id.lv_search_show).isShown()); // a new word brings the suggestions back
		search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
		// Live results go into epgResultContainer; switching to tv_vod then shows that no VOD
		// matched.
		StartFlow.waitFor("the live results", () -> search.epgScrollView.isShown() && search.epgResultContainer.getChildCount() > 0);
		search.findViewById(R.id.tv_vod).performClick();
		TextView none = (TextView) search.findViewById(R.id.tv_no_data);
		StartFlow.waitFor("the 点播 tab's no-result text", () -> none.isShown());
		assertEquals("没有找到相关内容", none.getText().toString());
	}

	/** A user's "clear all" on the live record tab empties the stand-in's records. */
	@Test
	public void clearAllLiveRecords() throws Exception {
		// Each test registers its own number, so this user starts with no records.
		logIn(register("13800000004", "abc123"), "abc123");
		Epg watched = new Epg(); // yesterday's 19:00 news, watched back: the player reports where it stopped
		// The ID joins a channel prefix, yesterday's date in BASIC_ISO_DATE form and 1900.
		watched.setId("601_" + LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE) + "1900");
		watched.setBreakPoint("60");
		Calls calls = new Calls();
		// Reports the stop straight through NetEpgManager, so a record exists before the screen
		// opens; expect waits for onSuccess.
		NetEpgManager.getInstance(main).eventStop(watched, 5000, 5000, Calls.listener(UserStateListener.class, calls));
		calls.expect("onSuccess");

		PlayingRecordActivity records = open(R.id.rl_playingRecord, PlayingRecordActivity.class);
		StartFlow.waitFor("the record", () -> records.epgContainer.getChildCount() > 0);
		// Edit mode first, then clear all, then the dialog's confirm.
		records.findViewById(R.id.playrecord_top_right_bt).performClick();
		records.findViewById(R.id.playrecord_bottom_rl).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
		StartFlow.waitFor("暂无播放记录", () -> records.nodataLayout.isShown());

		// A fresh screen loads again, so an empty list shows the server's records were cleared,
		// not only the view.
		PlayingRecordActivity again = open(R.id.rl_playingRecord, PlayingRecordActivity.class);
		StartFlow.waitFor("暂无播放记录 from the stand-in", () -> again.nodataLayout.isShown());
		assertEquals(0, again.epgContainer.getChildCount());
	}

	/** 喜爱频道's picker lists each group's channels; a guest clears, then logs in and out. */
	@Test
	public void loveChannelsPickByGroupThenClear() throws Exception {
		LoveChannelActivity love = open(R.id.rl_lovechannel, LoveChannelActivity.class);
		love.findViewById(R.id.lovechannel_bottom_rl).performClick();
		View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		ListView groups = (ListView) picker.findViewById(R.id.selectchanne_tvgroup_lv);
		ListView tvs = (ListView) picker.findViewById(R.id.selectchanne_tvlist_lv);
		StartFlow.waitFor("央视", () -> names(tvs).contains("CCTV-2 财经"));
		// Position 1 selects the second group; the list itself is passed as the clicked view.
		groups.performItemClick(groups, 1, 1);
		StartFlow.waitFor("卫视", () -> names(tvs).equals(Arrays.asList("重庆卫视", "湖南卫视", "浙江卫视", "东方卫视")));
		groups.performItemClick(groups, 2, 2);
		// A child view is required because the next line clicks the first one.
		StartFlow.waitFor("本地", () -> names(tvs).equals(Arrays.asList("重庆新闻", "重庆影视", "重庆少儿")) && tvs.getChildCount() > 0);
		tvs.performItemClick(tvs.getChildAt(0), 0, 0);
		picker.findViewById(R.id.selectchanne_add_bt).performClick();
		StartFlow.waitFor("the channel kept", () -> love.channels.size() == 1);

		love.findViewById(R.id.lovechannel_top_right_bt).performClick();
		love.findViewById(R.id.lovechannel_bottom_rl).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
		StartFlow.waitFor("none kept", () -> love.noDataLayout.isShown());

		// After clearing as a guest, the test registers, logs in, and then logs out from the
		// account screen.
		logIn(register("13800000006", "abc123"), "abc123");
		MySelfAccountActivity account = open(R.id.rl_head, MySelfAccountActivity.class);
		account.findViewById(R.id.button_myself_logout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
		LoginManager login = LoginManager.getInstance(main);
		// Logout completes asynchronously, so the test waits for isGuest before checking that the
		// account screen finished.
		StartFlow.waitFor("a guest again", login::isGuest);
		assertTrue(account.isFinishing());
	}

	/** The clear-cache dialog reads [question, 取消, 确定]; 取消 keeps the cache, 确定 clears it. */
	@Test
	public void clearCacheDialog() throws Exception {
		DiskCache cache = ImageLoader.getInstance().getDiskCache();
		String image = portal.getBaseUrl() + "/img/ch/601.png";
		// Saves a one-byte entry under a channel image URL so there is something to clear.
		cache.save(image, new ByteArrayInputStream(new byte[] { 1 }), null);
		// Kept as a Callable so it is re-evaluated after each step.
		Callable<Boolean> cached = () -> cache.get(image) != null && cache.get(image).exists();
		SettingWifiActivity settings = open(R.id.rl_systemsetting, SettingWifiActivity.class);

		settings.findViewById(R.id.settting_rl_clear).performClick();
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertEquals(Arrays.asList("确定要清除缓存吗？", "取消", "确定"), Arrays.asList(text(dialog, R.id.promptTextView),
				text(dialog, R.id.cancelButton), text(dialog, R.id.confirmButton)));
		dialog.findViewById(R.id.cancelButton).performClick();
		// Checked right after 取消, with no wait: cancelling must leave the file.
		assertTrue(cached.call());

		settings.findViewById(R.id.settting_rl_clear).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
		StartFlow.waitFor("the cache cleared", () -> !cached.call());
	}

	/** Feedback's six boxes carry their choices, in the order the screen submits them. */
	@Test
	public void feedbackBoxesAreLabelled() throws Exception {
		HelpFeedbackActivity feedback = open(R.id.rl_helpback, HelpFeedbackActivity.class);
		List<String> labels = new ArrayList<String>();
		// The array order matches the submit order the javadoc names.
		for (int id : new int[] { R.id.helpback_radio_1, R.id.helpback_radio_2, R.id.helpback_radio_3,
				R.id.helpback_radio_4, R.id.helpback_radio_5, R.id.helpback_radio_6 }) {
			labels.add(text(feedback.getWindow().getDecorView(), id));
		}
		assertEquals(Arrays.asList("播放卡顿", "无法播放", "画面不清晰", "节目单有误", "操作不方便", "其他问题"), labels);
	}

	/** A wrong login password says 密码错误; a wrong old password in 修改密码 says 原密码错误. */
	@Test
	public void accountMessages() throws Exception {
		LoginActivity login = register("13800000009", "abc123");
		type(login, R.id.edt_login_password, "abc999");
		login.findViewById(R.id.login).performClick();
		StartFlow.waitFor("登录失败：密码错误", () -> "登录失败：密码错误".equals(text(login.getWindow().getDecorView(), R.id.tv_user_error_content)));

		// Reuses the same login screen, now with the right password.
		logIn(login, "abc123");
		MySelfAccountActivity account = open(R.id.rl_head, MySelfAccountActivity.class);
		account.findViewById(R.id.rl_alter_password).performClick();
		AlterPasswordActivity alter = StartFlow.launch(AlterPasswordActivity.class, StartFlow.next(account, AlterPasswordActivity.class));
		// Only the old password is wrong; the new password and its confirmation match, so only
		// 原密码错误 can appear.
		type(alter, R.id.et_old_password_value, "abc999");
		type(alter, R.id.et_new_password_value, "xyz123");
		type(alter, R.id.et_fix_new_password_value, "xyz123");
		alter.findViewById(R.id.btn_modify_submit).performClick();
		StartFlow.waitFor("修改密码失败：原密码错误", () -> "修改密码失败：原密码错误".equals(text(alter.getWindow().getDecorView(), R.id.tv_user_error_content)));
	}

	/** Scrolls the grid to its end and drags up on the refresh layout, as a finger asking for more. */
	private static void pullUp(VodSecondPaperActivity page) throws Exception {
		pullUp(page, page.refreshLayout);
	}

	private static void pullUp(Activity page, View refreshLayout) throws Exception {
		GridView grid = (GridView) page.findViewById(R.id.gv_show);
		View loadState = page.findViewById(R.id.loadstate_tv);
		// Waits for the previous load's state text to hide, so a later wait on load_over cannot
		// see a stale one.
		StartFlow.waitFor("the last load's result gone", () -> !loadState.isShown());
		// Scrolls to the last item, then waits until the grid reports it visible, so the pull
		// starts at the end.
		grid.setSelection(grid.getCount() - 1);
		StartFlow.waitFor("the grid's end", () -> grid.getLastVisiblePosition() == grid.getCount() - 1);
		long t = SystemClock.uptimeMillis();
		// A drag from y=300 to y=50, 250 px upward, over 100 ms: down, move, then up.
		refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 50, 0));
		refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 50, 0));
	}

	/** A finger's tap on the child (the row finds the child by screen position). */
	private static void tap(View row, View child) {
		// Aims at the child's centre in screen coordinates. A child at (40,200), 100 wide and 60
		// high, gets touched at (90,230).
		int[] at = new int[2];
		child.getLocationOnScreen(at);
		float x = at[0] + child.getWidth() / 2f, y = at[1] + child.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** Opens a row of the 我的 tab and the screen it starts. */
	private <T extends Activity> T open(int row, Class<T> screen) throws Exception {
		// Switches to 我的 first, then waits until the row exists before clicking it.
		main.findViewById(R.id.tab_rb_4).performClick();
		StartFlow.waitFor("the 我的 tab", () -> main.findViewById(row) != null);
		main.findViewById(row).performClick();
		return StartFlow.launch(screen, StartFlow.next(main, screen));
	}

	/** Registers a new number from the login screen (the SMS code read from the stand-in); back on the login screen. */
	private LoginActivity register(String phone, String password) throws Exception {
		LoginActivity login = open(R.id.rl_head, LoginActivity.class);
		// The title bar's right menu opens registration.
		login.findViewById(R.id.title_right_menu).performClick();
		RegisterActivity register = StartFlow.launch(RegisterActivity.class, StartFlow.next(login, RegisterActivity.class));
		type(register, R.id.register_et_mobile_number_value, phone);
		register.findViewById(R.id.register_tv_auth_code_button).performClick();
		// The code is sent asynchronously, so the test waits until the portal has one for this
		// phone.
		StartFlow.waitFor("the SMS code", () -> portal.lastAuthCode(phone) != null);
		type(register, R.id.register_et_auth_code_value, portal.lastAuthCode(phone));
		type(register, R.id.register_et_new_password_value, password);
		((CheckBox) register.findViewById(R.id.register_check_user_protocol)).setChecked(true);
		register.findViewById(R.id.register_btn_commit).performClick();
		// Registration finishes on success, leaving the login screen, where the username is filled
		// in.
		StartFlow.waitFor("registered", register::isFinishing);
		type(login, R.id.edt_login_username, phone);
		return login;
	}

	private static void logIn(LoginActivity login, String password) throws Exception {
		type(login, R.id.edt_login_password, password);
		login.findViewById(R.id.login).performClick();
		// Waits until LoginManager reports a logged-in user.
		StartFlow.waitFor("logged in", () -> LoginManager.getInstance(login).isUser());
	}

	private static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Names come from the adapter, not the child views, so items off screen count too; with no
	 * adapter the list is empty.
	 */
	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			names.add(((Tv) list.getAdapter().getItem(i)).getName());
		}
		return names;
	}
}
