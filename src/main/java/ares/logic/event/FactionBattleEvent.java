/*
 * Event with no payload beyond the final role id.
 */
package ares.logic.event;

public class FactionBattleEvent implements Event {
	private final long roleid;

	public FactionBattleEvent(long roleid) {
		super();
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
