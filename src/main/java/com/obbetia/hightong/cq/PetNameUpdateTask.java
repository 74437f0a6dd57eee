/*
 * Sends the nickname stored on the activity to the server off the UI thread. On return code 0 it
 * shows a success toast and jumps to the user info screen; otherwise it shows the error text
 * through the activity's static tip.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.ActivityJumper;

import java.io.IOException;

/** 修改昵称 */
class PetNameUpdateTask extends AsyncTask<Void, Void, String> {
	private final ChangePetNameActivity activity;
	private boolean done;

	PetNameUpdateTask(ChangePetNameActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			int ret = new DataHelper().updateNickName(activity, activity.petName);
			// done is set on the worker thread and read only in onPostExecute, which runs after
			// doInBackground returns.
			done = ret == 0;
			return TaskResult.message(ret);
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		if (done) {
			ChangePetNameActivity.showToast(activity, "昵称修改成功");
			ActivityJumper.jump(activity, UserInfoActivity.class, "SecondActivity");
		} else {
			ChangePetNameActivity.showTip(activity, error);
		}
	}
}
