/*
 * Drives the player's cast panel with Robolectric against a PortalServer and a BoxServer. Each
 * test first calls livePlayer(), which starts both servers, clears PlayerState's box history and
 * search keyword, starts the app on WiFi and opens a live player from the first hot channel.
 * connect() then opens the push entry and taps the first box found. Push checks read the box's
 * current message through shows() and boxSeekPos(). Pull first sends the box a UDP message as
 * another phone would, then taps pull and waits for the player's data source to hold the expected
 * link. stop() settles the app before both servers stop.
 */
package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlaybackLauncher;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.ScreenCastManager;
import com.ralvavio.player.vod.FullScreenPlayerFragment;
import com.ralvavio.player.vod.LookBackPlayerFragment;
import com.ralvavio.player.vod.TimeShiftFragment;
import com.ralvavio.player.vod.VodControlFragment;
import com.ralvavio.utils.TvListCache;
import com.ralvavio.view.VodShowItem;
import com.ralvavio.view.HorizontalGirdView;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import box.BoxServer;
import portal.PortalServer;

/** The player's cast panel against the set-top-box stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
	private PortalServer portal;
	private BoxServer box;
	private MainActivity main;

	@After
	public void stop() throws Exception {
		// This runs before the servers stop, so any work it waits for can still reach them.
		StartFlow.settle();
		portal.stop();
		box.stop();
	}

	/** The panel's search finds the box; its row connects, and a second tap disconnects it. */
	@Test
	public void findsAndConnectsTheBox() throws Exception {
		ListView list = connect(livePlayer());
		// Exactly one address is expected, because livePlayer() cleared the history before the
		// search.
		assertEquals("[" + box.getAddress() + "]", String.valueOf(PlayerState.getHistoryList()));
		assertEquals(box.getAddress(), PlayerState.getSearchKeyword());
		// A null convertView makes the adapter build a new row from the current connection state.
		View row = list.getAdapter().getView(0, null, list);
		TextView link = (TextView) row.findViewById(R.id.palyer_interaction_link);
		assertEquals("已连接", link.getText().toString());
		// A second tap on the link disconnects, which empties the search keyword.
		link.performClick();
		assertEquals("", PlayerState.getSearchKeyword());
		// The old row is passed as convertView, so the adapter binds the new state into the same
		// view.
		assertEquals("可连接", ((TextView) list.getAdapter().getView(0, row, list).findViewById(R.id.palyer_interaction_link)).getText().toString());
	}

	/** Push from live, time shift (the live bar dragged back), look back and VOD reaches the box with the position. */
	@Test
	public void pushReachesTheBox() throws Exception {
		PlayerActivity player = livePlayer();
		connect(player);
		String channel = PlayerState.getCurrentTv().getName();
		player.findViewById(R.id.interaction_right_tuiping).performClick();
		shows("DLNAPLAY_LIVE", "channelName", channel);

		SeekBar bar = (SeekBar) player.findViewById(R.id.online_bigSeekBar);
		// Dragging the live bar 600 back from its progress switches the controls to time shift.
		seek(bar, bar.getProgress() - 600);
		View timeShift = controls(player, TimeShiftFragment.class);
		// The test treats the time-shift bar as a 4 h window of 14400 s; for example, progress
		// 13800 gives behind = 600, the seekPos the box must show.
		int behind = 4 * 60 * 60 - ((SeekBar) timeShift.findViewById(R.id.time_shift_bigSeekBar)).getProgress();
		timeShift.findViewById(R.id.interaction_right_tuiping).performClick();
		shows("DLNAPLAY_PAUSE", "channelName", channel, "seekPos", String.valueOf(behind));

		ListView guide = (ListView) player.findViewById(R.id.small_player_programListView); // the portrait guide
		// Waits until the first reserved programme has flag 1, the value pastProgramme in
		// LivePlayerTest selects as ended.
		StartFlow.waitFor("the guide", () -> PlayerState.getReservedEpgs() != null && PlayerState.getReservedEpgs().get(0).getFlag() == 1);
		Epg past = PlayerState.getReservedEpgs().get(0);
		guide.performItemClick(null, 0, 0);
		View lookBack = controls(player, LookBackPlayerFragment.class);
		SeekBar played = (SeekBar) lookBack.findViewById(R.id.lookback_bigSeekBar);
		// Waiting until progress is at least 2 makes the pushed position come from a running
		// playback.
		StartFlow.waitFor("the programme playing on", () -> played.getProgress() >= 2);
		int at = played.getProgress();
		lookBack.findViewById(R.id.interaction_right_tuiping).performClick();
		shows("DLNAPLAY_EVENT", "channelName", channel, "startDate", past.getDate() + " " + past.getStartTime());
		// The box's seekPos must lie within two seconds after the progress read just before the
		// push.
		playsOnFrom(at, boxSeekPos());

		ViewGroup sections = (ViewGroup) main.findViewById(R.id.ll_homepage_vod_content);
		GridView titles = ((VodShowItem) sections.getChildAt(0)).getGridview(); // 热播推荐
		titles.performItemClick(titles.getAdapter().getView(0, null, titles), 0, 0);
		// The tapped title opens a second PlayerActivity from the intent that StartFlow.next
		// returns.
		PlayerActivity vod = StartFlow.launch(PlayerActivity.class, StartFlow.next(player, PlayerActivity.class));
		View title = controls(vod, VodControlFragment.class);
		SeekBar vodBar = (SeekBar) title.findViewById(R.id.vod_bigSeekBar);
		StartFlow.waitFor("the title playing on", () -> PlayerState.getCurrentVod() != null && vodBar.getProgress() >= 2);
		at = vodBar.getProgress();
		title.findViewById(R.id.interaction_right_tuiping).performClick();
		shows("DLNAPLAY_VOD", "contentID", PlayerState.getVodId());
		playsOnFrom(at, boxSeekPos());
	}

	/** Pull plays what the box shows (another phone pushed it): live, look back, time shift, VOD. */
	@Test
	public void pullPlaysWhatTheBoxShows() throws Exception {
		PlayerActivity player = livePlayer();
		connect(player);
		Tv tv = PlayerState.getCurrentTv(), other = null;
		for (Tv t : TvListCache.getInstance(player).loadTvs()) {
			// other ends as the first channel in the cached list whose id differs from the playing
			// one; the ternary keeps it once it is set.
			other = other == null && t.getId() != tv.getId() ? t : other;
		}
		StartFlow.waitFor("the guide", () -> PlayerState.getReservedEpgs() != null && PlayerState.getReservedEpgs().get(0).getFlag() == 1);
		Epg past = PlayerState.getReservedEpgs().get(0);

		// Pulling live for the other channel must load that channel's /hls/live/<id>/ link.
		pull(player, "/hls/live/" + other.getId() + "/", "DLNAPLAY_LIVE", "channelName", other.getName()); // tvPlayEX
		pull(player, "/hls/event/" + tv.getId() + "_", "DLNAPLAY_EVENT", "channelName", tv.getName(), "seekPos", "30", // eventPlayEX
				"startDate", past.getDate() + " " + past.getStartTime(), "endDate", past.getDate() + " " + past.getEndTime());
		// After the event pull with seekPos 30, getPageSize() must read between 30 and 32.
		playsOnFrom(30, PlayerState.getPageSize());
		pull(player, "/hls/live/" + other.getId() + "/", "DLNAPLAY_PAUSE", "channelName", other.getName(), "seekPos", "600", // pauseTvPlayEX
				"UTCTime", String.valueOf(System.currentTimeMillis()));
		// The pause pull carries seekPos 600, so the position must be at least 600.
		assertTrue(String.valueOf(PlayerState.getPageSize()), PlayerState.getPageSize() >= 600);
		pull(player, "/hls/vod/m001/", "DLNAPLAY_VOD", "contentID", "m001", "name", "", "movie_type", "1", "seekPos", "45"); // vodPlay
		playsOnFrom(45, PlayerState.getPageSize());
	}

	/** Another phone pushes the message to the box; this one pulls and then plays the link. */
	private void pull(PlayerActivity player, String link, String command, String... param) throws Exception {
		// The message built here has the form {"@command": command, "param": {...}}, with param
		// filled from the name/value pairs in order.
		JsonObject m = new JsonObject(), p = new JsonObject();
		m.addProperty("@command", command);
		for (int i = 0; i < param.length; i += 2) {
			p.addProperty(param[i], param[i + 1]);
		}
		m.add("param", p);
		byte[] b = m.toString().getBytes(StandardCharsets.UTF_8);
		try (DatagramSocket phone = new DatagramSocket()) {
			// Port 6060 on the box's address is where another phone's push goes; the socket closes
			// once the packet is sent.
			phone.send(new DatagramPacket(b, b.length, InetAddress.getByName(box.getAddress()), 6060));
		}
		// Only the command and the first pair are awaited on the box.
		shows(command, param[0], param[1]);
		player.findViewById(R.id.interaction_right_laping).performClick();
		// String.valueOf turns a data source that is not yet set into "null", so the wait keeps
		// polling.
		StartFlow.waitFor(link + " playing", () -> String.valueOf(FullScreenPlayerFragment.playerView.getDataSource()).contains(link));
	}

	/** A position that has run on from the one pushed by at most the seconds a check takes. */
	private static void playsOnFrom(int pushed, int position) {
		// For example, pushed 30 with position 31 passes, while 29 or 33 fails.
		assertTrue(position + " from " + pushed, position >= pushed && position <= pushed + 2);
	}

	private int boxSeekPos() {
		// Reads param.seekPos of the message the box shows now as an int.
		return JsonParser.parseString(box.showing()).getAsJsonObject().getAsJsonObject("param").get("seekPos").getAsInt();
	}

	/** The view of the player's controls once they are of the type. */
	static View controls(PlayerActivity player, Class<?> type) throws Exception {
		// Replacing the controls fragment takes time, so this waits for both the type and an
		// attached view.
		StartFlow.waitFor(type.getSimpleName(), () -> type.isInstance(player.getSupportFragmentManager().findFragmentById(R.id.relativeLayout_player_control))
				&& player.getSupportFragmentManager().findFragmentById(R.id.relativeLayout_player_control).getView() != null);
		return player.getSupportFragmentManager().findFragmentById(R.id.relativeLayout_player_control).getView();
	}

	/** Drags the bar to the position, as a finger does. */
	static void seek(SeekBar bar, int to) {
		// The calls go start tracking, set progress, stop tracking, in the order a finger drag
		// makes them, so the listener sees a user seek.
		SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
		drag.onStartTrackingTouch(bar);
		bar.setProgress(to);
		drag.onStopTrackingTouch(bar);
	}

	/** Waits until the box shows the message of the command with these params. */
	private void shows(String command, String... param) throws Exception {
		// The failure text reads box.showing() once, when waitFor is called, not at each poll.
		StartFlow.waitFor(command + " " + Arrays.toString(param) + " on the box, showing " + box.showing(), () -> {
			JsonObject m = JsonParser.parseString(box.showing()).getAsJsonObject();
			for (int i = 0; i < param.length; i += 2) {
				// Each pair must be present in param and equal as a string; a missing key fails
				// the check.
				if (!m.getAsJsonObject("param").has(param[i]) || !param[i + 1].equals(m.getAsJsonObject("param").get(param[i]).getAsString())) {
					return false;
				}
			}
			return command.equals(m.get("@command").getAsString());
		});
	}

	/** Opens the player's cast panel's push entry (it searches), then the found box's row. */
	private ListView connect(PlayerActivity player) throws Exception {
		View panel = player.findViewById(R.id.relativeLayout_player_interaction_listview);
		// Tapping the push entry starts the search for boxes.
		panel.findViewById(R.id.interaction_push_screen_relativeLayout).performClick();
		ListView list = (ListView) panel.findViewById(R.id.interaction_ListView);
		// The wait ends as soon as the adapter has at least one row.
		StartFlow.waitFor("the box in the list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		list.getAdapter().getView(0, null, list).findViewById(R.id.palyer_interaction_link).performClick();
		return list;
	}

	/** A live player opened from the home tab's hot channels, with both stand-ins running. */
	private PlayerActivity livePlayer() throws Exception {
		portal = StartFlow.portal(null);
		box = BoxServer.start();
		// PlayerState keeps these values in static calls, so they are reset before the app starts.
		PlayerState.setHistoryList(null); // a fresh phone: no box found yet, none connected
		PlayerState.setSearchKeyword("");
		StartFlow.afresh(PlaybackLauncher.class, PlaybackAuthorizer.class, ScreenCastManager.class);
		StartFlow.onWifi(); // as casting to a box in the home needs
		main = StartFlow.startToMain();
		StartFlow.settle();
		HorizontalGirdView hot = (HorizontalGirdView) main.findViewById(R.id.gd_hot_epg);
		// Waits until the hot channel grid has an adapter with at least one item.
		StartFlow.waitFor("hot channels", () -> hot.getAdapter() != null && hot.getAdapter().getCount() > 0);
		((AdapterView<?>) hot.getChildAt(0)).performItemClick(null, 0, 0);
		// StartFlow.next returns the intent that main started for PlayerActivity, and launch()
		// builds the activity from it.
		Intent open = StartFlow.next(main, PlayerActivity.class);
		return StartFlow.launch(PlayerActivity.class, open);
	}
}
