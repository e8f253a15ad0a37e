/*
 * Event carrying only a role id, set once in the constructor and returned by getRoleid.
 */
package ares.logic.event;

/**
 * Description:武绝装备兑换事件
 *
 */

public class ExchangeWujueEquipEvent implements Event{
	private final long roleid;

	public ExchangeWujueEquipEvent(long roleid) {
		this.roleid = roleid;
	}
	
	@Override
	public long getRoleid() {
		return roleid;
	}

}
