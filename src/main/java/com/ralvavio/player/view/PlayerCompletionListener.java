/*
 * Forwards the completion event to the listener set on VideoPlayer, passing VideoPlayer's current
 * player; does nothing when no listener is set.
 */
package com.ralvavio.player.view;

import com.bravafen.fvmediaplayer.FvMediaPlayer;

/**
 * 播放完成监听
 * 
 */
class PlayerCompletionListener implements FvMediaPlayer.OnCompletionListener {
  final VideoPlayer owner;

  PlayerCompletionListener(VideoPlayer player) {
    this.owner = player;
  }

  @Override
  public void onCompletion(FvMediaPlayer mp) {
    if (owner.completionListener != null) {
      owner.completionListener.onCompletion(owner.mediaPlayer);
    }
  }

}
