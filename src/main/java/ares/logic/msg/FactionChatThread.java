/*
 * Runs queued Runnable tasks on one BlockingThreadPool worker named FactionChatThread. A volatile
 * switch lets stopSendMsg refuse new tasks and clear the queue, and add returns false while the
 * switch is off.
 */
package ares.logic.msg;

import ares.logic.BlockingThreadPool;

public class FactionChatThread {
	private static volatile boolean canSend = true;
	private static final String THREAD_NAME = "FactionChatThread";

	public static void Start() {
		BlockingThreadPool.createThreads(THREAD_NAME, 1,
				new BlockingThreadPool.Callbacker<Runnable>() {

					@Override
					public void callback(Runnable r) {
						r.run();
					}
				});
	}

	public static void stopSendMsg() {
		canSend = false;
		BlockingThreadPool.clearElements(THREAD_NAME);
	}

	public static void startSendMsg() {
		// This only reopens intake and does not bring back tasks cleared by stopSendMsg.
		canSend = true;
	}

	public static boolean add(Runnable r) {
		if (!canSend) {
			return false;
		}
		return BlockingThreadPool.addElement(THREAD_NAME, r);
	}
}
