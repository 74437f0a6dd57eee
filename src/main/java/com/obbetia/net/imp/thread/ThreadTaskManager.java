/*
 * Lazily builds one process-wide pool of five daemon threads; getInstance creates it on first
 * call, and submit queues tasks that wait while all five threads are busy.
 */
package com.obbetia.net.imp.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Process-wide worker pool for the HTTP requests.
 */
public class ThreadTaskManager {

	private static final int POOL_SIZE = 5;
	/**
	 * Volatile so a caller reading it outside the lock sees a fully built instance.
	 */
	private static volatile ThreadTaskManager instance;

	private final ExecutorService executor;

	private ThreadTaskManager() {
		final AtomicInteger count = new AtomicInteger();
		executor = Executors.newFixedThreadPool(POOL_SIZE, new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, "http-task-" + count.incrementAndGet());
				// Daemon workers never keep the JVM alive, so unfinished tasks can be cut off at
				// exit.
				t.setDaemon(true);
				return t;
			}
		});
	}

	public static ThreadTaskManager getInstance() {
		if (instance == null) {
			synchronized (ThreadTaskManager.class) {
				if (instance == null) {
					instance = new ThreadTaskManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Runs the task on a worker thread.
	 */
	public Future<?> submit(Runnable task) {
		return executor.submit(task);
	}
}
