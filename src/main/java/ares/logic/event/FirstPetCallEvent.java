/*
 * Event carrying only a role id, which is final and set in the constructor.
 */
package ares.logic.event;

/**
 * Description: 第一次召唤宠物事件
 */
public class FirstPetCallEvent implements Event {

	private final long roleid;

	public FirstPetCallEvent(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
