/*
 * Event carrying only a role id, set once and returned by getRoleid.
 */
package ares.logic.event;

public class CaiYuanEvent implements Event {
	private final long roleid;

	public CaiYuanEvent(long roleid) {
		super();
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
