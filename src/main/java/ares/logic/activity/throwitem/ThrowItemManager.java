/*
 * Holds the throw-item activity's end time and three scheduled futures. init stores the end time
 * and calls startTimer. When more than one minute remains, startTimer cancels any future that is
 * still pending. stop sets the end time to zero and cancels the same futures.
 */
package ares.logic.activity.throwitem;

import java.util.concurrent.ScheduledFuture;

import org.apache.log4j.Logger;

public class ThrowItemManager {

	/**
	 * The constructor calls reload, which has an empty body.
	 */
	private ThrowItemManager() {
		reload();
	}

	/**
	 * The holder class means the singleton is only created the first time getInstance is called.
	 */
	static class SingletonHolder {
		static ThrowItemManager singleton = new ThrowItemManager();
	}

	public static ThrowItemManager getInstance() {
		return SingletonHolder.singleton;
	}

	public static Logger logger = Logger.getLogger(ThrowItemManager.class);
	private ScheduledFuture<?> freshFuture1;
	private ScheduledFuture<?> freshFuture2;
	private ScheduledFuture<?> freshFuture3;
	private long endTime; // 活动结束时间

	public void reload() {
	}

	public void init(long endTime) {
		this.endTime = endTime;
		startTimer();
	}

	/**
	 * A future is cancelled only when it exists and has neither finished nor been cancelled;
	 * cancel(true) may interrupt it while it runs.
	 */
	public void stop() {
		endTime = 0;
		if (freshFuture1 != null && !freshFuture1.isDone() && !freshFuture1.isCancelled())
			freshFuture1.cancel(true);
		if (freshFuture2 != null && !freshFuture2.isDone() && !freshFuture2.isCancelled())
			freshFuture2.cancel(true);
		if (freshFuture3 != null && !freshFuture3.isDone() && !freshFuture3.isCancelled())
			freshFuture3.cancel(true);
	}

	public void startTimer() {
		long curr = System.currentTimeMillis();
		// For example, with 40 seconds left this returns and cancels nothing.
		if (endTime - curr <= 1 * 60 * 1000)
			return;
		if (freshFuture1 != null && !freshFuture1.isDone() && !freshFuture1.isCancelled())
			freshFuture1.cancel(true);

		if (freshFuture2 != null && !freshFuture2.isDone() && !freshFuture2.isCancelled())
			freshFuture2.cancel(true);

		if (freshFuture3 != null && !freshFuture3.isDone() && !freshFuture3.isCancelled())
			freshFuture3.cancel(true);
	}
}
