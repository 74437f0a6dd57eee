/*
 * Drives the main screen from the launcher against a local PortalServer. It checks that each of
 * the four tabs shows its fragment class and the server's data, and that turning off the default
 * portal puts an empty fragment on the VOD tab. It also checks that the back key asks before
 * closing. Each test starts the portal and then the flow to main, and stop tears them down in the
 * reverse order.
 */
package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.formwork.ui.home.EmptyVodFragment;
import com.ralvavio.formwork.ui.home.HomeFragment;
import com.ralvavio.formwork.ui.home.MyselfFragment;
import com.ralvavio.formwork.ui.home.VodFragment;
import com.ralvavio.formwork.ui.home.VodFragment2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import portal.PortalServer;

/** The main screen reached from the launcher, against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Assigned at the start of each test, because stop needs it to shut the server down.
	 */
	private PortalServer portal;

	@After
	public void stop() throws Exception {
		// Settling comes first, while the portal is still up.
		StartFlow.settle();
		portal.stop();
	}

	/** Four tabs, each showing the stand-in's data. */
	@Test
	public void fourTabsShowThePortalsData() throws Exception {
		portal = StartFlow.portal(null);
		MainActivity main = StartFlow.startToMain();
		shows(main, HomeFragment.class, "CCTV-1 综合", "山城故事 热播中", "热播推荐"); // hot channels, slides, VOD sections
		main.findViewById(R.id.tab_rb_2).performClick();
		shows(main, VodFragment2.class, "央视频道", "卫视频道", "CCTV-5 体育"); // groups, the first group's channels
		main.findViewById(R.id.tab_rb_3).performClick();
		shows(main, VodFragment.class, "电影", "电视剧", "专题"); // VOD menus
		main.findViewById(R.id.tab_rb_4).performClick();
		shows(main, MyselfFragment.class, main.getString(R.string.myself_login_hint));

		AppConfig.useDefaultPortal = false; // what a projectList with VODSWITCH "close" sets
		try {
			// A second activity is launched with the flag off, and the finally block restores the
			// flag for later tests.
			MainActivity other = StartFlow.launch(MainActivity.class, null);
			other.findViewById(R.id.tab_rb_3).performClick();
			shows(other, EmptyVodFragment.class);
		} finally {
			AppConfig.useDefaultPortal = true;
		}
	}

	/** The back key asks first; confirming closes the app. */
	@Test
	public void backKeyAsksThenExits() throws Exception {
		portal = StartFlow.portal(null);
		MainActivity main = StartFlow.startToMain();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// The back key alone only raises the dialog; the activity finishes only once the dialog is
		// confirmed.
		assertTrue(!main.isFinishing());
		View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		dialog.findViewById(R.id.confirmButton).performClick();
		assertTrue(main.isFinishing());
	}

	/** Waits until the shown tab is of the given class and shows the texts. */
	private static void shows(MainActivity main, Class<? extends Fragment> tab, String... expected) throws Exception {
		List<String> texts = new ArrayList<String>();
		try {
			// The condition is re-run on every poll, so texts is cleared each time and holds only
			// the latest pass. That snapshot goes into the failure message.
			StartFlow.waitFor(tab.getSimpleName() + " showing " + Arrays.toString(expected), () -> {
				Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.realtab_content);
				texts.clear();
				if (shown != null && shown.getView() != null) {
					collect(shown.getView(), texts);
				}
				return tab.isInstance(shown) && texts.containsAll(Arrays.asList(expected));
			});
		} catch (AssertionError e) {
			// Rethrown with the last-seen texts appended, so a failure shows what the tab actually
			// displayed.
			throw new AssertionError(e.getMessage() + "; shown: " + texts);
		}
	}

	/**
	 * Gathers text depth-first from visible views only. A hidden group hides its whole subtree, so
	 * a GONE layout holding three TextViews adds nothing.
	 */
	private static void collect(View view, List<String> texts) {
		if (view.getVisibility() == View.VISIBLE) {
			if (view instanceof TextView) {
				texts.add(((TextView) view).getText().toString());
			}
			// The loop condition also checks for ViewGroup, so a leaf view simply ends the
			// recursion.
			for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
