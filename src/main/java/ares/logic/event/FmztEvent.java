/*
 * Immutable event holding a role id and a todaynum count, both final and exposed through getters.
 */
package ares.logic.event;

/**
 * Description: 封魔之塔事件
 */

public class FmztEvent implements Event {
	private final long roleid;
	private final int todaynum;
	
	public FmztEvent(long roleid, int todaynum) {
		this.roleid = roleid;
		this.todaynum = todaynum;
	}



	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getTodaynum() {
		return todaynum;
	}
	

}
