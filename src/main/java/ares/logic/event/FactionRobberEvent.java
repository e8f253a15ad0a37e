/*
 * Event whose only data is the role id, set at construction.
 */
package ares.logic.event;

public class FactionRobberEvent implements Event {
	private final long roleid;

	public FactionRobberEvent(long roleid) {
		super();
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
