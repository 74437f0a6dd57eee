/*
 * Stand-in for the operator's set-top box (a device, which can't be had here), the peer of the
 * player's cast panel (InteractionFragment, ScreenCastManager, CastMessageHandler,
 * DlnaMessageBuilder). Plain: it speaks the panel's UDP messages, one JSON object each,
 * {"@command": ..., "param": {key: "string"}}.
 * - Discovery: joined to 239.254.254.254, on port 5001 it answers DLNAPLAY_DISCOVER with
 *   DLNAPLAY_RESPONSE {IPAddress: its own address} to the group on port 5002.
 * - Push: on <its address>:6060 it records DLNAPLAY_LIVE, DLNAPLAY_EVENT, DLNAPLAY_PAUSE and
 *   DLNAPLAY_VOD of a channel or title it holds, and from then on shows that content.
 * - Pull: DLNAPLAY_REQUEST is answered with one datagram to the sender's port 6060 telling what it
 *   shows, in the push format of its kind; look back and VOD positions have run on since the push.
 * What it holds (channel names, content ids and titles) comes from the portal stand-in's data file
 * (-Dportal.data, default stubs/portal/data/portal-data.json); at first it shows the first channel.
 * The phone listens on 6060 too, so the box takes an address of its own on this machine
 * (-Dbox.address, default 127.0.0.2). Start: BoxServer.start() from tests, or
 * `java -cp <classes>:<gson jar> box.BoxServer`.
 */
package box;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class BoxServer {
	private static final String GROUP = "239.254.254.254";

	private final String address;
	private final Set<String> channels = new LinkedHashSet<String>();
	private final Map<String, String> titles = new LinkedHashMap<String, String>();
	private final Map<String, Integer> episodes = new LinkedHashMap<String, Integer>();
	private final MulticastSocket discovery;
	private final DatagramSocket cast;
	/** What the box shows: the message of its kind (command and params) and when it began. */
	private JsonObject showing;
	private long since;

	private BoxServer(String address, String dataPath) throws IOException {
		this.address = address;
		JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8))
				.getAsJsonObject();
		for (JsonElement c : data.getAsJsonArray("channels")) {
			channels.add(c.getAsJsonObject().get("name").getAsString());
		}
		for (JsonElement p : data.getAsJsonArray("programs")) {
			JsonObject o = p.getAsJsonObject();
			titles.put(o.get("contentID").getAsString(), o.get("name").getAsString());
			if (o.has("episodes")) {
				episodes.put(o.get("contentID").getAsString(), o.get("episodes").getAsInt());
			}
		}
		showing = message("DLNAPLAY_LIVE", "channelName", channels.iterator().next());
		since = System.currentTimeMillis();
		discovery = new MulticastSocket(5001);
		// The phone is on this machine: the box's group messages must loop back to it (Java's
		// default, set here so that it holds).
		discovery.setLoopbackMode(false);
		discovery.joinGroup(InetAddress.getByName(GROUP));
		// The phone's own socket on 6060 (any address) shares the port, so both take reuse.
		cast = new DatagramSocket(null);
		cast.setReuseAddress(true);
		cast.bind(new InetSocketAddress(address, 6060));
		thread("box-discovery", discovery);
		thread("box-cast", cast);
	}

	/** Starts the box at -Dbox.address (default 127.0.0.2) with the data of -Dportal.data. */
	public static BoxServer start() throws IOException {
		return new BoxServer(System.getProperty("box.address", "127.0.0.2"),
				System.getProperty("portal.data", "stubs/portal/data/portal-data.json"));
	}

	public String getAddress() {
		return address;
	}

	/** The message of what the box shows now, as a pull would answer it. */
	public synchronized String showing() {
		return answer().toString();
	}

	public void stop() {
		discovery.close();
		cast.close();
	}

	public static void main(String[] args) throws Exception {
		BoxServer b = start();
		System.out.println("set-top box stand-in at " + b.getAddress() + " showing " + b.showing());
		Thread.sleep(Long.MAX_VALUE);
	}

	private void thread(String name, DatagramSocket socket) {
		Thread t = new Thread(() -> {
			byte[] buf = new byte[4096];
			while (!socket.isClosed()) {
				DatagramPacket p = new DatagramPacket(buf, buf.length);
				try {
					socket.receive(p);
					heard(socket, p, new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8).trim());
				} catch (IOException | RuntimeException e) {
					if (!socket.isClosed()) {
						e.printStackTrace();
					}
				}
			}
		}, name);
		t.setDaemon(true);
		t.start();
	}

	private synchronized void heard(DatagramSocket socket, DatagramPacket from, String text) throws IOException {
		JsonObject m = JsonParser.parseString(text).getAsJsonObject();
		String cmd = m.get("@command").getAsString();
		JsonObject param = m.has("param") ? m.getAsJsonObject("param") : new JsonObject();
		if (socket == discovery) {
			if (cmd.equals("DLNAPLAY_DISCOVER")) {
				send(socket, message("DLNAPLAY_RESPONSE", "IPAddress", address), new InetSocketAddress(GROUP, 5002));
			}
		} else if (cmd.equals("DLNAPLAY_REQUEST")) {
			send(socket, answer(), new InetSocketAddress(from.getAddress(), 6060));
		} else if (cmd.equals("DLNAPLAY_VOD") ? title(str(param, "contentID")) != null
				: (cmd.equals("DLNAPLAY_LIVE") || cmd.equals("DLNAPLAY_EVENT") || cmd.equals("DLNAPLAY_PAUSE"))
						&& channels.contains(str(param, "channelName"))) {
			if (cmd.equals("DLNAPLAY_VOD")) {
				param.addProperty("name", title(str(param, "contentID")));
			}
			showing = m;
			since = System.currentTimeMillis();
		}
	}

	/** The title of a content id it holds: a title's, or an episode's ("<series>_<n>"); else null. */
	private String title(String id) {
		int cut = id.lastIndexOf('_');
		if (titles.containsKey(id) || cut < 0) {
			return titles.get(id);
		}
		String series = id.substring(0, cut);
		try {
			int n = Integer.parseInt(id.substring(cut + 1));
			return episodes.containsKey(series) && n >= 1 && n <= episodes.get(series) ? titles.get(series) : null;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** What it shows in its push format; a look back or a title has played on since it began. */
	private JsonObject answer() {
		JsonObject a = showing.deepCopy();
		JsonObject param = a.getAsJsonObject("param");
		String cmd = a.get("@command").getAsString();
		if (cmd.equals("DLNAPLAY_EVENT") || cmd.equals("DLNAPLAY_VOD")) {
			long played = (System.currentTimeMillis() - since) / 1000;
			param.addProperty("seekPos", String.valueOf(Integer.parseInt(str(param, "seekPos")) + played));
		} else if (cmd.equals("DLNAPLAY_PAUSE")) {
			// The time shift stays as far behind live as pushed; the phone counts on from UTCTime.
			param.addProperty("UTCTime", String.valueOf(System.currentTimeMillis()));
		}
		return a;
	}

	private static JsonObject message(String cmd, String key, String value) {
		JsonObject m = new JsonObject();
		m.addProperty("@command", cmd);
		JsonObject param = new JsonObject();
		param.addProperty(key, value);
		m.add("param", param);
		return m;
	}

	private static String str(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
	}

	private static void send(DatagramSocket socket, JsonObject m, InetSocketAddress to) throws IOException {
		byte[] b = m.toString().getBytes(StandardCharsets.UTF_8);
		socket.send(new DatagramPacket(b, b.length, to));
	}
}
