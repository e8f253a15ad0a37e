/*
 * Mission task for the id that EnumerManager maps to SEVENDAYAIMS_ZHUXIAN_FOURTH; each new
 * instance registers itself with MissionTaskTypeProxy.
 */
package ares.logic.task.openservice;

import ares.logic.EnumerManager;

public class MissionFourthTaskType extends MissionTaskType {
	private final int id = EnumerManager.getIntegerValue("SEVENDAYAIMS_ZHUXIAN_FOURTH");
	public MissionFourthTaskType(){
		MissionTaskTypeProxy.register(this);
	}
	@Override
	protected int getMissionId() {
		return id;
	}

}
