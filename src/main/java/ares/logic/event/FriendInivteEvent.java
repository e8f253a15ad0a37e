/*
 * Immutable event holding a role id, an inivtename string and an inivteroleid; the constructor
 * parameter name fills inivtename and is stored as given, null included.
 */
package ares.logic.event;

/**
 * Description: 好友邀请
 */

public class FriendInivteEvent implements Event {
	private final long roleid;

	private final String inivtename;

	private final long inivteroleid;

	public FriendInivteEvent(long roleid, String name, long inivteroleid) {
		this.roleid = roleid;
		this.inivtename = name;
		this.inivteroleid = inivteroleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public String getInivtename() {
		return inivtename;
	}

	public long getInivteroleid() {
		return inivteroleid;
	}

}
