/*
 * Event carrying only a role id; a handler learns what happened from the event's class.
 */
package ares.logic.event;

/**
 * Description: 每日活动_公会花艺成功触发的任务.
 */
public class FactionFlowerEvent implements Event {

	private final long roleid;

	public FactionFlowerEvent(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
