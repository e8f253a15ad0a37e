/*
 * Procedure that marks a task-chain task for assistance. It fails without a positive faction key
 * or any task-chain task, and otherwise returns what markAssist reports for uniqueId.
 */
package ares.logic.task.taskchain;

import xdb.Procedure;

import xtable.Properties;

public class PAskForAssist extends Procedure {
	
	private final long roleId;
	
	private final int uniqueId;
	
	private final int taskId;
	
	public PAskForAssist(long roleId, int uniqueId, int taskId){
		this.roleId=roleId;
		this.uniqueId=uniqueId;
		this.taskId=taskId;
	}

	@Override
	protected boolean process() throws Exception {
		final long factionKey=Properties.selectFactionkey(roleId);
		if(factionKey<=0){
			return false;
		}
		if(!TaskChainManager.hasTaskChainTask(roleId)){
			return false;
		}
		TaskChain taskChain=TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
		// A false result from markAssist fails the whole procedure.
		if(!taskChain.markAssist(uniqueId)){
			return false;
		}
		return true;
	}

}
