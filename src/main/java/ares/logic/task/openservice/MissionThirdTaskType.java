/*
 * Mission task for the id that EnumerManager maps to SEVENDAYAIMS_ZHUXIAN_THIRD, read once when
 * the class loads; each instance registers with MissionTaskTypeProxy.
 */
package ares.logic.task.openservice;

import ares.logic.EnumerManager;

public class MissionThirdTaskType extends MissionTaskType
{
	private static int id = EnumerManager.getIntegerValue("SEVENDAYAIMS_ZHUXIAN_THIRD");
	public MissionThirdTaskType()
	{
		MissionTaskTypeProxy.register(this);
	}

	@Override
	protected int getMissionId()
	{
		return id;
	}
}
