/*
 * Event carrying only a role id, in a package-visible final field.
 */
package ares.logic.event;

/**
 * Description: 公会技能升级
 */
public class FactionSkillUpdateEvent implements Event{
	final long roleId;

	public FactionSkillUpdateEvent(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public long getRoleid() {
		return roleId;
	}
	
	
}
