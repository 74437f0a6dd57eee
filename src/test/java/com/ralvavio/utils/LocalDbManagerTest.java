/*
 * Checks that LocalDbManager keys stored favourites and play records by id: saving an object with
 * the same id again replaces the row, and deleting matches the whole id.
 */
package com.ralvavio.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.zjsm.VOD;

/** Favourites and play records kept on the device, through the xUtils DbUtils stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LocalDbManagerTest {

	@Test
	public void storesReplacesAndDeletesByKey() {
		LocalDbManager db = LocalDbManager.getInstance(RuntimeEnvironment.getApplication());
		db.init(1, 1);
		Tv tv = new Tv();
		tv.setId(7);
		tv.setName("综合");
		db.saveCollectTv(tv);
		tv.setName("综合频道");
		// The second save has the same id 7, so the row is replaced rather than added. The count
		// stays 1 and the name is the new one.
		db.saveCollectTv(tv);
		assertEquals(1, db.getCollectTvs().size());
		assertEquals("综合频道", db.getCollectTvs().get(0).getName());
		assertTrue(db.isCollectTv(7));

		VOD vod = new VOD();
		vod.setContentID("m1");
		vod.setBreakPoint(1200);
		db.savePlayrecordVod(vod);
		assertEquals(1200, db.getPlayrecordVodById("m1").getBreakPoint());
		// The play record is kept apart from favourites, so saving it does not mark the title as a
		// favourite.
		assertFalse(db.isCollectVod("m1"));

		Epg epg = new Epg();
		// The id contains quotes and an OR clause. Deleting by "e1" leaves the row in place, which
		// shows that the stored id is matched as one literal value.
		epg.setId("e1' OR '1'='1");
		db.saveCollectEpg(epg);
		db.deleteCollectEpg("e1");
		assertEquals(1, db.getCollectEpgs().size());
		db.deleteCollectEpg(epg.getId());
		assertTrue(db.getCollectEpgs().isEmpty());
	}
}
