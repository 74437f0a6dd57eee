package com.ralvavio.formwork.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.SlideShow;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.player.activity.PlayerActivity;

import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import portal.PortalServer;

/** Issue 11 items 1 to 3: slide show, VOD list page and search, from the launcher against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest {
	private PortalServer portal;

	@After
	public void stop() throws Exception {
		StartFlow.settle();
		portal.stop();
	}

	/** Item 1: a tap on a home slide starts the player (type 4) with the slide's VOD. */
	@Test
	public void slideTapPlaysItsVod() throws Exception {
		portal = StartFlow.portal(null);
		MainActivity main = StartFlow.startToMain();
		View[] slide = new View[1];
		StartFlow.waitFor("a slide", () -> (slide[0] = find(main.findViewById(R.id.posterUI),
				v -> v.getTag() instanceof SlideShow && "中超联赛 直播".equals(((SlideShow) v.getTag()).getName()))) != null);
		slide[0].performClick();
		Intent play = StartFlow.next(main, PlayerActivity.class);
		assertEquals(4, play.getIntExtra("type", 0));
		assertEquals("m001", ((VOD) play.getSerializableExtra("object")).getContentID());
	}

	/** Item 2: "more" on the 电影 row: pages of 18 to the total, 最热/最新, a filter row, a tap plays. */
	@Test
	public void vodListPagesSortsFiltersAndPlays() throws Exception {
		portal = StartFlow.portal(null);
		MainActivity main = StartFlow.startToMain();
		main.findViewById(R.id.tab_rb_3).performClick();
		View[] more = new View[1];
		StartFlow.waitFor("the 电影 row's more", () -> (more[0] = find(main.getWindow().getDecorView(),
				v -> "电影&c_movie&movie".equals(v.getTag()))) != null);
		more[0].performClick();
		VodSecondPaperActivity page = StartFlow.launch(VodSecondPaperActivity.class, StartFlow.next(main, VodSecondPaperActivity.class));
		ViewGroup rows = (ViewGroup) page.findViewById(R.id.ll_content);
		StartFlow.waitFor("18 films and the filter rows", () -> page.vodList.size() == 18 && rows.getChildCount() == 1);
		assertTrue(page.findViewById(R.id.gv_show).isShown());
		assertTrue(page.newRotButton.isShown());

		pullUp(page);
		StartFlow.waitFor("all 24 films", () -> page.vodList.size() == 24);
		pullUp(page);
		TextView state = (TextView) page.findViewById(R.id.loadstate_tv);
		StartFlow.waitFor("no more", () -> page.getString(R.string.load_over).equals(state.getText().toString()));
		assertEquals(24, page.vodList.size());

		page.newRotButton.performClick();
		StartFlow.waitFor("hottest first", () -> page.vodList.size() == 24 && "长江之夜".equals(page.vodList.get(0).getName()));
		page.newShowButton.performClick();
		StartFlow.waitFor("newest first", () -> "白公馆".equals(page.vodList.get(0).getName()));

		page.findViewById(R.id.iv_type).performClick();
		AdapterView<?> row = (AdapterView<?>) rows.getChildAt(0);
		StartFlow.waitFor("the 类型 row", () -> row.getChildCount() == 3);
		assertEquals("动作", ((TextView) row.getChildAt(1).findViewById(R.id.tv_item)).getText().toString());
		tap(row, row.getChildAt(1));
		StartFlow.waitFor("the action films", () -> page.vodList.size() == 12);

		GridView grid = (GridView) page.findViewById(R.id.gv_show);
		StartFlow.waitFor("the grid", () -> grid.getChildCount() > 0);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent play = StartFlow.next(page, PlayerActivity.class);
		assertEquals(4, play.getIntExtra("type", 0));
		assertEquals(page.vodList.get(0).getContentID(), ((VOD) play.getSerializableExtra("object")).getContentID());
	}

	/** Item 3: a search with no result says so. */
	@Test
	public void searchWithoutResultSaysSo() throws Exception {
		portal = StartFlow.portal(null);
		MainActivity main = StartFlow.startToMain();
		main.findViewById(R.id.tab_rb_3).performClick();
		StartFlow.waitFor("the search bar", () -> main.findViewById(R.id.ln_search_so) != null);
		main.findViewById(R.id.ln_search_so).performClick();
		WholeSearchActivity search = StartFlow.launch(WholeSearchActivity.class, StartFlow.next(main, WholeSearchActivity.class));
		search.searchInput.setText("无此节目");
		search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEND); // the keyboard's send key
		TextView none = (TextView) search.findViewById(R.id.tv_no_data);
		StartFlow.waitFor("the no-result text", () -> none.isShown());
		assertEquals("没有找到相关内容", none.getText().toString());
	}

	/** Scrolls the grid to its end and drags up on the refresh layout, as a finger asking for more. */
	private static void pullUp(VodSecondPaperActivity page) throws Exception {
		GridView grid = (GridView) page.findViewById(R.id.gv_show);
		View loadState = page.findViewById(R.id.loadstate_tv);
		StartFlow.waitFor("the last load's result gone", () -> !loadState.isShown());
		grid.setSelection(grid.getCount() - 1);
		StartFlow.waitFor("the grid's end", () -> grid.getLastVisiblePosition() == grid.getCount() - 1);
		long t = SystemClock.uptimeMillis();
		page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
		page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 50, 0));
		page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 50, 0));
	}

	/** A finger's tap on the child (the row finds the child by screen position). */
	private static void tap(View row, View child) {
		int[] at = new int[2];
		child.getLocationOnScreen(at);
		float x = at[0] + child.getWidth() / 2f, y = at[1] + child.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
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
