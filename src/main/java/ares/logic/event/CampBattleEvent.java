/*
 * Event with no payload apart from the role id, which is final and set at construction.
 */
package ares.logic.event;

public class CampBattleEvent implements Event {
	private final long roleid;

	public CampBattleEvent(long roleid) {
		super();
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
