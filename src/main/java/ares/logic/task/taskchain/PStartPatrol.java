/*
 * Records one event of a role's task chain as the current patrol. This happens only when the event
 * exists, its chain type equals 2, its status equals 1 and it has not timed out; any other case
 * returns false and changes nothing.
 */
package ares.logic.task.taskchain;

import java.util.Map;

import xbean.TaskChainEvent;

import xdb.Procedure;

public class PStartPatrol  extends Procedure {
	private final long roleId;
	private final int taskId;
	private final int uniqueId;
	
	public PStartPatrol(long roleId, int taskId, int uniqueId){
		this.roleId = roleId;
		this.taskId = taskId;
		this.uniqueId = uniqueId;
	}
	
	
	
	@Override
	protected boolean process() throws Exception {
		// A role without this task chain is rejected before any event lookup.
		TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId,false).getTaskChain(taskId);
		if(taskChain == null){
			return false;
		}
		
		// 在这里巡逻事件必须处于进行中，否则直接return;
		Map<Integer,TaskChainEvent> eventInfos = taskChain.getEventInfos();
		TaskChainEvent eventBean = eventInfos.get(uniqueId);
		if(eventBean == null){
			return false;
		}	
		if(2 != eventBean.getTaskchaintype()){
			return false;
		}
		if(1 != eventBean.getStatus()){
			return false;
		}
		if(taskChain.isPatrolTimeOut(eventBean)){
			return false;
		}
		// This runs only after every check passes, so a rejected request leaves the previously
		// recorded id untouched.
		taskChain.setPatrolTaskUniqueId(uniqueId);
		return true;
	}

}
