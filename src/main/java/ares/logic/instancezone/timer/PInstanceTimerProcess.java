/*
 * Procedure run when an instance zone timer fires: it looks up the zone by its key and destroys
 * it.
 */
package ares.logic.instancezone.timer;

import ares.logic.instancezone.InstanceZone;
import ares.logic.instancezone.InstanceZoneFactory;

import xdb.Procedure;

public class PInstanceTimerProcess extends Procedure{

	private final long instZoneKey;
	private final int timerId;

	public PInstanceTimerProcess(long instZoneKey, int timerId){
		this.instZoneKey = instZoneKey;
		this.timerId = timerId;
	}


	@Override
	protected boolean process() throws Exception {
		// The lookup is made with false as its second argument; when no zone comes back, process
		// returns false and nothing is destroyed.
		InstanceZone instzone = InstanceZoneFactory.getInstanceZone(instZoneKey, false);
		if(null==instzone){
			return false;
		}
		instzone.destroy(true);
		return true;
	}

}
