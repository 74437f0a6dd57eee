/*
 * Writes the chosen avatar number under the ImageID key off the UI thread. It then toasts success
 * and returns to UserInfoActivity in the SecondActivity group.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.OauthUtil;

/** 保存选中的头像编号（ImageID） */
class IconSaveTask extends AsyncTask<Void, Void, Void> {
	private final ChangeUserIconActivity activity;

	IconSaveTask(ChangeUserIconActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// No result is checked here, so the success toast follows any save call that returns
		// normally.
		OauthUtil.save(activity, "ImageID", activity.iconId);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		ChangeUserIconActivity.showToast(activity, "头像修改成功");
		ActivityJumper.jump(activity, UserInfoActivity.class, "SecondActivity");
	}
}
