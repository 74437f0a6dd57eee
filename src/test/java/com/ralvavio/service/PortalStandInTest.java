/*
 * Drives the app's own network managers end to end against a PortalServer, one test per command
 * family: portal config, registration with login and favourites, error codes, channel list with
 * EPG timing, VOD paging and VOD purchase. A new server is started for each test, and the system,
 * user and VOD managers are pointed at its base URL. Each manager call gets a listener proxy from
 * Calls.listener, and the test reads the recorded callback name and arguments back from that
 * Calls. The managers are singletons, so anything set on them, the token above all, carries into
 * later tests unless it is reset.
 */
package com.ralvavio.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.obbetia.net.imp.Calls;
import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.portalconfig.PortalAddress;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.bean.zjsm.VodBuy;
import com.ralvavio.formwork.ui.activity.AppContext;
import com.ralvavio.service.callback.GetEpgsListener;
import com.ralvavio.service.callback.GetSystemTimeListener;
import com.ralvavio.service.callback.GetTvCollectionListListener;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.net.INetSystemManager;
import com.ralvavio.service.net.impl.NetCollectionManager;
import com.ralvavio.service.net.impl.NetEpgManager;
import com.ralvavio.service.net.impl.NetSystemManager;
import com.ralvavio.service.net.impl.NetTvManager;
import com.ralvavio.service.portalconfig.PortalManager;
import com.ralvavio.service.uportal.callback.GetChallengeListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;
import com.ralvavio.service.uportal.net.imp.NetUserManager;
import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetVodInquiryListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import portal.PortalServer;
import portal.Purchases;

/** One job per command family, through the app's own managers, against the running portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PortalStandInTest {
	/**
	 * The phone and password are shared by registerAndLogin and the wrong-password test, whose
	 * logins only work because registerAndLogin first registered this phone.
	 */
	private static final String PHONE = "13800138000", PASSWORD = "secret12";
	private PortalServer server;
	private Application app;

	@Before
	public void start() throws Exception {
		// Port 0 is passed, and every manager is given server.getBaseUrl() rather than a fixed
		// port, so no test depends on a particular port number.
		server = PortalServer.start(0);
		app = RuntimeEnvironment.getApplication();
		// "3" is the terminal type, which the managers send as terminal_type, and "cq-0-0" is the
		// region.
		NetSystemManager.getInstance(app).init(server.getBaseUrl(), "3", "cq-0-0");
		NetUserManager.getInstance(app).initUportal(server.getBaseUrl());
		NetVODManager.getInstance(app).initVod(server.getBaseUrl(), "3", "cq-0-0");
		// The managers are singletons, so a token left over from another test would otherwise be
		// sent on unauthenticated calls.
		useToken(null);
	}

	@After
	public void stop() {
		// Cleared again after the test so the token set by registerAndLogin does not leak into
		// other test classes that share the singletons.
		useToken(null);
		server.stop();
	}

	/**
	 * The collection and EPG calls read the static INetSystemManager.TOKEN, while the VOD manager
	 * keeps its own copy, so both must be set together or one portal sees a different session.
	 */
	private void useToken(String token) {
		INetSystemManager.TOKEN = token;
		NetVODManager.getInstance(app).setVodToken(token);
	}

	/**
	 * Fetches a challenge, uses the first argument of its onSuccess as the salt, hashes the
	 * password with it and logs in. Both timeouts are 3000 ms. It returns the raw Call, whether it
	 * is onSuccess or onFail, so callers can assert either outcome.
	 */
	private Calls.Call login(String phone, String password) throws Exception {
		Calls challenge = new Calls();
		NetUserManager.getInstance(app).getChallenge(3000, 3000, Calls.listener(GetChallengeListener.class, challenge));
		String salt = (String) challenge.expect("onSuccess").arg(0);
		User user = new User();
		user.setMobilePhone(phone);
		user.setPassWord(new AppContext().getSaltedMd5(password, salt)); // LoginManager's rule
		user.setDeviceID("dev-1");
		Calls calls = new Calls();
		NetUserManager.getInstance(app).mobileLogin(user, 3000, 3000, Calls.listener(UserLoginListener.class, calls));
		// Uses await rather than expect so that a failed login comes back to the caller instead of
		// being rejected here.
		return calls.await();
	}

	/** authCode, the code from the stand-in's SMS outbox, mobileRegister (RegisterActivity's md5), login. */
	private String registerAndLogin() throws Exception {
		NetUserManager users = NetUserManager.getInstance(app);
		User user = new User();
		user.setMobilePhone(PHONE);
		Calls code = new Calls();
		users.authCode(user, "0", 3000, 3000, Calls.listener(com.ralvavio.service.uportal.callback.UserStateListener.class, code));
		code.expect("onSuccess");
		// Registration sends a plain MD5 of the password, but login sends the MD5 salted with the
		// challenge, so the two steps hash the same password differently.
		user.setPassWord(AppContext.getMd5(PASSWORD));
		Calls register = new Calls();
		// lastAuthCode reads the code the server recorded for this phone, so there is no need to
		// intercept a real SMS.
		users.mobileRegister(user, server.lastAuthCode(PHONE), 3000, 3000,
				Calls.listener(com.ralvavio.service.uportal.callback.UserStateListener.class, register));
		register.expect("onSuccess");
		Calls.Call in = login(PHONE, PASSWORD);
		// The whole Call is included in the message so that a failed login shows its error code.
		assertEquals("login: " + in, "onSuccess", in.name);
		useToken((String) in.arg(0)); // LoginManager.storeToken hands it to every portal
		return (String) in.arg(0);
	}

	@Test
	public void portalConfigPointsEveryPortalAtTheStandIn() {
		Calls calls = new Calls();
		PortalManager pm = PortalManager.getInstance(app);
		pm.setProtalConfigChange(Calls.listener(PortalManager.ProtalConfigChangeListener.class, calls));
		pm.execute(true, server.getBaseUrl(), "cq-0-0", new String[] { "UPORTAL", "EPGPORTAL", "VODPORTAL", "ICS" });
		PortalAddress pa = (PortalAddress) calls.expect("onSuccess").arg(0);
		assertEquals(server.getBaseUrl(), pa.getPortalEPG());
		assertEquals(server.getBaseUrl(), pa.getPortalU());
		assertEquals(server.getBaseUrl(), pa.getPortalVOD());
		// ICS is the only portal whose address differs from the base URL, because it carries the
		// "/ICS" path.
		assertEquals(server.getBaseUrl() + "/ICS", pa.getPortalICS());
	}

	@Test
	public void userRegistersLogsInFavouritesAChannelAndSeesItListed() throws Exception {
		registerAndLogin();
		Tv tv = new Tv();
		// Only the id is set, and the listed favourite is checked against that id alone.
		tv.setId(621);
		Calls add = new Calls();
		NetCollectionManager.getInstance(app).addTvCollection(tv, 3000, 3000,
				Calls.listener(com.ralvavio.service.callback.UserStateListener.class, add));
		add.expect("onSuccess");

		Calls list = new Calls();
		NetCollectionManager.getInstance(app).getTvCollection(3000, 3000, Calls.listener(GetTvCollectionListListener.class, list));
		List<Tv> favourites = (List<Tv>) list.expect("onSuccess").arg(0);
		// Each test gets a new server and a newly registered account, so this favourite is the
		// only one in the list.
		assertEquals(1, favourites.size());
		assertEquals(621, favourites.get(0).getId());
	}

	@Test
	public void wrongPasswordUnknownUserAndStaleTokenGiveTheCodesTheAppHandles() throws Exception {
		registerAndLogin();
		// With the phone registered, a wrong password gives -3, while an unregistered phone gives
		// -1 on the next line.
		assertEquals(-3, login(PHONE, "wrong-pw").arg(0));
		assertEquals(-1, login("13900000000", PASSWORD).arg(0)); // "用户不存在"
		// The stale token goes into both token holders, and the collection call then fails with
		// -2.
		useToken("stale");
		Calls list = new Calls();
		NetCollectionManager.getInstance(app).getTvCollection(3000, 3000, Calls.listener(GetTvCollectionListListener.class, list));
		assertEquals(-2, list.expect("onFail").arg(0)); // re-login
	}

	@Test
	public void channelListAndEpgNowFollowTheClock() throws Exception {
		Calls channels = new Calls();
		// Type 0 and the null filters ask for every group with no filter set, and 0 for the second
		// argument turns lookback off.
		NetTvManager.getInstance(app).getTvList(0, 0, null, null, 3000, 3000, Calls.listener(GetTvsListener.class, channels));
		List<Tv> tvs = (List<Tv>) channels.expect("onSuccess").arg(0);
		assertFalse(tvs.isEmpty());

		Calls time = new Calls();
		NetSystemManager.getInstance(app).getSystemTime(3000, 3000, Calls.listener(GetSystemTimeListener.class, time));
		SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		long drift = full.parse((String) time.expect("onSuccess").arg(0)).getTime() - System.currentTimeMillis();
		assertTrue("server time drift " + drift, Math.abs(drift) < 60000);

		Calls pf = new Calls();
		// Asks for 2 events. The first should be the one on air and the second the one that
		// follows.
		NetEpgManager.getInstance(app).getEpgPF(tvs.get(0), 2, 3000, 3000, Calls.listener(GetEpgsListener.class, pf));
		// now is read after the call returns, so the current event must have started by then and
		// the next one must start later.
		Date now = new Date();
		List<Epg> epgs = (List<Epg>) pf.expect("onSuccess").arg(0);
		assertEquals(2, epgs.size());
		SimpleDateFormat min = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
		// The date and startTime fields are joined and parsed to the minute. An event that starts
		// within the current minute still counts as not after now.
		Date start = min.parse(epgs.get(0).getDate() + " " + epgs.get(0).getStartTime());
		Date next = min.parse(epgs.get(1).getDate() + " " + epgs.get(1).getStartTime());
		assertFalse("current event starts " + start, start.after(now));
		assertTrue("next event starts " + next, next.after(now));
	}

	@Test
	public void vodPagingReturnsTheTotal() {
		Calls first = new Calls();
		// Asks for 18 items from startSeq 1, and the second argument of onSuccess is the total
		// count.
		NetVODManager.getInstance(app).getVodOperProgramList(null, null, 1, 18, 3000, 3000, Calls.listener(GetVodListCommonListener.class, first));
		Calls.Call page = first.expect("onSuccess");
		int total = (Integer) page.arg(1);
		assertTrue("total " + total, total > 18);
		assertEquals(18, ((List<VOD>) page.arg(0)).size());

		Calls last = new Calls();
		// Passing the total as startSeq should give exactly the last item, so startSeq is
		// inclusive and seq is 1-based. For example, with a total of 40, startSeq 40 returns one
		// item whose seq is 40.
		NetVODManager.getInstance(app).getVodOperProgramList(null, null, total, 18, 3000, 3000, Calls.listener(GetVodListCommonListener.class, last));
		Calls.Call end = last.expect("onSuccess");
		assertEquals(total, end.arg(1));
		List<VOD> tail = (List<VOD>) end.arg(0);
		assertEquals(1, tail.size());
		assertEquals(total, tail.get(0).getSeq());
	}

	@Test
	public void purchaseIsUnpaidUntilPaidThenPlaysInFull() throws Exception {
		registerAndLogin();
		String priced = "m006"; // a programme with a price in the shipped data
		NetVODManager vod = NetVODManager.getInstance(app);
		Calls inquiry = new Calls();
		vod.vodInquiry(priced, 3000, 3000, Calls.listener(GetVodInquiryListener.class, inquiry));
		// The inquiry's amount is compared as the string "0", so any other value counts as priced.
		assertFalse("0".equals(((VodBuy) inquiry.expect("onSuccess").arg(0)).getAmount()));

		Calls preview = new Calls();
		// Before payment the play call goes to onSuccessOfPreview, with the code -4 as its second
		// argument.
		vod.vodPlay(priced, 1, 3000, 3000, Calls.listener(GetVodPlayListener.class, preview));
		assertEquals(-4, preview.expect("onSuccessOfPreview").arg(1));
		Calls pay = new Calls();
		// Here both the pay call and the order call with null details are expected to fail. The
		// only way this test makes the title paid is Purchases.markPaid, which adds the id to the
		// server's PAID set.
		vod.vodPayPlay(null, priced, null, 3000, 3000, Calls.listener(GetVodPlayListener.class, pay));
		pay.expect("onFail");
		Calls order = new Calls();
		vod.vodOrderProduct("p1", null, null, 1, 3000, 3000, Calls.listener(CallBackListener.class, order));
		order.expect("onFail");

		Purchases.markPaid(priced);
		Calls full = new Calls();
		vod.vodPlay(priced, 1, 3000, 3000, Calls.listener(GetVodPlayListener.class, full));
		VOD paid = (VOD) full.expect("onSuccess").arg(0);
		assertNotNull(paid.getPlayLink());
		// After payment the same vodPlay call goes to onSuccess, with a link that is not a preview
		// link.
		assertFalse(paid.getPlayLink().contains("preview"));
	}
}
