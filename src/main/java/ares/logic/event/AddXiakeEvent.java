/*
 * Event holding a role id and a xiake id; the one-argument constructor leaves xiakeid at 0, which
 * getXiakeid then returns.
 */
package ares.logic.event;

public class AddXiakeEvent implements Event {

	private final long roleid;
	private int xiakeid;

	public AddXiakeEvent(long roleid) {

		this.roleid = roleid;
	}

	public AddXiakeEvent(long roleid, int id) {
		this.roleid = roleid;
		this.xiakeid = id;
	}

	@Override
	public long getRoleid() {

		return roleid;
	}

	public int getXiakeid() {
		return xiakeid;
	}
}
