/*
 * Runs queued tasks one at a time, in order, on the single "MailThread" worker that is created
 * when the class loads.
 */
package ares.logic.msg.mail;

import ares.logic.BlockingThreadPool;

public class MailThread {
	
	static {
		BlockingThreadPool.createThreads("MailThread", 1, new BlockingThreadPool.Callbacker<Runnable>() {

			@Override
			public void callback(Runnable r) {
				// 直接执行
				r.run();
			}
		});
	}

	public static void addTask(Runnable task) {
		BlockingThreadPool.addElement("MailThread", task);
	}
}
