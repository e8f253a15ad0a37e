/*
 * Carries only the role id; the new level is not part of the event.
 */
package ares.logic.event;

/**
 * 穴位升级事件
 */
public class UpdateAcupointLevel implements Event {
	private final long roleid;

	public UpdateAcupointLevel(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}
}
