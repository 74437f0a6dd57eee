/*
 * Checks for a newer version from UserPage behind the shared loading dialog, which is shown before
 * the request and dismissed after it. The server's versionCode is then compared with the installed
 * one to show either the update dialog or an up-to-date toast.
 */
package com.obbetia.hightong.cq;

import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.obbetia.hightong.cq.data.DataHelper;

import java.io.IOException;

/** 检查更新：有新版本时弹出更新提示 */
class CheckUpdateTask extends AsyncTask<Void, Void, String> {
	private final UserPage page;

	CheckUpdateTask(UserPage page) {
		this.page = page;
	}

	@Override
	protected void onPreExecute() {
		UserActivityGroup.loadingDialog.setLoadingText("正在检查更新...");
		UserActivityGroup.loadingDialog.show();
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			page.userModel = new DataHelper().getVersionInfo(page);
			return page.userModel.getState() == 0 ? null : "检查更新失败";
		} catch (IOException e) {
			return TaskResult.message(e);
		}
	}

	@Override
	protected void onPostExecute(String error) {
		UserActivityGroup.loadingDialog.dismiss();
		if (error != null) {
			UserPage.showToast(page, error);
			return;
		}
		// Stays 0 if the package lookup fails.
		int installed = 0;
		try {
			installed = page.getPackageManager().getPackageInfo(page.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		int server;
		try {
			server = Integer.parseInt(page.userModel.getVersionCode());
		} catch (NumberFormatException e) {
			// An unparsable server code counts as 0 and so can never trigger an update; e.g.
			// server "12" against installed 11 shows the dialog, while equal codes do not.
			server = 0;
		}
		if (server > installed) {
			page.showUpdateDialog();
		} else {
			UserPage.showToast(page, "当前已是最新版本");
		}
	}
}
