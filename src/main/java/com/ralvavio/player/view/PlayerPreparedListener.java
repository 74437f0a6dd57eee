/*
 * Once preparation finishes, logs the elapsed time, attaches the surface holder as display, marks
 * VideoPlayer prepared and then notifies its listener.
 */
package com.ralvavio.player.view;

import com.bravafen.fvmediaplayer.FvMediaPlayer;
import com.ralvavio.player.auth.TimeUtils;
import com.zero.tools.debug.Logs;

/**
 * prepared监听
 * 
 */
class PlayerPreparedListener implements FvMediaPlayer.OnPreparedListener {
  final VideoPlayer owner;

  PlayerPreparedListener(VideoPlayer player) {
    this.owner = player;
  }

  @Override
  public void onPrepared(FvMediaPlayer mp) {
    Logs.i("设置烽火播放器onPrepared时间：" + TimeUtils.getElapsedSinceSync());
    owner.mediaPlayer.setDisplay(owner.surface.getHolder());
    // Start, seekTo and the getters on VideoPlayer reach the player only once this is true.
    owner.prepared = true;
    if (owner.preparedListener != null) {
      owner.preparedListener.onPrepared(owner.mediaPlayer);
    }
  }

}
