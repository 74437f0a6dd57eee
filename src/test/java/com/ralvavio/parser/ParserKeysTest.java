/*
 * Feeds literal JSON replies to the parsers and checks which keys each one reads into the beans or
 * maps it returns. It covers retcode extraction, channel lists, EPG lists, VOD lists, the login
 * commands and the region config. The retcode is read from ret whether it is a number or a numeric
 * string, and a missing ret or non-JSON input throws JSONException. For several parsers an empty
 * array yields null, not an empty list.
 */
package com.ralvavio.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.Tv;
import com.ralvavio.bean.portalconfig.Region;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.parse.uportal.UserLoginParser;
import com.ralvavio.parser.impl.EpgListParser;
import com.ralvavio.parser.impl.EpgPFParser;
import com.ralvavio.parser.impl.RetParser;
import com.ralvavio.parser.impl.TvListAllParser;
import com.ralvavio.parser.impl.TvListParser;
import com.ralvavio.parser.portalconfig.impl.RegionParser;
import com.ralvavio.parser.zjsm.impl.VodOperProgramListParser;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each parser family on the reply keys it reads, and the retcode rules of the base parsers. */
@RunWith(RobolectricTestRunner.class)
public class ParserKeysTest {

	@Test
	public void retcodeIsReadFromRetAsNumberOrNumericString() throws Exception {
		// This RetParser is the one from parser.impl; the zjsm one below is named in full to keep
		// the two apart.
		RetParser epg = new RetParser();
		assertEquals(12, epg.ParseRetCode("{\"ret\":12}"));
		assertEquals(-405, epg.ParseRetCode("{\"ret\":\"-405\"}"));
		assertEquals(-2, new com.ralvavio.parser.zjsm.impl.RetParser().ParseRetCodeVOD("{\"ret\":-2}"));
		assertEquals(-3, new UserLoginParser("mobileLogin").ParseRetCode("{\"ret\":\"-3\"}"));
		// An HTML error page yields null from checkResponse instead of an exception.
		assertNull(epg.checkResponse("<html>502</html>"));
		// Each bad reply must throw JSONException. Reaching the AssertionError means nothing was
		// thrown, and that error is not caught by the JSONException handler.
		for (String bad : new String[] { "{\"code\":0}", "not json" }) {
			try {
				epg.ParseRetCode(bad);
				throw new AssertionError("no retcode in " + bad);
			} catch (JSONException expected) {
				// the managers turn this into onExection
			}
		}
	}

	@Test
	public void channelListsReadServicelistGroupsAndServiceList() throws Exception {
		// Two groups with one serviceinfo each are flattened in order into a list of 2, and each
		// Tv takes its group's type.
		List<Tv> grouped = new TvListParser().parserJSON("{\"ret\":0,\"servicelist\":[{\"type\":2,\"serviceinfo\":"
				+ "[{\"id\":601,\"name\":\"CCTV-1\",\"logicalNum\":1,\"lookbackFlag\":1,\"imageLink\":\"l.png\"}]},"
				+ "{\"type\":3,\"serviceinfo\":[{\"id\":621,\"type\":9}]}]}");
		assertEquals(2, grouped.size());
		assertEquals(601, grouped.get(0).getId());
		assertEquals("CCTV-1", grouped.get(0).getName());
		assertEquals(1, grouped.get(0).getLookbackFlag());
		assertEquals("l.png", grouped.get(0).getImageLink());
		assertEquals(2, grouped.get(0).getType()); // the group's type wins over the item's
		assertEquals(3, grouped.get(1).getType());

		List<Tv> all = new TvListAllParser().parserJSON(
				"{\"ret\":0,\"serviceList\":[{\"id\":605,\"sID\":5,\"tsID\":7,\"onID\":9,\"type\":\"4\"}]}");
		Tv tv = all.get(0);
		assertEquals(605, tv.getId());
		assertEquals(5, tv.getsID());
		assertEquals(7, tv.getTsID()); // onID must not overwrite tsID
		assertEquals("4", tv.getTypeGroup());
		// An empty serviceList gives null.
		assertNull(new TvListAllParser().parserJSON("{\"ret\":0,\"serviceList\":[]}"));
	}

	@Test
	public void epgParsersReadEventListAndTheChannelsEntryOfServiceList() throws Exception {
		// The reply has no date, so the date and service id passed to the constructor fill those
		// fields.
		List<Epg> day = new EpgListParser("2024-05-01", 601).parserJSON("{\"ret\":0,\"eventList\":[{\"id\":\"e1\","
				+ "\"eventName\":\"新闻\",\"startTime\":\"19:00\",\"endTime\":\"19:30\",\"eventFlag\":\"1\"}]}");
		assertEquals("e1", day.get(0).getId());
		assertEquals("新闻", day.get(0).getEventName());
		assertEquals("2024-05-01", day.get(0).getDate()); // missing date: the requested day
		assertEquals(601, day.get(0).getServiceID());

		Tv tv = new Tv();
		tv.setId(602);
		tv.setName("CCTV-2");
		// Only the serviceList entry whose id equals the Tv's id 602 is read. That gives events b
		// and c, each named after the given Tv.
		List<Epg> pf = new EpgPFParser(tv).parserJSON("{\"ret\":0,\"serviceList\":[{\"id\":601,\"eventList\":"
				+ "[{\"id\":\"a\"}]},{\"id\":602,\"eventList\":[{\"id\":\"b\"},{\"id\":\"c\"}]}]}");
		assertEquals(2, pf.size());
		assertEquals("b", pf.get(0).getId());
		assertEquals("CCTV-2", pf.get(0).getServiceName());
		// When no entry matches the Tv's id, the result is null.
		assertNull(new EpgPFParser(tv).parserJSON("{\"ret\":0,\"serviceList\":[{\"id\":601,\"eventList\":[]}]}"));
	}

	@Test
	public void vodListReadsVodListAndSplitsTheBackgroundImage() throws Exception {
		// A nonzero ret of 40 still yields the list. Each imageLink is split at the comma: the
		// part with _1920_1080 becomes bgImage and the other part imageLink, in either order
		// ("p.jpg,q_1920_1080.jpg" gives p.jpg and q_1920_1080.jpg; "r_1920_1080.jpg,s.jpg" gives
		// s.jpg and r_1920_1080.jpg).
		List<VOD> vods = new VodOperProgramListParser().parserJSON("{\"ret\":40,\"vodList\":[{\"seq\":3,"
				+ "\"contentID\":\"m003\",\"name\":\"片\",\"imageLink\":\"p.jpg,q_1920_1080.jpg\",\"definition\":2},"
				+ "{\"seq\":4,\"contentID\":\"m004\",\"imageLink\":\"r_1920_1080.jpg,s.jpg\"}]}");
		assertEquals(3, vods.get(0).getSeq());
		assertEquals("m003", vods.get(0).getContentID());
		assertEquals("p.jpg", vods.get(0).getImageLink());
		assertEquals("q_1920_1080.jpg", vods.get(0).getBgImage());
		assertEquals(2, vods.get(0).getDefinition());
		assertEquals("s.jpg", vods.get(1).getImageLink());
		assertEquals("r_1920_1080.jpg", vods.get(1).getBgImage());
		// An empty vodList gives null.
		assertNull(new VodOperProgramListParser().parserJSON("{\"ret\":0,\"vodList\":[]}"));
	}

	@Test
	public void userAndConfigParsersReadTheirCommandsKeys() throws Exception {
		// One reply carries all three tokens, and the command name picks the keys read:
		// mobileLogin takes token and identityToken, getChallenge only encryToken.
		String reply = "{\"ret\":0,\"token\":\"t\",\"identityToken\":\"i\",\"encryToken\":\"c\"}";
		Map<String, String> login = new UserLoginParser("mobileLogin").parserJSON(reply);
		assertEquals("t", login.get("token"));
		assertEquals("i", login.get("identityToken"));
		assertNull(login.get("encryToken"));
		Map<String, String> challenge = new UserLoginParser("getChallenge").parserJSON(reply);
		assertEquals("c", challenge.get("encryToken"));
		assertNull(challenge.get("token"));

		// ver and each projectList entry's code and URL are read as strings.
		Region region = new RegionParser().parserJSON("{\"ret\":0,\"ver\":\"7\",\"projectList\":"
				+ "[{\"projectCode\":\"EPGPORTAL\",\"projectUrl\":\"http://h:1\"}]}");
		assertEquals("7", region.getVer());
		assertEquals("EPGPORTAL", region.getProjectList().get(0).getProjectCode());
		assertEquals("http://h:1", region.getProjectList().get(0).getProjectUrl());
		// Without projectList in the reply, the Region's list stays null instead of becoming
		// empty.
		assertTrue(new RegionParser().parserJSON("{\"ret\":0}").getProjectList() == null);
	}
}
