/*
 * Both fields are final, so every handler of one dispatch sees the same role id and level.
 */
package ares.logic.event;

/**
 * 角色升级事件，带升级后的等级
 */
public class LevelupEvent implements Event {
	private final long roleid;
	private final int level;

	public LevelupEvent(long roleid, int level) {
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
