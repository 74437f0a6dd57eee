/*
 * Robolectric test of FvMediaPlayer that drives its callbacks by running the main looper. It
 * prepares a stream source asynchronously and then checks four things: the prepared listener
 * fires, the position advances with looper time, the position holds while paused, and completion
 * fires after a seek near the end.
 */
package com.bravafen.fvmediaplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.os.Looper;

/** The player wrapper the playback screens drive: its events and clock come through its own listeners. */
@RunWith(RobolectricTestRunner.class)
public class FvMediaPlayerTest {

	@Test
	public void reportsPreparedPositionAndCompletion() {
		final List<String> events = new ArrayList<String>();
		final FvMediaPlayer player = new FvMediaPlayer(RuntimeEnvironment.getApplication());
		player.setOnPreparedListener(new FvMediaPlayer.OnPreparedListener() {
			public void onPrepared(FvMediaPlayer mp) {
				events.add("prepared");
				mp.start();
			}
		});
		player.setOnCompletionListener(new FvMediaPlayer.OnCompletionListener() {
			public void onCompletion(FvMediaPlayer mp) {
				events.add("complete");
			}
		});
		player.setDataSource("http://127.0.0.1:1/live/1.m3u8");
		player.prepareAsync();
		// idle runs the tasks already queued, so the prepared callback is delivered without
		// advancing the clock.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[prepared]", events.toString());

		// Advancing the looper clock by 3 s must move the position to between 3000 and 3999 ms.
		shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		int position = player.getCurrentPosition();
		assertTrue("position " + position, position >= 3000 && position < 4000);
		player.pause();
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		// While paused, another 2 s of looper time must leave the position unchanged.
		assertEquals(position, player.getCurrentPosition());

		// The seek lands 500 ms before the end, so 1 s of playback must reach completion.
		player.seekTo(player.getDuration() - 500);
		player.start();
		shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals("[prepared, complete]", events.toString());
	}
}
