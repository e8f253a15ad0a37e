/*
 * Immutable event recording a role id and a win flag, read back through getRoleid and isWin.
 */
package ares.logic.event;

/**
 * Description: 竞技场
 */

public class ArenaEvent implements Event {
	private final long roleid;
	private final boolean iswin;
	
	public ArenaEvent(long roleid, boolean iswin) {
		this.roleid = roleid;
		this.iswin = iswin;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public boolean isWin() {
		return iswin;
	}
	

}
