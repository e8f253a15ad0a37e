/*
 * Event whose only data is the final role id, returned by getRoleid.
 */
package ares.logic.event;

public class FactionWeekTaskEvent implements Event {

	private final long roleid;

	public FactionWeekTaskEvent(long roleid) {
		super();
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
