/*
 * Event carrying just the role id; a handler can tell what happened only from the event's class.
 */
package ares.logic.event;

/**
 * Description:学堂答题事件
 * 
 */

public class AnswerSchoolQuestionAllRightEvent implements Event {
	
	private final long roleid;

	public AnswerSchoolQuestionAllRightEvent(long roleid) {
		this.roleid = roleid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

}
