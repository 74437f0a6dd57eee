/*
 * Stand-in for the com.download file-download package the app imports (not served by any
 * registry): downloads SiteInfoBean's URL over HTTP on a background thread. The bytes go to
 * "<folder>/<file name>.tmp"; a .tmp left by an earlier run is continued with a Range request
 * (started over if the server sends the whole file). When complete the .tmp is renamed to
 * "<folder>/<file name>". The handler gets what=2 with arg1 = the whole file's size once the
 * server answers, then what=-1 with obj = the file name without its extension when the file is
 * complete, or what=-2 when the download fails. After siteStop() nothing more is sent.
 */
package com.download;

import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SiteFileFetch {
	private static final String TAG = "SiteFileFetch";
	private static final int MSG_FILE_SIZE = 2;
	private static final int MSG_SUCCESS = -1;
	private static final int MSG_FAIL = -2;
	private static final int TIMEOUT = 15000;

	private final SiteInfoBean bean;
	private final Handler handler;
	private final File target;
	private final File temp;
	private volatile boolean stopped;

	/** @throws IOException if the download folder cannot be made */
	public SiteFileFetch(SiteInfoBean bean, Handler handler) throws IOException {
		this.bean = bean;
		this.handler = handler;
		File dir = new File(bean.getFilePath());
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new IOException("cannot make " + dir);
		}
		target = new File(dir, bean.getFileName());
		temp = new File(dir, bean.getFileName() + ".tmp");
	}

	/** Starts the download on its own thread. */
	public void start() {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				fetch();
			}
		}, TAG);
		thread.setDaemon(true);
		thread.start();
	}

	/** Stops the download; the .tmp stays for a later run to continue. */
	public void siteStop() {
		stopped = true;
	}

	private void fetch() {
		HttpURLConnection connection = null;
		try {
			long have = temp.isFile() ? temp.length() : 0;
			connection = (HttpURLConnection) new URL(bean.getSiteURL()).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			if (have > 0) {
				connection.setRequestProperty("Range", "bytes=" + have + "-");
			}
			int code = connection.getResponseCode();
			boolean append = have > 0 && code == HttpURLConnection.HTTP_PARTIAL;
			if (code != HttpURLConnection.HTTP_OK && !append) {
				throw new IOException("HTTP " + code + " for " + bean.getSiteURL());
			}
			long length = connection.getContentLength();
			long total = length < 0 ? -1 : (append ? have + length : length);
			if (stopped) {
				return;
			}
			handler.obtainMessage(MSG_FILE_SIZE, (int) total, 0).sendToTarget();
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(temp, append);
			try {
				byte[] buffer = new byte[8192];
				int n;
				while (!stopped && (n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
			if (stopped) {
				return;
			}
			if (total >= 0 && temp.length() != total) {
				throw new IOException("got " + temp.length() + " of " + total + " bytes");
			}
			if (target.exists() && !target.delete() || !temp.renameTo(target)) {
				throw new IOException("cannot rename " + temp + " to " + target);
			}
			String name = bean.getFileName();
			int dot = name.lastIndexOf('.');
			handler.obtainMessage(MSG_SUCCESS, dot > 0 ? name.substring(0, dot) : name).sendToTarget();
		} catch (IOException | RuntimeException e) {
			Log.e(TAG, "download failed: " + e);
			if (!stopped) {
				handler.sendEmptyMessage(MSG_FAIL);
			}
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
