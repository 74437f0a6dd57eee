/*
 * Registers a receiver for the audio-becoming-noisy broadcast as soon as it is constructed and
 * forwards each such broadcast to the current listener, if one is set. Callers set the listener
 * afterwards and must call release to unregister.
 */
package com.obbetia.hightong.cq.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/** Watches for audio leaving the headset (becoming noisy) while the player runs. */
public class PlayerService {
	public interface Listener {
		/** 耳机拔出等，播放应暂停 */
		void onInterrupted();
	}

	private final Context context;
	private Listener listener;
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context c, Intent intent) {
			// Broadcasts that arrive before setListener or after release are dropped because the
			// listener is null.
			if (listener != null && AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
				listener.onInterrupted();
			}
		}
	};
	/**
	 * Guards release so a second call does not unregister again, which Android would reject with
	 * IllegalArgumentException.
	 */
	private boolean registered;

	public PlayerService(Context context) {
		this.context = context;
		context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
		registered = true;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public void release() {
		listener = null;
		if (registered) {
			context.unregisterReceiver(receiver);
			registered = false;
		}
	}
}
