/*
 * Task type whose progress is read live as the role's highest total score from PropRole; count
 * ignores events and returns true.
 */
package ares.logic.task.openservice;

import ares.logic.PropRole;
import ares.logic.event.Event;

public class ScoreAdd extends TaskType{
	@Override
	public int getNum(OpenServiceRole openServiceRole){
		PropRole propRole = PropRole.getPropRole(openServiceRole.getRoleid(),true);
		return propRole.getRolezonghemaxscore();
	}

	@Override
	public boolean count(Event e,OpenServiceRole openServiceRole) {
		// 空操作
		return true;
	}
}
