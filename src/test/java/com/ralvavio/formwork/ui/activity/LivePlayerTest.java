package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.obbetia.hightong.res.R;
import com.obbetia.net.imp.Calls;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.TvGroup;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.formwork.content.EpgListManager;
import com.ralvavio.formwork.content.EpgManager;
import com.ralvavio.formwork.content.FavoriteChannelManager;
import com.ralvavio.formwork.content.FavoriteEpgManager;
import com.ralvavio.formwork.content.TvListManager;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlaybackLauncher;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.control.PlayerEventNotifier;
import com.ralvavio.player.vod.FullScreenPlayerFragment;
import com.ralvavio.player.vod.OnlinePlayerControlFragment;
import com.ralvavio.player.vod.TimeShiftFragment;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.LocalDbManager;
import com.ralvavio.view.paper.OnlineProgramView;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import portal.PortalServer;

/** The live player as a tap on a channel in the live tab opens it, against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {
	private static final String CHANNEL = "CCTV-2 财经";
	private PortalServer portal;
	private MainActivity main;

	/**
	 * Each test is a fresh start of the app: the player's launcher and authoriser keep the first
	 * activity they are given, and the guide and channel loaders a load that an earlier test in
	 * the host left unanswered. The device is on WiFi (the host's network info has no type name,
	 * which the player reads).
	 */
	@Before
	public void start() throws Exception {
		StartFlow.afresh(PlaybackLauncher.class, PlaybackAuthorizer.class, EpgListManager.class, TvListManager.class, FavoriteEpgManager.class);
		StartFlow.onWifi();
		// the guide has ended programmes from 01:00 on: the host's time zone makes it noon
		int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - hour)));
	}

	/** The answers still on their way come in (2 s) before the stand-in stops, so no load stays pending. */
	@After
	public void stop() throws Exception {
		System.clearProperty("portal.delay.channelList");
		StartFlow.settle();
		long end = System.currentTimeMillis() + 2000;
		StartFlow.waitFor("the answers on their way", () -> System.currentTimeMillis() > end);
		portal.stop();
	}

	/** The channel plays and its guide loads. */
	@Test
	public void channelPlaysAndGuideLoads() throws Exception {
		portal = StartFlow.portal(null);
		PlayerActivity player = openLive().get();
		StartFlow.waitFor("the channel playing", () -> FullScreenPlayerFragment.playerView != null && FullScreenPlayerFragment.playerView.isPlaying());
		StartFlow.waitFor("the guide", () -> guide(player).getCount() > 0);
	}

	/** Now and next are the channel's current and next programme. */
	@Test
	public void nowAndNextNames() throws Exception {
		portal = StartFlow.portal(null);
		PlayerActivity player = openLive().get();
		List<Epg> epgs = EpgManager.getInstance(player).getEpgMap().get("602");
		assertEquals(epgs.get(0).getEventName(), text(player, R.id.online_now_playing_name_textview));
		assertEquals(epgs.get(1).getEventName(), text(player, R.id.online_next_playing_name_textview));
		assertNotEquals(epgs.get(0).getEventName(), epgs.get(1).getEventName());
	}

	/** A group picked in the player's channel list and a live-tab refresh, loading at once, both get their channels. */
	@Test
	public void channelListAndLiveTabLoadTogether() throws Exception {
		portal = StartFlow.portal(null);
		PlayerActivity player = openLive().get();
		ListView groups = (ListView) player.findViewById(R.id.online_player_selchannel);
		StartFlow.waitFor("the player's groups", () -> rowOf(groups, "卫视频道") >= 0);
		OnlineProgramView page = livePage();
		TextView refreshed = (TextView) page.findViewById(R.id.xlistview_header_time);
		String before = refreshed.getText().toString();
		System.setProperty("portal.delay.channelList", "1500");
		player.findViewById(R.id.online_selchannel).performClick();
		groups.performItemClick(null, rowOf(groups, "卫视频道"), 0);
		page.onRefresh(); // the pull on the live tab's 央视 page
		ListView channels = (ListView) player.findViewById(R.id.online_player_selchannel_programlistview);
		StartFlow.waitFor("卫视 channels in the player", () -> rowOf(channels, "重庆卫视") >= 0);
		StartFlow.waitFor("the live tab refreshed", () -> !before.equals(refreshed.getText().toString()));
	}

	/** A user who leaves look back at 45.5 s resumes at 45 s. */
	@Test
	public void lookBackResumesTheBreakpoint() throws Exception {
		portal = StartFlow.portal(null);
		main = StartFlow.startToMain();
		login(register("13900000041"), "abc123");
		ActivityController<PlayerActivity> watched = openLive();
		int row = pastProgramme(watched.get());
		Epg past = (Epg) guide(watched.get()).getItemAtPosition(row);
		guide(watched.get()).performItemClick(null, row, row);
		StartFlow.waitFor("look back playing", () -> lookingBack(past));
		int from = FullScreenPlayerFragment.playerView.getCurrentPosition();
		shadowOf(Looper.getMainLooper()).idleFor(45500 - from, TimeUnit.MILLISECONDS);
		watched.pause().stop().destroy(); // the user leaves the player
		StartFlow.waitFor("45 s saved", () -> LocalDbManager.getInstance(main).getPlayrecordEpgs().stream()
				.anyMatch(e -> past.getId().equals(e.getId()) && "45".equals(e.getBreakPoint())));

		PlayerActivity player = openLive().get();
		pastProgramme(player);
		guide(player).performItemClick(null, row, row);
		StartFlow.waitFor("look back playing from 45 s", () -> lookingBack(past));
		int at = FullScreenPlayerFragment.playerView.getCurrentPosition();
		assertTrue("position " + at, at >= 45000 && at < 49000);
	}

	private static boolean lookingBack(Epg programme) {
		return FullScreenPlayerFragment.playerView.isPlaying()
				&& FullScreenPlayerFragment.playerView.getDataSource().contains("/event/" + programme.getId() + "/");
	}

	/** During look back the next-programme hint shows once, in the programme's last seconds. */
	@Test
	public void nextProgrammeHintOnce() throws Exception {
		portal = StartFlow.portal(null);
		PlayerActivity player = openLive().get();
		int row = pastProgramme(player);
		guide(player).performItemClick(null, row, row);
		StartFlow.waitFor("look back playing", () -> FullScreenPlayerFragment.playerView.isPlaying()
				&& FullScreenPlayerFragment.playerView.getDataSource().contains("/event/"));
		SeekBar bar = (SeekBar) player.findViewById(R.id.lookback_bigSeekBar);
		int hints = 0;
		for (int s = 0; s < 120 && (bar.getMax() == 0 || bar.getProgress() < bar.getMax() - 5); s++) { // to 5 s before the end
			int shown = ShadowToast.shownToastCount();
			shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
			if (ShadowToast.shownToastCount() > shown) {
				String text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.signin_toast_tv_message)).getText().toString();
				hints += text.startsWith("即将") ? 1 : 0;
			}
		}
		assertEquals(1, hints);
	}

	/**
	 * Time shift an hour back names that programme whole (its name has a space) and the next; back
	 * at live, the controls that were replaced hear the player and favourites no more.
	 */
	@Test
	public void timeShiftNamesTheProgrammeAndLiveAgainLeavesNoOldControls() throws Exception {
		portal = StartFlow.portal(data -> {
			for (JsonElement slot : data.getAsJsonObject("schedules").getAsJsonArray("general")) {
				if ("今日说法".equals(slot.getAsJsonArray().get(1).getAsString())) {
					slot.getAsJsonArray().set(1, new JsonPrimitive("今日 说法"));
				}
			}
		});
		PlayerActivity player = openLive().get();
		StartFlow.waitFor("the guide", () -> PlayerState.getEpgList() != null);
		int favouriteListeners = favouriteListeners(player);
		SeekBar live = (SeekBar) player.findViewById(R.id.online_bigSeekBar);
		CastTest.seek(live, live.getProgress() - 600);
		View timeShift = CastTest.controls(player, TimeShiftFragment.class);
		SeekBar bar = (SeekBar) timeShift.findViewById(R.id.time_shift_bigSeekBar);
		CastTest.seek(bar, bar.getMax() - 3600);
		TextView now = (TextView) timeShift.findViewById(R.id.time_shift_now_playing_name_textview);
		StartFlow.waitFor("the programme an hour back", () -> "今日 说法".equals(now.getText().toString()));
		assertEquals("新闻30分", ((TextView) timeShift.findViewById(R.id.time_shift_next_playing_name_textview)).getText().toString());

		CastTest.seek(bar, bar.getMax());
		CastTest.controls(player, OnlinePlayerControlFragment.class);
		assertEquals(favouriteListeners, favouriteListeners(player));
		for (Object o : (List<?>) ReflectionHelpers.getField(PlayerEventNotifier.getInstance(), "observers")) {
			assertTrue(o + " is gone", !(o instanceof Fragment) || ((Fragment) o).isAdded());
		}
	}

	private static int favouriteListeners(PlayerActivity player) {
		return ((List<?>) ReflectionHelpers.getField(FavoriteChannelManager.getInstance(player), "listeners")).size();
	}

	/** A guest's login from the player's login overlay plays the channel. */
	@Test
	public void loginFromOverlayPlays() throws Exception {
		portal = StartFlow.portal(data -> {
			for (JsonElement c : data.getAsJsonArray("channels")) {
				if (CHANNEL.equals(c.getAsJsonObject().get("name").getAsString())) {
					c.getAsJsonObject().addProperty("usersOnly", true); // tvPlay answers a guest -3
				}
			}
		});
		main = StartFlow.startToMain();
		String phone = register("13900000006");
		ActivityController<PlayerActivity> player = openLive();
		View overlay = player.get().findViewById(R.id.player_full_screen_no_login_frameLayout);
		StartFlow.waitFor("the login overlay", () -> overlay.getVisibility() == View.VISIBLE);
		player.get().findViewById(R.id.btn_player_full_screen_no_login).performClick();
		Intent login = StartFlow.next(player.get(), LoginActivity.class);
		player.pause();
		signIn(login, phone, "abc123");
		player.resume();
		StartFlow.waitFor("the channel playing", () -> FullScreenPlayerFragment.playerView != null && FullScreenPlayerFragment.playerView.isPlaying()
				&& FullScreenPlayerFragment.playerView.getDataSource().contains("/live/602/"));
	}

	/** The live control bar's buttons show their words. */
	@Test
	public void controlButtonsShowWords() throws Exception {
		portal = StartFlow.portal(null);
		PlayerActivity player = openLive().get();
		for (int id : new int[] { R.id.online_selchannel, R.id.online_items, R.id.online_interaction, R.id.online_definitionImageButton }) {
			assertTrue(text(player, id).length() > 0);
		}
		assertEquals("超清 高清 标清 流畅", text(player, R.id.online_hdmi_textview) + " " + text(player, R.id.online_hdv_modes_textview)
				+ " " + text(player, R.id.online_sd_modes_textview) + " " + text(player, R.id.online_fluent_modes_textview));
	}

	/** The main screen, its live tab, a tap on the channel, and the player that opens. */
	private ActivityController<PlayerActivity> openLive() throws Exception {
		if (main == null) {
			main = StartFlow.startToMain();
		}
		main.findViewById(R.id.tab_rb_2).performClick();
		StartFlow.waitFor("the live tab showing " + CHANNEL, () -> livePage() != null);
		ListView list = (ListView) livePage().findViewById(R.id.online_channel_programListView);
		list.performItemClick(null, rowOf(list, CHANNEL), 0);
		ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, StartFlow.next(main, PlayerActivity.class)).setup();
		StartFlow.waitFor("the live controls", () -> player.get().findViewById(R.id.online_now_playing_name_textview) != null);
		return player;
	}

	/** The live tab's page listing the channel. */
	private OnlineProgramView livePage() {
		return find(main.getWindow().getDecorView());
	}

	private static OnlineProgramView find(View view) {
		if (view instanceof OnlineProgramView
				&& rowOf((ListView) view.findViewById(R.id.online_channel_programListView), CHANNEL) >= 0) {
			return (OnlineProgramView) view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			OnlineProgramView page = find(((ViewGroup) view).getChildAt(i));
			if (page != null) {
				return page;
			}
		}
		return null;
	}

	/** The row of the channel or group with that name, or -1. */
	private static int rowOf(ListView list, String name) {
		for (int i = 0; i < list.getCount(); i++) {
			Object item = list.getItemAtPosition(i);
			if (item instanceof Tv && name.equals(((Tv) item).getName()) || item instanceof TvGroup && name.equals(((TvGroup) item).getName())) {
				return i;
			}
		}
		return -1;
	}

	private static ListView guide(PlayerActivity player) {
		return (ListView) player.findViewById(R.id.small_player_programListView);
	}

	/** The guide's last programme that has ended (it can be looked back). */
	private static int pastProgramme(PlayerActivity player) throws Exception {
		StartFlow.waitFor("the guide", () -> guide(player).getCount() > 0);
		int row = -1;
		for (int i = 0; i < guide(player).getCount(); i++) {
			if (((Epg) guide(player).getItemAtPosition(i)).getFlag() == 1) {
				row = i;
			}
		}
		assertTrue("an ended programme today", row >= 0);
		return row;
	}

	private static String text(PlayerActivity player, int id) {
		return ((TextView) player.findViewById(id)).getText().toString();
	}

	/** A registered user (the app's register requests; the code from the stand-in's SMS outbox). */
	private String register(String phone) throws Exception {
		NetUserManager users = NetUserManager.getInstance(RuntimeEnvironment.getApplication());
		User user = new User();
		user.setMobilePhone(phone);
		Calls code = new Calls();
		users.authCode(user, "0", 3000, 3000, Calls.listener(UserStateListener.class, code));
		code.expect("onSuccess");
		user.setPassWord(AppContext.getMd5("abc123"));
		Calls done = new Calls();
		users.mobileRegister(user, portal.lastAuthCode(phone), 3000, 3000, Calls.listener(UserStateListener.class, done));
		done.expect("onSuccess");
		return phone;
	}

	/** Logs in on the login screen. */
	private static void login(String phone, String password) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		signIn(new Intent(app, LoginActivity.class), phone, password);
	}

	private static void signIn(Intent intent, String phone, String password) throws Exception {
		LoginActivity login = StartFlow.launch(LoginActivity.class, intent);
		((EditText) login.findViewById(R.id.edt_login_username)).setText(phone);
		((EditText) login.findViewById(R.id.edt_login_password)).setText(password);
		login.findViewById(R.id.login).performClick();
		StartFlow.waitFor("the login", login::isFinishing);
	}
}
