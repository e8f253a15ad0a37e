/*
 * Event carrying only a role id, set once in the constructor and returned by getRoleid.
 */
package ares.logic.event;

/**
 * Description: 圣装合成事件
 * 
 */

public class GodEquipCombineEvent implements Event {
	private final long roleid;

	public GodEquipCombineEvent(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
