/*
 * Timer task whose run only submits a PInstanceTimerProcess built from the stored instance zone
 * key and timer id, so the zone work runs as a procedure.
 */
package ares.logic.instancezone.timer;

import com.goldhuman.Common.Runnable;

public class InstanceTimer extends Runnable{

	private final long instZoneKey;
	private final int timerId;

	public InstanceTimer(long instZoneKey, int timerId) {
		this.instZoneKey = instZoneKey;
		this.timerId = timerId;
	}

	@Override
	public void run() {
		new PInstanceTimerProcess(instZoneKey, timerId).submit();
	}

}
