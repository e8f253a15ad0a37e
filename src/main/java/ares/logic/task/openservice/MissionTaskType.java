/*
 * On each count call, passes 1 to updateNum if the role's ScenarioTaskColumn reports getMissionId
 * as committed, and otherwise leaves progress untouched. It returns true in both cases, so
 * progress is sent either way.
 */
package ares.logic.task.openservice;

import ares.logic.event.Event;
import ares.logic.task.ScenarioTaskColumn;

public abstract class MissionTaskType extends UpdateTaskType
{
	protected abstract int getMissionId();

	@Override
	public boolean count(Event event, OpenServiceRole openServiceRole)
	{
		if(this.isCommit(openServiceRole.getRoleid())){
			this.updateNum(openServiceRole, 1);
		}
		return true;
	}
	
    private boolean isCommit(long roleId){
   		ScenarioTaskColumn scenarioTaskColumn = new ScenarioTaskColumn(roleId,true);
   		return scenarioTaskColumn.isCommited(getMissionId());
   	}

}
