/*
 * Stand-in for the operator portals' user and usage database (part of the local portal stand-in):
 * the state kept while the server runs (users, auth codes, mails sent, challenges, tokens, favourites,
 * reservations, play records, votes, feedback, gathering uploads). Nothing is written to disk.
 */
package portal;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
	private final SecureRandom random = new SecureRandom();

	/** One account; guests have no mobile phone. */
	static final class User {
		final String id;
		String mobilePhone, userName, passwordMd5, nickName, photoLink, deviceID;
		String birthday, sex, profession, education, lockNumber, email;
		byte[] photo;
		int photoVersion;
		int score, times;
		String lastSignIn;
		final List<Integer> tvFavorites = new ArrayList<Integer>();
		final List<String> eventFavorites = new ArrayList<String>();
		final List<String> reservations = new ArrayList<String>();
		final Map<Integer, String> tvPlays = new LinkedHashMap<Integer, String>();
		final Map<String, String[]> eventPlays = new LinkedHashMap<String, String[]>(); // id -> {breakPoint, playTime}
		final Map<String, String> vodFavorites = new LinkedHashMap<String, String>(); // contentID -> time
		final Map<String, String[]> vodPlays = new LinkedHashMap<String, String[]>(); // programme -> {breakPoint, playTime, episode sub name}
		final Map<String, Integer> votes = new HashMap<String, Integer>();

		User(String id) {
			this.id = id;
		}

		boolean guest() {
			return mobilePhone == null && userName == null;
		}
	}

	final Map<String, User> users = new LinkedHashMap<String, User>();
	final Map<String, User> tokens = new HashMap<String, User>();
	final Map<String, User> identityTokens = new HashMap<String, User>();
	final Map<String, String[]> authCodes = new HashMap<String, String[]>(); // phone -> {code, type}
	final Map<String, String> mails = new HashMap<String, String>(); // e-mail address -> last mail sent
	final Map<String, Long> challenges = new LinkedHashMap<String, Long>();
	final Map<String, int[]> voteCounts = new HashMap<String, int[]>(); // contentID -> {praise, degrade}
	final Map<String, Integer> playCounts = new HashMap<String, Integer>();
	final Map<Integer, Integer> channelPlays = new HashMap<Integer, Integer>();
	final Map<String, Integer> searchWords = new LinkedHashMap<String, Integer>();
	final List<Map<String, String>> feedback = new ArrayList<Map<String, String>>();
	final List<Map<String, String>> gathered = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	final List<Map<String, String>> orders = new ArrayList<Map<String, String>>();
	private int nextUser = 1;

	String randomHex(int bytes) {
		byte[] b = new byte[bytes];
		random.nextBytes(b);
		StringBuilder s = new StringBuilder();
		for (byte x : b) {
			s.append(String.format("%02x", x & 0xff));
		}
		return s.toString();
	}

	String randomDigits(int n) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < n; i++) {
			s.append(random.nextInt(10));
		}
		return s.toString();
	}

	User newUser() {
		User u = new User("u" + nextUser++);
		users.put(u.id, u);
		return u;
	}

	User byPhone(String phone) {
		if (phone == null) {
			return null;
		}
		for (User u : users.values()) {
			if (phone.equals(u.mobilePhone) || phone.equals(u.userName)) {
				return u;
			}
		}
		return null;
	}

	User byEmail(String email) {
		for (User u : users.values()) {
			if (email != null && email.equalsIgnoreCase(u.email)) {
				return u;
			}
		}
		return null;
	}

	User guest(String deviceID) {
		for (User u : users.values()) {
			if (u.guest() && deviceID != null && deviceID.equals(u.deviceID)) {
				return u;
			}
		}
		User u = newUser();
		u.deviceID = deviceID;
		return u;
	}

	/** A fresh token (and identity token) for the user; the user's older tokens stay valid until logout. */
	String[] login(User u) {
		String token = randomHex(16);
		String identity = randomHex(16);
		tokens.put(token, u);
		identityTokens.put(identity, u);
		return new String[] { token, identity };
	}

	User user(String token) {
		return token == null ? null : tokens.get(token);
	}

	String challenge() {
		long now = System.currentTimeMillis();
		challenges.values().removeIf(t -> now - t > 10 * 60 * 1000L);
		String c = randomHex(8);
		challenges.put(c, now);
		return c;
	}

	/** Finds the outstanding challenge the salted password was made with and uses it up. */
	boolean checkSalted(String passwordMd5, String salted) {
		if (passwordMd5 == null || salted == null) {
			return false;
		}
		for (String c : new ArrayList<String>(challenges.keySet())) {
			if (Wire.md5(passwordMd5 + c).equalsIgnoreCase(salted)) {
				challenges.remove(c);
				return true;
			}
		}
		return false;
	}

	String issueCode(String phone, String type) {
		String code = randomDigits(6);
		authCodes.put(phone, new String[] { code, type });
		return code;
	}

	/** An auth code is good once: true when it matches the code last sent to the phone. */
	boolean useCode(String phone, String code, boolean consume) {
		String[] c = phone == null ? null : authCodes.get(phone);
		if (c == null || !c[0].equals(code)) {
			return false;
		}
		if (consume) {
			authCodes.remove(phone);
		}
		return true;
	}
}
