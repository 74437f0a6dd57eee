/*
 * Resets the password using the SMS code. It reads the new password on the UI thread, checks it,
 * and sends it with the stored mobile number and code. It then returns to the login page, or shows
 * the error in a dialog.
 */
package com.obbetia.hightong.cq;

import android.os.AsyncTask;
import android.widget.EditText;

import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.util.ActivityJumper;
import com.obbetia.hightong.cq.util.AppUtils;

import java.io.IOException;

/** 用短信验证码重设密码，成功后回到登录页 */
class MobileFindSubmitTask extends AsyncTask<Void, Void, String> {
	private final SearchPasswordByMobileActivity activity;
	private String password;
	private boolean done;

	MobileFindSubmitTask(SearchPasswordByMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		// The field is read in onPreExecute because views must only be touched on the UI thread.
		password = ((EditText) activity.findViewById(R.id.et_search_password_new)).getText().toString();
	}

	@Override
	protected String doInBackground(Void... params) {
		if (!AppUtils.isValidPassword(password)) {
			// A password that fails AppUtils.isValidPassword is rejected here and never reaches
			// the server.
			return "新密码错误";
		}
		try {
			int ret = new DataHelper().resetPassword(activity, activity.mobile, password, activity.checkCode);
			done = ret == 0;
			// -1 means the number is not registered; other codes go through TaskResult.message,
			// whose text is ignored on success.
			return ret == -1 ? "该手机号未注册" : TaskResult.message(ret);
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		if (done) {
			SearchPasswordByMobileActivity.showToast(activity, "密码已重设，请重新登录");
			ActivityJumper.jump(activity, LoginGroupActivity.class, "UserPage");
		} else {
			activity.showDialog(error);
		}
	}
}
