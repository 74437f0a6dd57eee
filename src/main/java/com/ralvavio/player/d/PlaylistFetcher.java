/*
 * Downloads a playlist over HTTP, or reads a cached copy, and returns its text as an array of
 * lines. FetchThread gets the shared instance through getInstance and calls fetchPlaylist from its
 * own thread, treating a null result as failure. Each fetch builds its own client with ten-second
 * timeouts, buffers the whole body, trims it and splits it on LF or CRLF, then closes the stream
 * and shuts the client down whatever the outcome.
 */
package com.ralvavio.player.d;

import android.content.Context;
import android.util.Log;

import com.zero.tools.debug.Logs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class PlaylistFetcher {
	final Context context;
	private String cachePath;
	private static volatile PlaylistFetcher instance;

	public PlaylistFetcher(Context context) {
		this.context = context;
	}

	/**
	 * Lazily creates one shared instance; the Context passed on the first call is kept and later
	 * ones are ignored.
	 */
	public static synchronized PlaylistFetcher getInstance(Context context) {
		if (instance == null) {
			instance = new PlaylistFetcher(context);
		}
		return instance;
	}

	public String[] fetchPlaylist(String url) {
		DefaultHttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(url);
		// Both limits are in milliseconds, so connecting and each socket read wait at most ten
		// seconds.
		client.getParams().setIntParameter("http.socket.timeout", 10000);
		client.getParams().setIntParameter("http.connection.timeout", 10000);		
		HttpParams httpparams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(
				httpparams, 10000);
		HttpConnectionParams.setSoTimeout(
				httpparams, 10000);
		RandomAccessFile cacheFile = null;
		InputStream is = null;
		try {
			byte[] buf = new byte[2];
			HttpResponse response = client.execute(get);
			int status = response.getStatusLine().getStatusCode();
			// A non-200 status is only logged; the body is still read and returned as a playlist.
			if (status != 200) {
				Logs.e("Request URL failed, error code =" + status);
			}
			HttpEntity entity = response.getEntity();
			// Null here, like the exception paths, makes FetchThread report failure.
			if (entity == null) {
				Logs.e("HttpEntity is null");
				return null;
			}
			is = entity.getContent();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int len;
			// Reads at most two bytes per call until end of stream; an empty body gives a
			// one-element array holding an empty string, not null.
			while ((len = is.read(buf)) != -1) {
				baos.write(buf, 0, len);
			}
			Log.d("YG", baos.toString());
			// Trimming first keeps a blank first or last line out of the result. Splitting on "\n"
			// with an optional preceding "\r" accepts both LF and CRLF line endings.
			String[] mm3u8List = baos.toString().trim().split("\r?\n");

			return mm3u8List;
		} catch (ClientProtocolException e) {
			Logs.i("ClientProtocolException baos exception");
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			Logs.i("read(buf) baos exception");
			e.printStackTrace();
			return null;
		} finally {
			Log.d("YG", "执行finally");
			if (cacheFile != null) {
				try {
					cacheFile.close();
				} catch (IOException e) {
					Logs.i("close baos exception");
					e.printStackTrace();
				}
			}
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					Logs.i("close is exception");
					e.printStackTrace();
				}
			}
			// Each call creates its own client, so shutting its connection manager here releases
			// that call's connections.
			client.getConnectionManager().shutdown();

		}
	}

	/**
	 * Reads index.m3u8 from the definition folder under the package's cache and splits it like
	 * fetchPlaylist; a missing file surfaces as an IOException from the stream constructor.
	 */
	public String[] readCachedPlaylist() throws IOException {
		cachePath = "/data/data/" + context.getPackageName()
				+ "/cache/definition/";

		File file = new File(cachePath, "index.m3u8");
		ByteArrayOutputStream result = new ByteArrayOutputStream();
		FileInputStream inputStream = new FileInputStream(file);
		byte[] buf = new byte[2];
		int len;
		while ((len = inputStream.read(buf)) != -1) {
			result.write(buf, 0, len);
		}
		inputStream.close();

		String[] mm3u8List = result.toString().trim().split("\r?\n");
		Log.d("YG", "读取完毕");
		return mm3u8List;
	}

}
