/*
 * Stand-in for the operator's portals (CommonPORTAL, EPGPORTAL, UPORTAL, VODPORTAL, the ICS data
 * gathering address and the BOSS the earlier client's business hall asks, see Boss), which can't be
 * had here. One local HTTP server answers every command the app posts, from the shipped data file
 * (PortalData) and the state it keeps while running (Store), and
 * serves the play links (HLS playlists), placeholder images, web pages and the upgrade download its
 * answers point at. Start: PortalServer.start(port) from tests, or
 * `java -cp <classes>:<gson jar> portal.PortalServer [port]` (default: -Dportal.port, else 18080).
 * Purchases are a billing stand-in: always unpaid. Only code among the tests may add a content id to
 * PAID (package portal under src/test); nothing in the stand-in or the app writes to it.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class PortalServer {
	/** Bought content ids: written by tests alone. */
	static final Set<String> PAID = ConcurrentHashMap.newKeySet();
	private static final String[] PORTALS = { "UPORTAL", "EPGPORTAL", "VODPORTAL", "ADPORTAL", "TPORTAL" };

	private final HttpServer server;
	private final PortalData data;
	private final Store store = new Store();
	private final Boss boss;
	private final int port;

	private PortalServer(int port, PortalData data) throws IOException {
		this.data = data;
		boss = new Boss(data);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
		server.createContext("/", this::handle);
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "portal-stand-in");
			t.setDaemon(true);
			return t;
		}));
		server.start();
		this.port = server.getAddress().getPort();
	}

	/** Starts the stand-in on the port (0 = a free port) with the data file of -Dportal.data. */
	public static PortalServer start(int port) throws IOException {
		String path = System.getProperty("portal.data", "stubs/portal/data/portal-data.json");
		return new PortalServer(port, new PortalData(path));
	}

	public int getPort() {
		return port;
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + port;
	}

	public void stop() {
		server.stop(0);
	}

	/** The stand-in's SMS outbox: the auth code last sent to a phone, or null. */
	public String lastAuthCode(String phone) {
		synchronized (store) {
			String[] c = store.authCodes.get(phone);
			return c == null ? null : c[0];
		}
	}

	/** The stand-in's mail outbox: the text last mailed to an address, or null. */
	public String lastMail(String email) {
		synchronized (store) {
			return store.mails.get(email);
		}
	}

	/** The gathering uploads received so far: each one's parameters, "command" and "decoded" payload. */
	public List<Map<String, String>> gathered() {
		synchronized (store) {
			return new ArrayList<Map<String, String>>(store.gathered);
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("portal.port", 18080);
		PortalServer s = start(port);
		System.out.println("portal stand-in listening on " + s.getBaseUrl());
	}

	// ------------------------------------------------------------------ transport

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			String base = baseOf(ex);
			String[] parts = path.substring(1).split("/");
			if ("POST".equals(ex.getRequestMethod()) && parts.length == 1) {
				parts = new String[] { "ICS", parts[0] }; // a gatherer pointed at the bare address
			}
			if ("POST".equals(ex.getRequestMethod()) && parts.length == 2) {
				byte[] body = readAll(ex.getRequestBody());
				try { // -Dportal.delay.<command>=ms: that command's answers come late (overlapping loads)
					Thread.sleep(Long.getLong("portal.delay." + parts[1], 0L));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
				Wire.Params p = ct.toLowerCase().startsWith("multipart/")
						? Wire.parseMultipart(body, ct) : Wire.parseJson(new String(body, StandardCharsets.UTF_8));
				JsonObject answer;
				synchronized (store) {
					answer = command(parts[0], parts[1], p, base);
				}
				if (answer == null) {
					send(ex, 404, "text/plain", ("unknown command " + path).getBytes(StandardCharsets.UTF_8));
				} else {
					if (ex.getRequestHeaders().getFirst("Cookie") == null) {
						ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + store.randomHex(8) + "; Path=/");
					}
					send(ex, 200, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
				}
			} else if ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) {
				get(ex, parts, base);
			} else {
				send(ex, 404, "text/plain", new byte[0]);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private String baseOf(HttpExchange ex) {
		String host = ex.getRequestHeaders().getFirst("Host");
		return "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port : host);
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		boolean head = "HEAD".equals(ex.getRequestMethod());
		ex.sendResponseHeaders(status, head ? -1 : body.length == 0 ? -1 : body.length);
		if (!head && body.length > 0) {
			try (OutputStream os = ex.getResponseBody()) {
				os.write(body);
			}
		}
	}

	private JsonObject command(String portal, String cmd, Wire.Params p, String base) {
		switch (portal) {
		case "CommonPORTAL":
			return common(cmd, p, base);
		case "EPGPORTAL":
			return epg(cmd, p, base);
		case "UPORTAL":
			return user(cmd, p, base);
		case "VODPORTAL":
			return vod(cmd, p, base);
		case "ICS":
			return ics(cmd, p);
		case "BOSS":
			return boss.command(cmd, p, base);
		default:
			return null;
		}
	}

	// ------------------------------------------------------------------ helpers

	private static JsonObject ok() {
		return Wire.ret(0);
	}

	private static JsonObject fail(int code) {
		return Wire.ret(code);
	}

	private static JsonObject list(int ret, String key, JsonArray items) {
		JsonObject o = Wire.ret(ret);
		o.add(key, items);
		return o;
	}

	private static JsonArray array(List<JsonObject> l) {
		JsonArray a = new JsonArray();
		for (JsonObject o : l) {
			a.add(o);
		}
		return a;
	}

	/** startSeq is 1-based; each item's seq is its place in the whole list. */
	private static JsonArray page(List<JsonObject> all, Wire.Params p, int defCount) {
		int start = Math.max(1, p.getInt("startSeq", 1));
		int count = p.getInt("count", defCount);
		if (count <= 0) {
			count = all.size();
		}
		JsonArray a = new JsonArray();
		for (int i = start - 1; i < all.size() && i < start - 1 + count; i++) {
			all.get(i).addProperty("seq", i + 1);
			a.add(all.get(i));
		}
		return a;
	}

	private static String now() {
		return PortalData.now().format(PortalData.FULL);
	}

	private static LocalDate day(String s, LocalDate def) {
		if (s == null || s.length() < 10) {
			return def;
		}
		try {
			return LocalDate.parse(s.substring(0, 10), PortalData.DAY);
		} catch (DateTimeParseException e) {
			return def;
		}
	}

	private static boolean inDays(String time, Wire.Params p) {
		LocalDate d = day(time, null);
		LocalDate from = day(p.get("startDate"), LocalDate.MIN), to = day(p.get("endDate"), LocalDate.MAX);
		return d == null || (!d.isBefore(from) && !d.isAfter(to));
	}

	private static boolean contains(String text, String key) {
		return key == null || key.isEmpty() || text.toLowerCase().contains(key.toLowerCase());
	}

	private void countSearch(String key) {
		if (key != null && !key.trim().isEmpty()) {
			store.searchWords.merge(key.trim(), 1, Integer::sum);
		}
	}

	/** Hot words: the data's list, then words searched here, most searched first; filtered by prefix. */
	private List<String> hotWords(String listKey, String key, int count) {
		Map<String, Integer> score = new LinkedHashMap<String, Integer>();
		JsonArray words = data.arr(listKey);
		for (int i = 0; i < words.size(); i++) {
			score.put(words.get(i).getAsString(), 0);
		}
		for (Map.Entry<String, Integer> e : store.searchWords.entrySet()) {
			score.merge(e.getKey(), e.getValue(), Integer::sum);
		}
		List<String> out = new ArrayList<String>(score.keySet());
		out.sort(Comparator.comparing((String w) -> -score.get(w)));
		out.removeIf(w -> !contains(w, key));
		return count > 0 && out.size() > count ? out.subList(0, count) : out;
	}

	// ------------------------------------------------------------------ CommonPORTAL

	private JsonObject common(String cmd, Wire.Params p, String base) {
		// the version follows the address, so an app that cached another server's list asks again
		String ver = String.valueOf(Math.abs((data.num("version", 1) + "|" + base).hashCode() % 1000000));
		switch (cmd) {
		case "projectVersion":
		case "regionVersion": {
			JsonObject o = ok();
			o.addProperty("ver", Integer.parseInt(ver));
			return o;
		}
		case "projectList": {
			JsonObject o = ok();
			o.addProperty("ver", ver);
			o.add("projectList", projects(base));
			return o;
		}
		case "regionList": {
			JsonObject r = new JsonObject();
			r.addProperty("ver", ver);
			r.add("projectList", projects(base));
			JsonArray a = new JsonArray();
			a.add(r);
			JsonObject o = ok();
			o.addProperty("ver", ver);
			o.add("regionList", a);
			return o;
		}
		default:
			return null;
		}
	}

	private static JsonArray projects(String base) {
		JsonArray a = new JsonArray();
		for (String code : PORTALS) {
			a.add(project(code, base));
		}
		a.add(project("ICS", base + "/ICS"));
		a.add(project("VODSWITCH", "open"));
		return a;
	}

	private static JsonObject project(String code, String url) {
		JsonObject o = new JsonObject();
		o.addProperty("projectCode", code);
		o.addProperty("projectUrl", url);
		return o;
	}

	// ------------------------------------------------------------------ EPGPORTAL

	private JsonObject epg(String cmd, Wire.Params p, String base) {
		switch (cmd) {
		case "config": {
			JsonObject o = ok();
			o.addProperty("regionID", p.get("regionID", ""));
			o.addProperty("timeShiftSeconds", data.num("timeShiftSeconds", 14400));
			o.addProperty("lookbackDays", data.num("lookbackDays", 7));
			return o;
		}
		case "softwareDown": {
			JsonObject sw = data.root.getAsJsonObject("software").deepCopy();
			sw.addProperty("downloadLink", base + "/download/" + PortalData.str(sw, "packageName") + ".apk");
			JsonArray a = new JsonArray();
			a.add(sw);
			return list(0, "softwareList", a);
		}
		case "systemTime": {
			JsonObject o = ok();
			o.addProperty("time", now());
			return o;
		}
		case "hotChannelList": {
			List<JsonObject> hot = new ArrayList<JsonObject>();
			for (JsonObject c : data.channels.values()) {
				if (c.has("hot") && c.get("hot").getAsBoolean()) {
					hot.add(c);
				}
			}
			hot.sort(Comparator.comparing((JsonObject c) -> -store.channelPlays.getOrDefault(PortalData.intOf(c, "id"), 0)));
			JsonArray a = new JsonArray();
			for (JsonObject c : hot) {
				JsonObject h = new JsonObject();
				h.addProperty("serviceID", PortalData.intOf(c, "id"));
				h.addProperty("serviceName", PortalData.str(c, "name"));
				h.addProperty("imageLink", base + "/img/ch/" + PortalData.intOf(c, "id") + ".png");
				a.add(h);
			}
			return list(a.size(), "hotChannelList", a);
		}
		case "adList": {
			String region = p.get("regionCode", "");
			JsonArray a = new JsonArray();
			for (JsonElement e : data.arr("ads")) {
				JsonObject ad = e.getAsJsonObject();
				String rc = PortalData.str(ad, "regionCode");
				if (rc.isEmpty() || rc.equals(region)) {
					JsonObject o = new JsonObject();
					o.addProperty("name", PortalData.str(ad, "name"));
					o.addProperty("picLink", base + "/img/ad/" + PortalData.str(ad, "id") + ".png");
					o.addProperty("duration", PortalData.intOf(ad, "duration"));
					o.addProperty("urlLink", base + "/web/ad/" + PortalData.str(ad, "id") + ".html");
					a.add(o);
				}
			}
			return list(a.size(), "adList", a);
		}
		case "slideshowList": {
			JsonArray a = new JsonArray();
			int i = 0;
			for (JsonElement e : data.arr("slideshows")) {
				JsonObject s = e.getAsJsonObject().deepCopy();
				s.addProperty("imageLink", base + "/img/slide/" + (++i) + ".png");
				a.add(s);
			}
			return list(a.size(), "slideshowList", a);
		}
		case "typeList": {
			JsonArray a = data.arr("groups").deepCopy();
			return list(a.size(), "typeList", a);
		}
		case "channelList": {
			int type = p.getInt("type", 0);
			boolean lookback = "1".equals(p.get("lookbackFlag"));
			JsonArray groups = new JsonArray();
			for (JsonElement g : data.arr("groups")) {
				int gid = g.getAsJsonObject().get("id").getAsInt(), gtype = g.getAsJsonObject().get("type").getAsInt();
				if (type > 0 && gtype != type) {
					continue;
				}
				JsonArray tvs = new JsonArray();
				for (JsonObject c : data.channels.values()) {
					if (PortalData.groupsOf(c).contains(gid) && (!lookback || PortalData.intOf(c, "lookbackFlag") == 1)) {
						tvs.add(data.tv(c, gtype, base));
					}
				}
				if (tvs.size() > 0) {
					JsonObject grp = new JsonObject();
					grp.addProperty("type", gtype);
					grp.add("serviceinfo", tvs);
					groups.add(grp);
				}
			}
			return list(0, "servicelist", groups);
		}
		case "channelAllList": {
			boolean lookback = "1".equals(p.get("lookbackFlag"));
			JsonArray a = new JsonArray();
			for (JsonObject c : data.channels.values()) {
				if (!lookback || PortalData.intOf(c, "lookbackFlag") == 1) {
					a.add(data.tv(c, 0, base));
				}
			}
			return list(0, "serviceList", a);
		}
		case "channelQuery": {
			JsonArray a = new JsonArray();
			for (String id : p.get("id", "").split(",")) {
				JsonObject c = channel(id.trim());
				if (c != null) {
					a.add(data.tv(c, 0, base));
				}
			}
			return a.size() == 0 ? fail(-1) : list(0, "serviceinfo", a);
		}
		case "tvPlay":
		case "tvPlayEX":
		case "pauseTvPlay":
		case "pauseTvPlayEX": {
			Store.User u = store.user(p.get("token"));
			if (u == null) {
				return fail(-2);
			}
			JsonObject c = cmd.endsWith("EX") ? data.channelByName(p.get("tvName", "")) : channel(p.get("id"));
			if (c == null) {
				return fail(-1);
			}
			int id = PortalData.intOf(c, "id");
			if (cmd.startsWith("pause") && PortalData.intOf(c, "pauseTVFlag") != 1) {
				return fail(-5);
			}
			JsonObject o = data.tv(c, 0, base);
			o.addProperty("playLink", base + "/hls/live/" + id + "/index.m3u8");
			boolean paid = !c.has("paid") || !c.get("paid").getAsBoolean() || PAID.contains(String.valueOf(id));
			boolean guestOut = u.guest() && c.has("usersOnly") && c.get("usersOnly").getAsBoolean(); // -3: log in first
			o.addProperty("ret", guestOut ? -3 : paid ? 0 : -4);
			if (paid && !guestOut && !cmd.startsWith("pause")) {
				store.channelPlays.merge(id, 1, Integer::sum);
				u.tvPlays.remove(id);
				u.tvPlays.put(id, now());
			}
			return o;
		}
		case "eventList": {
			int ch = p.getInt("serviceID", 0);
			LocalDate today = PortalData.now().toLocalDate();
			LocalDate from = day(p.get("startDate"), null), to = day(p.get("endDate"), null);
			if (from == null || to == null) {
				from = to = day(p.get("date"), today);
			}
			JsonArray a = new JsonArray();
			for (PortalData.Ev e : data.range(ch, from, to)) {
				a.add(data.epg(e, false, base));
			}
			return data.channels.containsKey(ch) ? list(0, "eventList", a) : fail(-1);
		}
		case "currentEventList": {
			int type = p.getInt("type", 0), count = p.getInt("count", 2) == 3 ? 3 : 2;
			String only = p.get("id");
			LocalDateTime now = PortalData.now();
			JsonArray a = new JsonArray();
			for (JsonObject c : data.channels.values()) {
				int id = PortalData.intOf(c, "id");
				if ((only != null && !only.equals(String.valueOf(id))) || (type > 0 && !data.inGroupType(c, type))) {
					continue;
				}
				JsonArray evs = new JsonArray();
				for (PortalData.Ev e : data.range(id, now.toLocalDate(), now.toLocalDate().plusDays(1))) {
					if (e.end.isAfter(now) && evs.size() < count) {
						evs.add(data.epg(e, false, base));
					}
				}
				JsonObject s = new JsonObject();
				s.addProperty("id", id);
				s.add("eventList", evs);
				a.add(s);
			}
			return list(0, "serviceList", a);
		}
		case "eventPlay":
		case "eventPlayEX": {
			Store.User u = store.user(p.get("token"));
			if (u == null) {
				return fail(-2);
			}
			PortalData.Ev e;
			if (cmd.equals("eventPlay")) {
				e = data.event(p.get("id"));
			} else {
				JsonObject c = data.channelByName(p.get("tvName", ""));
				e = null;
				try {
					e = c == null ? null : data.eventAt(PortalData.intOf(c, "id"),
							LocalDateTime.parse(p.get("startTime", ""), PortalData.MIN));
				} catch (DateTimeParseException bad) {
					return fail(-1);
				}
			}
			if (e == null) {
				return fail(-1);
			}
			if (!data.canLookBack(e)) {
				return fail(-5);
			}
			JsonObject o = data.epg(e, true, base);
			o.addProperty("playLink", base + "/hls/event/" + e.id() + "/index.m3u8");
			String[] rec = u.eventPlays.remove(e.id());
			u.eventPlays.put(e.id(), new String[] { rec == null ? "0" : rec[0], now() });
			o.addProperty("breakPoint", rec == null ? "0" : rec[0]);
			o.addProperty("ret", 0);
			return o;
		}
		case "eventStop": {
			Store.User u = store.user(p.get("token"));
			if (u == null) {
				return fail(-2);
			}
			PortalData.Ev e = data.event(p.get("eventID"));
			if (e == null) {
				return fail(-1);
			}
			u.eventPlays.remove(e.id());
			u.eventPlays.put(e.id(), new String[] { String.valueOf(Math.max(0, p.getInt("breakPoint", 0))), now() });
			return ok();
		}
		case "eventSearch":
		case "epgSearch": {
			String key = p.get("key");
			countSearch(key);
			int type = p.getInt("type", 0), only = p.getInt("serviceID", 0), count = p.getInt("count", 0);
			LocalDate from = day(p.get("startDate"), data.firstDay()), to = day(p.get("endDate"), data.lastDay());
			List<PortalData.Ev> hits = new ArrayList<PortalData.Ev>();
			for (JsonObject c : data.channels.values()) {
				int id = PortalData.intOf(c, "id");
				if ((only > 0 && id != only) || (type > 0 && !data.inGroupType(c, type))) {
					continue;
				}
				for (PortalData.Ev e : data.range(id, from, to)) {
					if (contains(e.name, key) || contains(PortalData.str(c, "name"), key)) {
						hits.add(e);
					}
				}
			}
			hits.sort(Comparator.comparing((PortalData.Ev e) -> e.start));
			JsonArray a = new JsonArray();
			for (PortalData.Ev e : hits) {
				if (count <= 0 || a.size() < count) {
					a.add(data.epg(e, true, base));
				}
			}
			return list(0, "eventList", a);
		}
		case "topSearchWords": {
			JsonArray a = new JsonArray();
			for (String w : hotWords("hotWords", p.get("key"), p.getInt("count", 0))) {
				JsonObject o = new JsonObject();
				o.addProperty("name", w);
				o.addProperty("seq", String.valueOf(a.size() + 1));
				a.add(o);
			}
			return list(a.size(), "keyList", a);
		}
		case "regionList": {
			String type = p.get("regionType");
			JsonArray a = new JsonArray();
			for (JsonElement e : data.arr("regions")) {
				if (type == null || type.equals(PortalData.str(e.getAsJsonObject(), "regionType"))) {
					a.add(region(e.getAsJsonObject(), base));
				}
			}
			return list(a.size(), "regionList", a);
		}
		case "findRegion": {
			String type = p.get("regionType");
			double lon = parseD(p.get("longitude")), lat = parseD(p.get("latitude"));
			JsonObject best = null;
			double bestD = Double.MAX_VALUE;
			for (JsonElement e : data.arr("regions")) {
				JsonObject r = e.getAsJsonObject();
				if (type != null && !type.equals(PortalData.str(r, "regionType"))) {
					continue;
				}
				double d = Double.isNaN(lon) || Double.isNaN(lat) ? 0
						: Math.hypot(r.get("longitude").getAsDouble() - lon, r.get("latitude").getAsDouble() - lat);
				if (best == null || d < bestD) {
					best = r;
					bestD = d;
				}
			}
			if (best == null) {
				return fail(-1);
			}
			JsonObject o = ok();
			o.add("region", region(best, base));
			return o;
		}
		case "regionInfo": {
			JsonObject r = data.byKey("regions", "code", p.get("regionCode", ""));
			if (r == null) {
				return fail(-1);
			}
			JsonObject o = ok();
			o.add("region", region(r, base));
			o.add("video", r.getAsJsonObject("video").deepCopy());
			return o;
		}
		default:
			return epgUser(cmd, p, base);
		}
	}

	private static double parseD(String s) {
		try {
			return s == null ? Double.NaN : Double.parseDouble(s);
		} catch (NumberFormatException e) {
			return Double.NaN;
		}
	}

	private JsonObject channel(String id) {
		try {
			return id == null ? null : data.channels.get(Integer.parseInt(id.trim()));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static JsonObject region(JsonObject r, String base) {
		JsonObject o = new JsonObject();
		String code = PortalData.str(r, "code");
		o.addProperty("code", code);
		o.addProperty("name", PortalData.str(r, "name"));
		o.addProperty("picLink", base + "/img/region/" + code + ".png");
		o.addProperty("urlLink", base + "/web/region/" + code + ".html");
		return o;
	}

	/** EPG portal commands on the user's own lists (favourites, play records, reservations). */
	private JsonObject epgUser(String cmd, Wire.Params p, String base) {
		Store.User u = store.user(p.get("token"));
		switch (cmd) {
		case "addTvFavorite":
		case "deleteTvFavorite":
		case "tvFavoriteList":
		case "updateTvFavorite":
		case "addEventFavorite":
		case "deleteEventFavorite":
		case "eventFavoriteList":
		case "tvPlayList":
		case "deleteTvPlay":
		case "eventPlayList":
		case "deleteEventPlay":
		case "addEventReserve":
		case "deleteEventReserve":
		case "eventReserveList":
			if (u == null) {
				return fail(-2);
			}
			break;
		default:
			return null;
		}
		switch (cmd) {
		case "addTvFavorite": {
			JsonObject c = channel(p.get("serviceID"));
			if (c == null) {
				return fail(-1);
			}
			if (!u.tvFavorites.contains(PortalData.intOf(c, "id"))) {
				u.tvFavorites.add(PortalData.intOf(c, "id"));
			}
			return ok();
		}
		case "deleteTvFavorite": {
			String id = p.get("serviceID");
			if (id == null || "0".equals(id)) {
				u.tvFavorites.clear();
			} else {
				u.tvFavorites.remove(Integer.valueOf(p.getInt("serviceID", -1)));
			}
			return ok();
		}
		case "tvFavoriteList":
		case "tvPlayList": {
			List<JsonObject> l = new ArrayList<JsonObject>();
			if (cmd.equals("tvFavoriteList")) {
				for (int id : u.tvFavorites) {
					l.add(data.tv(data.channels.get(id), 0, base));
				}
			} else {
				List<Integer> ids = new ArrayList<Integer>(u.tvPlays.keySet());
				for (int i = ids.size() - 1; i >= 0; i--) {
					String t = u.tvPlays.get(ids.get(i));
					if (inDays(t, p)) {
						JsonObject tv = data.tv(data.channels.get(ids.get(i)), 0, base);
						tv.addProperty("playTime", t);
						l.add(tv);
					}
				}
			}
			return list(0, "serviceList", array(l));
		}
		case "updateTvFavorite": {
			String raw = p.get("servicelist");
			if (raw == null) {
				return fail(-1);
			}
			List<Integer> order = new ArrayList<Integer>();
			try {
				for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) {
					int id = e.getAsJsonObject().get("id").getAsInt();
					if (data.channels.containsKey(id) && !order.contains(id)) {
						order.add(id);
					}
				}
			} catch (RuntimeException bad) {
				return fail(-1);
			}
			u.tvFavorites.clear();
			u.tvFavorites.addAll(order);
			return ok();
		}
		case "deleteTvPlay": {
			String id = p.get("serviceID");
			if (id == null) {
				u.tvPlays.clear();
			} else {
				u.tvPlays.remove(Integer.valueOf(p.getInt("serviceID", -1)));
			}
			return ok();
		}
		case "addEventFavorite":
		case "addEventReserve": {
			PortalData.Ev e = data.event(p.get("eventID"));
			if (e == null) {
				return fail(-1);
			}
			List<String> l = cmd.equals("addEventFavorite") ? u.eventFavorites : u.reservations;
			if (cmd.equals("addEventReserve") && !e.start.isAfter(PortalData.now())) {
				return fail(-1);
			}
			if (!l.contains(e.id())) {
				l.add(e.id());
			}
			return ok();
		}
		case "deleteEventFavorite":
		case "deleteEventReserve":
		case "deleteEventPlay": {
			String id = p.get("eventID");
			if (cmd.equals("deleteEventPlay")) {
				if (id == null) {
					u.eventPlays.clear();
				} else {
					u.eventPlays.remove(id);
				}
				return ok();
			}
			List<String> l = cmd.equals("deleteEventFavorite") ? u.eventFavorites : u.reservations;
			if (id == null || "0".equals(id)) {
				l.clear();
			} else {
				l.remove(id);
			}
			return ok();
		}
		case "eventFavoriteList":
		case "eventReserveList": {
			boolean reserve = cmd.equals("eventReserveList");
			List<String> ids = reserve ? u.reservations : u.eventFavorites;
			LocalDateTime now = PortalData.now();
			JsonArray a = new JsonArray();
			for (String id : new ArrayList<String>(ids)) {
				PortalData.Ev e = data.event(id);
				if (e == null || (reserve && !e.start.isAfter(now))) {
					ids.remove(id); // aired reservations and events out of the EPG range drop out
					continue;
				}
				a.add(data.epg(e, true, base));
			}
			return list(0, "eventList", a);
		}
		case "eventPlayList": {
			String only = p.get("eventID");
			int count = p.getInt("count", 0);
			List<String> ids = new ArrayList<String>(u.eventPlays.keySet());
			JsonArray a = new JsonArray();
			for (int i = ids.size() - 1; i >= 0 && (count <= 0 || a.size() < count); i--) {
				String[] rec = u.eventPlays.get(ids.get(i));
				PortalData.Ev e = data.event(ids.get(i));
				if (e == null || (only != null && !only.equals(ids.get(i))) || !inDays(rec[1], p)) {
					continue;
				}
				JsonObject o = data.epg(e, true, base);
				o.addProperty("breakPoint", rec[0]);
				o.addProperty("playTime", rec[1]);
				a.add(o);
			}
			return list(0, "eventList", a);
		}
		default:
			return null;
		}
	}

	// ------------------------------------------------------------------ UPORTAL

	private static boolean isEmail(String s) {
		return s != null && s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	private static boolean isMobile(String s) {
		return s != null && s.matches("[1][3-9]\\d{9}");
	}

	private JsonObject tokens(Store.User u) {
		String[] t = store.login(u);
		JsonObject o = ok();
		o.addProperty("token", t[0]);
		o.addProperty("identityToken", t[1]);
		return o;
	}

	private JsonObject userObject(Store.User u) {
		JsonObject o = ok();
		o.addProperty("userName", u.userName != null ? u.userName : u.mobilePhone);
		o.addProperty("mobilePhone", u.mobilePhone);
		o.addProperty("nickName", u.nickName);
		o.addProperty("photoLink", u.photoLink);
		o.addProperty("score", String.valueOf(u.score));
		o.addProperty("times", String.valueOf(u.times));
		o.addProperty("deviceID", u.deviceID);
		o.addProperty("isSetLockNumber", u.lockNumber != null ? "1" : "0");
		if (u.email != null) {
			o.addProperty("email", u.email);
		}
		return o;
	}

	private JsonObject user(String cmd, Wire.Params p, String base) {
		Store.User u = store.user(p.get("token"));
		switch (cmd) {
		case "getChallenge": {
			JsonObject o = ok();
			o.addProperty("encryToken", store.challenge());
			return o;
		}
		case "guestLogin":
		case "deviceLogin": {
			String dev = p.get("deviceID");
			if (dev == null && cmd.equals("deviceLogin")) { // the app leaves out an empty ANDROID_ID: a new guest
				return fail(-1);
			}
			Store.User g = store.guest(dev);
			JsonObject o = tokens(g);
			if (cmd.equals("deviceLogin")) {
				for (Map.Entry<String, JsonElement> e : userObject(g).entrySet()) {
					o.add(e.getKey(), e.getValue());
				}
			}
			return o;
		}
		case "mobileLogin":
		case "userLogin": {
			String name = cmd.equals("mobileLogin") ? p.get("mobilePhone") : p.get("userName");
			Store.User m = store.byPhone(name);
			if (m == null) {
				return fail(-1);
			}
			String pw = p.get("passWord");
			boolean good = store.checkSalted(m.passwordMd5, pw)
					|| (cmd.equals("userLogin") && pw != null && pw.equalsIgnoreCase(m.passwordMd5));
			if (!good) {
				return fail(-3);
			}
			if (p.get("deviceID") != null) {
				m.deviceID = p.get("deviceID");
			}
			return tokens(m);
		}
		case "getToken": {
			Store.User m = store.identityTokens.get(p.get("identityToken", ""));
			if (m == null) {
				return fail(-1);
			}
			String t = store.login(m)[0];
			JsonObject o = ok();
			o.addProperty("token", t);
			return o;
		}
		case "authCode": {
			String phone = p.get("mobilePhone"), type = p.get("type", "0");
			if (!isMobile(phone)) {
				return fail(-3);
			}
			if ("2".equals(type) && store.byPhone(phone) == null) {
				return fail(-1);
			}
			String code = store.issueCode(phone, type);
			System.out.println("[portal stand-in] SMS to " + phone + ": auth code " + code);
			return ok();
		}
		case "checkAuthCode":
			return store.useCode(p.get("mobilePhone"), p.get("authCode"), false) ? ok() : fail(-3);
		case "mobileRegister":
		case "resetUserPwd": {
			String phone = p.get("mobilePhone"), pw = p.get("passWord");
			if (!isMobile(phone) || pw == null) {
				return fail(-3);
			}
			Store.User m = store.byPhone(phone);
			if (cmd.equals("mobileRegister") && m != null) {
				return fail(-5);
			}
			if (cmd.equals("resetUserPwd") && m == null) {
				return fail(-1);
			}
			if (!store.useCode(phone, p.get("authCode"), true)) {
				return fail(-3);
			}
			if (m == null) {
				m = store.newUser();
				m.mobilePhone = phone;
			}
			m.passwordMd5 = pw.toLowerCase();
			return ok();
		}
		case "emailRegister": {
			String email = p.get("email"), pw = p.get("passWord");
			if (!isEmail(email) || pw == null) {
				return fail(-3);
			}
			if (store.byEmail(email) != null || store.byPhone(email) != null) {
				return fail(-5);
			}
			Store.User m = store.newUser();
			m.userName = email;
			m.email = email;
			m.passwordMd5 = pw.toLowerCase();
			return ok();
		}
		case "emailFindPwd": {
			Store.User m = store.byEmail(p.get("email"));
			if (m == null) {
				return fail(-1);
			}
			String pw = store.randomDigits(8);
			m.passwordMd5 = Wire.md5(pw);
			store.mails.put(m.email, "您的新密码是 " + pw);
			System.out.println("[portal stand-in] mail to " + m.email + ": new password " + pw);
			return ok();
		}
		case "checkNickName": {
			String nick = p.get("nickName");
			if (nick == null || nick.trim().isEmpty()) {
				return fail(-1);
			}
			for (Store.User o : store.users.values()) {
				if (nick.equals(o.nickName)) {
					return fail(-1);
				}
			}
			return ok();
		}
		case "deviceActive": {
			Store.User m = store.byPhone(p.get("userName"));
			if (m == null || p.get("passWord") == null || !p.get("passWord").equalsIgnoreCase(m.passwordMd5)) {
				return fail(-1);
			}
			m.deviceID = p.get("deviceID", m.deviceID);
			return ok();
		}
		case "helpBack": {
			String text = p.get("suggestion");
			if (text == null || text.trim().isEmpty()) {
				return fail(-1);
			}
			Map<String, String> f = new HashMap<String, String>(p.values);
			f.put("user", u == null ? "" : u.id);
			f.put("time", now());
			store.feedback.add(f);
			return ok();
		}
		default:
			break;
		}
		if (u == null) {
			return isUserCommand(cmd) ? fail(-2) : null;
		}
		switch (cmd) {
		case "logout":
			store.tokens.remove(p.get("token"));
			return ok();
		case "queryUserInfo":
		case "isSetLockNumber":
			return userObject(u);
		case "signIn": {
			String today = PortalData.now().toLocalDate().format(PortalData.DAY);
			if (today.equals(u.lastSignIn)) {
				return fail(-1);
			}
			u.lastSignIn = today;
			u.times++;
			u.score += data.num("signInPoints", 5);
			return userObject(u);
		}
		case "changeUserPwd": {
			String old = p.get("oldPassWord"), nw = p.get("newPassWord");
			if (u.passwordMd5 == null || old == null || !old.equalsIgnoreCase(u.passwordMd5)) {
				return fail(-6);
			}
			if (nw == null) {
				return fail(-1);
			}
			u.passwordMd5 = nw.toLowerCase();
			return ok();
		}
		case "alterMobilePhone": {
			String phone = p.get("mobilePhone"), pw = p.get("passWord");
			if (!isMobile(phone)) {
				return fail(-3);
			}
			if (store.byPhone(phone) != null) {
				return fail(-5);
			}
			if (u.passwordMd5 == null || pw == null || !pw.equalsIgnoreCase(u.passwordMd5)) {
				return fail(-6);
			}
			if (!store.useCode(phone, p.get("authCode"), true)) {
				return fail(-3);
			}
			u.mobilePhone = phone;
			return ok();
		}
		case "bindEmail": {
			String email = p.get("email");
			if (!isEmail(email)) {
				return fail(-3);
			}
			Store.User other = store.byEmail(email);
			if (other != null && other != u) {
				return fail(-5);
			}
			u.email = email;
			return ok();
		}
		case "updateNickName":
			if (p.get("nickName") == null) {
				return fail(-1);
			}
			u.nickName = p.get("nickName");
			return ok();
		case "updateUserInfo":
			u.nickName = p.get("nickName") != null ? p.get("nickName") : u.nickName;
			u.birthday = p.get("birthday") != null ? p.get("birthday") : u.birthday;
			u.sex = p.get("sex") != null ? p.get("sex") : u.sex;
			u.profession = p.get("profession") != null ? p.get("profession") : u.profession;
			u.education = p.get("education") != null ? p.get("education") : u.education;
			u.userName = p.get("userName") != null ? p.get("userName") : u.userName;
			return ok();
		case "uploadHeadPhoto": {
			byte[] img = p.files.get("imgFile");
			if (img == null || img.length == 0) {
				return fail(-1);
			}
			u.photo = img;
			u.photoVersion++;
			u.photoLink = base + "/img/head/" + u.id + ".png?v=" + u.photoVersion;
			return ok();
		}
		case "setLockNumber": {
			if (u.lockNumber != null && !u.lockNumber.equals(p.get("oldNumber"))) {
				return fail(-1);
			}
			if (p.get("newNumber") == null) {
				return fail(-1);
			}
			u.lockNumber = p.get("newNumber");
			return ok();
		}
		case "resetLockNumber": {
			String pw = p.get("passWord");
			if (u.passwordMd5 == null || pw == null || !pw.equalsIgnoreCase(u.passwordMd5)) {
				return fail(-6);
			}
			u.lockNumber = null;
			return ok();
		}
		default:
			return null;
		}
	}

	private static boolean isUserCommand(String cmd) {
		return ",logout,queryUserInfo,isSetLockNumber,signIn,changeUserPwd,alterMobilePhone,updateNickName,bindEmail,"
				.concat("updateUserInfo,uploadHeadPhoto,setLockNumber,resetLockNumber,").contains("," + cmd + ",");
	}

	// ------------------------------------------------------------------ VODPORTAL

	private boolean owns(JsonObject prog, String contentId) {
		return "0".equals(PortalData.str(prog, "price")) || PortalData.str(prog, "price").isEmpty()
				|| PAID.contains(contentId) || PAID.contains(PortalData.str(prog, "contentID"));
	}

	private List<JsonObject> items(List<JsonObject> progs, String base, boolean split) {
		List<JsonObject> l = new ArrayList<JsonObject>();
		for (JsonObject pr : progs) {
			l.add(data.vodItem(pr, l.size() + 1, base, split));
		}
		return l;
	}

	private JsonObject vodList(List<JsonObject> progs, Wire.Params p, String base, boolean split) {
		List<JsonObject> all = items(progs, base, split);
		return list(all.size(), "vodList", page(all, p, 0));
	}

	private List<JsonObject> topicPrograms(JsonObject t) {
		List<JsonObject> l = new ArrayList<JsonObject>();
		for (JsonElement id : t.getAsJsonArray("programs")) {
			JsonObject pr = data.programs.get(id.getAsString());
			if (pr != null) {
				l.add(pr);
			}
		}
		return l;
	}

	private JsonObject vod(String cmd, Wire.Params p, String base) {
		switch (cmd) {
		case "homeConfigList": {
			JsonArray a = data.arr("homeConfig").deepCopy();
			return list(a.size(), "configList", a);
		}
		case "menuConfigList": {
			JsonArray a = new JsonArray();
			for (JsonElement e : data.arr("menus")) {
				JsonObject m = e.getAsJsonObject().deepCopy();
				m.addProperty("imageLink", base + "/img/menu/" + PortalData.str(m, "code") + ".png");
				JsonObject pr = data.programs.get(PortalData.str(m, "contentID"));
				if (pr != null) {
					m.addProperty("programName", PortalData.str(pr, "name"));
				}
				a.add(m);
			}
			return list(a.size(), "configList", a);
		}
		case "operationList":
		case "categoryOperationList": {
			String cat = p.get("categoryID");
			JsonArray a = new JsonArray();
			for (JsonElement e : data.arr("operations")) {
				JsonObject op = e.getAsJsonObject();
				String code = PortalData.str(op, "operationCode");
				JsonObject c = cat == null ? null : data.categories.get(cat);
				if (cat == null || (c != null && code.equals(PortalData.str(c, "operationCode")))) {
					a.add(operation(op, base));
				}
			}
			return list(a.size(), "operationList", a);
		}
		case "operationDetail": {
			JsonObject op = data.byKey("operations", "operationCode", p.get("operationCode", ""));
			if (op == null) {
				return fail(-1);
			}
			JsonObject o = operation(op, base);
			o.addProperty("ret", 0);
			return o;
		}
		case "categoryList":
		case "operationCategoryList": {
			String parent = p.get("parentID", ""), op = p.get("operationCode");
			JsonArray a = new JsonArray();
			for (JsonObject c : data.categories.values()) {
				boolean hit = cmd.equals("categoryList") ? PortalData.str(c, "parentID").equals(parent)
						: PortalData.str(c, "parentID").isEmpty() && (op == null || op.equals(PortalData.str(c, "operationCode")));
				if (hit) {
					a.add(data.category(c, true));
				}
			}
			return list(a.size(), "categoryList", a);
		}
		case "programList": {
			String op = p.get("operationCode"), root = p.get("rootCategoryID");
			List<JsonObject> l = new ArrayList<JsonObject>();
			for (JsonObject pr : data.programs.values()) {
				if ((op == null || op.equals(data.operationOf(pr))) && (root == null || data.inCategory(pr, root))) {
					l.add(pr);
				}
			}
			return vodList(l, p, base, true);
		}
		case "topicList": {
			String type = p.get("type"), op = p.get("operationCode"), cat = p.get("categoryID");
			JsonArray a = new JsonArray();
			for (JsonElement e : data.arr("topics")) {
				JsonObject t = e.getAsJsonObject();
				boolean hit = type == null || type.equals(PortalData.str(t, "type"));
				if (hit && (op != null || cat != null)) {
					hit = false;
					for (JsonObject pr : topicPrograms(t)) {
						hit |= (op == null || op.equals(data.operationOf(pr))) && (cat == null || data.inCategory(pr, cat));
					}
				}
				if (hit) {
					JsonObject o = topic(t, base);
					o.addProperty("seq", a.size() + 1);
					a.add(o);
				}
			}
			return list(a.size(), "topicList", a);
		}
		case "topicDetail": {
			JsonObject t = data.topic(p.get("topicCode"));
			if (t == null) {
				return fail(-1);
			}
			JsonObject o = topic(t, base);
			o.addProperty("ret", 0);
			return o;
		}
		case "topicProgramList": {
			JsonObject t = data.topic(p.get("topicCode"));
			return t == null ? fail(0) : vodList(topicPrograms(t), p, base, true);
		}
		case "vodSearch": {
			String key = p.get("key"), op = p.get("operationCode"), root = p.get("rootCategoryID"), cat = p.get("categoryID");
			countSearch(key);
			JsonObject t = data.topic(p.get("topicCode"));
			int def = p.getInt("definition", 0);
			List<JsonObject> l = new ArrayList<JsonObject>();
			for (JsonObject pr : t != null ? topicPrograms(t) : new ArrayList<JsonObject>(data.programs.values())) {
				boolean hit = contains(PortalData.str(pr, "name"), key) || contains(PortalData.str(pr, "actor"), key)
						|| contains(PortalData.str(pr, "director"), key);
				hit &= op == null || op.equals(data.operationOf(pr));
				hit &= root == null || data.inCategory(pr, root);
				for (String c : cat == null ? new String[0] : cat.split(",")) { // the filter rows' picks, comma-joined: in each
					hit &= data.inCategory(pr, c);
				}
				hit &= def == 0 || def == PortalData.intOf(pr, "definition");
				if (hit) {
					l.add(pr);
				}
			}
			if ("2".equals(p.get("orderType"))) {
				l.sort(Comparator.comparing((JsonObject pr) -> -playCount(pr)));
			} else {
				l.sort(Comparator.comparing((JsonObject pr) -> PortalData.str(pr, "releaseYear")).reversed());
			}
			return vodList(l, p, base, false);
		}
		case "topSearchWrods": {
			JsonArray a = new JsonArray();
			for (String w : hotWords("vodHotWords", p.get("key"), p.getInt("count", 0))) {
				JsonObject o = new JsonObject();
				o.addProperty("seq", a.size() + 1);
				o.addProperty("name", w);
				for (JsonObject pr : data.programs.values()) {
					if (PortalData.str(pr, "name").equals(w)) {
						o.addProperty("contentID", PortalData.str(pr, "contentID"));
					}
				}
				a.add(o);
			}
			return list(a.size(), "vodList", a);
		}
		case "associationProgramList": {
			JsonObject me = data.program(p.get("contentID"));
			if (me == null) {
				return fail(-1);
			}
			JsonObject root = data.rootCategory(me);
			List<JsonObject> l = new ArrayList<JsonObject>();
			for (JsonObject pr : data.programs.values()) {
				if (pr != me && root != null && data.inCategory(pr, PortalData.str(root, "categoryID"))) {
					l.add(pr);
				}
			}
			List<JsonObject> all = items(l, base, false);
			int count = p.getInt("count", 0);
			return list(all.size(), "vodList", array(count > 0 && all.size() > count ? all.subList(0, count) : all));
		}
		case "hospitalInfo": {
			JsonObject h = data.byKey("hospitals", "code", p.get("code", ""));
			if (h == null) {
				return fail(-1);
			}
			JsonObject hospital = h.deepCopy();
			hospital.remove("video");
			hospital.addProperty("picLink", base + "/img/hospital/" + PortalData.str(h, "code") + ".png");
			hospital.addProperty("urlLink", base + "/web/region/" + PortalData.str(h, "code") + ".html");
			JsonObject o = ok();
			o.add("hospital", hospital);
			o.add("video", h.getAsJsonObject("video").deepCopy());
			return o;
		}
		case "operationProductList": {
			Store.User u = store.user(p.get("token"));
			if (u == null) {
				return fail(-2);
			}
			return list(0, "productList", products(p.get("operationCode")));
		}
		default:
			return vodUser(cmd, p, base);
		}
	}

	private int playCount(JsonObject pr) {
		return PortalData.intOf(pr, "playCount") + store.playCounts.getOrDefault(PortalData.str(pr, "contentID"), 0);
	}

	private static JsonObject operation(JsonObject op, String base) {
		JsonObject o = new JsonObject();
		o.addProperty("operationCode", PortalData.str(op, "operationCode"));
		o.addProperty("name", PortalData.str(op, "name"));
		o.addProperty("imageLink", base + "/img/op/" + PortalData.str(op, "operationCode") + ".png");
		o.addProperty("contentID", PortalData.str(op, "operationCode"));
		o.addProperty("intro", PortalData.str(op, "name"));
		return o;
	}

	private static JsonObject topic(JsonObject t, String base) {
		JsonObject o = new JsonObject();
		o.addProperty("topicCode", PortalData.str(t, "topicCode"));
		o.addProperty("name", PortalData.str(t, "name"));
		o.addProperty("type", PortalData.str(t, "type"));
		o.addProperty("imageLink", base + "/img/topic/" + PortalData.str(t, "topicCode") + ".png");
		o.addProperty("subTitle", t.getAsJsonArray("programs").size() + "部");
		o.addProperty("intro", PortalData.str(t, "name"));
		return o;
	}

	private JsonArray products(String operationCode) {
		JsonArray a = new JsonArray();
		for (JsonElement e : data.arr("products")) {
			String op = PortalData.str(e.getAsJsonObject(), "operationCode");
			if (op.isEmpty() || operationCode == null || op.equals(operationCode)) {
				JsonObject o = e.getAsJsonObject().deepCopy();
				o.remove("operationCode");
				a.add(o);
			}
		}
		return a;
	}

	/** The programme detail (VOD detail keys), with the user's ownership and break points. */
	private JsonObject detail(JsonObject pr, Store.User u, String base) {
		String id = PortalData.str(pr, "contentID");
		JsonObject o = data.vodItem(pr, 1, base, false);
		o.remove("seq");
		o.addProperty("ret", 0);
		for (String k : new String[] { "actor", "director", "country", "releaseYear", "intro" }) {
			o.addProperty(k, PortalData.str(pr, k));
		}
		StringBuilder cats = new StringBuilder();
		for (JsonElement c : pr.getAsJsonArray("categories")) {
			JsonObject cat = data.categories.get(c.getAsString());
			cats.append(cats.length() > 0 ? "," : "").append(cat == null ? "" : PortalData.str(cat, "name"));
		}
		o.addProperty("category", cats.toString());
		JsonObject root = data.rootCategory(pr);
		o.addProperty("rootCategory", root == null ? "" : PortalData.str(root, "name"));
		o.addProperty("playCount", String.valueOf(playCount(pr)));
		int[] votes = store.voteCounts.getOrDefault(id, new int[2]);
		o.addProperty("praiseCount", String.valueOf(votes[0]));
		o.addProperty("degradeCount", String.valueOf(votes[1]));
		boolean own = owns(pr, id);
		o.addProperty("isOwn", own);
		o.addProperty("duration", PortalData.intOf(pr, "duration"));
		o.addProperty("deadline", own && !"0".equals(PortalData.str(pr, "price"))
				? PortalData.now().plusDays(PortalData.intOf(pr, "days")).format(PortalData.FULL) : "");
		String[] rec = u == null ? null : u.vodPlays.get(id);
		o.addProperty("breakPoint", rec == null ? 0 : Integer.parseInt(rec[0]));
		o.addProperty("lastPlayEpisode", rec == null ? "" : rec[2]);
		if (PortalData.intOf(pr, "type") == 9) {
			JsonArray series = new JsonArray();
			for (int n = 1; n <= PortalData.episodes(pr); n++) {
				String eid = id + "_" + n;
				JsonObject s = new JsonObject();
				String sub = PortalData.str(pr, "name") + " 第" + n + "集";
				int bp = rec != null && rec[2].equals(sub) ? Integer.parseInt(rec[0]) : 0;
				s.addProperty("seq", String.valueOf(n));
				s.addProperty("contentID", eid);
				s.addProperty("name", "第" + n + "集");
				s.addProperty("subName", sub);
				s.addProperty("isOwn", own || PAID.contains(eid));
				s.addProperty("breakPoint", bp);
				s.addProperty("duration", PortalData.intOf(pr, "duration"));
				series.add(s);
			}
			o.add("seriesList", series);
		}
		return o;
	}

	private JsonObject vodUser(String cmd, Wire.Params p, String base) {
		Store.User u = store.user(p.get("token"));
		if (!",programDetail,vodPlay,inquiry,payPlay,orderProduct,uploadOrder,interruptPlay,praiseDegrade,praiseDegradeDetail,"
				.concat("favoriteList,newFavoriteList,addFavorite,deleteFavorite,playRecordList,newPlayRecordList,deletePlayRecord,")
				.contains("," + cmd + ",")) {
			return null;
		}
		if (u == null) {
			return fail(-2);
		}
		String cid = p.get("contentID");
		JsonObject pr = data.program(cid);
		switch (cmd) {
		case "programDetail":
			return pr == null ? fail(-1) : detail(pr, u, base);
		case "vodPlay":
		case "payPlay": {
			if (pr == null) {
				return fail(-1);
			}
			boolean own = owns(pr, cid);
			if (!own && cmd.equals("payPlay")) {
				return fail(-1); // billing stand-in: nothing is ever paid here
			}
			JsonObject o = Wire.ret(own ? 0 : -4);
			o.addProperty("contentID", cid);
			o.addProperty("name", PortalData.str(pr, "name"));
			o.addProperty("playLink", base + "/hls/vod/" + cid + "/index.m3u8" + (own ? "" : "?preview=1"));
			store.playCounts.merge(PortalData.str(pr, "contentID"), 1, Integer::sum);
			return o;
		}
		case "inquiry": {
			if (pr == null) {
				return fail(-1);
			}
			JsonObject o = ok();
			o.addProperty("amount", PortalData.str(pr, "price"));
			o.addProperty("isLock", u.lockNumber != null);
			o.addProperty("days", PortalData.str(pr, "days"));
			o.add("productList", products(data.operationOf(pr)));
			return o;
		}
		case "orderProduct":
		case "uploadOrder": {
			Map<String, String> order = new HashMap<String, String>(p.values);
			order.put("user", u.id);
			order.put("status", "unpaid");
			store.orders.add(order);
			return fail(-1); // billing stand-in: the order stays unpaid
		}
		case "interruptPlay": {
			if (pr == null) {
				return fail(-1);
			}
			String id = PortalData.str(pr, "contentID");
			String episode = cid.equals(id) ? "" : PortalData.str(pr, "name") + " 第" + cid.substring(cid.lastIndexOf('_') + 1) + "集";
			u.vodPlays.remove(id);
			u.vodPlays.put(id, new String[] { String.valueOf(Math.max(0, p.getInt("breakPoint", 0))), now(), episode });
			return ok();
		}
		case "praiseDegrade": {
			int type = p.getInt("type", 0);
			if (pr == null || (type != 1 && type != 2)) {
				return fail(-1);
			}
			String id = PortalData.str(pr, "contentID");
			if (u.votes.containsKey(id)) {
				return fail(-1);
			}
			u.votes.put(id, type);
			store.voteCounts.computeIfAbsent(id, k -> new int[2])[type - 1]++;
			return ok();
		}
		case "praiseDegradeDetail": {
			Integer type = pr == null ? null : u.votes.get(PortalData.str(pr, "contentID"));
			JsonObject o = Wire.ret(type == null ? 0 : 1);
			if (type != null) {
				o.addProperty("type", type);
			}
			return o;
		}
		case "favoriteList":
		case "newFavoriteList": {
			List<JsonObject> l = new ArrayList<JsonObject>();
			List<String> ids = new ArrayList<String>(u.vodFavorites.keySet());
			for (int i = ids.size() - 1; i >= 0; i--) {
				JsonObject it = data.vodItem(data.programs.get(ids.get(i)), l.size() + 1, base, false);
				it.addProperty("isOffShelves", false);
				l.add(it);
			}
			JsonArray a = page(l, p, 0);
			return list(cmd.equals("favoriteList") ? 0 : l.size(), "vodList", a);
		}
		case "addFavorite":
			if (pr == null) {
				return fail(-1);
			}
			u.vodFavorites.remove(PortalData.str(pr, "contentID"));
			u.vodFavorites.put(PortalData.str(pr, "contentID"), now());
			return ok();
		case "deleteFavorite":
			if (cid == null) {
				u.vodFavorites.clear();
			} else {
				u.vodFavorites.remove(pr == null ? cid : PortalData.str(pr, "contentID"));
			}
			return ok();
		case "playRecordList":
		case "newPlayRecordList": {
			List<JsonObject> l = new ArrayList<JsonObject>();
			List<String> ids = new ArrayList<String>(u.vodPlays.keySet());
			for (int i = ids.size() - 1; i >= 0; i--) {
				String[] rec = u.vodPlays.get(ids.get(i));
				if ((cid != null && pr != null && !ids.get(i).equals(PortalData.str(pr, "contentID"))) || !inDays(rec[1], p)) {
					continue;
				}
				JsonObject prog = data.programs.get(ids.get(i));
				JsonObject it = data.vodItem(prog, l.size() + 1, base, false);
				it.addProperty("breakPoint", Integer.parseInt(rec[0]));
				it.addProperty("isOffShelves", false);
				it.addProperty("duration", PortalData.intOf(prog, "duration"));
				it.addProperty("playTime", rec[1]);
				it.addProperty("lastPlayEpisode", rec[2]);
				l.add(it);
			}
			JsonArray a = page(l, p, 10);
			return list(cmd.equals("playRecordList") ? 0 : l.size(), "vodList", a);
		}
		case "deletePlayRecord":
			if (cid == null) {
				u.vodPlays.clear();
			} else {
				u.vodPlays.remove(pr == null ? cid : PortalData.str(pr, "contentID"));
			}
			return ok();
		default:
			return null;
		}
	}

	// ------------------------------------------------------------------ ICS (data gathering)

	private JsonObject ics(String cmd, Wire.Params p) {
		if (cmd.equals("config")) {
			JsonObject o = data.root.getAsJsonObject("ics").deepCopy();
			o.addProperty("ret", 0);
			return o;
		}
		if (!cmd.startsWith("upload")) {
			return null;
		}
		String payload = p.get(cmd.equals("uploadUserAction") ? "msg" : "info");
		if (payload == null) {
			return fail(-1);
		}
		Map<String, String> rec = new HashMap<String, String>(p.values);
		try {
			rec.put("decoded", new String(Base64.getDecoder().decode(payload.replaceAll("\\s", "")), StandardCharsets.UTF_8));
		} catch (IllegalArgumentException bad) {
			return fail(-1);
		}
		rec.put("command", cmd);
		store.gathered.add(rec);
		return ok();
	}

	// ------------------------------------------------------------------ GET: playlists, images, pages, download

	private void get(HttpExchange ex, String[] parts, String base) throws IOException {
		String query = ex.getRequestURI().getRawQuery();
		switch (parts[0]) {
		case "hls":
			if (parts.length == 4 && parts[3].equals("index.m3u8")) {
				if (playSeconds(parts[1], parts[2], query) < 0) {
					break;
				}
				StringBuilder m = new StringBuilder("#EXTM3U\n");
				String q = query == null ? "" : "?" + query;
				for (int bw : new int[] { 2000000, 800000 }) {
					m.append("#EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=").append(bw).append('\n');
					m.append(base).append("/hls/").append(parts[1]).append('/').append(parts[2]).append('/').append(bw)
							.append("/media.m3u8").append(q).append('\n');
				}
				send(ex, 200, "application/vnd.apple.mpegurl", m.toString().getBytes(StandardCharsets.UTF_8));
				return;
			}
			if (parts.length == 5 && parts[4].equals("media.m3u8")) {
				String pl = mediaPlaylist(parts[1], parts[2], parts[3], query, base);
				if (pl != null) {
					send(ex, 200, "application/vnd.apple.mpegurl", pl.getBytes(StandardCharsets.UTF_8));
					return;
				}
			}
			if (parts.length == 3 && parts[1].equals("seg")) {
				byte[] ts = new byte[188 * 8];
				for (int i = 0; i < ts.length; i += 188) {
					ts[i] = 0x47;
					ts[i + 1] = 0x1f;
					ts[i + 2] = (byte) 0xff;
					ts[i + 3] = 0x10;
				}
				send(ex, 200, "video/mp2t", ts);
				return;
			}
			break;
		case "img": {
			String path = String.join("/", parts);
			if (parts.length == 3 && parts[1].equals("head")) {
				synchronized (store) {
					Store.User u = store.users.get(parts[2].replace(".png", ""));
					if (u != null && u.photo != null) {
						boolean jpeg = u.photo.length > 1 && (u.photo[0] & 0xff) == 0xff && (u.photo[1] & 0xff) == 0xd8;
						send(ex, 200, jpeg ? "image/jpeg" : "image/png", u.photo);
						return;
					}
				}
			}
			send(ex, 200, "image/png", Wire.png(path, 32, 32));
			return;
		}
		case "web":
			if (parts.length == 3) {
				String code = parts[2].replace(".html", "");
				JsonObject r = parts[1].equals("ad") ? data.byKey("ads", "id", code) : data.byKey("regions", "code", code);
				if (r != null) {
					String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + PortalData.str(r, "name")
							+ "</title></head><body><h1>" + PortalData.str(r, "name") + "</h1><p>" + PortalData.str(r, "intro")
							+ "</p></body></html>";
					send(ex, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
					return;
				}
			}
			break;
		case "download":
		case "apk":
			if (parts.length == 2 && parts[1].endsWith(".apk")) {
				download(ex, parts[1]);
				return;
			}
			break;
		default:
			break;
		}
		send(ex, 404, "text/plain", new byte[0]);
	}

	/** Length in seconds of what a play link plays (-1: unknown); a live stream counts as 0. */
	private int playSeconds(String kind, String id, String query) {
		boolean preview = query != null && query.contains("preview=1");
		synchronized (store) {
			switch (kind) {
			case "live":
				return channel(id) == null ? -1 : 0;
			case "event": {
				PortalData.Ev e = data.event(id);
				return e == null ? -1 : (int) Duration.between(e.start, e.end).getSeconds();
			}
			case "vod": {
				JsonObject pr = data.program(id);
				int s = pr == null ? -1 : PortalData.intOf(pr, "duration") * 60;
				return preview ? Math.min(s, 360) : s;
			}
			default:
				return -1;
			}
		}
	}

	private String mediaPlaylist(String kind, String id, String bw, String query, String base) {
		int seconds = playSeconds(kind, id, query);
		if (seconds < 0) {
			return null;
		}
		int seg = data.num("segmentSeconds", 10);
		StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:").append(seg).append('\n');
		String segBase = base + "/hls/seg/" + kind + "-" + id + "-" + bw + "-";
		if (kind.equals("live")) {
			long shift = 0; // time shift: "?npt=-600-" plays 600 s behind now, within the window
			java.util.regex.Matcher nm = java.util.regex.Pattern.compile("npt=-?(\\d+)").matcher(query == null ? "" : query);
			if (nm.find()) {
				shift = Math.min(Long.parseLong(nm.group(1)), data.num("timeShiftSeconds", 14400));
			}
			LocalDateTime at = PortalData.now().withNano(0).minusSeconds(shift);
			long first = (at.atZone(java.time.ZoneId.systemDefault()).toEpochSecond()) / seg - 3;
			m.append("#EXT-X-MEDIA-SEQUENCE:").append(first).append('\n');
			m.append("#EXT-X-PROGRAM-DATE-TIME:").append(at.minusSeconds(3L * seg).atZone(java.time.ZoneId.systemDefault())
					.format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)).append('\n');
			for (long n = first; n < first + 3; n++) {
				m.append("#EXTINF:").append(seg).append(".0,\n").append(segBase).append(n).append(".ts\n");
			}
			return m.toString();
		}
		m.append("#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
		for (int n = 0, left = seconds; left > 0; n++, left -= seg) {
			m.append("#EXTINF:").append(Math.min(seg, left)).append(".0,\n").append(segBase).append(n).append(".ts\n");
		}
		return m.append("#EXT-X-ENDLIST\n").toString();
	}

	/** The upgrade package or the player plugin: generated bytes with Content-Length and Range support. */
	private static void download(HttpExchange ex, String name) throws IOException {
		byte[] all = new byte[64 * 1024];
		for (int i = 0; i < all.length; i++) {
			all[i] = (byte) ((i * 31 + name.hashCode()) >>> 3);
		}
		all[0] = 'P';
		all[1] = 'K';
		String range = ex.getRequestHeaders().getFirst("Range");
		ex.getResponseHeaders().set("Accept-Ranges", "bytes");
		if (range != null && range.startsWith("bytes=")) {
			String[] se = range.substring(6).split("-", 2);
			int from = se[0].isEmpty() ? 0 : Integer.parseInt(se[0].trim());
			int to = se.length < 2 || se[1].trim().isEmpty() ? all.length - 1 : Math.min(all.length - 1, Integer.parseInt(se[1].trim()));
			if (from > to) {
				ex.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
				send(ex, 416, "application/octet-stream", new byte[0]);
				return;
			}
			ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
			byte[] part = java.util.Arrays.copyOfRange(all, from, to + 1);
			ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
			ex.sendResponseHeaders(206, part.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(part);
			}
			return;
		}
		send(ex, 200, "application/vnd.android.package-archive", all);
	}
}
