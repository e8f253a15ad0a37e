/*
 * Teach-experience event. trigger picks a random SExperience row from the role's library and
 * stores it on a new bean with status 1 and the trigger time. It then passes the bean to the
 * role's chain as type 3, and a missing row logs and fails. finish rejects any helper and
 * completes the event only for the owner.
 */
package ares.logic.task.taskchain.event;

import ares.logic.WorldTime;
import ares.logic.specialquest.SExperience;
import ares.logic.task.Module;
import ares.logic.task.taskchain.TaskChain;
import ares.logic.task.taskchain.TaskChainColumn;
import ares.logic.task.taskchain.TaskChainManager;

import xbean.Pod;
import xbean.TaskChainEvent;

public class TaskChainTeachExp extends AbTaskChainEvent {

	public TaskChainTeachExp(long roleId, int taskId, int taskLibId) {
		super(roleId, taskId, taskLibId);
	}

	@Override
	public boolean trigger() {
		SExperience randomConf = TaskChainManager.randomExperienceConf(taskLibId);
		if (randomConf == null) {
			Module.logger.error("TaskChainTeachExp.trigger FAILED, SExperience config is empty! roleId=" 
							+ roleId + " taskLibId=" + taskLibId);
			return false;
		}
		TaskChainEvent eventBean = Pod.newTaskChainEvent();
		eventBean.setConfigid(randomConf.id);
		eventBean.setStatus(1);
		eventBean.setTriggertime(WorldTime.getInstance().getTimeInMillis());
		TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId)
		.trigger(3, eventBean);
		return true;
	}

	@Override
	public boolean finish(int uniqueId, long assitRoleId) {
		if (roleId != assitRoleId) {
			Module.logger.error("TaskChainTeachExp.finish ERROR, this type cann't assit. roleId=" + roleId
					+ ", assitRoleId=" + assitRoleId);
			return false;
		}
		// 传功不支持助战
		TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
		return taskChain.finishOneTime(uniqueId, assitRoleId);
	}

}
