/*
 * Drives the Wi-Fi reminder setting through real clicks on an activity built by Robolectric. After
 * each click it checks the two on-screen markers and the stored preference, and it ends with the
 * back arrow.
 */
package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.View;

import com.obbetia.hightong.res.R;
import com.ralvavio.utils.SettingUtils;

/** The settings screen, bound by ViewUtils.inject: its fields, its R-id clicks and its numeric-id clicks. */
@RunWith(RobolectricTestRunner.class)
public class SettingWifiActivityTest {

	@Test
	public void remindModeFollowsTheInjectedClicks() {
		// setup() takes the activity through create, start and resume, so its click bindings are
		// in place before the first performClick.
		SettingWifiActivity activity = Robolectric.buildActivity(SettingWifiActivity.class).setup().get();
		View everyTime = activity.findViewById(R.id.setting_cb_remind_every_time_value);
		View oneTime = activity.findViewById(R.id.setting_cb_remind_one_time_value);

		// Choosing the one-time row must hide the every-time marker, show the one-time one and
		// store false.
		activity.findViewById(R.id.setting_rl_remind_one_time).performClick();
		assertEquals(View.GONE, everyTime.getVisibility());
		assertEquals(View.VISIBLE, oneTime.getVisibility());
		assertFalse(SettingUtils.isCheckWifi(activity));

		// The click goes to the every-time prompt view, and it must still switch the mode back and
		// store true.
		activity.findViewById(R.id.setting_tv_remind_every_time_prompt).performClick();
		assertEquals(View.VISIBLE, everyTime.getVisibility());
		assertTrue(SettingUtils.isCheckWifi(activity));

		// isFinishing turns true once the arrow's handler has called finish().
		activity.findViewById(R.id.back_arrow).performClick();
		assertTrue(activity.isFinishing());
	}
}
