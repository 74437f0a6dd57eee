package com.obbetia.hightong.cq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obbetia.hightong.cq.data.ApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.ralvavio.formwork.ui.activity.StartFlow;

import portal.PortalServer;

/**
 * Test support for the earlier generation: the portal stand-in where the app's portal.properties
 * points, running the main looper while the app's tasks run, following started activities, and
 * reading what a screen shows.
 */
public final class CqFlow {
	private CqFlow() {
	}

	/** The stand-in with its shipped data, or with a copy changed by edit (its -Dportal.data). */
	static PortalServer portal(Consumer<JsonObject> edit) throws Exception {
		return StartFlow.portal(edit);
	}

	/** Runs the looper (its clock and real time) until done holds, at most 15 s. */
	static void waitFor(String what, Callable<Boolean> done) throws Exception {
		StartFlow.waitFor(what, done);
	}

	/** Waits until the activity's window shows the text. */
	static void waitForText(Activity activity, String text) throws Exception {
		waitFor("'" + text + "' on " + activity.getClass().getSimpleName(), () -> texts(activity).contains(text));
	}

	static <T extends Activity> T launch(Class<T> type) {
		return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
	}

	static <T extends Activity> T launch(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The player plugin package in the host's package manager, as installed from its download. */
	static void installPlayerPlugin() {
		PackageInfo plugin = new PackageInfo();
		plugin.packageName = ApiClient.VITAMIO_PACKAGE;
		plugin.versionCode = ApiClient.VITAMIO_VERSION;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(plugin);
	}

	/** The next activity the given one starts (waiting for it), checked and launched. */
	static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
		Intent[] next = new Intent[1];
		waitFor("an intent from " + from.getClass().getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		assertEquals(expected.getName(), next[0].getComponent().getClassName());
		return launch(expected, next[0]);
	}

	/** Splash, then the tab screen it opens once the channels are loaded. */
	static Main startToMain() throws Exception {
		return next(launch(Splash.class), Main.class);
	}

	/** Waits until the activity group shows a page of the given class. */
	static <T extends Activity> T page(android.app.ActivityGroup group, Class<T> type) throws Exception {
		waitFor(type.getSimpleName() + " in the group", () -> type.isInstance(group.getCurrentActivity()));
		return type.cast(group.getCurrentActivity());
	}

	/** From the user page of the user tab's group: registers by e-mail, which logs in, back on the user page. */
	static UserPage register(android.app.ActivityGroup group, String email, String password) throws Exception {
		page(group, UserPage.class).findViewById(R.id.rl_user_myusermessage).performClick();
		page(group, LoginGroupActivity.class).register(null);
		RegisterActivity register = page(group, RegisterActivity.class);
		register.registerByEmail(null);
		type(register, R.id.et_register_account_email, email);
		type(register, R.id.et_register_password, password);
		type(register, R.id.et_register_check_password, password);
		((android.widget.CheckBox) register.findViewById(R.id.cb_register_agree)).setChecked(true);
		register.submit(null);
		return page(group, UserPage.class);
	}

	static void type(Activity page, int id, String text) {
		((TextView) page.findViewById(id)).setText(text);
	}

	/** The visible texts of the activity's window (tab and group children included). */
	static List<String> texts(Activity activity) {
		return texts(activity.getWindow().getDecorView());
	}

	/** The visible texts of the latest dialog. */
	static List<String> dialogTexts() {
		return ShadowDialog.getLatestDialog() == null ? new ArrayList<String>() : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
	}

	public static List<String> texts(View root) {
		List<String> texts = new ArrayList<String>();
		collect(root, texts);
		return texts;
	}

	private static void collect(View view, List<String> texts) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
