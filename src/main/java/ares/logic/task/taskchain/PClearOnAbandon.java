/*
 * Procedure that abandons the role's task-chain task taskId and takes TaskChainManager's boolean
 * as its own success.
 */
package ares.logic.task.taskchain;

import xdb.Procedure;

public class PClearOnAbandon extends Procedure {
	
	private final long roleId;
	
	private final int taskId;
	
	public PClearOnAbandon(long roleId, int taskId){
		this.roleId=roleId;
		this.taskId=taskId;
	}

	@Override
	protected boolean process() throws Exception {
		return TaskChainManager.abondanTaskChainTask(roleId, taskId);
	}

}
