/*
 * Confirms deletion of the favorite at position on the current tab, where tab 0 means onlineItems
 * and any other tab backItems. delete runs the server call in the background and, on success,
 * removes the entry and sends message 1 to rebuild the lists.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;
import android.view.View;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;
import java.util.List;

/** 删除当前页第 position 条收藏 */
class DeleteConfirmListener implements View.OnClickListener {
	private final Mycollection activity;
	private final int position;

	DeleteConfirmListener(Mycollection activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	static void delete(final Mycollection activity, final List list, final int position) {
		new AsyncTask<Void, Void, Boolean>() {
			@Override
			protected Boolean doInBackground(Void... params) {
				try {
					return new DataHelper().deleteCollection(activity, list.get(position));
				} catch (IOException e) {
					// A network error counts as a failed deletion.
					return false;
				}
			}

			@Override
			protected void onPostExecute(Boolean ok) {
				if (ok) {
					// The entry is removed on the UI thread only after the server confirms, so
					// position must still point at the same entry then.
					list.remove(position);
					activity.handler.sendEmptyMessage(1);
					Mycollection.showToast(activity, "删除成功");
				} else {
					Mycollection.showToast(activity, "删除失败");
				}
			}
		}.execute();
	}

	@Override
	public void onClick(View v) {
		activity.deleteDialog.dismiss();
		delete(activity, activity.tabIndex == 0 ? activity.onlineItems : activity.backItems, position);
	}
}
