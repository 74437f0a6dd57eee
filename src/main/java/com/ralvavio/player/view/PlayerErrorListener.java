/*
 * Forwards player errors with both codes to the listener set on VideoPlayer, passing its current
 * player; returns false, meaning unhandled, when no listener is set.
 */
package com.ralvavio.player.view;

import com.bravafen.fvmediaplayer.FvMediaPlayer;

/**
 * 播放错误监听
 * 
 */
class PlayerErrorListener implements FvMediaPlayer.OnErrorListener {
  final VideoPlayer owner;

  PlayerErrorListener(VideoPlayer player) {
    this.owner = player;
  }

  @Override
  public boolean onError(FvMediaPlayer mp, int oErrValue, int oNLErrValue) {
    boolean handled = false;
    if (owner.errorListener != null) {
      handled = owner.errorListener.onError(owner.mediaPlayer, oErrValue, oNLErrValue);
    }
    return handled;
  }

}
