/*
 * Fetches the hot search keywords off the UI thread. On success it stores them in Search and binds
 * a new HotKeywordAdapter to the hot-keyword grid.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.adapter.HotKeywordAdapter;

import java.io.IOException;

/** 加载热门搜索关键字 */
class HotKeywordLoadTask extends AsyncTask<Void, Void, String[]> {
	private final Search search;

	HotKeywordLoadTask(Search search) {
		this.search = search;
	}

	@Override
	protected String[] doInBackground(Void... params) {
		try {
			return search.dataManager.getHotKeywords(search);
		} catch (IOException e) {
			// A null result is the failure signal. onPostExecute then shows a toast and leaves the
			// existing keywords and grid untouched.
			return null;
		}
	}

	@Override
	protected void onPostExecute(String[] words) {
		if (words == null) {
			search.showToast("热门搜索加载失败");
			return;
		}
		search.keywords = words;
		search.hotAdapter = new HotKeywordAdapter(search, words);
		search.hotGridView.setAdapter(search.hotAdapter);
	}
}
