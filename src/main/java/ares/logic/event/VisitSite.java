/*
 * Carries only the role id; which site was visited is not recorded.
 */
package ares.logic.event;

/**
 * 访问地点事件
 */
public class VisitSite implements Event {
	private final long roleid;

	public VisitSite(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}
}
