/*
 * Lets the process be stopped from outside in two steps. stop releases the thread blocked in
 * doWait, waits for the condition shutdownCompleted to be signalled under shutdownCompletedLock,
 * and then ends the process with the given code on a separate thread. stopTime only stores a value
 * for others to read and triggers nothing itself.
 */
package ares.logic.main;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Registered as "bean:name=stopper". stop(code) releases doWait (Gs then shuts the server down),
 * waits until Gs signals shutdownCompleted and then ends the process with that exit code.
 * stopTime is the announced stop time (-1: none), which the pre-stop notices read.
 */
public class Stopper implements StopperMXBean {
	/**
	 * Static and volatile, so any thread can read the announced stop time without going through
	 * the bean.
	 */
	public static volatile long stopTime = -1;
	public static final Lock shutdownCompletedLock = new ReentrantLock();
	public static final Condition shutdownCompleted = shutdownCompletedLock.newCondition();
	private final CountDownLatch stopRequested = new CountDownLatch(1);
	private volatile Thread waiter;

	@Override
	public void setStopTime(long time) {
		stopTime = time;
	}

	@Override
	public long getStopTime() {
		return stopTime;
	}

	@Override
	public void stop(int code) {
		shutdownCompletedLock.lock();
		try {
			// The lock is held until await, so the signal of Gs cannot come before it.
			stopRequested.countDown();
			// await releases the lock while it waits and takes it back before returning.
			shutdownCompleted.await();
		} catch (InterruptedException e) {
			// If interrupted while waiting, the interrupt flag is restored and the process is not
			// ended.
			Thread.currentThread().interrupt();
			return;
		} finally {
			shutdownCompletedLock.unlock();
		}
		// Exits from another thread so that this call can still answer its caller, once the thread
		// in doWait (Gs.main) has finished its shutdown.
		new Thread(() -> {
			try {
				// Waits for the thread that called doWait to finish before exiting; if doWait was
				// never called, the exit happens right away.
				if (null != waiter)
					waiter.join();
			} catch (InterruptedException e) {
				// exit all the same
			}
			System.exit(code);
		}, "stopper-exit").start();
	}

	/** Blocks until stop is called. */
	public void doWait() throws InterruptedException {
		// The caller is recorded before blocking, so stop can join this very thread later.
		waiter = Thread.currentThread();
		stopRequested.await();
	}
}
