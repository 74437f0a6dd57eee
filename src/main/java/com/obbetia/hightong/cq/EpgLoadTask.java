/*
 * Exactly one of page and epgs is non-null, chosen by the constructor, and every method branches
 * on it. The page mode fetches into the application's shared cache only when that cache is empty,
 * then builds titles from it; the channel mode fetches into items in the background and binds them
 * to the list on the UI thread.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obbetia.hightong.cq.adapter.EpgAdapter;
import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.config.Constants;
import com.obbetia.hightong.cq.config.PlayType;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.DisplayUtil;
import com.obbetia.hightong.cq.util.PlayHelper;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * For the guide page: loads the channel groups when they are not loaded yet, builds the category
 * titles and shows the first category. For a channel's guide: loads the selected day's programmes.
 */
class EpgLoadTask extends AsyncTask<Void, Void, String> {
	private final EpgPage page;
	private final TvEpgs epgs;
	/**
	 * Written in doInBackground and read in onPostExecute; stays null if the fetch throws.
	 */
	private List items;

	EpgLoadTask(EpgPage page) {
		this.page = page;
		this.epgs = null;
	}

	EpgLoadTask(TvEpgs epgs) {
		this.page = null;
		this.epgs = epgs;
	}

	@Override
	protected void onPreExecute() {
		if (epgs != null && epgs.loadingDialog != null) {
			epgs.loadingDialog.show();
		}
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			if (page != null) {
				// An empty cache triggers both requests; a filled one skips the network, so later
				// opens reuse the earlier data.
				if (page.myApp.getEpgData().isEmpty()) {
					DataHelper helper = new DataHelper();
					page.myApp.setChannelGroups(helper.getChannelGroups(page, AppConfig.SERVER_URL,
							Constants.CLIENT_ID, Constants.CLIENT_KEY));
					page.myApp.setEpgMap(helper.getCurrentEpgs(page));
				}
			} else {
				// The selected date is sent as a zero-padded year-month-day string together with
				// the channel index.
				items = epgs.dataHelper.getEpgList(epgs, DisplayUtil.formatDate(epgs.selectedDate, "yyyy-MM-dd"),
						epgs.channelIndex);
			}
			return null;
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		if (page != null) {
			if (error != null) {
				Toast.makeText(page.titleContainer.getContext(), error, Toast.LENGTH_SHORT).show();
			}
			// Titles are rebuilt even after an error, from whatever the cache holds.
			showTitles();
			return;
		}
		if (epgs.loadingDialog != null && epgs.loadingDialog.isShowing()) {
			epgs.loadingDialog.dismiss();
		}
		// Without a list view the result is dropped, but only after the dialog has been closed.
		if (epgs.epgListView == null) {
			return;
		}
		// Errors and null results both fall back to an empty list, so the adapter never gets null.
		if (error != null || items == null) {
			TvEpgs.showToast(epgs, error != null ? error : "暂无节目单");
			items = new java.util.ArrayList();
		}
		epgs.epgItems = items;
		epgs.epgListView.setAdapter(new EpgAdapter(epgs, items, epgs.toast, epgs.toastText, epgs.tv, epgs,
				PlayType.REPLAY, new PlayHelper(epgs, epgs.toast, epgs.toastText)));
	}

	private void showTitles() {
		page.titleContainer.removeAllViews();
		Map data = page.myApp.getEpgData();
		int index = 0;
		// index advances with each key, in the map's iteration order.
		for (Iterator it = data.keySet().iterator(); it.hasNext(); index++) {
			View item = page.inflater.inflate(R.layout.epgtitle_item, page.titleContainer, false);
			((TextView) item.findViewById(R.id.tv_epgtitleitem_tvtypename)).setText(String.valueOf(it.next()));
			item.findViewById(R.id.v_epgtitleitem_selsected).setVisibility(View.INVISIBLE);
			// The tag records the title's position in key order; e.g. the third key gets tag 2.
			item.setTag(Integer.valueOf(index));
			item.setOnClickListener(page);
			page.titleContainer.addView(item);
		}
		if (page.titleContainer.getChildCount() > 0) {
			// Clicking the first title in code selects the first category; with no keys nothing is
			// selected.
			page.onClick(page.titleContainer.getChildAt(0));
		}
	}
}
