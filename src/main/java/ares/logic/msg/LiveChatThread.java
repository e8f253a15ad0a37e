/*
 * Runs queued Runnables on one pool thread registered under the name LiveChatThread. Start creates
 * that thread, and add queues a task under the same name.
 */
package ares.logic.msg;

import ares.logic.BlockingThreadPool;

/**
 * The single thread that sends the live channel's messages, one at a time.
 */
public class LiveChatThread {

	public static void Start() {
		BlockingThreadPool.createThreads("LiveChatThread", 1, new BlockingThreadPool.Callbacker<Runnable>() {
			// The worker runs each element it is given, on the pool's thread.
			public void callback(Runnable c) {
				c.run();
			}
		});
	}

	public static boolean add(Runnable p) {
		return BlockingThreadPool.addElement("LiveChatThread", p);
	}
}
