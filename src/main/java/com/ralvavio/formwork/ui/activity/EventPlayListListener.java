/*
 * Receives the live (EPG) play-record list for PlayingRecordActivity. epgTitle holds the in-flight
 * request tag: a newer request cancels the old one through SystemApiImpl, and every outcome clears
 * it and stops the loading indicator. On failure or exception, the activity's epgList is left
 * empty but not null, and handler message 3 is sent. On success, the received list becomes epgList
 * and is passed to showEpgRecords.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.bean.Epg;
import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.formwork.net.impl.SystemApiImpl;
import com.ralvavio.service.callback.GetEventPlayListListener;

import java.util.ArrayList;
import java.util.List;

class EventPlayListListener implements GetEventPlayListListener {

	EventPlayListListener(PlayingRecordActivity caller) {
		activity = caller;
	}

	@Override
	public void onPrepare(String tag) {
		if (activity.epgTitle == null) {
			activity.epgTitle = tag;
		} else {
			SystemApiImpl.getInstance(activity.context)
					.cancelRequest(activity.epgTitle);
			activity.epgTitle = tag;
		}

		activity.startLoading();
	}

	@Override
	public void onFail(int code) {
		activity.stopLoading();

		// Clearing an existing list or creating a new one leaves epgList empty and non-null, so
		// later size checks, such as those in the handler's message 1, read zero instead of
		// hitting null.
		if (activity.epgList != null) {
			activity.epgList.clear();
		} else {
			activity.epgList = new ArrayList<Epg>();
		}

        if (code == -2) {
            LoginManager.getInstance(activity.context).autoLogin();
        }

		activity.epgTitle = null;
		activity.handler
				.sendEmptyMessage(3);
	}

	@Override
	public void onExection(Exception e) {
		activity.stopLoading();

		if (activity.epgList != null) {
			activity.epgList.clear();
		} else {
			activity.epgList = new ArrayList<Epg>();
		}

		activity.epgTitle = null;
		activity.handler
				.sendEmptyMessage(3);
	}

	@Override
	public void onSuccess(List<Epg> epgList) {
		activity.stopLoading();

		activity.epgTitle = null;

		if (activity.epgList != null) {
			activity.epgList.clear();
		} else {
			activity.epgList = new ArrayList<Epg>();
		}

		// The field now refers to the list passed in by the callback, not the list cleared just
		// above.
		activity.epgList = epgList;

		activity.showEpgRecords(epgList);
	}

	final PlayingRecordActivity activity;
}
