/*
 * Checks whether the first pet should be granted. process returns true only when the committed
 * task is not the configured first-pet task, the role's addFirstPet call returns false, and that
 * configured task's scenario status equals 1. Every other case returns false.
 */
package ares.logic;

import ares.logic.task.ScenarioTaskColumn;

import xdb.Procedure;

/**
 * 检测是否发放首只宠物
 */
public class PCheckAddFirstPet extends Procedure {
	
	private final long roleId;
	private final int commitTaskid;
	
	public PCheckAddFirstPet(long roleId, int commitTaskid) {
		this.roleId = roleId;
		this.commitTaskid = commitTaskid;
	}

	@Override
	protected boolean process() throws Exception {
		if (commitTaskid == EnumerManager.getIntegerValue("ADD_FIRSTPET_TASKID"))
			return false;
		PropRole prole = PropRole.getPropRole(roleId, true);
		if (prole.addFirstPet())
			return false;
		ScenarioTaskColumn taskScenarioColumn = new ScenarioTaskColumn(roleId, true);
		if (taskScenarioColumn.getTaskStatus(EnumerManager.getIntegerValue("ADD_FIRSTPET_TASKID")) != 1)
			return false;
		return true;
	}
}
