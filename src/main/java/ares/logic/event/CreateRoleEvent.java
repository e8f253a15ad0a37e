/*
 * Carries the new role's id and its school, both fixed at construction, to handlers registered for
 * this exact class.
 */
package ares.logic.event;

/**
 * 角色创建事件
 */
public class CreateRoleEvent implements Event {
	private final long roleid;
	private final int school;

	public CreateRoleEvent(long roleid, int school) {
		this.roleid = roleid;
		this.school = school;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getSchool() {
		return school;
	}
}
