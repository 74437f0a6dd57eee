/*
 * Turns a fetched playlist into a shared list of up to four quality choices and looks up a stream
 * URL by quality id. startFetch starts a FetchThread, which fetches the text, clears streams and
 * calls parseMasterPlaylist under the class lock, the same lock getUrlForDefinition takes as a
 * static synchronized method. Each parse method first collects bandwidth and URL pairs in playlist
 * order, capped at four, then appends copies to streams with ids counting down, so the first pair
 * gets the highest id and the last gets id 0, each id with a fixed label.
 */
package com.ralvavio.player.d;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.state.Menu2;

import java.util.ArrayList;
import java.util.List;

public class PlaylistParser {
	public static final int STATE_ONE = 1;
	public static final int STATE_TWO = 2;
	/**
	 * This list is shared by all callers. Each parse method appends to it, FetchThread clears it
	 * before fetching and again before parsing, and getUrlForDefinition reads it, all under the
	 * class lock.
	 */
	public static List<Menu2> streams = new ArrayList<Menu2>();

	/**
	 * Returns at once; results arrive through the callback on the new thread, which calls it while
	 * holding the class lock.
	 */
	public static void startFetch(int state, String url, Context context,
			PlaylistCallback callback) {
		FetchThread fetchThread = new FetchThread(context, url, callback);
		fetchThread.start();
	}

	/**
	 * Appends without clearing, so streams must be cleared first, as FetchThread does under the
	 * class lock.
	 */
	static void parseMasterPlaylist(String[] m3u8List) {
		// Raw pairs gathered before ids and labels are assigned.
		List<Menu2> stream = new ArrayList<Menu2>();
		int m3u8ListLength = m3u8List.length;
		Menu2 menu2 = new Menu2();
		for (int i = 0; i < m3u8ListLength; i++) {
			// Each stream-info line starts a new entry; the next line beginning with http
			// completes it with its URL, so relative URIs and other tags are skipped.
			if (m3u8List[i].startsWith("#EXT-X-STREAM-INF")) {
				menu2 = new Menu2();
				// Size is the text after BANDWIDTH= up to the first comma:
				// BANDWIDTH=800000,RESOLUTION=640x360 gives 800000. With no BANDWIDTH= the split
				// has one part, and a line also carrying AVERAGE-BANDWIDTH= splits into three;
				// both give an empty size.
				String[] str = m3u8List[i].toString().split("BANDWIDTH=");
				if (str.length != 2) {
					menu2.setSize("");
				} else if (str[1].contains(",")) {
					menu2.setSize(str[1].toString().split(",")[0]);
				} else {
					menu2.setSize(str[1]);
				}
			} else if (m3u8List[i].startsWith("http")) {
				menu2.setUrl(m3u8List[i]);
				stream.add(menu2);
				// Stopping at four pairs keeps the count within the cases of the switch below.
				if (stream.size() == 4) { // TODO 这里只有4个码率
					break;
				}
			}
		}

		// Maps the count to ids from count-1 down to 0: with three pairs, the first line's URL
		// gets id 2, the second id 1, the third id 0. Fresh Menu2 objects are added rather than
		// the collected ones.
		switch (stream.size()) {
		case 1:
			menu2 = new Menu2();
			menu2.setId(0);
			menu2.setName("流畅");
			menu2.setSize(stream.get(0).getSize());
			menu2.setUrl(stream.get(0).getUrl());
			streams.add(menu2);
			break;
		case 2:
			menu2 = new Menu2();
			menu2.setId(1);
			menu2.setName("标清");
			menu2.setSize(stream.get(0).getSize());
			menu2.setUrl(stream.get(0).getUrl());

			Menu2 menu3 = new Menu2();
			menu3.setId(0);
			menu3.setName("流畅");
			menu3.setSize(stream.get(1).getSize());
			menu3.setUrl(stream.get(1).getUrl());
			streams.add(menu2);
			streams.add(menu3);
			break;
		case 3:
			menu2 = new Menu2();
			menu2.setId(2);
			menu2.setName("高清");
			menu2.setSize(stream.get(0).getSize());
			menu2.setUrl(stream.get(0).getUrl());

			menu3 = new Menu2();
			menu3.setId(1);
			menu3.setName("标清");
			menu3.setSize(stream.get(1).getSize());
			menu3.setUrl(stream.get(1).getUrl());

			Menu2 menu4 = new Menu2();
			menu4.setId(0);
			menu4.setName("流畅");
			menu4.setSize(stream.get(2).getSize());
			menu4.setUrl(stream.get(2).getUrl());

			streams.add(menu2);
			streams.add(menu3);
			streams.add(menu4);
			break;
		case 4:
			menu2 = new Menu2();
			menu2.setId(3);
			menu2.setName("超清");
			menu2.setSize(stream.get(0).getSize());
			menu2.setUrl(stream.get(0).getUrl());

			Menu2 menu2a = new Menu2();
			menu2a.setId(2);
			menu2a.setName("高清");
			menu2a.setSize(stream.get(1).getSize());
			menu2a.setUrl(stream.get(1).getUrl());

			Menu2 menu2b = new Menu2();
			menu2b.setId(1);
			menu2b.setName("标清");
			menu2b.setSize(stream.get(2).getSize());
			menu2b.setUrl(stream.get(2).getUrl());

			Menu2 menu2c = new Menu2();
			menu2c.setId(0);
			menu2c.setName("流畅");
			menu2c.setSize(stream.get(3).getSize());
			menu2c.setUrl(stream.get(3).getUrl());

			streams.add(menu2);
			streams.add(menu2a);
			streams.add(menu2b);
			streams.add(menu2c);
			break;
		// With no line starting with http nothing is collected, so nothing is added and streams
		// stays empty.
		default:
			break;
		}
		Log.d("YG", streams.size() + "");
		Log.d("YG", streams.toString());
	}

	/**
	 * Assumes a fixed layout: from the second line, odd-indexed lines carry BANDWIDTH= and the
	 * even-indexed line after each holds its URL. Unlike the master parser, everything after
	 * BANDWIDTH= becomes the size, commas included.
	 */
	private static void parseSegmentPlaylist(String[] m3u8List) {
		List<Menu2> stream = new ArrayList<Menu2>();
		int m3u8ListLength = m3u8List.length;
		Menu2 menu2 = new Menu2();
		for (int i = 1; i < m3u8ListLength; i++) {
			if (i % 2 == 0) {
				menu2.setUrl(m3u8List[i]);
				stream.add(menu2);
				// Index 8 is the fourth URL line, which caps the pairs at four.
				if (i == 8) {
					break;
				}
			} else {
				menu2 = new Menu2();
				String[] str = m3u8List[i].toString().split("BANDWIDTH=");
				if (str.length != 2) {
					menu2.setSize("");
				} else {
					menu2.setSize(str[1]);
				}
			}
		}// end for

		switch (stream.size()) {
		case 1:
			menu2 = new Menu2();
			menu2.setId(0);
			menu2.setName("流畅");
			menu2.setSize(stream.get(0).getSize());
			menu2.setUrl(stream.get(0).getUrl());
			streams.add(menu2);
			break;
		case 2:
			menu2 = new Menu2();
			menu2.setId(1);
			menu2.setName("标清");
			menu2.setSize(stream.get(0).getSize());
			menu2.setUrl(stream.get(0).getUrl());
			Menu2 menu3 = new Menu2();
			menu3.setId(0);
			menu3.setName("流畅");
			menu3.setSize(stream.get(1).getSize());
			menu3.setUrl(stream.get(1).getUrl());
			streams.add(menu2);
			streams.add(menu3);
			break;
		case 3:
			menu2 = new Menu2();
			menu2.setId(2);
			menu2.setName("高清");
			menu2.setSize(stream.get(0).getSize());
			menu2.setUrl(stream.get(0).getUrl());
			menu3 = new Menu2();
			menu3.setId(1);
			menu3.setName("标清");
			menu3.setSize(stream.get(1).getSize());
			menu3.setUrl(stream.get(1).getUrl());
			Menu2 menu4 = new Menu2();
			menu4.setId(0);
			menu4.setName("流畅");
			menu4.setSize(stream.get(2).getSize());
			menu4.setUrl(stream.get(2).getUrl());

			streams.add(menu2);
			streams.add(menu3);
			streams.add(menu4);
			break;
		case 4:
			menu2 = new Menu2();
			menu2.setId(3);
			menu2.setName("超清");
			menu2.setSize(stream.get(0).getSize());
			menu2.setUrl(stream.get(0).getUrl());

			Menu2 menu2a = new Menu2();
			menu2a.setId(2);
			menu2a.setName("高清");
			menu2a.setSize(stream.get(1).getSize());
			menu2a.setUrl(stream.get(1).getUrl());

			Menu2 menu2b = new Menu2();
			menu2b.setId(1);
			menu2b.setName("标清");
			menu2b.setSize(stream.get(2).getSize());
			menu2b.setUrl(stream.get(2).getUrl());

			Menu2 menu2c = new Menu2();
			menu2c.setId(0);
			menu2c.setName("流畅");
			menu2c.setSize(stream.get(3).getSize());
			menu2c.setUrl(stream.get(3).getUrl());

			streams.add(menu2);
			streams.add(menu2a);
			streams.add(menu2b);
			streams.add(menu2c);
			break;
		default:
			break;
		}
		Log.d("YG", streams.size() + "");
		Log.d("YG", streams.toString());
	}

	/**
	 * Same pairing shifted by one line: from the third line, even-indexed lines carry BANDWIDTH=
	 * and the odd-indexed line after each holds the URL; index 9 is the fourth URL.
	 */
	private static void parseOffsetPlaylist(String[] m3u8List) {
		List<Menu2> stream = new ArrayList<Menu2>();
		int m3u8ListLength = m3u8List.length;
		Menu2 menu2 = new Menu2();
		for (int i = 2; i < m3u8ListLength; i++) {
			if (i % 2 == 0) {
				menu2 = new Menu2();
				String[] str = m3u8List[i].toString().split("BANDWIDTH=");
				if (str.length != 2) {
					menu2.setSize("");
				} else {
					menu2.setSize(str[1]);
				}
			} else {
				menu2.setUrl(m3u8List[i]);
				stream.add(menu2);
				if (i == 9) {
					break;
				}
			}
		}
		// Same id and label mapping as parseMasterPlaylist.
		switch (stream.size()) {
		case 1:
			menu2 = new Menu2();
			menu2.setId(0);
			menu2.setName("流畅");
			menu2.setSize(stream.get(0).getSize());
			menu2.setUrl(stream.get(0).getUrl());
			streams.add(menu2);
			break;
		case 2:
			menu2 = new Menu2();
			menu2.setId(1);
			menu2.setName("标清");
			menu2.setSize(stream.get(0).getSize());
			menu2.setUrl(stream.get(0).getUrl());

			Menu2 menu3 = new Menu2();
			menu3.setId(0);
			menu3.setName("流畅");
			menu3.setSize(stream.get(1).getSize());
			menu3.setUrl(stream.get(1).getUrl());
			streams.add(menu2);
			streams.add(menu3);
			break;
		case 3:
			menu2 = new Menu2();
			menu2.setId(2);
			menu2.setName("高清");
			menu2.setSize(stream.get(0).getSize());
			menu2.setUrl(stream.get(0).getUrl());

			menu3 = new Menu2();
			menu3.setId(1);
			menu3.setName("标清");
			menu3.setSize(stream.get(1).getSize());
			menu3.setUrl(stream.get(1).getUrl());

			Menu2 menu4 = new Menu2();
			menu4.setId(0);
			menu4.setName("流畅");
			menu4.setSize(stream.get(2).getSize());
			menu4.setUrl(stream.get(2).getUrl());

			streams.add(menu2);
			streams.add(menu3);
			streams.add(menu4);
			break;
		case 4:
			menu2 = new Menu2();
			menu2.setId(3);
			menu2.setName("超清");
			menu2.setSize(stream.get(0).getSize());
			menu2.setUrl(stream.get(0).getUrl());

			Menu2 menu2a = new Menu2();
			menu2a.setId(2);
			menu2a.setName("高清");
			menu2a.setSize(stream.get(1).getSize());
			menu2a.setUrl(stream.get(1).getUrl());

			Menu2 menu2b = new Menu2();
			menu2b.setId(1);
			menu2b.setName("标清");
			menu2b.setSize(stream.get(2).getSize());
			menu2b.setUrl(stream.get(2).getUrl());

			Menu2 menu2c = new Menu2();
			menu2c.setId(0);
			menu2c.setName("流畅");
			menu2c.setSize(stream.get(3).getSize());
			menu2c.setUrl(stream.get(3).getUrl());

			streams.add(menu2);
			streams.add(menu2a);
			streams.add(menu2b);
			streams.add(menu2c);
			break;
		default:
			break;
		}
		Log.d("YG", streams.size() + "");
		Log.d("YG", streams.toString());
	}

	/**
	 * Holds the class lock, so it never sees streams half filled by FetchThread; while a fetch is
	 * under way the list is empty and it returns an empty string. The first entry whose id equals
	 * index wins.
	 */
	@SuppressLint("NewApi")
	public static synchronized String getUrlForDefinition(int index ) {
		String url = "";
		for (int i = 0; i < streams.size(); i++) {
			if (streams.get(i).getId() == index) {
				url = streams.get(i).getUrl();
				Log.d("YG","找到了这个多码率，播放地址为："+url);
				break;
			}
		}
		// No stream with the requested id: fall back to the first one
		if (url.isEmpty() && streams != null && streams.size() > 0) {
			url = streams.get(0).getUrl();
			Log.d("YG","没找到这个多码率，播放多码率文件中的第一个码率，播放链接为："+url);
			// The fallback is the first entry, which the parse methods give the highest id, and
			// the player's page index is moved to that id. A matching entry with an empty URL also
			// lands here.
			PlayerState.setPageIndex(streams.get(0).getId());
		}
		return url;
	}
}
