package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.player.activity.PlayerActivity;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.view.HorizontalGirdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import box.BoxServer;
import portal.PortalServer;

/** Issue 10 item 4: the player's cast panel against the set-top-box stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
	private PortalServer portal;
	private BoxServer box;

	@After
	public void stop() throws Exception {
		StartFlow.settle();
		portal.stop();
		box.stop();
	}

	/** The panel's search finds the box; its row connects. */
	@Test
	public void findsAndConnectsTheBox() throws Exception {
		PlayerActivity player = livePlayer();
		View panel = player.findViewById(R.id.relativeLayout_player_interaction_listview);
		panel.findViewById(R.id.interaction_push_screen_relativeLayout).performClick();
		ListView list = (ListView) panel.findViewById(R.id.interaction_ListView);
		StartFlow.waitFor("the box in the list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
		assertEquals("[" + box.getAddress() + "]", String.valueOf(PlayerState.getHistoryList()));
		View row = list.getAdapter().getView(0, null, list);
		row.findViewById(R.id.palyer_interaction_link).performClick();
		assertEquals(box.getAddress(), PlayerState.getSearchKeyword());
		row = list.getAdapter().getView(0, null, list);
		assertEquals("已连接", ((TextView) row.findViewById(R.id.palyer_interaction_link)).getText().toString());
	}

	/** A live player opened from the home tab's hot channels, with both stand-ins running. */
	private PlayerActivity livePlayer() throws Exception {
		portal = StartFlow.portal(null);
		box = BoxServer.start();
		// The phone is on Wi-Fi, as casting to a box in the home needs.
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED);
		ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(wifi);
		MainActivity main = StartFlow.startToMain();
		StartFlow.settle();
		HorizontalGirdView hot = (HorizontalGirdView) main.findViewById(R.id.gd_hot_epg);
		StartFlow.waitFor("hot channels", () -> hot.getAdapter() != null && hot.getAdapter().getCount() > 0);
		((AdapterView<?>) hot.getChildAt(0)).performItemClick(null, 0, 0);
		Intent open = StartFlow.next(main, PlayerActivity.class);
		return StartFlow.launch(PlayerActivity.class, open);
	}
}
