/*
 * Forcibly stops a live JVM thread chosen by id. The id must be positive, and the thread is found
 * by enumerating every thread reachable from the root thread group before Thread.stop is called on
 * it.
 */
package ares.logic.gm;

import java.util.HashMap;
import java.util.Map;

public class Cmd_stopthread extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("错误的参数：" + usage());
			return false;
		}
		long threadId = Long.parseLong(args[0]);
		if (threadId <= 0) {
			sendToGM("错误的参数不合法!");
			return false;
		}
		Thread thread = getAllThread().get(threadId);
		// An unknown id returns false and sends no reply to the GM.
		if (null == thread)
			return false;
		thread.stop();
		sendToGM("死循环已经被干掉了!" + threadId);
		return true;
	}

	private Map<Long, Thread> getAllThread() {
		ThreadGroup root = Thread.currentThread().getThreadGroup();
		// Climbs the parent groups until getParent returns null, so that enumeration starts from
		// the root and covers every group.
		for (ThreadGroup p = root.getParent(); null != p;) {
			root = p;
			p = root.getParent();
		}
		Thread[] threads = new Thread[256];
		// enumerate quietly drops threads that do not fit, so a full array may be missing some.
		// The array doubles (256, 512, ...) until the returned count is smaller than its length.
		for (;;) {
			int size = root.enumerate(threads, true);
			if (size < threads.length) {
				Map<Long, Thread> m = new HashMap<Long, Thread>();
				for (int i = 0; i < size; ++i) {
					Thread thread = threads[i];
					if (null != thread)
						m.put(thread.getId(), thread);
				}
				return m;
			} else
				threads = new Thread[threads.length * 2];
		}
	}

	@Override
	String usage() {
		return "//stopthread threadId 需要打印出堆栈找到对应的tid";
	}

}
