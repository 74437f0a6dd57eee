/*
 * Stand-in for the QQ open platform (QQ sign-in), which can't be had here: the OAuth authorize page
 * (openmobile.qq.com oauth2.0/m_authorize) and the graph calls oauth2.0/me, user/get_user_info and
 * share/add_share that the earlier client (com.obbetia.hightong.cq) makes. A plain sign-in service on
 * this machine: the authorize page signs in this machine's QQ user (nickname -Dqq.nickname, default
 * QQ用户) with no form and redirects to redirect_uri#access_token=...; each app (client_id) gets its
 * own openid for that user; every token issued maps to that openid; user info answers that openid's
 * nickname and a placeholder figure it serves; shares are checked against the token and kept.
 * The app's setting: qq_address in assets/portal.properties. Start: QqServer.start(port) from tests,
 * or `java -cp <classes>:<gson jar> qq.QqServer [port]` (default: -Dqq.port, else 18091).
 */
package qq;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class QqServer {
	private final HttpServer server;
	private final SecureRandom random = new SecureRandom();
	private final String nickname = System.getProperty("qq.nickname", "QQ用户");
	/** client_id → this user's openid for that app */
	private final Map<String, String> openidByApp = new HashMap<String, String>();
	/** access token → openid, client_id */
	private final Map<String, String[]> tokens = new HashMap<String, String[]>();
	/** openid → the shares it added (title, url, comment) */
	private final Map<String, List<Map<String, String>>> shares = new HashMap<String, List<Map<String, String>>>();

	private QqServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 20);
		server.createContext("/", this::handle);
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "qq-stand-in");
			t.setDaemon(true);
			return t;
		}));
		server.start();
	}

	/** Starts the stand-in on the port (0 = a free port). */
	public static QqServer start(int port) throws IOException {
		return new QqServer(port);
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The openid an issued token belongs to, or null. */
	public synchronized String openid(String token) {
		String[] t = tokens.get(token);
		return t == null ? null : t[0];
	}

	/** The nickname of the user behind an openid, or null. */
	public synchronized String nickname(String openid) {
		return openidByApp.containsValue(openid) ? nickname : null;
	}

	/** The shares an openid added, oldest first. */
	public synchronized List<Map<String, String>> shares(String openid) {
		return new ArrayList<Map<String, String>>(shares.getOrDefault(openid, new ArrayList<Map<String, String>>()));
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("qq.port", 18091);
		System.out.println("QQ stand-in listening on " + start(port).getBaseUrl());
	}

	private void handle(HttpExchange ex) throws IOException {
		Map<String, String> q = query(ex.getRequestURI().getRawQuery());
		String path = ex.getRequestURI().getPath();
		synchronized (this) {
			if (path.equals("/oauth2.0/m_authorize")) {
				authorize(ex, q);
			} else if (path.equals("/oauth2.0/me")) {
				String[] t = tokens.get(q.get("access_token"));
				send(ex, 200, "text/plain; charset=UTF-8", t == null
						? "callback( {\"error\":100016,\"error_description\":\"access token check failed\"} );\n"
						: "callback( {\"client_id\":\"" + t[1] + "\",\"openid\":\"" + t[0] + "\"} );\n");
			} else if (path.equals("/user/get_user_info")) {
				JsonObject o = checked(q);
				if (o.get("ret").getAsInt() == 0) {
					o.addProperty("nickname", nickname);
					o.addProperty("figureurl_qq_1", getBaseUrl() + "/figure/" + q.get("openid") + ".png");
				}
				send(ex, 200, "application/json; charset=UTF-8", o.toString());
			} else if (path.equals("/share/add_share")) {
				JsonObject o = checked(q);
				if (o.get("ret").getAsInt() == 0) {
					Map<String, String> share = new HashMap<String, String>();
					for (String k : new String[] { "title", "url", "comment" }) {
						share.put(k, q.get(k));
					}
					shares.computeIfAbsent(q.get("openid"), k -> new ArrayList<Map<String, String>>()).add(share);
				}
				send(ex, 200, "application/json; charset=UTF-8", o.toString());
			} else if (path.startsWith("/figure/") && openidByApp.containsValue(path.substring(8).replace(".png", ""))) {
				send(ex, 200, "image/png", figure(path));
			} else {
				send(ex, 404, "text/plain", new byte[0]);
			}
		}
	}

	/** Signs this machine's user in to the app and sends the browser back with a new token. */
	private void authorize(HttpExchange ex, Map<String, String> q) throws IOException {
		String app = q.get("client_id"), back = q.get("redirect_uri");
		if (app == null || back == null || !"token".equals(q.get("response_type"))) {
			send(ex, 400, "text/plain; charset=UTF-8", "client_id, redirect_uri and response_type=token are needed");
			return;
		}
		String openid = openidByApp.computeIfAbsent(app, k -> hex(16));
		String token = hex(16);
		tokens.put(token, new String[] { openid, app });
		ex.getResponseHeaders().set("Location", back + "#access_token=" + token + "&expires_in=7776000");
		send(ex, 302, "text/plain", new byte[0]);
	}

	/** ret 0 when the token was issued for the openid asked about. */
	private JsonObject checked(Map<String, String> q) {
		String[] t = tokens.get(q.get("access_token"));
		boolean ok = t != null && t[0].equals(q.get("openid"));
		JsonObject o = new JsonObject();
		o.addProperty("ret", ok ? 0 : 100016);
		o.addProperty("msg", ok ? "" : "access token check failed");
		return o;
	}

	/** A solid square in a colour of the openid's own. */
	private static byte[] figure(String key) throws IOException {
		BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
		for (int i = 0; i < 40 * 40; i++) {
			image.setRGB(i % 40, i / 40, key.hashCode() & 0xffffff);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	private String hex(int bytes) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < bytes; i++) {
			b.append(String.format("%02X", random.nextInt(256)));
		}
		return b.toString();
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<String, String>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return q;
	}

	private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
		send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			try (OutputStream os = ex.getResponseBody()) {
				os.write(body);
			}
		}
		ex.close();
	}
}
