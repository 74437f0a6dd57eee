/*
 * Runs the playback kinds that PlaybackAuthorizer has authorized, on the thread whose Looper this
 * handler was built on. A caller first stores the item in the owner's pending fields and then
 * posts an empty message whose code picks the branch. The handler reads those fields when the
 * message runs, not when it was sent, so a later write before dispatch changes what gets played.
 */
package com.ralvavio.player.auth;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.ralvavio.player.control.VodInfoNotifier;
import com.ralvavio.view.ToastUtils;

class AuthHandler extends Handler {
    final PlaybackAuthorizer owner;

    AuthHandler(PlaybackAuthorizer owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {

        // Codes pair with senders: 2 comes from startLive, 1 from startLookback, 3 from
        // startTimeshift and 4 from startVod. BitrateDownloadCallback also posts 1, 2, 3 and 6.
        // Codes with no case here are ignored.
        switch (msg.what) {
            case 3:
                //时移
                if (owner.pendingTv != null) {
                    ToastUtils.showToast(owner.context,
                            "即将进入时移");
                    owner.notifyTimeshiftStarted(owner.pendingTv,owner.pendingAutoPlay, owner.pendingTvIndex);
                }

                break;
            case 1:
                //回看
                if (owner.pendingEpg != null) {
                    VodInfoNotifier.getInstance().notifyFullInfo(owner.pendingAutoPlay, 2, null,//回看传值
                            owner.pendingEpg, null, 0);
                }

                break;
            case 6:
                //回看
                if (owner.pendingEpg != null) {
                    owner.launchLookbackActivity(owner.pendingEpg);
                }

                break;
            case 4:
                //点播
                if (owner.pendingVod != null) {
                    Log.i("0000", "鉴权后的contentID   ：" + owner.pendingVod.getContentID());
                    VodInfoNotifier.getInstance().notifyVodInfo(PlayerState.getFullScreen(), 4,
                            owner.pendingVod, owner.pendingVodEpisode);
                }
                break;

            case 2:
                //直播
                if (owner.pendingTv != null) {
                    owner.notifyLiveInfo(owner.pendingAutoPlay, owner.pendingTv);
                }

                break;

            default:
                break;
        }




    }
}
