/*
 * Forwards info events and their two values to the listener set on VideoPlayer, passing the player
 * that raised them; returns false without a listener.
 */
package com.ralvavio.player.view;

import com.bravafen.fvmediaplayer.FvMediaPlayer;

/**
 * 播放消息监听
 * 
 */
class PlayerInfoListener implements FvMediaPlayer.OnInfoListener {
  final VideoPlayer owner;

  PlayerInfoListener(VideoPlayer player) {
    this.owner = player;
  }

  @Override
  public boolean onInfo(FvMediaPlayer player, int arg1, int arg2) {
    boolean handled = false;
    if (owner.infoListener != null) {
      handled = owner.infoListener.onInfo(player, arg1, arg2);
    }
    return handled;
  }

}
