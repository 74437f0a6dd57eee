/*
 * Stand-in for the Vitamio player io.vov.vitamio.MediaPlayer (a native player, not served here). It
 * decodes nothing: it plays through the pure Java FsMediaPlayer stand-in (com.bravafen.fvmediaplayer),
 * which keeps the states, the clock, the duration and posts the events on the main looper; its
 * listeners get this player as the source.
 */
package io.vov.vitamio;

import android.content.Context;
import android.view.SurfaceHolder;

import com.bravafen.fvmediaplayer.FsMediaPlayer;

public class MediaPlayer {

	public interface OnPreparedListener {
		void onPrepared(MediaPlayer mp);
	}

	public interface OnErrorListener {
		boolean onError(MediaPlayer mp, int what, int extra);
	}

	public interface OnCompletionListener {
		void onCompletion(MediaPlayer mp);
	}

	public interface OnInfoListener {
		boolean onInfo(MediaPlayer mp, int what, int extra);
	}

	private final FsMediaPlayer engine;

	public MediaPlayer(Context context) {
		engine = new FsMediaPlayer(context);
	}

	public void reset() {
		engine.reset();
	}

	public void setDataSource(String path) {
		engine.setDataSource(path);
	}

	public void setDisplay(SurfaceHolder holder) {
		engine.setDisplay(holder);
	}

	public void prepareAsync() {
		engine.prepareAsync();
	}

	public void setScreenOnWhilePlaying(boolean screenOn) {
		engine.setScreenOnWhilePlaying(screenOn);
	}

	/** Nothing is buffered here, so the size changes nothing. */
	public void setBufferSize(long bufSize) {
	}

	public void setOnPreparedListener(final OnPreparedListener l) {
		engine.setOnPreparedListener(l == null ? null : new FsMediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(FsMediaPlayer mp) {
				l.onPrepared(MediaPlayer.this);
			}
		});
	}

	public void setOnErrorListener(final OnErrorListener l) {
		engine.setOnErrorListener(l == null ? null : new FsMediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(FsMediaPlayer mp, int what, int extra) {
				return l.onError(MediaPlayer.this, what, extra);
			}
		});
	}

	public void setOnCompletionListener(final OnCompletionListener l) {
		engine.setOnCompletionListener(l == null ? null : new FsMediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(FsMediaPlayer mp) {
				l.onCompletion(MediaPlayer.this);
			}
		});
	}

	public void setOnInfoListener(final OnInfoListener l) {
		engine.setOnInfoListener(l == null ? null : new FsMediaPlayer.OnInfoListener() {
			@Override
			public boolean onInfo(FsMediaPlayer mp, int what, int extra) {
				return l.onInfo(MediaPlayer.this, what, extra);
			}
		});
	}

	public void start() {
		engine.start();
	}

	public void pause() {
		engine.pause();
	}

	/**
	 * Stops at the start of the stream. The stream stays open, as Vitamio's callers expect: a seekTo
	 * and start() after stop() play on from the sought position.
	 */
	public void stop() {
		engine.pause();
		engine.seekTo(0);
	}

	public void release() {
		engine.release();
	}

	public void seekTo(long msec) {
		engine.seekTo((int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, msec)));
	}

	public long getDuration() {
		return engine.getDuration();
	}

	public int getVideoWidth() {
		return engine.getVideoWidth();
	}

	public int getVideoHeight() {
		return engine.getVideoHeight();
	}
}
