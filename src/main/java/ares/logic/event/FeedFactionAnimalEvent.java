/*
 * Event carrying only a role id, kept in a package-visible final field.
 */
package ares.logic.event;

/**
 * Description: 喂养公会宠物
 */
public class FeedFactionAnimalEvent implements Event {

	final long roleId;

	public FeedFactionAnimalEvent(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public long getRoleid() {
		return roleId;
	}

}
