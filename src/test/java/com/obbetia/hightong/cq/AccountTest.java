/*
 * Drives the app's user tab against a local PortalServer. The test registers, logs out and polls
 * the portal until the old token is rejected. It then logs in again with the same account, logs
 * out, opens the saved-account list on the login page and deletes its only entry through the
 * confirm dialog. It runs with the RealTabs shadow classes listed in @Config. The portal is
 * started inside the test and stopped in tearDown.
 */
package com.obbetia.hightong.cq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.obbetia.hightong.cq.util.OauthUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import portal.PortalServer;

/**
 * Earlier generation's accounts: logout ends the token on the portal; deleting the last saved
 * account on the login page hides the account list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class, RealTabs.Group.class, RealTabs.Manager.class })
public class AccountTest {
	private PortalServer portal;

	@After
	public void tearDown() {
		portal.stop();
	}

	/** Whether the portal still takes the token (its user query answers ret 0). */
	private boolean valid(String token) throws Exception {
		// The token is posted as JSON to the user query. Only ret 0 counts as valid, and a reply
		// without ret reads as -1.
		HttpURLConnection c = (HttpURLConnection) new URL(portal.getBaseUrl() + "/UPORTAL/queryUserInfo").openConnection();
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(new JSONObject().put("token", token).toString().getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = c.getInputStream()) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optInt("ret", -1) == 0;
		}
	}

	private static void logout(UserActivityGroup group) throws Exception {
		// The helper opens the user message page and taps logout there. The final tap on the same
		// row leads to the login page that callers look up next.
		CqFlow.page(group, UserPage.class).findViewById(R.id.rl_user_myusermessage).performClick();
		CqFlow.page(group, UserInfoActivity.class).findViewById(R.id.rl_user_logout).performClick();
		CqFlow.page(group, UserPage.class).findViewById(R.id.rl_user_myusermessage).performClick();
	}

	@Test
	public void logoutEndsTheTokenAndDeletingTheLastSavedAccountHidesTheList() throws Exception {
		portal = CqFlow.portal(null);
		Main main = CqFlow.startToMain();
		// Tab 3 hosts the user activity group that the register and logout steps run in.
		Main.tabHost.setCurrentTab(3);
		UserActivityGroup group = (UserActivityGroup) main.getCurrentActivity();
		CqFlow.register(group, "saver@example.com", "abc123");
		// The token is read before logout so the portal can be asked about it afterwards.
		String token = OauthUtil.getValue(main, "accesstoken");
		logout(group);
		// The portal is polled until it rejects the token, rather than checked once.
		CqFlow.waitFor("the portal to end the token", () -> !valid(token));

		LoginGroupActivity login = CqFlow.page(group, LoginGroupActivity.class);
		CqFlow.type(login, R.id.et_login_account, "saver@example.com");
		CqFlow.type(login, R.id.et_login_password, "abc123");
		login.submit(null);
		CqFlow.page(group, UserPage.class);
		logout(group);
		LoginGroupActivity again = CqFlow.page(group, LoginGroupActivity.class);
		// The tip button shows the saved-account list, which must be visible before the delete.
		again.findViewById(R.id.ib_login_tip).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ListView users = (ListView) again.findViewById(R.id.lv_logingroup_userlist);
		assertEquals(View.VISIBLE, users.getVisibility());
		// The long-press listener is called directly for the first row, and the confirm dialog
		// then deletes that account.
		users.getOnItemLongClickListener().onItemLongClick(users, users.getChildAt(0), 0, 0);
		again.confirmDialog.getConfirmButton().performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// With no saved accounts left, the list must be hidden and its adapter removed.
		assertEquals(View.GONE, users.getVisibility());
		assertNull(users.getAdapter());
	}
}
