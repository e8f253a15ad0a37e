// Stand-in for the transactional store's thread base class: a small working replacement written from its callers.
package xdb;

/** A named thread with a running flag that shutdown() clears; run() loops while isRunning(). */
public class ThreadHelper extends Thread {
	private volatile boolean running = true;

	public ThreadHelper(String name) {
		super(name);
	}

	public ThreadHelper(String name, boolean daemon) {
		super(name);
		setDaemon(daemon);
	}

	public boolean isRunning() {
		return running;
	}

	public void shutdown() {
		running = false;
	}
}
