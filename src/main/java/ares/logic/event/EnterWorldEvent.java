/*
 * Event carrying only a role id, which is final and returned by getRoleid.
 */
package ares.logic.event;

/**
 * Description: 点击世界图标事件
 */

public class EnterWorldEvent implements Event {

	private final long roleid;

	public EnterWorldEvent(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
