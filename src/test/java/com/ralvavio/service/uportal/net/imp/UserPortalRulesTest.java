/*
 * Runs NetUserManager's login and challenge against scripted replies and checks which callback
 * each reply reaches and what the login request contains. The login helper always sends the same
 * phone and password "abc", with an empty device ID.
 */
package com.ralvavio.service.uportal.net.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obbetia.net.imp.Calls;
import com.obbetia.net.imp.ScriptedServer;
import com.ralvavio.bean.uportal.User;
import com.ralvavio.service.uportal.callback.GetChallengeListener;
import com.ralvavio.service.uportal.callback.UserLoginListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** User portal manager: login needs both tokens, the challenge reads only encryToken. */
@RunWith(RobolectricTestRunner.class)
public class UserPortalRulesTest {
	private ScriptedServer server;
	private NetUserManager users;

	@Before
	public void start() throws Exception {
		server = new ScriptedServer();
		users = NetUserManager.getInstance(RuntimeEnvironment.getApplication());
		users.initUportal(server.url());
	}

	@After
	public void stop() {
		server.stop();
	}

	private Calls login(String reply) {
		server.answer(reply);
		User u = new User();
		u.setMobilePhone("13912345678");
		u.setPassWord("abc");
		// The device ID is set empty on purpose, so the body check can show whether empty fields
		// are sent.
		u.setDeviceID("");
		Calls calls = new Calls();
		users.mobileLogin(u, 2000, 2000, Calls.listener(UserLoginListener.class, calls));
		return calls;
	}

	@Test
	public void mobileLoginNeedsRetZeroAndBothTokens() throws Exception {
		Calls.Call ok = login("{\"ret\":0,\"token\":\"t\",\"identityToken\":\"i\"}").expect("onSuccess");
		assertEquals("t", ok.arg(0));
		assertEquals("i", ok.arg(1));
		// Even with ret 0, a blank identityToken counts as missing and the login fails with -10.
		assertEquals(-10, login("{\"ret\":0,\"token\":\"t\",\"identityToken\":\" \"}").expect("onFail").arg(0));
		// A negative ret is passed to onFail unchanged.
		assertEquals(-1, login("{\"ret\":-1}").expect("onFail").arg(0)); // no such user

		// This checks the last of the three login requests.
		assertEquals("/UPORTAL/mobileLogin", server.lastPath);
		JSONObject body = new JSONObject(server.lastBody);
		assertEquals("13912345678", body.getString("mobilePhone"));
		assertEquals("abc", body.getString("passWord"));
		assertFalse(body.has("deviceID")); // empty values are left out
	}

	@Test
	public void challengeDependsOnlyOnEncryToken() {
		// ret -9 still succeeds, because only encryToken is read. The next line fails with -1
		// despite ret 0, because encryToken is absent.
		assertEquals("c1", challenge("{\"ret\":-9,\"encryToken\":\"c1\"}").expect("onSuccess").arg(0));
		assertEquals(-1, challenge("{\"ret\":0}").expect("onFail").arg(0));
		assertEquals("/UPORTAL/getChallenge", server.lastPath);
	}

	private Calls challenge(String reply) {
		server.answer(reply);
		Calls calls = new Calls();
		users.getChallenge(2000, 2000, Calls.listener(GetChallengeListener.class, calls));
		return calls;
	}
}
