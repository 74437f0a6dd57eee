/*
 * Downloads the file at splash.versionInfo's URL into a cache directory. On the UI thread it then
 * opens the package installer on that file. On any failure it instead shows a toast and goes to
 * the main screen through CancelUpdateClickListener.openMain.
 */
package com.obbetia.hightong.cq;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** 下载新版本安装包并打开安装界面；失败时直接进入主界面 */
class SplashDownloadTask extends AsyncTask<Void, Void, File> {
	private final Splash splash;

	SplashDownloadTask(Splash splash) {
		this.splash = splash;
	}

	@Override
	protected File doInBackground(Void... params) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(splash.versionInfo.getDownloadUrl()).openConnection();
			try {
				conn.setConnectTimeout(10000);
				// Prefers the external cache and falls back to the internal one when
				// getExternalCacheDir returns null; the fixed name means each download overwrites
				// the last.
				File file = new File(splash.getExternalCacheDir() != null ? splash.getExternalCacheDir()
						: splash.getCacheDir(), "update.apk");
				InputStream in = conn.getInputStream();
				try {
					FileOutputStream out = new FileOutputStream(file);
					try {
						byte[] buf = new byte[8192];
						for (int n; (n = in.read(buf)) > 0;) {
							out.write(buf, 0, n);
						}
					} finally {
						out.close();
					}
				} finally {
					in.close();
				}
				return file;
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception, such as a bad URL or a failed write, becomes a null result.
			return null;
		}
	}

	@Override
	protected void onPostExecute(File file) {
		// Cleared whether or not the download worked.
		splash.needsDownload = false;
		if (file == null) {
			Toast.makeText(splash, "下载失败", Toast.LENGTH_SHORT).show();
			CancelUpdateClickListener.openMain(splash);
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		splash.startActivity(intent);
		splash.finish();
	}
}
