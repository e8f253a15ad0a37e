/*
 * Carries only the role id, so handlers cannot tell one challenge from another.
 */
package ares.logic.event;

/**
 * 战胜不死挑战事件
 */
public class WinUndeadChallangeEvent implements Event {
	private final long roleid;

	public WinUndeadChallangeEvent(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}
}
