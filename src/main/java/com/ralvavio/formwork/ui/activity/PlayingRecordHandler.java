/*
 * Main-thread dispatcher that redraws PlayingRecordActivity from message codes. Message 1 shows
 * cached records or starts a load, 3 switches to the no-data view, 4 and 6 start reloads, and 2
 * rebuilds the record list from the activity's dateKeys and per-date groups. Any other code,
 * including 5 and 7, falls to the default branch and does nothing. Every switch to the no-data
 * view also hides the bottom delete area, leaves edit mode and hides the top-right button.
 */
package com.ralvavio.formwork.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralvavio.bean.Epg;
import com.ralvavio.bean.zjsm.VOD;
import com.ralvavio.formwork.common.config.AppConfig;
import com.ralvavio.view.EpgPlayrecordItem;
import com.ralvavio.view.VodPlayrecordItem;

import java.util.List;

class PlayingRecordHandler extends Handler {

	PlayingRecordHandler(PlayingRecordActivity caller) {
		activity = caller;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {

		case 1:

			// For playType 1, a non-empty epgList is shown directly and an empty one triggers
			// loadVodRecords. For other types, the VOD list is used only when
			// AppConfig.useDefaultPortal is set; otherwise showVodRecords(null) is called.
			if (activity.playType == 1) {
				if (activity.epgList != null && activity.epgList.size() > 0) {
					activity.showEpgRecords(activity.epgList);
				} else {
					activity.loadVodRecords();
				}
			} else {
				if (AppConfig.useDefaultPortal) {
					if (activity.vodList != null && activity.vodList.size() > 0) {
						activity.showVodRecords(activity.vodList);
					} else {
						activity.loadEpgRecords();
					}
				} else {
					activity.showVodRecords(null);
				}
			}

			break;

		case 3:
			activity.scrollView.setVisibility(View.GONE);
			activity.nodataLayout.setVisibility(View.VISIBLE);

			// 隐藏底部删除功能区
			activity.bottomLayout.setVisibility(View.GONE);

			activity.editMode = false;
			activity.topRightButton
					.setVisibility(View.GONE);
			break;

		// The live-record and VOD-record delete listeners send 4 and 6 respectively when they
		// succeed.
		case 4:

			activity.loadVodRecords();
			break;

		case 6:

            activity.loadEpgRecords();
			break;

		case 2:

			activity.scrollView.setVisibility(View.VISIBLE);
			activity.nodataLayout.setVisibility(View.GONE);
			// Old rows are removed and the scroll position reset, so the rebuilt list starts at
			// the top.
			activity.epgContainer.removeAllViews();

			activity.scrollView.scrollTo(0, 0);

			// dateKeys gives both the row count and the row order, and each key looks up its list
			// in epgGroups or vodGroups; for example, two keys produce two grouped rows.
			int groupCount = activity.dateKeys.size();

			// With no dates there is nothing to show, so the no-data view replaces the list.
			if (groupCount == 0) {
				activity.scrollView.setVisibility(View.GONE);
				activity.nodataLayout
						.setVisibility(View.VISIBLE);

				// 隐藏底部删除功能区
				activity.bottomLayout
						.setVisibility(View.GONE);
				activity.editMode = false;
				activity.topRightButton.setVisibility(View.GONE);

				break;
			}

			if (activity.playType == 1) {
				if (activity.epgGroups == null
						|| activity.epgGroups.isEmpty()) {
					activity.scrollView.setVisibility(View.GONE);
					activity.nodataLayout
							.setVisibility(View.VISIBLE);

					// 隐藏底部删除功能区
					activity.bottomLayout
							.setVisibility(View.GONE);
					activity.editMode = false;
					activity.topRightButton
							.setVisibility(View.GONE);
					break;
				}

				for (int i = 0; i < groupCount; i++) {
					String current = activity.dateKeys.get(i);

					List<Epg> epgs = activity.epgGroups.get(current);

					// Each date's row is built with the current editMode, so new rows match the
					// activity's edit state.
					EpgPlayrecordItem item = activity.createEpgItem(current,
							epgs, activity.editMode);

					activity.epgContainer.addView(item);
				}
				// The top-right button is shown here only after groupCount rows, at least one,
				// have been added.
				activity.topRightButton.setVisibility(View.VISIBLE);

			} else {
				if (activity.vodGroups == null
						|| activity.vodGroups.isEmpty()) {
					activity.scrollView.setVisibility(View.GONE);
					activity.nodataLayout
							.setVisibility(View.VISIBLE);

					// 隐藏底部删除功能区
					activity.bottomLayout
							.setVisibility(View.GONE);
					activity.editMode = false;
					activity.topRightButton
							.setVisibility(View.GONE);
					break;
				}

				for (int i = 0; i < groupCount; i++) {
					String current = activity.dateKeys.get(i);

					List<VOD> vods = activity.vodGroups.get(current);

					VodPlayrecordItem item = activity.createVodItem(current,
							vods, activity.editMode);

					activity.epgContainer.addView(item);
				}
				activity.topRightButton.setVisibility(View.VISIBLE);
			}

			break;

		default:
			break;
		}
	}

	final PlayingRecordActivity activity;
}
