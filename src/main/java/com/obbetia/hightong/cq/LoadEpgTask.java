/*
 * Fetches a play URL in the background: the channel's live URL for state 2, and the programme's
 * replay URL for any other state. On the UI thread it stops the current playback, writes the new
 * play type, programme fields and list highlight into the activity, then starts the new URL. The
 * triggering view is disabled and the loading dialog is shown while the request runs.
 */
package com.obbetia.hightong.cq;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.obbetia.hightong.cq.config.PlayType;
import com.obbetia.hightong.cq.data.DataHelper;
import com.obbetia.hightong.cq.domain.Epg;

import java.io.IOException;

/**
 * Switches the player to another programme: state 2 plays the channel live, others play the
 * programme as replay. The last argument is the channel id (not a play type).
 */
class LoadEpgTask extends AsyncTask<Void, Void, String> {
	private final PlayVideoActivity activity;
	private final int state;
	private final Context context;
	private final Epg epg;
	private final View view;
	private final int channelId;
	/**
	 * Keeps the IOException message from the background step. onPostExecute toasts it when the URL
	 * is null.
	 */
	private String error;

	LoadEpgTask(PlayVideoActivity activity, int state, Context context, Epg epg, View view, int channelId) {
		this.activity = activity;
		this.state = state;
		this.context = context;
		this.epg = epg;
		this.view = view;
		this.channelId = channelId;
	}

	@Override
	protected void onPreExecute() {
		// Disabling the triggering view stops a second switch from starting while this one loads.
		if (view != null) {
			view.setEnabled(false);
		}
		if (activity.loadingDialog != null) {
			activity.loadingDialog.setMessage("正在加载...");
			activity.loadingDialog.show();
		}
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			DataHelper helper = new DataHelper();
			return state == 2 ? helper.getLiveUrl(context, activity.tv) : helper.getReplayUrl(context, epg);
		} catch (IOException e) {
			error = e.getMessage();
			return null;
		}
	}

	@Override
	protected void onPostExecute(String url) {
		// The view is enabled again before anything else, so it works even when the result is
		// dropped below.
		if (view != null) {
			view.setEnabled(true);
		}
		// A cancelled task or a finishing activity returns here, so the player and its fields stay
		// untouched.
		if (isCancelled() || activity.isFinishing()) {
			return;
		}
		if (url == null) {
			if (activity.loadingDialog != null) {
				activity.loadingDialog.dismiss();
			}
			activity.showToast(error);
			return;
		}
		// The progress timer and the old playback are stopped before any field is rewritten for
		// the new programme.
		if (activity.progressTask != null) {
			activity.progressTask.stopTimer();
		}
		activity.stopPlayback();
		activity.playType = state == 2 ? PlayType.LIVE : PlayType.REPLAY;
		activity.epgId = epg.getId();
		activity.time = epg.getDate();
		activity.programName = epg.getName();
		activity.epgNameView.setText(epg.getName());
		activity.currentUrl = url;
		activity.localPath = url;
		activity.firstPlay = true;
		activity.progressSeekBar.setProgress(0);
		// Seeking is disabled for live play (state 2) and enabled for replay.
		activity.progressSeekBar.setEnabled(state != 2);
		if (activity.epgList != null) {
			// The lookup depends on Epg equality. A programme not found in the current list leaves
			// the highlighted row as it was.
			int pos = activity.epgList.indexOf(epg);
			if (pos >= 0 && activity.epgAdapter != null) {
				activity.epgAdapter.currentPosition = pos;
				activity.epgAdapter.notifyDataSetChanged();
			}
		}
		activity.getIntent().putExtra("epgid", epg.getId());
		activity.playUrl(url);
		activity.currentUrl = activity.localPath;
	}
}
