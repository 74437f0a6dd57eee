/*
 * Handles the messages posted by HotChannelCallback. It records success or failure in
 * HotChannelManager.loadResult, clears the loading flag and, on success with a listener set,
 * reports the state from hasChannels together with the stored list. On failure the listener is not
 * called and only a log line is written.
 */
package com.ralvavio.formwork.content;

import android.os.Handler;
import android.os.Message;

import com.ralvavio.bean.HotChannel;
import com.zero.tools.debug.Logs;

import java.util.List;

class HotChannelHandler extends Handler {
    final HotChannelManager owner;

    HotChannelHandler(HotChannelManager hotChannelManager) {
        this.owner = hotChannelManager;
    }

    @Override
    public void handleMessage(Message message) {
        // Any other message code leaves loadResult as it was, so the branch below follows the
        // previous message or the reset done in loadHotChannels.
        switch (message.what) {
            case 3:
                HotChannelManager.loadResult[0] = false;
                break;
            case 4:
                HotChannelManager.loadResult[0] = true;
                break;
            default:
                Logs.w("un deal case" + message.what);
                break;
        }
        if (this.owner.listener != null) {
            if (HotChannelManager.loadResult[0]) {
                List<HotChannel> channels = null;
                int state = this.owner.hasChannels(this.owner.getHotChannels());
                // Example: a stored list of 5 channels gives state 1 and passes the list; a null
                // or empty list gives state 0 with channels left null.
                switch (state) {
                    case 0:
                        Logs.i("Loaded " + message.what);
                        break;
                    case 1:
                        channels = this.owner.getHotChannels();
                        break;
                    default:
                        break;
                }
                this.owner.setLoading(false);
                this.owner.listener.onResult(state, channels);
            } else {
                this.owner.setLoading(false);
                Logs.i("Loaded " + message.what);
            }
        } else {
            this.owner.setLoading(false);
            Logs.w("PlayRecordListener is null,please setPlayRecordListener");
        }
    }
}
