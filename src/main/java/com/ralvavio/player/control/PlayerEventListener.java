package com.ralvavio.player.control;

import com.bravafen.fvmediaplayer.FvMediaPlayer;

/**--此是广播型接口--**/
public interface PlayerEventListener {

	/**开始播放视频--*/
	public void onPlaybackStarted();

	/**视频播放状态改变--*/
	public void onState(FvMediaPlayer p, int state);

	/**播放视频过程中进度发生改变--*/
	public void onProgress(FvMediaPlayer p, int current, int duration);

	/**播放视频结束--*/
	public void onStop2();

	/**已到了视频源播放列表的最后一个视频*/
	public void onItemRemoved(int i);

}
