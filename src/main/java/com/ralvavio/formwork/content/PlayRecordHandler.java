/*
 * Finishes a play-record load on the handler's thread. It clears the loader's loading flag and
 * passes the loader's current records, which may be null, to the listener.
 */
package com.ralvavio.formwork.content;

import android.os.Handler;
import android.os.Message;

import com.zero.tools.debug.Logs;

class PlayRecordHandler extends Handler {
	final PlayRecordLoader owner;

	PlayRecordHandler(PlayRecordLoader owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// setLoading(false) runs only when a listener is present. With none, loading stays true
		// and loadPlayRecord keeps returning early.
		if (owner.listener != null) {
			owner.setLoading(false);
			switch (msg.what) {
			case PlayRecordLoader.MSG_RECORDS_LOADED:
				owner.listener.onLoaded(owner.getRecords());
				break;
			default:
				Logs.w("un deal case" + msg.what);
				break;
			}
		} else {
			Logs.w("mListener is null,please setmPlayRecordListener");
		}
	}
}
