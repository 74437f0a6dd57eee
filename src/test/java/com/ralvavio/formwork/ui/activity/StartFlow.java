package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.utils.PreferenceUtils2;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import portal.PortalServer;

/**
 * Test support for the start tests: the portal stand-in on the port the app's portal.properties
 * names (optionally with its data file edited), and running the main looper while the app's
 * requests and timers run.
 */
public final class StartFlow {
	private static final String DATA = "stubs/portal/data/portal-data.json";

	private StartFlow() {
	}

	/** The stand-in with its shipped data, or with a copy changed by edit (its -Dportal.data). */
	public static PortalServer portal(Consumer<JsonObject> edit) throws Exception {
		int port = port("portal_address");
		if (edit == null) {
			return PortalServer.start(port);
		}
		JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
		edit.accept(data);
		File file = File.createTempFile("portal-data", ".json");
		file.deleteOnExit();
		Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
		System.setProperty("portal.data", file.getPath());
		try {
			return PortalServer.start(port);
		} finally {
			System.clearProperty("portal.data");
		}
	}

	/** The port of that address setting of the app's portal.properties. */
	public static int port(String setting) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("portal.properties")) {
			settings.load(in);
		}
		return Integer.parseInt(settings.getProperty(setting).replaceAll(".*:(\\d+).*", "$1"));
	}

	/** Runs the looper (its clock and real time) until done holds, at most 15 s. */
	public static void waitFor(String what, Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (!done.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
			Thread.sleep(20);
		}
	}

	/** The next activity the given one starts (waiting for it), checked against the expected class. */
	static Intent next(Activity from, Class<?> expected) throws Exception {
		Intent next = started(from);
		assertNotNull(next.getComponent());
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	/** The next intent the activity starts, waiting for it. */
	static Intent started(Activity from) throws Exception {
		Intent[] next = new Intent[1];
		waitFor("an intent from " + from.getClass().getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Lets a login the splash started finish (at most 5 s), so that no test leaves one pending. */
	static void settle() throws Exception {
		LoginManager login = LoginManager.getInstance(RuntimeEnvironment.getApplication());
		for (long end = System.currentTimeMillis() + 5000; !login.isLoggedIn() && System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
			Thread.sleep(20);
		}
	}

	static <T extends Activity> T launch(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** A first launch (the app keeps its first-launch flag statically, so it is set here). */
	static WelcomePageActivity firstLaunch() {
		PreferenceUtils2.putBoolean2(RuntimeEnvironment.getApplication(), PreferenceUtils2.KEY_IS_FIRST, true);
		return launcher();
	}

	/** The activity the launcher's intent opens. */
	static WelcomePageActivity launcher() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(WelcomePageActivity.class.getName(), intent.getComponent().getClassName());
		return launch(WelcomePageActivity.class, intent);
	}

	/** A first launch: splash, guide (its pages advance on their timer), main screen. */
	static MainActivity startToMain() throws Exception {
		WelcomePageActivity welcome = firstLaunch();
		GuidePageActivity guide = launch(GuidePageActivity.class, next(welcome, GuidePageActivity.class));
		return launch(MainActivity.class, next(guide, MainActivity.class));
	}

	/**
	 * The given singletons start afresh, as in a new app process: they keep the first activity they
	 * are given (and login state, loads in flight), and Robolectric keeps statics from test to test.
	 */
	static void afresh(Class<?>... singletons) throws Exception {
		for (Class<?> type : singletons) {
			for (Field field : type.getDeclaredFields()) {
				if (field.getType() == type) {
					field.setAccessible(true);
					field.set(null, null);
				}
			}
		}
	}

	/** The phone on WiFi (the host's network info has no type name, which the player reads). */
	static void onWifi() {
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
	}

	/** The first view under root (depth first) that matches. */
	static View find(View root, Predicate<View> match) {
		if (match.test(root)) {
			return root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = find(((ViewGroup) root).getChildAt(i), match);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
