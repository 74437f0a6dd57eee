/*
 * Walks the user tab's UserActivityGroup against a PortalServer: setUp goes from Splash to Main
 * and selects tab 3, and each step clicks a row on the current page and waits, through page(), for
 * the group's next child of the expected class. Accounts live on the portal server, which also
 * records the mails and SMS codes it sends; tests read those back with lastMail and lastAuthCode
 * to continue. Pages are driven by typing into fields directly and calling their handlers with a
 * null View.
 */
package com.obbetia.hightong.cq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import portal.PortalServer;

/**
 * Earlier generation's user tab and its activity group: registration by e-mail and by mobile, the
 * user info page and its edits, logout, finding the password, login; playing, favourites, sharing
 * and play records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class, RealTabs.Group.class, RealTabs.Manager.class })
public class UserTabTest {
	private PortalServer portal;
	private Main main;
	// The user tab's group; every page lookup goes through it.
	private UserActivityGroup group;

	@Before
	public void setUp() throws Exception {
		portal = CqFlow.portal(null);
		main = CqFlow.startToMain();
		Main.tabHost.setCurrentTab(3);
		group = (UserActivityGroup) main.getCurrentActivity();
	}

	@After
	public void tearDown() {
		portal.stop();
	}

	// Waits until the group's current child is of that class, so the caller always gets the page
	// that is shown now.
	private <T extends Activity> T page(Class<T> type) throws Exception {
		return CqFlow.page(group, type);
	}

	private static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void registerBindEmailFindPasswordAndLogin() throws Exception {
		// register ends logged in on UserPage, so this row now opens the info page instead of
		// login.
		CqFlow.register(group, "fan@example.com", "abc123").findViewById(R.id.rl_user_myusermessage).performClick();
		UserInfoActivity info = page(UserInfoActivity.class);
		// The e-mail is filled in asynchronously, hence the wait.
		CqFlow.waitFor("the e-mail on the info page", () -> "fan@example.com".equals(text(info, R.id.tv_user_info_email_content)));
		info.findViewById(R.id.rl_user_info_email).performClick();
		BindEmailActivity bind = page(BindEmailActivity.class);
		CqFlow.type(bind, R.id.et_account_bind_email, "fan2@example.com");
		bind.bindAccount(null);
		// Looked up again after binding, since the group may have recreated the info page.
		UserInfoActivity updated = page(UserInfoActivity.class);
		assertEquals("fan2@example.com", text(updated, R.id.tv_user_info_email_content));

		// After logout the same row leads to the login page.
		updated.findViewById(R.id.rl_user_logout).performClick();
		page(UserPage.class).findViewById(R.id.rl_user_myusermessage).performClick();
		page(LoginGroupActivity.class).findViewById(R.id.tv_login_lostPassword).performClick();
		page(SearchPasswordActivity.class).findViewById(R.id.rl_search_password_email).performClick();
		SearchPasswordByEmailActivity find = page(SearchPasswordByEmailActivity.class);
		CqFlow.type(find, R.id.et_search_password_email, "fan2@example.com");
		find.submit(null);
		CqFlow.waitFor("the mail with the new password", () -> portal.lastMail("fan2@example.com") != null);
		// Keeping only digits leaves the mailed password, e.g. a mail whose only digits are
		// 12345678 gives "12345678"; exactly eight must remain.
		String mailed = portal.lastMail("fan2@example.com").replaceAll("\\D", "");
		assertEquals(8, mailed.length());

		// Back returns to UserPage.
		find.onBackPressed();
		page(UserPage.class).findViewById(R.id.rl_user_myusermessage).performClick();
		LoginGroupActivity login = page(LoginGroupActivity.class);
		// Logs in with the account name registered first and the mailed password.
		CqFlow.type(login, R.id.et_login_account, "fan@example.com");
		CqFlow.type(login, R.id.et_login_password, mailed);
		login.submit(null);
		page(UserPage.class).findViewById(R.id.rl_user_myusermessage).performClick();
		// The info page opening shows the login succeeded.
		assertNotNull(page(UserInfoActivity.class));
	}

	@Test
	public void registerByMobileThenChangeNicknameAndPassword() throws Exception {
		page(UserPage.class).findViewById(R.id.rl_user_myusermessage).performClick();
		page(LoginGroupActivity.class).register(null);
		RegisterActivity register = page(RegisterActivity.class);
		register.registerByMobile(null);
		CqFlow.type(register, R.id.et_register_account_mobile, "13800001111");
		// The code request is asynchronous, so the portal's record of the SMS code is polled.
		register.getCheckCode(null);
		CqFlow.waitFor("the SMS code", () -> portal.lastAuthCode("13800001111") != null);
		CqFlow.type(register, R.id.et_register_check_code, portal.lastAuthCode("13800001111"));
		CqFlow.type(register, R.id.et_register_password, "abc123");
		CqFlow.type(register, R.id.et_register_check_password, "abc123");
		((android.widget.CheckBox) register.findViewById(R.id.cb_register_agree)).setChecked(true);
		register.submit(null);

		page(UserPage.class).findViewById(R.id.rl_user_myusermessage).performClick();
		UserInfoActivity info = page(UserInfoActivity.class);
		CqFlow.waitFor("the mobile on the info page", () -> "13800001111".equals(text(info, R.id.tv_user_info_mobile_number_content)));
		info.findViewById(R.id.rl_user_info_pet_name).performClick();
		ChangePetNameActivity nick = page(ChangePetNameActivity.class);
		CqFlow.type(nick, R.id.et_pet_name, "山城观众");
		// The save button for the nickname is in Main's title bar, reached through the group's
		// parent.
		group.getParent().findViewById(R.id.ll_titleright).performClick();
		UserInfoActivity renamed = page(UserInfoActivity.class);
		assertEquals("山城观众", text(renamed, R.id.tv_user_info_pet_name_content));

		renamed.findViewById(R.id.rl_user_change_password).performClick();
		ChangePasswordActivity change = page(ChangePasswordActivity.class);
		CqFlow.type(change, R.id.et_old_password, "abc123");
		CqFlow.type(change, R.id.et_new_password, "xyz789");
		CqFlow.type(change, R.id.et_check_password, "xyz789");
		// Changing the password, logging out and logging in with the new one checks the change
		// reached the portal.
		change.submit(null);
		page(UserInfoActivity.class).findViewById(R.id.rl_user_logout).performClick();
		page(UserPage.class).findViewById(R.id.rl_user_myusermessage).performClick();
		LoginGroupActivity login = page(LoginGroupActivity.class);
		CqFlow.type(login, R.id.et_login_account, "13800001111");
		CqFlow.type(login, R.id.et_login_password, "xyz789");
		login.submit(null);
		page(UserPage.class);
		// OauthUtil's UserName after that login is the nickname set earlier.
		assertEquals("山城观众", com.obbetia.hightong.cq.util.OauthUtil.getValue(login, "UserName"));
	}

	/** A channel from the home tab plays, is added to favourites, is shared to WeChat (once installed), and shows in favourites and play records. */
	@Test
	public void homeChannelPlaysIsSharedAndShowsInFavouritesAndRecords() throws Exception {
		// A logged-in user is needed for favourites and play records.
		CqFlow.register(group, "viewer@example.com", "abc123");
		// With the plugin present the player plays instead of offering the download.
		CqFlow.installPlayerPlugin();

		Main.tabHost.setCurrentTab(0);
		Home home = (Home) main.getCurrentActivity();
		CqFlow.waitForText(main, "CCTV-1 综合");
		ViewGroup row = (ViewGroup) ((ViewGroup) home.findViewById(R.id.hslist_telvsion)).getChildAt(0);
		row.getChildAt(0).performClick();
		Intent[] play = new Intent[1];
		CqFlow.waitFor("the player", () -> (play[0] = shadowOf(home).getNextStartedActivity()) != null);
		assertEquals(PlayVideoActivity.class.getName(), play[0].getComponent().getClassName());
		// The path extra points at the portal's /hls/ address.
		assertTrue(play[0].getStringExtra("path").startsWith(portal.getBaseUrl() + "/hls/"));
		PlayVideoActivity player = CqFlow.launch(PlayVideoActivity.class, play[0]);
		CqFlow.waitForText(player, "CCTV-1 综合");
		player.findViewById(R.id.bt_vedio_like).performClick();
		player.findViewById(R.id.bt_video_share_bottom).performClick();
		player.findViewById(R.id.ll_sharetofriend).performClick();
		// Without the com.tencent.mm package, sharing to friends offers a download; the dialog is
		// dismissed before installing it.
		assertTrue(CqFlow.dialogTexts().contains("您还没有安装微信，是否现在下载？"));
		ShadowDialog.getLatestDialog().dismiss();
		PackageInfo weixin = new PackageInfo();
		weixin.packageName = "com.tencent.mm";
		shadowOf(player.getPackageManager()).installPackage(weixin);
		player.findViewById(R.id.bt_video_share_bottom).performClick();
		player.findViewById(R.id.ll_sharetofriend).performClick();
		// With the package installed, the share goes through the WeChat API, checked in the IWXAPI
		// log for the share text naming the channel.
		assertTrue(ShadowLog.getLogsForTag("IWXAPI").stream().anyMatch(l -> l.msg.contains("我正在看CCTV-1 综合台播放的")));

		// Back to the user tab; the group is the one from setUp.
		Main.tabHost.setCurrentTab(3);
		CqFlow.page(group, UserPage.class).findViewById(R.id.rl_user_mycollection).performClick();
		Mycollection favourites = CqFlow.page(group, Mycollection.class);
		CqFlow.waitForText(favourites, "CCTV-1 综合");
		// Back returns to UserPage before opening play records.
		favourites.onBackPressed();
		CqFlow.page(group, UserPage.class).findViewById(R.id.rl_user_playrecode).performClick();
		CqFlow.waitForText(CqFlow.page(group, PlayRecode.class), "CCTV-1 综合");
	}
}
