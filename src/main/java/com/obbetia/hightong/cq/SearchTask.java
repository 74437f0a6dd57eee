/*
 * Searches by the keyword typed on the Search screen. onPreExecute reads the keyword on the UI
 * thread, shows the loading dialog and hides the keyboard. doInBackground calls
 * dataManager.search. onPostExecute then replaces the hot grid with either the result list or the
 * empty text.
 */
package com.obbetia.hightong.cq;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obbetia.hightong.cq.adapter.SearchResultAdapter;
import com.obbetia.hightong.cq.util.PlayHelper;

import java.io.IOException;
import java.util.Map;

/** 按关键字搜索节目，结果按频道分组 */
class SearchTask extends AsyncTask<Void, Void, Map> {
	private final Search search;
	private String key;
	private String error;

	SearchTask(Search search) {
		this.search = search;
	}

	@Override
	protected void onPreExecute() {
		// Read here on the UI thread, since doInBackground must not touch views; trimming keeps
		// surrounding spaces out of the query.
		key = search.keywordInput.getText().toString().trim();
		search.loadingDialog.setLoadingText("正在搜索...");
		search.loadingDialog.show();
		InputMethodManager imm = (InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(search.keywordInput.getWindowToken(), 0);
	}

	@Override
	protected Map doInBackground(Void... params) {
		try {
			return search.dataManager.search(search, key);
		} catch (IOException e) {
			// A null result marks the failure; onPostExecute shows this stored message as a toast.
			error = TaskResult.message(e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Map result) {
		if (search.loadingDialog.isShowing()) {
			search.loadingDialog.dismiss();
		}
		if (result == null) {
			search.showToast(error);
			return;
		}
		search.hotGridView.setVisibility(View.GONE);
		search.titleLeft.setVisibility(View.VISIBLE);
		search.hotTitle.setText("搜索结果");
		if (result.isEmpty()) {
			search.resultList.setVisibility(View.GONE);
			search.emptyText.setVisibility(View.VISIBLE);
			return;
		}
		search.emptyText.setVisibility(View.GONE);
		search.searchAdapter = new SearchResultAdapter(search, result, new PlayHelper(search, search.toast,
				search.toastText));
		search.resultList.setAdapter(search.searchAdapter);
		search.resultList.setVisibility(View.VISIBLE);
		// With exactly one group, it is expanded at once so results show without an extra tap.
		if (search.searchAdapter.getGroupCount() == 1) {
			search.resultList.expandGroup(0);
		}
	}
}
