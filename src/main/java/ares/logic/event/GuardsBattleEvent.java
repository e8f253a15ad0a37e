/*
 * Event carrying only a role id, set once in the constructor after an explicit super call.
 */
package ares.logic.event;

/**
 * Description: 守护公会事件
 */
public class GuardsBattleEvent implements Event {

	private final long roleid;

	public GuardsBattleEvent(long roleid) {
		super();
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
