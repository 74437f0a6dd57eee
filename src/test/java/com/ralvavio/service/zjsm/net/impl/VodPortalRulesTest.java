/*
 * Runs NetVODManager's program list and play calls against scripted replies. It checks how ret
 * maps to callbacks (a total count for lists, play versus preview codes for play) and what the
 * JSON request carries. The VOD address, terminal type "3" and region are set before each test,
 * and the token is cleared.
 */
package com.ralvavio.service.zjsm.net.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obbetia.net.imp.Calls;
import com.obbetia.net.imp.ScriptedServer;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** VOD portal manager: list totals, play/preview codes and the requests it builds. */
@RunWith(RobolectricTestRunner.class)
public class VodPortalRulesTest {
	private ScriptedServer server;
	private NetVODManager vod;

	@Before
	public void start() throws Exception {
		server = new ScriptedServer();
		vod = NetVODManager.getInstance(RuntimeEnvironment.getApplication());
		vod.initVod(server.url(), "3", "cq-0-0");
		// The manager is a singleton, so a token from another test class is cleared here, and
		// requests below go out unauthenticated.
		vod.setVodToken(null);
	}

	@After
	public void stop() {
		server.stop();
	}

	private Calls programs(String reply, int startSeq, int count) {
		server.answer(reply);
		Calls calls = new Calls();
		// "op1" is sent as operationCode, as the body check shows. startSeq and count come from
		// the caller.
		vod.getVodOperProgramList("op1", null, startSeq, count, 2000, 2000, Calls.listener(GetVodListCommonListener.class, calls));
		return calls;
	}

	@Test
	public void listRetIsTheTotalZeroIsNoDataAndEmptyIsMinus10() throws Exception {
		// For lists ret is the total: here 40 items exist, but only the 2 in vodList are returned,
		// and 40 comes back as the second argument.
		Calls.Call page = programs("{\"ret\":40,\"vodList\":[{\"seq\":1,\"contentID\":\"m1\"},{\"seq\":2,\"contentID\":\"m2\"}]}", 0, 18)
				.expect("onSuccess");
		assertEquals(2, ((List<VOD>) page.arg(0)).size());
		assertEquals(40, page.arg(1));

		assertEquals("/VODPORTAL/programList", server.lastPath);
		JSONObject body = new JSONObject(server.lastBody);
		assertEquals("18", body.getString("count"));
		assertFalse(body.has("startSeq")); // 0 is left out
		assertEquals("op1", body.getString("operationCode"));
		assertEquals("null", body.getString("token")); // not logged in: sent as "null"
		assertEquals("3", body.getString("terminal_type"));

		// ret 0 means no data and fails with 0. A positive total with an empty list fails with
		// -10, and -2 is passed through for re-login.
		assertEquals(0, programs("{\"ret\":0,\"vodList\":[]}", 1, 18).expect("onFail").arg(0));
		assertEquals(-10, programs("{\"ret\":5,\"vodList\":[]}", 1, 18).expect("onFail").arg(0));
		assertEquals(-2, programs("{\"ret\":-2}", 1, 18).expect("onFail").arg(0));
	}

	private Calls play(String reply) {
		server.answer(reply);
		Calls calls = new Calls();
		// movie type 0 is passed, which the body check at the end shows is sent as "1".
		vod.vodPlay("m006", 0, 2000, 2000, Calls.listener(GetVodPlayListener.class, calls));
		return calls;
	}

	@Test
	public void vodPlayZeroPlaysOneAndMinus4ArePreviewOthersFail() throws Exception {
		assertEquals("http://p/m006.m3u8",
				((VOD) play("{\"ret\":0,\"contentID\":\"m006\",\"playLink\":\"http://p/m006.m3u8\"}").expect("onSuccess").arg(0)).getPlayLink());
		// Both ret 1 and ret -4 count as preview, and the code is the second argument of
		// onSuccessOfPreview.
		for (int code : new int[] { 1, -4 }) {
			Calls.Call c = play("{\"ret\":" + code + ",\"contentID\":\"m006\",\"playLink\":\"x\"}").expect("onSuccessOfPreview");
			assertEquals(code, c.arg(1));
		}
		// -3 fails for VOD play, whereas on the EPG side -3 is a live-play preview.
		assertEquals(-3, play("{\"ret\":-3}").expect("onFail").arg(0));

		assertEquals("/VODPORTAL/vodPlay", server.lastPath);
		JSONObject body = new JSONObject(server.lastBody);
		assertEquals("m006", body.getString("contentID"));
		assertEquals("1", body.getString("movie_type")); // anything but 2 is sent as 1
	}
}
