/*
 * Stand-in for the operator portals' content store (part of the local portal stand-in): loads the
 * shipped data file (stubs/portal/data/portal-data.json, path overridable with the system property
 * portal.data) and derives from it and the clock the channels, the EPG events of each day (from
 * per-channel day schedules), the VOD catalogue and the JSON objects the app's parsers read.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PortalData {
	static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
	static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	static final DateTimeFormatter MIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
	private static final DateTimeFormatter ID = DateTimeFormatter.ofPattern("yyyyMMddHHmm");

	final JsonObject root;
	final Map<Integer, JsonObject> channels = new LinkedHashMap<Integer, JsonObject>();
	final Map<String, JsonObject> programs = new LinkedHashMap<String, JsonObject>();
	final Map<String, JsonObject> categories = new LinkedHashMap<String, JsonObject>();

	/** One EPG event: channel, start and end on the local clock, title. */
	static final class Ev {
		final int ch;
		final LocalDateTime start, end;
		final String name;

		Ev(int ch, LocalDateTime start, LocalDateTime end, String name) {
			this.ch = ch;
			this.start = start;
			this.end = end;
			this.name = name;
		}

		String id() {
			return ch + "_" + start.format(ID);
		}
	}

	PortalData(String path) throws IOException {
		root = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
				.getAsJsonObject();
		for (JsonElement e : arr("channels")) {
			channels.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
		}
		for (JsonElement e : arr("programs")) {
			programs.put(str(e.getAsJsonObject(), "contentID"), e.getAsJsonObject());
		}
		for (JsonElement e : arr("categories")) {
			categories.put(str(e.getAsJsonObject(), "categoryID"), e.getAsJsonObject());
		}
	}

	JsonArray arr(String key) {
		return root.has(key) ? root.getAsJsonArray(key) : new JsonArray();
	}

	int num(String key, int def) {
		return root.has(key) ? root.get(key).getAsInt() : def;
	}

	static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	static int intOf(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? 0 : e.getAsInt();
	}

	static LocalDateTime now() {
		return LocalDateTime.now(ZoneId.systemDefault());
	}

	// ---------------------------------------------------------------- channels

	JsonObject channelByName(String name) {
		for (JsonObject c : channels.values()) {
			if (str(c, "name").equals(name)) {
				return c;
			}
		}
		return null;
	}

	static List<Integer> groupsOf(JsonObject ch) {
		List<Integer> l = new ArrayList<Integer>();
		for (JsonElement g : ch.getAsJsonArray("groups")) {
			l.add(g.getAsInt());
		}
		return l;
	}

	/** Group type -> group "type" value of the data's groups; channels list group ids in "groups". */
	int groupType(int groupId) {
		for (JsonElement g : arr("groups")) {
			if (g.getAsJsonObject().get("id").getAsInt() == groupId) {
				return g.getAsJsonObject().get("type").getAsInt();
			}
		}
		return 0;
	}

	boolean inGroupType(JsonObject ch, int type) {
		for (int g : groupsOf(ch)) {
			if (groupType(g) == type) {
				return true;
			}
		}
		return false;
	}

	/** The Tv object (keys as TvListAllParser / the Tv bean read them). */
	JsonObject tv(JsonObject c, int type, String base) {
		int id = intOf(c, "id");
		JsonObject t = new JsonObject();
		t.addProperty("id", id);
		t.addProperty("name", str(c, "name"));
		t.addProperty("logicalNum", intOf(c, "logicalNum"));
		t.addProperty("seq", intOf(c, "logicalNum"));
		t.addProperty("sID", id);
		t.addProperty("tsID", 1 + id % 10);
		t.addProperty("onID", 1);
		t.addProperty("freq", 259000 + 8000 * (id % 10));
		t.addProperty("qam", "64");
		t.addProperty("symb", "6875");
		t.addProperty("pmtPID", 256 + id % 100);
		t.addProperty("pcrPID", 512 + id % 100);
		t.addProperty("patPID", 0);
		t.addProperty("videoPID", 512 + id % 100);
		t.addProperty("audioPID", 640 + id % 100);
		t.addProperty("authorization", c.has("paid") && c.get("paid").getAsBoolean() ? "1" : "0");
		t.addProperty("lookbackFlag", intOf(c, "lookbackFlag"));
		t.addProperty("pauseTVFlag", intOf(c, "pauseTVFlag"));
		t.addProperty("type", type != 0 ? type : groupType(groupsOf(c).get(0)));
		t.addProperty("imageLink", base + "/img/ch/" + id + ".png");
		t.addProperty("posterLink", base + "/img/chposter/" + id + ".png");
		t.addProperty("levelImageLink", base + "/img/chlevel/" + id + ".png");
		t.addProperty("playFlag", c.has("playFlag") ? str(c, "playFlag") : "1");
		return t;
	}

	// ---------------------------------------------------------------- EPG

	LocalDate firstDay() {
		return now().toLocalDate().minusDays(num("lookbackDays", 7));
	}

	LocalDate lastDay() {
		return now().toLocalDate().plusDays(num("epgDaysAhead", 3));
	}

	/** The events of one channel on one day, from its day schedule; "%d" in a title is the episode of that day. */
	List<Ev> day(int chId, LocalDate d) {
		List<Ev> out = new ArrayList<Ev>();
		JsonObject c = channels.get(chId);
		if (c == null || d.isBefore(firstDay()) || d.isAfter(lastDay())) {
			return out;
		}
		JsonArray sched = root.getAsJsonObject("schedules").getAsJsonArray(str(c, "schedule"));
		int episode = (int) (d.toEpochDay() % 40) + 1;
		for (int i = 0; i < sched.size(); i++) {
			JsonArray slot = sched.get(i).getAsJsonArray();
			LocalDateTime s = d.atTime(LocalTime.parse(slot.get(0).getAsString()));
			LocalDateTime e = i + 1 < sched.size()
					? d.atTime(LocalTime.parse(sched.get(i + 1).getAsJsonArray().get(0).getAsString()))
					: d.plusDays(1).atStartOfDay();
			out.add(new Ev(chId, s, e, slot.get(1).getAsString().replace("%d", String.valueOf(episode))));
		}
		return out;
	}

	List<Ev> range(int chId, LocalDate from, LocalDate to) {
		List<Ev> out = new ArrayList<Ev>();
		for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
			out.addAll(day(chId, d));
		}
		return out;
	}

	/** Event by its id "<channel>_<yyyyMMddHHmm>", or null. */
	Ev event(String id) {
		if (id == null) {
			return null;
		}
		int us = id.indexOf('_');
		try {
			int ch = Integer.parseInt(id.substring(0, us));
			LocalDateTime start = LocalDateTime.parse(id.substring(us + 1), ID);
			for (Ev e : day(ch, start.toLocalDate())) {
				if (e.start.equals(start)) {
					return e;
				}
			}
		} catch (RuntimeException bad) {
			// not an id of ours
		}
		return null;
	}

	/** The event covering a moment on a channel, or null. */
	Ev eventAt(int chId, LocalDateTime t) {
		for (Ev e : day(chId, t.toLocalDate())) {
			if (!t.isBefore(e.start) && t.isBefore(e.end)) {
				return e;
			}
		}
		return null;
	}

	/** Catch-up is possible once the event has ended, on a look-back channel, within the look-back days. */
	boolean canLookBack(Ev e) {
		JsonObject c = channels.get(e.ch);
		LocalDateTime now = now();
		return intOf(c, "lookbackFlag") == 1 && !e.end.isAfter(now)
				&& !e.start.isBefore(now.toLocalDate().minusDays(num("lookbackDays", 7)).atStartOfDay());
	}

	/** Epg object; full=false gives the HH:mm times of eventList/currentEventList, true the full date-times. */
	JsonObject epg(Ev e, boolean full, String base) {
		JsonObject o = new JsonObject();
		o.addProperty("id", e.id());
		o.addProperty("eventName", e.name);
		o.addProperty("serviceID", e.ch);
		o.addProperty("serviceName", str(channels.get(e.ch), "name"));
		o.addProperty("date", e.start.format(DAY));
		if (full) {
			o.addProperty("startTime", e.start.format(FULL));
			o.addProperty("endTime", e.end.format(FULL));
		} else {
			o.addProperty("startTime", e.start.format(HM));
			o.addProperty("endTime", e.end.toLocalDate().isAfter(e.start.toLocalDate()) ? "23:59" : e.end.format(HM));
		}
		o.addProperty("eventFlag", canLookBack(e) ? "1" : "0");
		o.addProperty("imageLink", base + "/img/ch/" + e.ch + ".png");
		return o;
	}

	// ---------------------------------------------------------------- VOD

	/** The programme a content id names: a programme id, or an episode id "<programme>_<n>". */
	JsonObject program(String contentId) {
		if (contentId == null) {
			return null;
		}
		JsonObject p = programs.get(contentId);
		if (p == null && contentId.lastIndexOf('_') > 0) {
			p = programs.get(contentId.substring(0, contentId.lastIndexOf('_')));
		}
		return p;
	}

	static int episodes(JsonObject p) {
		return intOf(p, "type") == 9 ? Math.max(1, intOf(p, "episodes")) : 1;
	}

	/** A category and every category below it. */
	List<String> subtree(String categoryId) {
		List<String> out = new ArrayList<String>();
		out.add(categoryId);
		for (int i = 0; i < out.size(); i++) {
			for (JsonObject c : categories.values()) {
				if (str(c, "parentID").equals(out.get(i))) {
					out.add(str(c, "categoryID"));
				}
			}
		}
		return out;
	}

	boolean inCategory(JsonObject p, String categoryId) {
		List<String> tree = subtree(categoryId);
		for (JsonElement c : p.getAsJsonArray("categories")) {
			if (tree.contains(c.getAsString())) {
				return true;
			}
		}
		return false;
	}

	JsonObject rootCategory(JsonObject p) {
		JsonObject c = categories.get(p.getAsJsonArray("categories").get(0).getAsString());
		while (c != null && !str(c, "parentID").isEmpty() && categories.containsKey(str(c, "parentID"))) {
			c = categories.get(str(c, "parentID"));
		}
		return c;
	}

	String operationOf(JsonObject p) {
		JsonObject root = rootCategory(p);
		return root == null ? "" : str(root, "operationCode");
	}

	/** The list item the zjsm list parsers read (programList, vodSearch, favourites, records). */
	JsonObject vodItem(JsonObject p, int seq, String base, boolean splitImage) {
		String id = str(p, "contentID");
		JsonObject o = new JsonObject();
		o.addProperty("seq", seq);
		o.addProperty("contentID", id);
		o.addProperty("name", str(p, "name"));
		String img = base + "/img/vod/" + id + ".png";
		o.addProperty("imageLink", splitImage ? img + "," + base + "/img/vod/" + id + "_1920_1080.png" : img);
		o.addProperty("subTitle", str(p, "releaseYear") + " " + str(p, "country"));
		o.addProperty("definition", intOf(p, "definition"));
		int eps = episodes(p);
		o.addProperty("lastEpisode", String.valueOf(eps));
		o.addProperty("amount", String.valueOf(eps));
		o.addProperty("lastEpisodeTitle", intOf(p, "type") == 9 ? String.valueOf(eps) : "");
		o.addProperty("type", intOf(p, "type"));
		return o;
	}

	JsonObject category(JsonObject c, boolean withChildren) {
		JsonObject o = new JsonObject();
		o.addProperty("id", intOf(c, "id"));
		o.addProperty("categoryID", str(c, "categoryID"));
		o.addProperty("name", str(c, "name"));
		if (withChildren) {
			JsonArray kids = new JsonArray();
			for (JsonObject k : categories.values()) {
				if (str(k, "parentID").equals(str(c, "categoryID"))) {
					kids.add(category(k, true));
				}
			}
			o.add("typeList", kids);
		}
		return o;
	}

	JsonObject topic(String code) {
		for (JsonElement t : arr("topics")) {
			if (str(t.getAsJsonObject(), "topicCode").equals(code)) {
				return t.getAsJsonObject();
			}
		}
		return null;
	}

	JsonObject byKey(String list, String key, String value) {
		for (JsonElement e : arr(list)) {
			if (str(e.getAsJsonObject(), key).equals(value)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}
}
