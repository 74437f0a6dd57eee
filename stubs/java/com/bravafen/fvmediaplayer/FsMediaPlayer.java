/*
 * Stand-in for the native decoder com.bravafen.fvmediaplayer.FsMediaPlayer that FvMediaPlayer wraps (a
 * native library, not served here). Pure Java: it decodes and draws nothing. It keeps a player's states
 * (idle, initialized, preparing, prepared, started, paused, stopped, completed, error, released) and a
 * clock on SystemClock.uptimeMillis(): the position runs while started, stops on pause, is set by seekTo,
 * and completion comes when it reaches the duration.
 * - Duration: every source lasts defaultDuration ms, from the system property "fsmediaplayer.duration"
 *   (ms); without it a fixed stand-in length of 60000 ms.
 * - prepareAsync() and prepare() report onPrepared on the main looper; a source that is empty or listed
 *   in failingUrls reports onError(FV_ERROR_COMMON_URL_FORMAT resp. FV_ERROR_HPD_NETWORK, 0) instead.
 *   With autoPrepare false the player stays preparing until firePrepared().
 * - All listeners are called on the main looper (new Handler(Looper.getMainLooper())).
 * - A call the current state does not allow, and any call after release(), is ignored; nothing throws.
 * For tests: defaultDuration, failingUrls, autoPrepare, videoWidth/videoHeight, latest(), and
 * firePrepared/fireInfo/fireError/fireCompletion to raise an event on the player.
 */
package com.bravafen.fvmediaplayer;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FsMediaPlayer {

	/** Length in ms of every source. */
	public static int defaultDuration = Integer.getInteger("fsmediaplayer.duration", 60000);
	/** Sources whose preparation fails with FV_ERROR_HPD_NETWORK. */
	public static final Set<String> failingUrls = Collections.synchronizedSet(new HashSet<String>());
	/** When false, preparation waits for firePrepared(). */
	public static boolean autoPrepare = true;
	/** The video size reported once prepared (unless setVideoResolution asked for another). */
	public static int videoWidth = 1280;
	public static int videoHeight = 720;

	private static FsMediaPlayer latest;

	public interface OnCompletionListener {
		void onCompletion(FsMediaPlayer mp);
	}

	public interface OnErrorListener {
		boolean onError(FsMediaPlayer mp, int what, int extra);
	}

	public interface OnPreparedListener {
		void onPrepared(FsMediaPlayer mp);
	}

	public interface OnBufferingUpdateListener {
		void onBufferingUpdate(FsMediaPlayer mp, int percent);
	}

	public interface OnSeekCompleteListener {
		void onSeekComplete(FsMediaPlayer mp);
	}

	public interface OnVideoSizeChangedListener {
		void onVideoSizeChanged(FsMediaPlayer mp, int width, int height);
	}

	public interface OnInfoListener {
		boolean onInfo(FsMediaPlayer mp, int what, int extra);
	}

	private static final int IDLE = 0;
	private static final int INITIALIZED = 1;
	private static final int PREPARING = 2;
	private static final int PREPARED = 3;
	private static final int STARTED = 4;
	private static final int PAUSED = 5;
	private static final int STOPPED = 6;
	private static final int COMPLETED = 7;
	private static final int ERROR = 8;
	private static final int RELEASED = 9;

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private SurfaceView surfaceView;

	private OnCompletionListener onCompletionListener;
	private OnErrorListener onErrorListener;
	private OnPreparedListener onPreparedListener;
	private OnSeekCompleteListener onSeekCompleteListener;
	private OnVideoSizeChangedListener onVideoSizeChangedListener;
	private OnInfoListener onInfoListener;

	private int state = IDLE;
	private String url;
	private int duration;
	/** Position at startedAt while started, else the position itself. */
	private int basePosition;
	private long startedAt;
	private boolean looping;
	private int requestedWidth;
	private int requestedHeight;
	private int audioIndex;
	private int audioChannel;

	private final Runnable completionTask = new Runnable() {
		@Override
		public void run() {
			if (state != STARTED) {
				return;
			}
			if (looping) {
				basePosition = 0;
				startedAt = SystemClock.uptimeMillis();
				scheduleCompletion();
				return;
			}
			basePosition = duration;
			state = COMPLETED;
			if (onCompletionListener != null) {
				onCompletionListener.onCompletion(FsMediaPlayer.this);
			}
		}
	};

	public FsMediaPlayer(Context context) {
		this.context = context;
		latest = this;
	}

	/** The player made last (tests reach it through this). */
	public static FsMediaPlayer latest() {
		return latest;
	}

	public static String getAbout() {
		return "FsMediaPlayer stand-in (pure Java, no decoding)";
	}

	/** The view the video would be drawn into; made once. */
	public SurfaceView getSurface() {
		if (surfaceView == null) {
			surfaceView = new SurfaceView(context);
		}
		return surfaceView;
	}

	public void setSurface(Surface surface) {
	}

	public void setDisplay(SurfaceHolder holder) {
	}

	public void setOnCompletionListener(OnCompletionListener l) {
		onCompletionListener = l;
	}

	public void setOnErrorListener(OnErrorListener l) {
		onErrorListener = l;
	}

	public void setOnPreparedListener(OnPreparedListener l) {
		onPreparedListener = l;
	}

	/** The stand-in has nothing to buffer, so it never reports buffering progress. */
	public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
	}

	public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
		onSeekCompleteListener = l;
	}

	public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
		onVideoSizeChangedListener = l;
	}

	public void setOnInfoListener(OnInfoListener l) {
		onInfoListener = l;
	}

	public void setDataSource(String url) {
		if (state != IDLE) {
			return;
		}
		this.url = url;
		state = INITIALIZED;
	}

	public void setHardDecoding(boolean hardDecoding) {
	}

	/** Prepares at once (onPrepared still follows on the main looper); a failing source reports onError. */
	public void prepare() throws IOException, IllegalStateException {
		if (state != INITIALIZED && state != STOPPED) {
			return;
		}
		if (url == null || url.length() == 0 || failingUrls.contains(url)) {
			prepareAsync();
			return;
		}
		state = PREPARING;
		becomePrepared();
		handler.post(new Runnable() {
			@Override
			public void run() {
				reportPrepared();
			}
		});
	}

	public void prepareAsync() {
		if (state != INITIALIZED && state != STOPPED) {
			return;
		}
		state = PREPARING;
		if (url == null || url.length() == 0) {
			fireError(FvMediaPlayer.FV_ERROR_COMMON_URL_FORMAT, 0);
		} else if (failingUrls.contains(url)) {
			fireError(FvMediaPlayer.FV_ERROR_HPD_NETWORK, 0);
		} else if (autoPrepare) {
			firePrepared();
		}
	}

	public void start() {
		if (state != PREPARED && state != PAUSED && state != COMPLETED) {
			return;
		}
		if (state == COMPLETED || basePosition >= duration) {
			basePosition = 0;
		}
		state = STARTED;
		startedAt = SystemClock.uptimeMillis();
		scheduleCompletion();
	}

	public void pause() {
		if (state != STARTED && state != PAUSED) {
			return;
		}
		basePosition = getCurrentPosition();
		state = PAUSED;
		handler.removeCallbacks(completionTask);
	}

	public void stop() {
		if (state < PREPARED || state == ERROR || state == RELEASED) {
			return;
		}
		handler.removeCallbacks(completionTask);
		basePosition = 0;
		state = STOPPED;
	}

	public void seekTo(int msec) {
		if (state < PREPARED || state == STOPPED || state == ERROR || state == RELEASED) {
			return;
		}
		basePosition = Math.max(0, Math.min(msec, duration));
		if (state == STARTED) {
			startedAt = SystemClock.uptimeMillis();
			scheduleCompletion();
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (state != RELEASED && onSeekCompleteListener != null) {
					onSeekCompleteListener.onSeekComplete(FsMediaPlayer.this);
				}
			}
		});
	}

	/** Drops the source and any pending event; the player can take a new source. */
	public void reset() {
		if (state == RELEASED) {
			return;
		}
		handler.removeCallbacksAndMessages(null);
		url = null;
		duration = 0;
		basePosition = 0;
		state = IDLE;
	}

	public void release() {
		if (state == RELEASED) {
			return;
		}
		handler.removeCallbacksAndMessages(null);
		state = RELEASED;
	}

	public boolean isPlaying() {
		return state == STARTED;
	}

	public int getCurrentPosition() {
		if (state == STARTED) {
			long position = basePosition + (SystemClock.uptimeMillis() - startedAt);
			return (int) Math.min(position, duration);
		}
		return state >= PREPARED && state != ERROR && state != RELEASED ? basePosition : 0;
	}

	public int getDuration() {
		return state >= PREPARED && state != ERROR && state != RELEASED ? duration : 0;
	}

	public int getVideoWidth() {
		return hasVideo() ? (requestedWidth > 0 ? requestedWidth : videoWidth) : 0;
	}

	public int getVideoHeight() {
		return hasVideo() ? (requestedHeight > 0 ? requestedHeight : videoHeight) : 0;
	}

	public boolean isLooping() {
		return looping;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	/** There is one audio track and one track mode: always accepted. */
	public boolean trackMode(int mode) {
		return true;
	}

	/** Nothing is played on a screen here, so there is nothing to keep on. */
	public void setScreenOnWhilePlaying(boolean screenOn) {
	}

	/** Nothing is drawn, so scaling changes nothing. */
	public void setVideoScalingMode(int mode) {
	}

	public void setVideoResolution(int width, int height) {
		requestedWidth = width;
		requestedHeight = height;
	}

	/** Nothing is heard, so volume changes nothing. */
	public void setVolume(float leftVolume, float rightVolume) {
	}

	/** There is no network traffic to bind. */
	public void bindLocalIp(String addr) {
	}

	public int getAudioNum() {
		return 1;
	}

	public void setAudioByIndex(int index) {
		if (index >= 0 && index < getAudioNum()) {
			audioIndex = index;
		}
	}

	public int getSettedAudioIndex() {
		return audioIndex;
	}

	public void setAudioChannel(int channel) {
		audioChannel = channel;
	}

	public int getSettedAudioChannel() {
		return audioChannel;
	}

	/** Ends a preparation in progress: the player becomes prepared and onPrepared follows on the main looper. */
	public void firePrepared() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (state == PREPARING) {
					becomePrepared();
					reportPrepared();
				}
			}
		});
	}

	/** Reports an info event (e.g. 701/702 buffering start/end) on the main looper. */
	public void fireInfo(final int what, final int extra) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (state != RELEASED && onInfoListener != null) {
					onInfoListener.onInfo(FsMediaPlayer.this, what, extra);
				}
			}
		});
	}

	/** Puts the player in the error state and reports it on the main looper; an unhandled error completes. */
	public void fireError(final int what, final int extra) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (state == RELEASED) {
					return;
				}
				handler.removeCallbacks(completionTask);
				state = ERROR;
				boolean handled = onErrorListener != null && onErrorListener.onError(FsMediaPlayer.this, what, extra);
				if (!handled && state != RELEASED && onCompletionListener != null) {
					onCompletionListener.onCompletion(FsMediaPlayer.this);
				}
			}
		});
	}

	/** Plays to the end now: the position reaches the duration and onCompletion follows on the main looper. */
	public void fireCompletion() {
		if (state != STARTED) {
			return;
		}
		handler.removeCallbacks(completionTask);
		startedAt = SystemClock.uptimeMillis() - (duration - basePosition);
		handler.post(completionTask);
	}

	private void becomePrepared() {
		duration = Math.max(0, defaultDuration);
		basePosition = 0;
		state = PREPARED;
	}

	private void reportPrepared() {
		if (onPreparedListener != null) {
			onPreparedListener.onPrepared(this);
		}
		if (hasVideo() && onVideoSizeChangedListener != null) {
			onVideoSizeChangedListener.onVideoSizeChanged(this, getVideoWidth(), getVideoHeight());
		}
	}

	private boolean hasVideo() {
		return state >= PREPARED && state != ERROR && state != RELEASED;
	}

	private void scheduleCompletion() {
		handler.removeCallbacks(completionTask);
		handler.postDelayed(completionTask, Math.max(0, duration - getCurrentPosition()));
	}
}
