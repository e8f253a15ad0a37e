/*
 * An immutable event value: the constructor fixes the role, equipment slot and required level, and
 * the getters only read them back.
 */
package ares.logic.item;

import ares.logic.event.Event;

/**
 * Description: 装备强化事件：强化的装备位和强化后装备的需求等级
 */
public class EquipQianghuaEvent implements Event {
	private final long roleid;
	private final int index;
	private final int level;

	public EquipQianghuaEvent(long roleid, int index, int level) {
		this.roleid = roleid;
		this.index = index;
		this.level = level;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	/** 装备位 */
	public int getIndex() {
		return index;
	}

	/** 装备的需求等级 */
	public int getLevel() {
		return level;
	}
}
