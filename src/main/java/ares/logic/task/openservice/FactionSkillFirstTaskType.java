/*
 * Faction-skill task with level threshold 1; each new instance registers with
 * FactionSkillTaskTypeProxy.
 */
package ares.logic.task.openservice;

public class FactionSkillFirstTaskType extends FactionSkillTaskType
{

	public FactionSkillFirstTaskType()
	{
		FactionSkillTaskTypeProxy.register(this);
	}

	@Override
	protected int getLv()
	{
		return 1;
	}

}
