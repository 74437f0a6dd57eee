/*
 * Handler for LookBackPlayerFragment that dispatches on message codes. The codes cover a removal
 * notice, the clock text, saving the breakpoint, hiding the controls, the collect icon, removing
 * the current Tv from favorites, releasing the source manager and a delayed seek. Case 1 returns
 * directly; the other handled cases end the switch.
 */
package com.ralvavio.player.vod;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.baidu.navisdk.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.player.control.RemovalNotifier;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.auth.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class UiMessageHandler extends Handler {
	final LookBackPlayerFragment owner;

	UiMessageHandler(LookBackPlayerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {

		switch (msg.what) {

		case 1:
			RemovalNotifier.getInstance().notifyRemoval(1);
			return;

		case 2:
			// 如果当前时间文本框不为空，则更新时间显示
			if (owner.timeNowTextView != null) {
				// The HH:mm formatter is created on first use and cached on the owner.
				if (owner.dateFormat == null) {
					owner.dateFormat = new SimpleDateFormat("HH:mm",
							Locale.CHINA);
				}
				long curTime = TimeUtils.getCorrectedTime();
				String time = owner.dateFormat.format(new Date(curTime));
				owner.timeNowTextView.setText(time);
			}
			break;

		case 3:
			owner.saveBreakPoint(owner.playedSeconds);
			break;

		case 12:
			owner.hideControls();
			owner.controlsHidden = true;
			break;

		case 4:
			owner.collectImageView
					.setImageResource(R.drawable.nsdk_drawable_rg_ic_locate_car_point_night);
			break;
		case 5:
			Tv tv = PlayerState.getCurrentTv();
			if (tv != null) {
				owner.removeFromFavorites(tv);
			}

			break;

		case 6:
			owner.releaseSourceManager();
			break;
		// Seeks the player view to the bar position in milliseconds. firstSeek is set and the
		// progress timer restarts even when the view is null.
		case 14:

			if (FullScreenPlayerFragment.playerView != null) {
				int progress = owner.seekBar.getProgress();
				FullScreenPlayerFragment.playerView.seekTo(progress * 1000);
			} else {
				Log.i("TGH", "\u56de\u770b\u7684\u64ad\u653e\u5bf9\u8c61\u4e3a\u7a7a");
			}

			owner.firstSeek = true;
			owner.startProgressTimer();
		}
	}
}
