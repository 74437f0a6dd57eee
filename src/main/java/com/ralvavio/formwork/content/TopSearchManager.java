/*
 * Singleton that fetches top search words, either from the VOD service or from the search service.
 * topSearch picks the source and creates a callback that receives this manager and the display
 * flags. buildResults turns a VOD list or a key list into ranked SearchWord entries.
 */
package com.ralvavio.formwork.content;

import android.content.Context;

import com.ralvavio.bean.TopSearchKey;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.bean.SearchWord;
import com.ralvavio.service.net.impl.NetSearchManager;
import com.ralvavio.service.zjsm.net.impl.NetVODManager;

import java.util.ArrayList;
import java.util.List;

public class TopSearchManager {
	private static TopSearchManager instance;
	private NetSearchManager searchManager;
	Context context;
	NetVODManager vodManager;
	String lastKeyword;
	String keyword;
	TopSearchListener listener;

	private TopSearchManager(Context context) {
		this.context = context;
		vodManager = NetVODManager.getInstance(context);
		searchManager = NetSearchManager.getInstance(this.context);
	}

	public static synchronized TopSearchManager getInstance(Context context) {
		if (instance == null) {
			instance = new TopSearchManager(context);
		}
		return instance;
	}

	public void topSearch(boolean useVodSearch, String topKey, int count,
			boolean selected, boolean showDelete, int posiResId) {
		// With useVodSearch the VOD service is asked, and its callback gets every argument.
		// Otherwise requestTopSearch runs directly.
		if (useVodSearch) {
			vodManager.vodTopSearchKey(topKey, count, 5000,
					5000, new VodSearchCallback2(this, topKey,
							count, selected, showDelete, posiResId));
		} else {
			requestTopSearch(topKey, count, selected, showDelete, posiResId);
		}
	}

	/**
	 * Package-private, so other code in this package can start the search-service path too.
	 */
	final void requestTopSearch(final String topKey, int count,
			boolean selected, boolean showDelete, int posiResId) {
		searchManager.topSearch(topKey, count, 5000,
				5000, new TopSearchKeyCallback(this,
						selected, showDelete));
	}

	final ArrayList<SearchWord> buildResults(List<VOD> vods,
			List<TopSearchKey> keys, boolean selected, boolean showDelete) {
		ArrayList<SearchWord> searchWords = new ArrayList<SearchWord>();
		// A non-empty VOD list wins and any keys are ignored. Each word's count is its one-based
		// position, so the third VOD gets 3.
		if (vods != null && vods.size() > 0) {
			for (int i = 0; i < vods.size(); i++) {
				final VOD vod = vods.get(i);
				SearchWord searchWord = new SearchWord();
				searchWord.setName(vod.getName());
				searchWord.setCount(i + 1);
				searchWord.setSelected(selected);
				searchWord.setShowDelete(showDelete);
				searchWords.add(searchWord);
			}
			return searchWords;
		}

		if (keys != null && keys.size() > 0) {
			for (int i = 0; i < keys.size(); i++) {
				final TopSearchKey key = keys.get(i);
				SearchWord searchWord = new SearchWord();
				searchWord.setName(key.getName());
				// The count is the key's own seq with blanks trimmed, so " 7 " gives 7. A seq that
				// is not an integer makes parseInt throw NumberFormatException.
				searchWord.setCount(Integer.parseInt(key.getSeq().trim()));
				searchWord.setShowDelete(showDelete);
				searchWord.setSelected(selected);
				searchWords.add(searchWord);
			}

		}
		// With neither list filled, the result is an empty list, never null.
		return searchWords;
	}

	public TopSearchListener getListener() {
		return listener;
	}

	public void setListener(TopSearchListener listener) {
		this.listener = listener;
	}

	public static interface TopSearchListener {
		public void onResults(ArrayList<SearchWord> results);

		public void onError(int erroCode);
	}
}
