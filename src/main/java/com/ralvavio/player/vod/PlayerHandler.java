/*
 * Handler that turns numbered messages from the fragment's helpers into calls on
 * TimeShiftFragment, so work posted from timer or network callbacks runs on the handler's thread.
 * The no-argument Handler constructor binds it to the looper of the thread that creates it.
 * AutoHideTask sends 2, FavoriteAddListener2 sends 3 and 6, and FavoriteRemoveListener2 sends 6.
 * Unknown codes fall to default and are ignored.
 */
package com.ralvavio.player.vod;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralvavio.bean.Tv;
import com.ralvavio.player.auth.PlayerState;
import com.ralvavio.player.control.RemovalNotifier;

class PlayerHandler extends Handler {

    final TimeShiftFragment player;

    PlayerHandler(TimeShiftFragment liveFragment) {
        this.player = liveFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 2:
            player.updateTimeLabels();
            break;
        case 12:
            player.hideControls();
            // controlsShown is set to true right after hideControls returns.
            player.controlsShown = true;
            break;
        case 1:
            RemovalNotifier.getInstance().notifyRemoval(1);
            break;
        case 3: // 移除收藏
            Tv mTv = PlayerState.getCurrentTv();
            player.removeFavorite(mTv);
            break;
        case 4: // 回到直播
            player.switchToLive();
            break;
        case 5: // 拖拽时移
            Object object = msg.obj;
            // msg.obj must be a Tv and arg1 the program start time. A null obj only logs, so no
            // playback starts and firstSeek stays unchanged.
            if (object != null) {
                Tv tv = (Tv) object;
                int programStartTime = msg.arg1;
                player.playTimeShift(tv, programStartTime);
                // firstSeek is set only after playTimeShift has been called for this channel.
                player.firstSeek = true;
            } else {
                Log.i("TGH", "handler中时移的对象为空");
            }
            break;
        case 6:
            player.reloadFavorites();
            break;
        default:
            break;
        }
    }
}
