/*
 * Battle end handler for the mirror-task battles that FactionWeekTaskRole.tryMirrorBattle starts.
 */
package ares.logic.faction.weektask;

import ares.logic.battle.BasicEndHandler;
import ares.logic.task.PCommitScenarioTask;

public class MirrorTaskBattleHandler extends BasicEndHandler{
    private final long roleId;
    private final int taskId;
    
    public MirrorTaskBattleHandler(long roleId, int taskId) {
	this.roleId = roleId;
	this.taskId = taskId;
    }

    /**
     * Commits the task only if the role's current task still equals this taskId and is a mirror
     * task. Any failed check or failed commit returns false.
     */
    @Override
    protected boolean handleAward() {
	FactionWeekTaskRole role = FactionWeekTaskRole.getFactionWeekTaskRole(roleId, false);
	if(role.getCurTaskId() != taskId) {
	    return false;
	}
	
	if(!FactionWeekTaskManager.isMirrorTask(taskId)) {
	    return false;
	}
	
	if(!new PCommitScenarioTask(roleId, taskId, true,true).call()) {
	    return false;
	}
	
	return true;
    }
}
