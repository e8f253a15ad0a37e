/*
 * Carries only the role id; a handler must look up anything else itself.
 */
package ares.logic.event;

/**
 * 加入阵营事件
 */
public class JoinCampEvent implements Event {
	private final long roleid;

	public JoinCampEvent(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}
}
