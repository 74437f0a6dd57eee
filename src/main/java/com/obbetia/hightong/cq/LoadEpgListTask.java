/*
 * Loads the programme list for the play date in the background. If the activity is still open and
 * the list is not empty, it binds the list to the side view, sets which previous/next buttons can
 * be clicked, and refreshes the navigation state.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.DisplayUtil;

/** 加载播放日期的节目单，显示在左侧列表并设置上一个/下一个按钮 */
class LoadEpgListTask extends AsyncTask<Void, Void, Void> {
	private final PlayVideoActivity activity;

	LoadEpgListTask(PlayVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (activity.time == null) {
			// With no play date yet, the current date from DataHelper is used in yyyy-MM-dd form.
			// That value is then stored as the activity's play date.
			activity.time = DisplayUtil.formatDate(new DataHelper().getCurrentDate(activity), "yyyy-MM-dd");
		}
		activity.loadEpgsByDate(activity.time, activity.tv.getId());
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (activity.isFinishing() || activity.epgListView == null || activity.epgList == null
				|| activity.epgList.isEmpty()) {
			return;
		}
		PlayVideoActivity.setEpgAdapter(activity, activity, activity.epgList, activity.toast, activity.toastView,
				activity.tv, activity, activity.playType, activity.utilHelper);
		int pos = activity.epgAdapter.currentPosition;
		// Previous stays clickable at the first programme only when isWithinRange accepts the play
		// date. At any later position it is always clickable.
		activity.lastImage.setClickable(pos > 0 || PlayVideoActivity.isWithinRange(activity, activity.time));
		// Next is clickable only before the last item, e.g. with 20 programmes, position 19 turns
		// it off.
		activity.nextImage.setClickable(pos < activity.epgList.size() - 1);
		activity.updateNavButtons();
		PlayVideoActivity.updateEpgList(activity, activity.epgList);
	}
}
