package com.obbetia.net.imp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Test support: a local HTTP server on a free port that answers every request with the status
 * and body the test sets, after an optional delay, and keeps the last request it received.
 */
public final class ScriptedServer {
	private final HttpServer server;
	public volatile int status = 200;
	public volatile String body = "{\"ret\":0}";
	public volatile long delayMillis;
	public volatile String lastPath, lastBody, lastContentType;

	public ScriptedServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 10);
		server.createContext("/", this::handle);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void answer(String json) {
		status = 200;
		body = json;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		ByteArrayOutputStream in = new ByteArrayOutputStream();
		InputStream is = ex.getRequestBody();
		for (int b; (b = is.read()) >= 0;) {
			in.write(b);
		}
		lastPath = ex.getRequestURI().getPath();
		lastBody = new String(in.toByteArray(), StandardCharsets.UTF_8);
		lastContentType = ex.getRequestHeaders().getFirst("Content-Type");
		try {
			Thread.sleep(delayMillis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		byte[] out = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		try {
			ex.sendResponseHeaders(status, out.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(out);
			}
		} catch (IOException gone) {
			// the client aborted (cancel tests)
		}
		ex.close();
	}
}
