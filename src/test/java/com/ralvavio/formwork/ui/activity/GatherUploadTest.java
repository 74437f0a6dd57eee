package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.newgatherinformation.bean.ADBean;
import com.ralvavio.newgatherinformation.bean.LiveActionBean;
import com.ralvavio.newgatherinformation.gather.db.DBHelper;
import com.ralvavio.newgatherinformation.gather.face.impl.UserManager;
import com.ralvavio.utils.GatherUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portal.PortalServer;

/** Usage gathering on the login path, uploaded to the portal stand-in's ICS part. */
@RunWith(RobolectricTestRunner.class)
public class GatherUploadTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final int[] logins = new int[1];
	private final LoginManager.LoginStateListener counter = (refresh, state, token) -> logins[0]++;
	private PortalServer portal;

	@Before
	public void start() throws Exception {
		portal = StartFlow.portal(null);
		LoginManager.getInstance(app).addStateListener(counter);
		StartFlow.firstLaunch();
		StartFlow.waitFor("the splash's guest login", () -> logins[0] > 0);
		StartFlow.waitFor("the upload's answer", this::uploaded);
	}

	@After
	public void stop() {
		LoginManager.getInstance(app).removeStateListener(counter);
		portal.stop();
	}

	/** An ad browse goes out as FUNCTION 40 at the next logout; its row is gone after. */
	@Test
	public void adBrowseIsUploaded() throws Exception {
		ADBean ad = new ADBean();
		ad.setADAREA("开机广告");
		ad.setDURATION("5");
		GatherUtils.getInstance(app).gatherAdBrowse(ad);
		assertTrue(rows().contains("10 开机广告gather5"));
		String sent = guestLoginAgain();
		assertNotNull(sent);
		assertTrue(sent, sent.contains("{\"FUNCTION\":\"40\",\"ACTION\":\"B\",\"DATA\":[{\"ADAREA\":\"开机广告\",\"DURATION\":\"5\"}]}"));
		assertFalse(rows().contains("10 开机广告gather5"));
	}

	/** Guest → guest keeps the second session's open row; the next logout uploads it. */
	@Test
	public void sameNameReloginKeepsItsSession() throws Exception {
		guestLoginAgain();
		String t1 = UserManager.T1;
		assertEquals(Collections.singletonList("1 " + t1 + "gather "), rows());
		String sent = guestLoginAgain();
		assertNotNull(sent);
		assertTrue(sent, sent.contains("{\"OLT1\":\"" + t1 + "\""));
	}

	/** A channel still being watched, with no live row stored yet, goes out at the next logout. */
	@Test
	public void liveViewBeingWatchedIsUploaded() throws Exception {
		LiveActionBean live = new LiveActionBean();
		live.setCHNAME("CCTV-2 财经");
		live.setSID("602");
		live.setSWT("2026-12-18 10:00:00");
		GatherUtils.getInstance(app).cacheLiveGather(live);
		String sent = guestLoginAgain();
		assertNotNull(sent);
		assertTrue(sent, sent.contains("CCTV-2 财经"));
	}

	/** A guest login again through LoginManager (it uploads the last session); the payload it sent, or null. */
	private String guestLoginAgain() throws Exception {
		int before = logins[0];
		int sent = uploads().size();
		LoginManager.getInstance(app).login(false);
		StartFlow.waitFor("the guest login", () -> logins[0] > before);
		StartFlow.waitFor("the upload's answer", this::uploaded);
		List<String> now = uploads();
		return now.size() > sent ? now.get(now.size() - 1) : null;
	}

	/** No closed session row waits for its upload's answer (which deletes it). */
	private boolean uploaded() {
		for (String row : rows()) {
			if (row.startsWith("1 ") && !row.endsWith("gather ")) {
				return false;
			}
		}
		return true;
	}

	/** The decoded user-action payloads the stand-in received. */
	private List<String> uploads() {
		List<String> sent = new ArrayList<String>();
		for (Map<String, String> upload : portal.gathered()) {
			if ("uploadUserAction".equals(upload.get("command"))) {
				sent.add(upload.get("decoded"));
			}
		}
		return sent;
	}

	/** The gathering database's rows of the guest ("admin"): action type, then the value it holds. */
	private List<String> rows() {
		SQLiteDatabase db = DBHelper.getInstance(app).getReadableDatabase();
		List<String> rows = new ArrayList<String>();
		try (Cursor c = db.rawQuery("select ActionType, OnlineTime, Live_play, Lookback_play, Vod_play, Vod_Search, TimeShifting_play,"
				+ " EPG_browse, EPG_Search, Launcher_browse, Ad_browse from useraction where UserID = ?", new String[] { "admin" })) {
			while (c.moveToNext()) {
				String value = c.getString(Integer.parseInt(c.getString(0)));
				rows.add(c.getString(0) + " " + value);
			}
		}
		db.close();
		return rows;
	}
}
