/*
 * Carries a role id and a level, both set once at construction, to handlers registered for this
 * class.
 */
package ares.logic.event;

/**
 * 被邀请的好友等级达到某个值的事件，带达到的等级
 */
public class ReachLevelInivteEvent implements Event {
	private final long roleid;
	private final int level;

	public ReachLevelInivteEvent(long roleid, int level) {
		this.roleid = roleid;
		this.level = level;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getLevel() {
		return level;
	}
}
