/*
 * Base for counting bingo tasks. On each handled event, beforeHandle checks canAddNum, then adds
 * getAddNum() to the role's counter keyed by getTaskType(). finishTask compares that counter with
 * the configured param. Subclasses supply the type, and some override the increment or the gate.
 */
package ares.logic.activity.bingo.impl;

import ares.logic.activity.bingo.AbstractBingo;
import ares.logic.activity.bingo.BingoRole;
import ares.logic.event.Event;
import ares.logic.yuanbao.SbingoActivity;

public abstract class CountBingo extends AbstractBingo {
	
	public CountBingo() {
		
	}
	
	public CountBingo(long roleid) {
		super(roleid);
	}
	
	public CountBingo(Event event) {
		super(event);
	}

	@Override
	public boolean beforeHandle(BingoRole holidayRole) {
		// A refused gate returns false before addNum, so the counter stays unchanged for this
		// event.
		if(!canAddNum(holidayRole)) {
			return false;
		}
		return holidayRole.addNum(getTaskType(), getAddNum());
	}
	
	public int getAddNum() {
		return 1;
	}
	
	@Override
	public boolean finishTask(BingoRole holidayRole, SbingoActivity conf) {
		// The check is inclusive, so with a param of 5, a count of 5 already finishes the task.
		if(holidayRole.getTaskNum(getTaskType()) >= conf.getParam()) {
			return true;
		}
		return false;
	}
	
	public boolean canAddNum(BingoRole holidayRole) {
		return true;
	}
	
}
