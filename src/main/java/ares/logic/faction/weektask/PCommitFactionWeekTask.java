/*
 * Procedure that loads the role's weekly task record writable and commits taskId through
 * onCommitTaskSendAward, which grants the award. A false result makes the procedure fail.
 */
package ares.logic.faction.weektask;

import xdb.Procedure;

public class PCommitFactionWeekTask extends Procedure {
    private final long roleId;
    private int taskId;
    
    public PCommitFactionWeekTask(long roleId, int taskId) {
	this.roleId = roleId;
	this.taskId = taskId;
    }
    @Override
    protected boolean process() throws Exception {
	FactionWeekTaskRole taskRole = FactionWeekTaskRole.getFactionWeekTaskRole(roleId, false);
	
	if(!taskRole.onCommitTaskSendAward(this.taskId)) {
	    return false;
	}
	
	return true;
    }
}
