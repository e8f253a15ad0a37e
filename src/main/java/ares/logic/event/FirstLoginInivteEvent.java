/*
 * Immutable event holding a role id and a long lastonlinetime, both set in the constructor and
 * returned by getters.
 */
package ares.logic.event;

/**
 * Description:邀请战力达到某个数值的朋友第一次上线事件
 */
public class FirstLoginInivteEvent implements Event {
	private final long roleid;
	private final long lastonlinetime;

	public FirstLoginInivteEvent(long roleid, long lastonlinetime) {
		this.roleid = roleid;
		this.lastonlinetime = lastonlinetime;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public long getLastonlinetime() {
		return lastonlinetime;
	}

}
