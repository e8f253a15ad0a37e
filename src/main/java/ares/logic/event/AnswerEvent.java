/*
 * Immutable event recording a role id and whether the answer was right, read back through
 * getRoleid and isRight.
 */
package ares.logic.event;

/**
 * Description: 回答问题事件
 */

public class AnswerEvent implements Event {
	private final long roleid;
	private final boolean isright;

	public AnswerEvent(long roleid, boolean isright) {
		this.roleid = roleid;
		this.isright = isright;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public boolean isRight() {
		return isright;
	}

}
