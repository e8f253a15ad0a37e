/*
 * Runnable meant for a repeating schedule. run and setFuture share timesLeft and future under the
 * instance lock, so a count reaching zero and the future arriving can happen in either order.
 */
package ares.logic.timer;

import ares.logic.msg.Message;

import java.util.Collections;
import java.util.concurrent.ScheduledFuture;

/**
 * Broadcasts a GM text (as the parameter of message 141661) on each run, and cancels its own
 * schedule after the given number of broadcasts.
 */
public class RepeatBroadcastTask implements Runnable {
	private final String msg;
	private int timesLeft;
	private ScheduledFuture<?> future;

	public RepeatBroadcastTask(String msg, int times) {
		this.msg = msg;
		this.timesLeft = times;
	}

	/** The schedule to cancel; given after scheduling, so a finish before it is caught up here. */
	public synchronized void setFuture(ScheduledFuture<?> future) {
		this.future = future;
		if (timesLeft <= 0)
			future.cancel(false);
	}

	@Override
	public synchronized void run() {
		if (timesLeft <= 0)
			return;
		Message.broadcastMsgNotify(141661, 0, Collections.singletonList(msg));
		// With times 3, the third run brings timesLeft to 0 and cancels. If the future is not set
		// yet, setFuture cancels when it arrives. A times of 0 or less never broadcasts.
		// cancel(false) lets a run already under way finish.
		if (--timesLeft <= 0 && future != null)
			future.cancel(false);
	}
}
