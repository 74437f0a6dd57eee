/*
 * Plays channels and replays through PlayVideoActivity under Robolectric, against a PortalServer
 * with its shipped data. home() goes from Splash to Main and waits until the home tab's channel
 * rows are built; tap() clicks a channel by its text, and the player's intent is then taken with
 * nextStarted and launched by hand. The player's surface exists only after showSurface fires the
 * holder's callbacks, and FsMediaPlayer.latest(), read before and after, tells a newly made player
 * from an earlier one. Tests that expect playback install the player plugin first; the last one
 * starts without it to get the download offer.
 */
package com.obbetia.hightong.cq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;

import com.bravafen.fvmediaplayer.FsMediaPlayer;
import com.obbetia.hightong.cq.data.ApiClient;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.domain.Tv;
import com.obbetia.hightong.cq.domain.TvAndEpg;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;

/**
 * Earlier generation's player: a channel that is off, the volume bar, a replay reopened at its
 * breakpoint, and the player plugin check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class, RealTabs.Group.class, RealTabs.Manager.class })
public class PlayerTest {
	// Set by home(); stopped in tearDown.
	private PortalServer portal;

	@After
	public void tearDown() {
		portal.stop();
	}

	// Waiting for a channel name means the rows exist before any tap; Home is then Main's current
	// tab activity.
	private Home home() throws Exception {
		portal = CqFlow.portal(null);
		Main main = CqFlow.startToMain();
		CqFlow.waitForText(main, "CCTV-2 财经");
		return (Home) main.getCurrentActivity();
	}

	/** Taps the channel of that name in the home tab's rows. */
	private static void tap(Home home, String name) {
		// Each child of ll_listContain is one channel group whose horizontal list hslist_telvsion
		// holds a single row; the first channel view whose texts contain the name is clicked, and
		// none found is a test failure.
		ViewGroup groups = (ViewGroup) home.findViewById(R.id.ll_listContain);
		for (int g = 0; g < groups.getChildCount(); g++) {
			ViewGroup row = (ViewGroup) ((ViewGroup) groups.getChildAt(g).findViewById(R.id.hslist_telvsion)).getChildAt(0);
			for (int i = 0; i < row.getChildCount(); i++) {
				if (CqFlow.texts(row.getChildAt(i)).contains(name)) {
					row.getChildAt(i).performClick();
					return;
				}
			}
		}
		throw new AssertionError(name + " is not in the rows");
	}

	/** The player's surface appears, as the device's window makes it. */
	private static void showSurface(PlayVideoActivity player) {
		// The callbacks are copied before the loop, so one that adds or removes callbacks inside
		// surfaceCreated does not disturb the iteration.
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) player.findViewById(R.id.sv_video_view)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback c : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
			c.surfaceCreated(holder);
		}
	}

	// Like CqFlow.next but without the class check or launch, so callers can inspect the intent or
	// build the activity themselves; the one-slot array lets the lambda keep the intent that
	// getNextStartedActivity takes off the queue.
	private static Intent nextStarted(android.app.Activity from) throws Exception {
		Intent[] next = new Intent[1];
		CqFlow.waitFor("an intent from " + from.getClass().getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	/**
	 * A channel with playFlag "0" shows the notice and opens no player, a paid one then its own
	 * notice; the next one plays, and its volume bar shows the dragged level, down to silence.
	 */
	@Test
	public void channelThatIsOffShowsNoticeAnotherPlaysWithItsVolume() throws Exception {
		CqFlow.installPlayerPlugin();
		Home home = home();
		tap(home, "CCTV-2 财经");
		assertTrue(CqFlow.texts(ShadowToast.getLatestToast().getView()).contains("频道临时不可用"));
		tap(home, "重庆少儿");
		// The first off-channel notice is there at once, but the paid channel's notice needs a
		// wait; tapping the off channel again checks its notice still shows afterwards.
		CqFlow.waitFor("the paid channel's notice", () -> CqFlow.texts(ShadowToast.getLatestToast().getView()).contains("该频道需要订购后才能观看"));
		tap(home, "CCTV-2 财经");
		assertTrue(CqFlow.texts(ShadowToast.getLatestToast().getView()).contains("频道临时不可用"));
		tap(home, "CCTV-1 综合");
		Intent play = nextStarted(home);
		// The player's intent carries the Tv as the Serializable extra "tv".
		assertEquals("CCTV-1 综合", ((Tv) play.getSerializableExtra("tv")).getName());

		PlayVideoActivity player = CqFlow.launch(PlayVideoActivity.class, play);
		CqFlow.waitForText(player, "CCTV-1 综合");
		SeekBar volume = (SeekBar) player.findViewById(R.id.sb_vedio_soundprogess);
		volume.setProgress(60);
		// setProgress alone does not end a drag, so onStopTrackingTouch is called by hand to have
		// the player apply the level.
		shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
		AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// The stream volume is scaled back to 0..100 with integer division, e.g. volume 9 of a
		// maximum of 15 gives 900 / 15 = 60, and must equal the bar.
		assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max, volume.getProgress());
		volume.setProgress(0);
		shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume);
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(0, volume.getProgress());
	}

	/** A replay watched for 24 s and left is reopened there, and plays on from there. */
	@Test
	public void replayReopensAtItsBreakpointAndPlaysOn() throws Exception {
		CqFlow.installPlayerPlugin();
		Home home = home();
		// Switches to the guide tab; Home's parent is Main.
		Main.tabHost.setCurrentTab(1);
		EpgPage epg = (EpgPage) ((Main) home.getParent()).getCurrentActivity();
		CqFlow.waitForText(epg, "CCTV-5 体育");
		((ListView) epg.findViewById(R.id.lv_epglist)).getChildAt(0).performClick();
		TvEpgs epgs = CqFlow.next(epg, TvEpgs.class);
		CqFlow.waitForText(epgs, "重播：新闻联播");
		List<String> today = CqFlow.texts(epgs.findViewById(R.id.lv_tvepgs));
		epgs.findViewById(R.id.ll_epgpage_data_parent1).performClick();
		// Same date tap as in MainTabsTest: the wait ends only when the list shows another day's
		// guide.
		CqFlow.waitFor("the guide of three days ago", () -> !today.equals(CqFlow.texts(epgs.findViewById(R.id.lv_tvepgs))));
		ListView list = (ListView) epgs.findViewById(R.id.lv_tvepgs);

		list.getChildAt(0).performClick();
		Intent replay = nextStarted(epgs);
		// Taken before the launch so the wait can tell the replay's player from any earlier
		// instance.
		FsMediaPlayer before = FsMediaPlayer.latest();
		PlayVideoActivity player = CqFlow.launch(PlayVideoActivity.class, replay);
		// Playback is awaited only after the surface callbacks have run.
		showSurface(player);
		CqFlow.waitFor("the replay playing", () -> FsMediaPlayer.latest() != before && FsMediaPlayer.latest().isPlaying());
		// Moves the main looper's clock 24 s forward, running what falls due on the way; 24 s is
		// the watch time the breakpoint is checked against.
		shadowOf(Looper.getMainLooper()).idleFor(24, TimeUnit.SECONDS);
		player.onBackPressed();
		// epgid is an int extra, 0 when absent, turned into the string DataHelper looks records up
		// by.
		String epgId = String.valueOf(replay.getIntExtra("epgid", 0));
		CqFlow.waitFor("the breakpoint on the portal", () -> {
			// The record's play time is a string of seconds, parsed and compared to 24; an empty
			// list keeps the wait going.
			List<?> records = new DataHelper().getTvAndEpgList(epgs, epgId);
			return !records.isEmpty() && Integer.parseInt(((TvAndEpg) records.get(0)).getRecord().getPlayTime()) >= 24;
		});

		// The list still shows the earlier day, so this reopens the same replay.
		list.getChildAt(0).performClick();
		showSurface(CqFlow.launch(PlayVideoActivity.class, nextStarted(epgs)));
		// getCurrentPosition is in milliseconds, so 24000 is the 24 s breakpoint.
		CqFlow.waitFor("the replay playing on from 24 s", () -> FsMediaPlayer.latest().isPlaying() && FsMediaPlayer.latest().getCurrentPosition() >= 24000);
	}

	/** Without the plugin the player offers it; 下载 opens the stand-in's file; once installed, playback proceeds. */
	@Test
	public void withoutPluginPlayerOffersItsDownload() throws Exception {
		// Read before any player is made, so any new instance differs from it.
		FsMediaPlayer before = FsMediaPlayer.latest();
		Home home = home();
		tap(home, "CCTV-1 综合");
		// The controller is kept so the same activity can be paused and resumed later.
		ActivityController<PlayVideoActivity> player = Robolectric.buildActivity(PlayVideoActivity.class, nextStarted(home)).setup();
		CqFlow.waitFor("the plugin prompt", () -> CqFlow.dialogTexts().contains("播放视频需要安装播放插件，是否现在下载？"));
		for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
			if (v instanceof Button && "下载".equals(((Button) v).getText().toString())) {
				v.performClick();
			}
		}
		PlayVideoActivity first = player.get();
		Intent download = shadowOf(first).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		// The expected address is the portal base URL, "/apk/", ApiClient's CPU code and ".apk";
		// fetching it then shows the server answers 200 for that file.
		assertEquals(portal.getBaseUrl() + "/apk/" + new ApiClient().getCpuCode() + ".apk", download.getDataString());
		HttpURLConnection file = (HttpURLConnection) new URL(download.getDataString()).openConnection();
		assertEquals(200, file.getResponseCode());
		file.disconnect();

		CqFlow.installPlayerPlugin();
		// After the plugin is installed, a pause and resume makes the controller hand out a new
		// player instance, which the wait detects.
		player.pause().resume();
		CqFlow.waitFor("the player reopened", () -> player.get() != first);
		showSurface(player.get());
		CqFlow.waitFor("playback", () -> FsMediaPlayer.latest() != before && FsMediaPlayer.latest().isPlaying());
	}
}
