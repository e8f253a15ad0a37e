/*
 * Carries only the role id; handlers learn nothing else from the event.
 */
package ares.logic.event;

/**
 * 拜师事件
 */
public class GetMasterEvent implements Event {
	private final long roleid;

	public GetMasterEvent(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}
}
