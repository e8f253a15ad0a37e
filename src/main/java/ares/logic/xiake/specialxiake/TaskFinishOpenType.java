/*
 * Unlock type 5: a partner becomes unlockable once the task whose id is stored in the config's
 * eventparameters is done. ckeckOk asks the role's scenario-task record whether that task is
 * committed, while conditionOk only compares that id with the task id carried by the completion
 * event.
 */
package ares.logic.xiake.specialxiake;

import ares.logic.newevent.paras.RoleIDParam;
import ares.logic.newevent.paras.TaskCompleteParam;
import ares.logic.npc.SpecialPartnerUnlock;
import ares.logic.task.ScenarioTaskColumn;

public class TaskFinishOpenType  extends SpecialXiaKeOpenType {

	public TaskFinishOpenType(long roleId) {
		super(roleId);
	}

	public TaskFinishOpenType(RoleIDParam param) {
		super(param);
	}

	@Override
	public boolean ckeckOk(SpecialPartnerUnlock config) {
		return new ScenarioTaskColumn(roleId, false).isCommited(getTaskId(config));
	}

	@Override
	public boolean conditionOk(SpecialPartnerUnlock config) {
		// Throws ClassCastException unless the event param is a TaskCompleteParam; e.g.
		// eventparameters "1001" matches only an event for task 1001.
		TaskCompleteParam taskFinishParam = TaskCompleteParam.class.cast(param);
		return getTaskId(config) == taskFinishParam.getTaskId();
	}

	@Override
	public int getType() {
		return SpecialXiaKeOpenType.TYPE_TASK_FINISH;
	}

	private int getTaskId(SpecialPartnerUnlock config){
		// parseInt throws NumberFormatException if eventparameters is not a number.
		return Integer.parseInt(config.eventparameters);
	}
}
