/*
 * Faction-skill task with level threshold 2; each new instance registers with
 * FactionSkillTaskTypeProxy.
 */
package ares.logic.task.openservice;

public class FactionSkillSecondTaskType extends FactionSkillTaskType
{

	public FactionSkillSecondTaskType()
	{
		FactionSkillTaskTypeProxy.register(this);
	}

	@Override
	protected int getLv()
	{
		return 2;
	}

}
