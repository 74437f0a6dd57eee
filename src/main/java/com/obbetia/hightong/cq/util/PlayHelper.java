/*
 * playLive and playReplay both go through play. It fetches the stream address from DataHelper on
 * an AsyncTask, then on the UI thread either starts the player with the intent from playIntent or
 * passes the IOException message to showToast. The caller's toast and text view are reused for
 * every message.
 */
package com.obbetia.hightong.cq.util;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.TextView;
import android.widget.Toast;

import com.obbetia.hightong.cq.PlayVideoActivity;
import com.obbetia.hightong.cq.config.PlayType;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.domain.Epg;
import com.obbetia.hightong.cq.domain.Tv;

import java.io.IOException;

/**
 * Opens the player: asks the portal for the live or replay address in the background, then
 * starts PlayVideoActivity; a failure is shown in the caller's toast.
 */
public class PlayHelper {
	private final Context context;
	private final Toast toast;
	private final TextView toastText;

	public PlayHelper(Context context, Toast toast, TextView toastText) {
		this.context = context;
		this.toast = toast;
		this.toastText = toastText;
	}

	/**
	 * With no epg, epgid is 0 and time is today's date from DataHelper. The title is the channel
	 * name unless an epg is given and either the type is not live or the epg's state equals 2;
	 * then it is the programme name.
	 */
	public static Intent playIntent(Context context, String path, Tv tv, int type, Epg epg) {
		Intent intent = new Intent(context, PlayVideoActivity.class);
		intent.putExtra("path", path);
		intent.putExtra("tv", tv);
		intent.putExtra("type", type);
		intent.putExtra("epgid", epg == null ? 0 : epg.getId());
		intent.putExtra("time", epg == null ? DisplayUtil.formatDate(new DataHelper().getCurrentDate(context),
				"yyyy-MM-dd") : epg.getDate());
		intent.putExtra("name", epg == null || type == PlayType.LIVE && epg.getState() != 2 ? tv.getName()
				: epg.getName());
		// Starting an activity from a non-Activity context, such as the application, needs
		// FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
		if (!(context instanceof android.app.Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		return intent;
	}

	/** 直播 tv（epg 为正在播出的节目，可为 null） */
	public void playLive(Tv tv, Epg epg) {
		play(tv, epg, PlayType.LIVE);
	}

	/** 回看 epg */
	public void playReplay(Tv tv, Epg epg) {
		play(tv, epg, PlayType.REPLAY);
	}

	private void play(final Tv tv, final Epg epg, final int type) {
		new AsyncTask<Void, Void, String>() {
			// Written on the worker thread and read in onPostExecute, which AsyncTask runs only
			// after doInBackground has returned.
			String error;

			@Override
			protected String doInBackground(Void... params) {
				try {
					DataHelper helper = new DataHelper();
					return type == PlayType.LIVE ? helper.getLiveUrl(context, tv) : helper.getReplayUrl(context, epg);
				} catch (IOException e) {
					error = e.getMessage();
					return null;
				}
			}

			@Override
			protected void onPostExecute(String url) {
				if (url != null) {
					context.startActivity(playIntent(context, url, tv, type, epg));
				} else {
					// If DataHelper returned null without throwing, error is still null and that
					// null is passed on as the message.
					showToast(error);
				}
			}
		}.execute();
	}

	public void showToast(String msg) {
		// Falls back to a short system toast when the caller supplied no toast or no text view.
		if (toast != null && toastText != null) {
			toastText.setText(msg);
			toast.setView(toastText); // the caller may have shown another view in its toast since
			toast.show();
		} else {
			Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
