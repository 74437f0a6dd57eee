/*
 * Runs the EPG portal managers against a ScriptedServer that answers with whatever reply answer()
 * last queued and records the path and JSON body of the last request. The tests check two things:
 * which callback each reply code or malformed body leads to, and which fields the request carries.
 * play and ads each queue one reply and make one manager call. The token is set to "tok" in the
 * static field before each test and cleared afterwards.
 */
package com.ralvavio.service.net.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obbetia.net.imp.Calls;
import com.obbetia.net.imp.ScriptedServer;
import com.ralvavio.bean.Advert;
import com.ralvavio.bean.Tv;
import com.ralvavio.service.callback.GetAdListListener;
import com.ralvavio.service.callback.GetTvListener;
import com.ralvavio.service.callback.GetTvsListener;
import com.ralvavio.service.net.INetSystemManager;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** EPG portal managers: the retcode rules per command family and the requests they build. */
@RunWith(RobolectricTestRunner.class)
public class EpgPortalRulesTest {
	private ScriptedServer server;

	@Before
	public void start() throws Exception {
		server = new ScriptedServer();
		// the callers pass (address, terminal type, region): init stores them swapped back
		assertTrue(NetSystemManager.getInstance(RuntimeEnvironment.getApplication()).init(server.url(), "3", "cq-0-0"));
		// The managers read the token from this static field and send it as "token", as the
		// live-play body check below shows.
		INetSystemManager.TOKEN = "tok";
	}

	@After
	public void stop() {
		server.stop();
		INetSystemManager.TOKEN = null;
	}

	/**
	 * The logical number 12 is set only on the request side, so the test can check that the parsed
	 * reply keeps it even though the reply does not carry it.
	 */
	private Calls play(String reply) {
		server.answer(reply);
		Tv tv = new Tv();
		tv.setId(601);
		tv.setLogicalNum(12);
		Calls calls = new Calls();
		NetTvManager.getInstance(RuntimeEnvironment.getApplication()).authTv(tv, 2000, 2000,
				Calls.listener(GetTvListener.class, calls));
		return calls;
	}

	@Test
	public void livePlayZeroSucceedsMinus3And4ArePreviewOthersFail() throws Exception {
		// ret 0 leads to onSuccess with the Tv parsed from the reply, so the playLink is taken
		// from the server.
		Tv ok = (Tv) play("{\"ret\":0,\"id\":601,\"playLink\":\"http://p/1.m3u8\"}").expect("onSuccess").arg(0);
		assertEquals("http://p/1.m3u8", ok.getPlayLink());
		assertEquals(12, ok.getLogicalNum()); // the number the user chose is kept
		for (int code : new int[] { -3, -4 }) {
			// Live play reports preview through onSuccessPreview, with the code first and the Tv
			// second. VOD play reports it through onSuccessOfPreview, with the code second.
			Calls.Call c = play("{\"ret\":" + code + ",\"id\":601,\"playLink\":\"x\"}").expect("onSuccessPreview");
			assertEquals(code, c.arg(0));
			assertEquals("x", ((Tv) c.arg(1)).getPlayLink());
		}
		assertEquals(-2, play("{\"ret\":-2}").expect("onFail").arg(0)); // token expired: re-login
		// A body that is not JSON leads to onExection, not onFail, because it has no code to pass
		// on.
		play("<html>bad gateway</html>").expect("onExection");

		// lastPath and lastBody come from the final, bad-gateway call, but every play call builds
		// the same request.
		assertEquals("/EPGPORTAL/tvPlay", server.lastPath);
		JSONObject body = new JSONObject(server.lastBody);
		assertEquals("601", body.getString("id"));
		assertEquals("tok", body.getString("token"));
		assertEquals("3", body.getString("terminal_type"));
	}

	@Test
	public void epgListCommandsNeedAPositiveRetAndANonEmptyList() {
		String ad = "{\"name\":\"a\",\"picLink\":\"p.png\",\"duration\":5}";
		// For list commands ret is positive alongside a non-empty list: here ret 2 comes with two
		// adverts and succeeds.
		Calls two = ads("{\"ret\":2,\"adList\":[" + ad + "," + ad + "]}");
		assertEquals(2, ((List<Advert>) two.expect("onSuccess").arg(0)).size());
		// ret 0 fails with 0 even though the list has an entry, and a positive ret with an empty
		// list fails with -10.
		assertEquals(0, ads("{\"ret\":0,\"adList\":[" + ad + "]}").expect("onFail").arg(0));
		assertEquals(-10, ads("{\"ret\":3,\"adList\":[]}").expect("onFail").arg(0));
		assertEquals("/EPGPORTAL/adList", server.lastPath);
	}

	private Calls ads(String reply) {
		server.answer(reply);
		Calls calls = new Calls();
		NetSystemManager.getInstance(RuntimeEnvironment.getApplication()).getAdList("cq", 2000, 2000,
				Calls.listener(GetAdListListener.class, calls));
		return calls;
	}

	@Test
	public void channelListSendsOnlyTheFiltersThatAreSet() throws Exception {
		server.answer("{\"ret\":0,\"servicelist\":[{\"type\":1,\"serviceinfo\":[{\"id\":601}]}]}");
		Calls calls = new Calls();
		// A blank string and an empty string are both treated as unset filters, so neither ca nor
		// lastUpdateTime is sent. lookbackFlag 1 is sent as the string "1".
		NetTvManager.getInstance(RuntimeEnvironment.getApplication()).getTvList(0, 1, " ", "", 2000, 2000,
				Calls.listener(GetTvsListener.class, calls));
		assertEquals(601, ((List<Tv>) calls.expect("onSuccess").arg(0)).get(0).getId());

		assertEquals("/EPGPORTAL/channelList", server.lastPath);
		JSONObject body = new JSONObject(server.lastBody);
		assertEquals("1", body.getString("lookbackFlag"));
		assertEquals("tok", body.getString("token"));
		assertFalse(body.has("type")); // 0 = every group
		assertFalse(body.has("ca"));
		assertFalse(body.has("lastUpdateTime"));
	}
}
