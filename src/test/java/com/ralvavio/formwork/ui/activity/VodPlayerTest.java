/*
 * Opens titles the way a user does: it taps their cells in MainActivity's home tab, builds the
 * PlayerActivity from the intent that tap starts, then watches FullScreenPlayerFragment's static
 * playerView. Every test starts from a fresh first launch against a newly started PortalServer,
 * with Wi-Fi active. The playback singletons and the server's paid set are reset first, because
 * Robolectric keeps statics between tests in one JVM. The paid and resume cases need a registered,
 * signed-in user, which signIn creates through NetUserManager with the SMS code the server last
 * issued.
 */
package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.obbetia.net.imp.Calls;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.bean.LocalVideo;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlaybackLauncher;
import com.ralvavio.player.vod.FullScreenPlayerFragment;
import com.ralvavio.service.uportal.callback.UserStateListener;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.utils.LocalDbManager;
import com.ralvavio.utils.PrefsHelper;
import com.ralvavio.view.VodPayDialog;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import portal.PortalServer;

/** VOD opened from the home tab (PlayerActivity type 4) and a downloaded video (type 5). */
@RunWith(RobolectricTestRunner.class)
public class VodPlayerTest {
	/**
	 * signIn registers this account. The password goes to the server as AppContext's MD5 of it,
	 * but is saved in plain form in the prefs the login reads.
	 */
	private static final String PHONE = "13800138000", PASSWORD = "secret12";
	private PortalServer portal;
	private MainActivity main;

	@Before
	public void start() throws Exception {
		portal = StartFlow.portal(null);
		// Wi-Fi is set before the launch, so the network info the player reads already carries the
		// WIFI type name.
		StartFlow.onWifi();
		// Nulling their static instance fields keeps either singleton from holding an activity or
		// state left by an earlier test.
		StartFlow.afresh(PlaybackLauncher.class, PlaybackAuthorizer.class);
		// a fresh billing: nothing that an earlier test in this JVM marked paid
		ReflectionHelpers.<Set<?>>getStaticField(PortalServer.class, "PAID").clear();
		// settle waits up to 5 s for the splash's login, so that login does not overlap the test's
		// own steps.
		main = StartFlow.startToMain();
		StartFlow.settle();
	}

	@After
	public void stop() throws Exception {
		// Settling before stopping the server lets a pending login finish while its requests can
		// still be answered.
		StartFlow.settle();
		portal.stop();
	}

	/** Single titles: free m001 shows its details and plays; paid m006 reaches the pay dialog, and stays unpaid. */
	@Test
	public void singleTitlesShowDetailsPlayAndReachThePayDialog() throws Exception {
		PlayerActivity player = open("m001").get();
		// Matching "/m001/" against the data source ties playback to this title's link, not just
		// to any video playing.
		StartFlow.waitFor("m001 playing", () -> playing("/m001/"));
		assertEquals("长江之夜", ((TextView) player.findViewById(R.id.tv_title_name)).getText().toString());

		signIn();
		PlayerActivity paid = open("m006").get();
		// isShown is true only when the frame and all its ancestors are visible, so the wait ends
		// once the subscribe area is actually displayed.
		StartFlow.waitFor("the subscribe button", () -> paid.findViewById(R.id.player_full_screen_vod_subscribe_frameLayout).isShown());
		paid.findViewById(R.id.btn_player_full_screen_vod_subscribe).performClick();
		StartFlow.waitFor("the pay dialog", () -> ShadowDialog.getLatestDialog() instanceof VodPayDialog && ShadowDialog.getLatestDialog().isShowing());
		VodPayDialog pay = (VodPayDialog) ShadowDialog.getLatestDialog();
		// The price text comes from the server's data for m006.
		assertEquals("￥5/2天", pay.getMoneyText().getText().toString());
		pay.getOkButton().performClick();
		// Confirming the payment must end in the server's failure toast, and the title must not
		// start playing afterwards.
		StartFlow.waitFor("the unpaid outcome", () -> "支付播放失败：服务器处理失败".equals(toast()));
		assertFalse(FullScreenPlayerFragment.playerView.isPlaying());
	}

	/** A series stopped at episode 4, 49 s reopens there with 上次观看到…. */
	@Test
	public void seriesResumesAtTheLastEpisodeAndPoint() throws Exception {
		signIn();
		// The controller is kept so this player can be paused, stopped and destroyed later, which
		// is what stores the break point.
		ActivityController<PlayerActivity> first = open("s001");
		StartFlow.waitFor("episode 1 playing", () -> playing("/s001_1/"));
		AdapterView<?> episodes = (AdapterView<?>) first.get().findViewById(R.id.gridview_count);
		View fourth = episodes.getChildAt(3);
		// Position 3 is the fourth episode, and performItemClick goes through the grid's
		// item-click listener as a tap would.
		episodes.performItemClick(fourth, 3, episodes.getItemIdAtPosition(3));
		StartFlow.waitFor("episode 4 playing", () -> playing("/s001_4/"));
		SeekBar progress = (SeekBar) first.get().findViewById(R.id.vod_bigSeekBar);
		// Each idle moves the looper clock one second. The loop runs at most 60 steps and stops
		// once progress reaches 49, the value the saved break point is then checked against.
		for (int s = 0; s < 60 && progress.getProgress() < 49; s++) { // the player's clock runs with the looper's
			shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		}
		// The wait requires the local play record for s001_4 to hold exactly 49, not merely to
		// exist.
		first.pause().stop().destroy();
		StartFlow.waitFor("the break point upload", () -> {
			VOD saved = LocalDbManager.getInstance(main).getPlayrecordVodById("s001_4");
			return saved != null && saved.getBreakPoint() == 49;
		});

		// Reopening the series must show the resume toast with 49 s and continue on episode 4 at
		// 49000 ms or later.
		open("s001");
		StartFlow.waitFor("the resume toast", () -> toast() != null && toast().startsWith("上次观看到00时00分49秒"));
		StartFlow.waitFor("episode 4 resumed", () -> playing("/s001_4/") && FullScreenPlayerFragment.playerView.getCurrentPosition() >= 49000);
	}

	/** A downloaded video opened with playDownload plays its link. */
	@Test
	public void downloadedVideoPlaysItsLink() throws Exception {
		// Only the player's data source is compared with this play link; the name is set as a
		// downloaded item would carry it.
		LocalVideo video = new LocalVideo();
		video.setName("长江之夜");
		video.setPlayLink(main.getFilesDir() + "/download/m001.mp4");
		PlaybackLauncher.getInstance(main).playDownload(video);
		// playDownload starts the player from main, so the test builds the activity from the
		// intent main started.
		StartFlow.launch(PlayerActivity.class, StartFlow.next(main, PlayerActivity.class));
		StartFlow.waitFor("the local video playing", () -> FullScreenPlayerFragment.playerView.isPlaying());
		assertEquals(video.getPlayLink(), FullScreenPlayerFragment.playerView.getDataSource());
	}

	/** Taps the title's cell in the home tab and opens the player it starts. */
	private ActivityController<PlayerActivity> open(String contentId) throws Exception {
		// A one-element array lets the lambda hand the found cell out of the wait.
		View[] cell = new View[1];
		StartFlow.waitFor("the home cell of " + contentId, () -> (cell[0] = cell(main.getWindow().getDecorView(), contentId)) != null);
		// cell() accepts only views whose parent is an AdapterView, so this cast holds, and the
		// position is derived from the cell itself.
		AdapterView<?> grid = (AdapterView<?>) cell[0].getParent();
		int position = grid.getPositionForView(cell[0]);
		grid.performItemClick(cell[0], position, grid.getItemIdAtPosition(position));
		// setup() creates, starts and resumes the player before the controller is returned.
		return Robolectric.buildActivity(PlayerActivity.class, StartFlow.next(main, PlayerActivity.class)).setup();
	}

	/**
	 * Depth-first search from the decor view for the first view whose tag_first tag is a VOD with
	 * this content ID and whose parent is an AdapterView.
	 */
	private static View cell(View root, String contentId) {
		return StartFlow.find(root, view -> view.getTag(R.id.tag_first) instanceof VOD
				&& contentId.equals(((VOD) view.getTag(R.id.tag_first)).getContentID()) && view.getParent() instanceof AdapterView);
	}

	/**
	 * playerView is checked for null before use. contains() lets a segment such as "/s001_4/"
	 * match the full link.
	 */
	private static boolean playing(String link) {
		return FullScreenPlayerFragment.playerView != null && FullScreenPlayerFragment.playerView.isPlaying()
				&& FullScreenPlayerFragment.playerView.getDataSource().contains(link);
	}

	/**
	 * Reads the message TextView of the latest toast's custom view, and returns null when no toast
	 * has been shown yet.
	 */
	private static String toast() {
		return ShadowToast.getLatestToast() == null ? null
				: ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.signin_toast_tv_message)).getText().toString();
	}

	/** An account registered at the stand-in (its SMS code), signed in as the login screen leaves it. */
	private void signIn() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		User user = new User();
		user.setMobilePhone(PHONE);
		Calls code = new Calls();
		// The auth code request must report onSuccess before registering, since registration uses
		// the code the server last issued for this phone.
		NetUserManager.getInstance(app).authCode(user, "0", 3000, 3000, Calls.listener(UserStateListener.class, code));
		code.expect("onSuccess");
		user.setPassWord(AppContext.getMd5(PASSWORD));
		Calls register = new Calls();
		NetUserManager.getInstance(app).mobileRegister(user, portal.lastAuthCode(PHONE), 3000, 3000, Calls.listener(UserStateListener.class, register));
		register.expect("onSuccess");
		// The prefs hold the same phone and plain password that login(true) reads.
		PrefsHelper.getInstance(app).putString("mobileNumber", PHONE);
		PrefsHelper.getInstance(app).putString("password", PASSWORD);
		LoginManager.getInstance(app).login(true);
		// The wait ends only on a user login; a guest login does not satisfy isUser.
		StartFlow.waitFor("the user login", () -> LoginManager.getInstance(app).isUser());
	}
}
