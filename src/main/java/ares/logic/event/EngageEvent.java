/*
 * Immutable event linking two roles: the role that triggers it and the other role, whose id
 * getAnotherid returns.
 */
package ares.logic.event;

/**
 * Description: 结缘事件
 */

public class EngageEvent implements Event {
	private final long roleid;
	// 结缘对象
	private final long anotherid;

	public EngageEvent(long roleid, long anotherid) {
		this.roleid = roleid;
		this.anotherid = anotherid;
	}

	public long getAnotherid() {
		return anotherid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}
}
