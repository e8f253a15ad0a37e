/*
 * Task type whose progress is read live as the role's lowest skill level from SkillRole; count
 * ignores events and returns true.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.skill.SkillRole;

public class SchoolSkillLvUp extends TaskType{
	@Override
	public int getNum(OpenServiceRole openServiceRole){
		SkillRole skillRole = new SkillRole(openServiceRole.getRoleid(),true);
		return skillRole.getMinSkillLv();
	}

	@Override
	public boolean count(Event e,OpenServiceRole openServiceRole) {
		// 空操作
		return true;
	}
}
