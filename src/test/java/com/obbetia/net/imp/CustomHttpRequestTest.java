/*
 * Sends requests through the shared HTTP client to a ScriptedServer that is created before each
 * test and stopped after it, and records the callbacks through a Calls proxy. Each test builds its
 * request with request(): a URL, a command, 2 s timeouts, method 1 and a parameter map. It then
 * checks what the server received and which callback arrived first. The tests cover the JSON body
 * on success, failure on a non-200 status and on a refused connection, cancelling by id, and the
 * refusal of method 2 together with the error reply that sendSync returns.
 */
package com.obbetia.net.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obbetia.net.imp.callback.HttpRequestCallBack;
import com.obbetia.net.imp.entity.BaseRequest;
import com.ralvavio.parser.impl.RetParser;

import java.net.ServerSocket;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP core every portal command goes through, against a local server on a free port. */
@RunWith(RobolectricTestRunner.class)
public class CustomHttpRequestTest {
	private ScriptedServer server;
	/**
	 * getInstance() returns a shared client, so every test uses the same instance; only the server
	 * is new for each test.
	 */
	private final CustomHttpRequest http = CustomHttpRequest.getInstance();

	@Before
	public void start() throws Exception {
		// A new server for each test keeps the status and delay set by one test from reaching the
		// next.
		server = new ScriptedServer();
	}

	@After
	public void stop() {
		server.stop();
	}

	private BaseRequest request(String url, String command, HashMap<String, String> params) {
		BaseRequest r = new BaseRequest();
		r.setUrl(url);
		r.setCommand(command);
		r.setConnTimeout(2000);
		r.setSoTimeOut(2000);
		r.setMethod(1);
		r.setParamsMap(params);
		return r;
	}

	private HttpRequestCallBack callback(Calls calls) {
		// Every callback method called on the proxy is recorded, and expect() checks the first
		// call that is not onPrepare.
		return Calls.listener(HttpRequestCallBack.class, calls);
	}

	@Test
	public void postsJsonBodyToUrlSlashCommandAndDeliversTheReply() throws Exception {
		server.answer("{\"ret\":0,\"name\":\"重庆卫视\"}");
		HashMap<String, String> p = new HashMap<String, String>();
		p.put("count", "20");
		p.put("token", null);
		p.put("servicelist", "[{\"id\":601}]");
		Calls calls = new Calls();
		// The returned id is the handle that cancel() takes, as the cancel test shows.
		String id = http.send(request(server.url() + "/EPGPORTAL", "channelList", p), callback(calls));

		assertNotNull(id);
		assertEquals("{\"ret\":0,\"name\":\"重庆卫视\"}", calls.expect("onSuccess").arg(0));
		// The command is appended to the request URL after a slash.
		assertEquals("/EPGPORTAL/channelList", server.lastPath);
		assertTrue(server.lastContentType.startsWith("application/json"));
		JSONObject body = new JSONObject(server.lastBody);
		assertEquals("20", body.get("count")); // every value goes out as a string
		assertEquals("null", body.get("token")); // a null value is written as "null"
		assertEquals(601, body.getJSONArray("servicelist").getJSONObject(0).getInt("id")); // raw key
	}

	@Test
	public void non200AndUnreachableServerGoToOnFailure() throws Exception {
		server.status = 500;
		Calls calls = new Calls();
		http.send(request(server.url() + "/EPGPORTAL", "config", new HashMap<String, String>()), callback(calls));
		assertNotNull(calls.expect("onFailure").arg(0));

		// Port 0 gives a free port, and closing the socket leaves that port with no listener, so
		// the second request is refused.
		int closed;
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		Calls refused = new Calls();
		http.send(request("http://127.0.0.1:" + closed + "/EPGPORTAL", "config", null), callback(refused));
		assertNotNull(refused.expect("onFailure").arg(0));
	}

	@Test
	public void cancelStopsAnOpenRequestOnceAndOnlyOnce() throws Exception {
		// A 1.5 s delay keeps the request open while cancel() runs.
		server.delayMillis = 1500;
		Calls calls = new Calls();
		String id = http.send(request(server.url() + "/VODPORTAL", "programList", null), callback(calls));

		assertTrue(http.cancel(id));
		// The first cancel returns true and a repeat with the same id returns false.
		assertFalse(http.cancel(id));
		// 2.5 s covers the 1.5 s delay; either no callback or any callback other than onSuccess
		// passes.
		Calls.Call c = calls.await(2500);
		assertTrue("a cancelled request never reports success: " + c, c == null || !"onSuccess".equals(c.name));
		assertFalse(http.cancel("no-such-request"));
	}

	@Test
	public void onlyPostIsSentAndSyncNon200BecomesRetMinus405() throws Exception {
		BaseRequest get = request(server.url() + "/EPGPORTAL", "config", null);
		get.setMethod(2);
		// With method 2, send() returns null and no request id.
		assertNull(http.send(get, callback(new Calls())));

		server.status = 503;
		// sendSync returns the reply as a string, and on the 503 status that reply carries the ret
		// code -405.
		String reply = http.sendSync(request(server.url() + "/EPGPORTAL", "systemTime", null));
		assertEquals(-405, new RetParser().ParseRetCode(reply)); // "-405" is a string in the reply
	}
}
