/*
 * Progress is the role's highest assist skill level, read fresh from SkillRole on each getNum;
 * count records nothing and returns true.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.skill.SkillRole;

public class FactionSkillLvUp extends TaskType
{

	@Override
	public int getNum(OpenServiceRole openServiceRole)
	{
		SkillRole srole = new SkillRole(openServiceRole.getRoleid(), true);
		return srole.getMaxAsssitSkillLv();
	}

	@Override
	public boolean count(Event event, OpenServiceRole openServiceRole)
	{
		return true;
	}

}
