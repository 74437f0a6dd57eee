/*
 * Handles message codes for FullScreenPlayerFragment: 0 hides its volume and brightness layout, 2
 * requests time-shift playback at a position from PlaybackAuthorizer, and 3 and 4 show
 * resource-string toasts.
 */
package com.ralvavio.player.vod;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.auth.PlaybackAuthorizer;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;
import com.zero.tools.debug.Logs;

class TimeShiftHandler extends Handler {

	final FullScreenPlayerFragment timeShiftFragment;

	TimeShiftHandler(FullScreenPlayerFragment fragment) {
		timeShiftFragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			timeShiftFragment.volumeBrightnessLayout.setVisibility(View.GONE);
			break;
		case 2:
			
			Logs.i("时移开始时间：" + TimeUtils.recordSyncTime());
			
			int defaultPosition = timeShiftFragment.defaultPosition;
			// On Android getData never returns null, so a message with no bundle or no "position"
			// key uses the fragment's defaultPosition; no request is made when no channel is
			// current.
			int position = msg.getData().getInt("position", defaultPosition);
			Tv tv = PlayerState.getCurrentTv();
			if (tv != null) {
				PlaybackAuthorizer.getInstance(timeShiftFragment.getActivity()).authorizeTimeshift(true, tv, position);
			}
			break;
		case 3:
			timeShiftFragment.showToast(timeShiftFragment.getResources().getString(R.string.nsdk_string_od_alert_map_data_download));
			break;
		case 4:
			timeShiftFragment.showToast(timeShiftFragment.getResources().getString(R.string.nsdk_string_od_alert_map_data_iknown));

			break;
		}
	}

}
