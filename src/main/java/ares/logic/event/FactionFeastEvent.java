/*
 * Event carrying only a role id, assigned once at construction.
 */
package ares.logic.event;

public class FactionFeastEvent implements Event {

	private final long roleid;

	public FactionFeastEvent(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
