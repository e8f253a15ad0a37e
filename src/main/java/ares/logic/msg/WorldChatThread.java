/*
 * Runs queued Runnables on one pool thread named WorldChatThread, with a shared volatile flag that
 * decides whether add accepts new work.
 */
package ares.logic.msg;

import ares.logic.BlockingThreadPool;

public class WorldChatThread {

	private volatile static boolean canSend = true;
	
	public static void Start(){
		BlockingThreadPool.createThreads("WorldChatThread", 1, new BlockingThreadPool.Callbacker<Runnable>() {
			public void callback(Runnable c) {
				c.run();
			}
		});
	}

	public static void stopSendMsg() {
		// The flag is cleared before the queue, so later add calls return false and do not refill
		// it.
		canSend = false;
		BlockingThreadPool.clearElements("WorldChatThread");
	}
	
	public static void startSendMsg() {
		canSend = true;
	}

	public static boolean add(Runnable p) {
		if (!canSend)
			return false;
		return BlockingThreadPool.addElement("WorldChatThread", p);
	}
	
}
