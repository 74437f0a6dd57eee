/*
 * Wraps an FvMediaPlayer and the SurfaceView it renders into, kept in a caller's FrameLayout.
 * Setting a data source tears down the player, builds a new one with a fresh surface, prepares it
 * asynchronously and hooks internal listeners that forward to caller-set ones. The prepared
 * callback sets the flag that gates start, seek and the getters. Volume survives rebuilds, suspend
 * releases the player until resume rebuilds it, and release removes the surface and drops the
 * player reference.
 */
package com.ralvavio.player.view;

import android.content.Context;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.bravafen.fvmediaplayer.FvMediaPlayer;
import com.ralvavio.player.auth.TimeUtils;
import com.zero.tools.debug.Logs;

public class VideoPlayer {
	FvMediaPlayer.OnCompletionListener completionListener;
	FvMediaPlayer.OnErrorListener errorListener;
	FvMediaPlayer.OnPreparedListener preparedListener;
	FvMediaPlayer.OnInfoListener infoListener;
	private Context context;
	private FrameLayout container;
	private boolean decodeMode = false;

	private float leftVolume = 1.0f;
	private float rightVolume = 1.0f;

	private boolean suspended = false;

	/**
	 * The internal listeners read the caller listeners when an event fires, so the setters work
	 * before or after setDataSource.
	 */
	private FvMediaPlayer.OnCompletionListener internalCompletionListener = new PlayerCompletionListener(this);
	FvMediaPlayer.OnErrorListener internalErrorListener = new PlayerErrorListener(this);
	private FvMediaPlayer.OnPreparedListener internalPreparedListener = new PlayerPreparedListener(this);
	private FvMediaPlayer.OnInfoListener internalInfoListener = new PlayerInfoListener(this);

	// 显示画面的SurfaceView
	protected SurfaceView surface;

	// 是否已prepare
	boolean prepared = false;

	// 仅仅设置标志
	private boolean deferRelease = false;

	// 媒体播放器
	FvMediaPlayer mediaPlayer;

	// 数据源
	private String dataSource;

	/**
	 * Builds the player and adds its surface to the container at once, before any data source is
	 * set.
	 */
	public VideoPlayer(Context context, FrameLayout container) {
		super();
		this.context = context;
		this.container = container;
		suspended = false;
		initPlayer();
	}

	public VideoPlayer(Context context, FrameLayout container, boolean decodeMode) {
		super();
		this.context = context;
		this.container = container;
		this.decodeMode = decodeMode;
		suspended = false;
		initPlayer();
	}

	public void setDecodeMode(boolean decodeMode) {
		this.decodeMode = decodeMode;
	}

	public String getDataSource() {
		return dataSource;
	}

	private void initPlayer() {
		// Cleared first, because a new player is not ready until its prepared callback fires.
		prepared = false;
		Log.i("CGZ", "当前解码方式是:   " + decodeMode);
		this.mediaPlayer = new FvMediaPlayer(this.context, decodeMode);
		surface = mediaPlayer.getSurface(this.context);
		container.addView(surface);
	}

	/**
	 * 设置数据源，释放并重新初始化播放器
	 */
	public void setDataSource(String dataSource) {
		System.out.println(dataSource);
		this.dataSource = dataSource;
		// 准备播放器
		preparePlayer();
	}

	private void preparePlayer() {
		// Stops and releases the old player and removes its surface before initPlayer adds a new
		// player and surface.
		releasePlayer();
		initPlayer();

		// 设置数据源 --> 设置音量 --> 异步准备播放器 --> 设置监听
		Logs.i("烽火播放器接收连接时间：" + TimeUtils.getElapsedSinceSync());

		mediaPlayer.setDataSource(dataSource);

		// Reapplies the stored volume, 1.0 per channel unless changed, to the new player.
		setVolume(leftVolume, rightVolume);

		mediaPlayer.prepareAsync();
		Logs.i("设置烽火播放器异步准备完时间：" + TimeUtils.getElapsedSinceSync());

		mediaPlayer.setOnCompletionListener(internalCompletionListener);
		mediaPlayer.setOnErrorListener(internalErrorListener);
		mediaPlayer.setOnInfoListener(internalInfoListener);
		mediaPlayer.setOnPreparedListener(internalPreparedListener);
	}

	/**
	 * 释放播放器
	 */
	public void release() {
		this.container.removeView(this.surface);
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			}
			mediaPlayer.stop();
			mediaPlayer.release();
			// Nulling the field makes start, pause, seekTo, the getters and resume skip the player
			// afterwards.
			mediaPlayer = null;
		}
	}

	/**
	 * 设置音量
	 */
	private void setVolume(float left, float right) {
		this.leftVolume = left;
		this.rightVolume = right;
		if (mediaPlayer != null) {
			mediaPlayer.setVolume(left, right);
		}
	}

	/**
	 * 开始播放器
	 */
	public void start() {
		if (mediaPlayer != null && prepared) {
			mediaPlayer.start();
		}
	}

	/**
	 * 暂停播放器
	 */
	public void pause() {
		if (mediaPlayer != null && isPlaying()) {
			mediaPlayer.pause();
		}
	}

	/**
	 * 获取视频时长
	 */
	public int getDuration() {
		// Stays -1 when there is no player or it is not yet prepared.
		int duration = -1;
		if (mediaPlayer != null && prepared) {
			duration = mediaPlayer.getDuration();
		}
		return duration;
	}

	/**
	 * 播放拖动
	 */
	public void seekTo(int seek) {
		if (mediaPlayer != null && prepared) {
			mediaPlayer.seekTo(seek);
		} else {
			Logs.i("isPrepared = " + prepared);
		}
	}

	/**
	 * 判断播放器是否在播放
	 */
	public boolean isPlaying() {
		boolean isPlaying = false;
		if (mediaPlayer != null && prepared) {
			isPlaying = mediaPlayer.isPlaying();
		}
		return isPlaying;
	}

	/**
	 * 获取当前播放位置
	 */
	public int getCurrentPosition() {
		int curPosition = -1;
		if (mediaPlayer != null && prepared) {
			curPosition = mediaPlayer.getCurrentPosition();
		}
		return curPosition;
	}

	/**
	 * 设置播放完成监听
	 */
	public void setCompletionListener(FvMediaPlayer.OnCompletionListener completionListener) {
		this.completionListener = completionListener;
	}

	/**
	 * 设置播放错误监听
	 */
	public void setErrorListener(FvMediaPlayer.OnErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	/**
	 * 设置prepared监听
	 */
	public void setPreparedListener(FvMediaPlayer.OnPreparedListener preparedListener) {
		this.preparedListener = preparedListener;
	}

	/**
	 * 设置播放过程监听
	 */
	public void setInfoListener(FvMediaPlayer.OnInfoListener infoListener) {
		this.infoListener = infoListener;
	}

	/**
	 * 暂停播放器
	 */
	public void suspend() {
		suspended = true;
		releasePlayer();
	}

	/**
	 * 恢复播放器
	 */
	public void resume() {
		// Acts only after suspend and while a player reference remains; after release the
		// reference is null and nothing happens. It rebuilds and re-prepares from the stored data
		// source.
		if (!suspended || mediaPlayer == null) {
			return;
		}
		suspended = false;
		preparePlayer();
	}

	/**
	 * 销毁播放器
	 */
	private void releasePlayer() {
		// Keeps the mediaPlayer reference after release, which lets resume pass its null check.
		prepared = false;
		container.removeView(surface);
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
		}
	}

	public void setDeferRelease(boolean deferRelease) {
		this.deferRelease = deferRelease;
	}

	/**
	 * 根据判断是否是仅仅释放播放器
	 */
	public void releaseIfDeferred() {
		// Releases only if setDeferRelease(true) was called, then clears the flag so a repeat call
		// does nothing.
		if (deferRelease) {
			releasePlayer();
			deferRelease = false;
		}
	}

}
