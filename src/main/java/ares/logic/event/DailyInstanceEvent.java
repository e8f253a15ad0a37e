/*
 * Immutable event holding a role id and an int type, both final and returned by getters.
 */
package ares.logic.event;

/**
 * Description: 玩家完成每日活动事件
 *
 */

public class DailyInstanceEvent implements Event {
	private final long roleid;
	private final int type;
	public DailyInstanceEvent(long roleid, int type){
		this.roleid = roleid;
		this.type = type;
	}
	
	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getType() {
		return type;
	}
}
