/*
 * Jigsaw event. trigger draws a random jigsaw row from the role's library and stores it on a new
 * event bean with status 1, the trigger time and a shuffled order of pieces 1 to 9. It then hands
 * the bean to the role's task chain as type 4. finish accepts only the owner, so no other role can
 * complete it for them.
 */
package ares.logic.task.taskchain.event;

import ares.logic.WorldTime;
import ares.logic.specialquest.SJigsawLib;
import ares.logic.task.Module;
import ares.logic.task.taskchain.TaskChain;
import ares.logic.task.taskchain.TaskChainColumn;
import ares.logic.task.taskchain.TaskChainManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xbean.Pod;
import xbean.TaskChainEvent;

public class TaskChainJigsawPuzzle extends AbTaskChainEvent {

	public TaskChainJigsawPuzzle(long roleId, int taskId, int taskLibId) {
		super(roleId, taskId, taskLibId);
	}

	@Override
	public boolean trigger() {
		SJigsawLib jigsawconf = TaskChainManager.randomJigsawLibConf(taskLibId);
		if (jigsawconf == null) {
			Module.logger.error("TaskChainJigsawPuzzle.trigger ERROR, SJigsawLib is NULL, roleId=" + roleId
					+ " taskLibId=" + taskLibId);
			return false;
		}
		TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
		TaskChainEvent eventInfo = Pod.newTaskChainEvent();
		eventInfo.setConfigid(jigsawconf.id);
		eventInfo.setStatus(1);
		eventInfo.setTriggertime(WorldTime.getInstance().getTimeInMillis());
		// The values 1 to 9 are shuffled, so each trigger stores a random permutation, such as 4,
		// 9, 1 and so on, in the bean's order list.
		List<Integer> orderList = new ArrayList<Integer>();
		for (int i = 1; i <= 9; i++) {
			orderList.add(i);
		}
		Collections.shuffle(orderList);
		eventInfo.getOrderlist().addAll(orderList);
		// Type 4 matches the type the factory uses for this class.
		taskChain.trigger(4, eventInfo);
		return true;
	}

	@Override
	public boolean finish(int uniqueId, long assitRoleId) {
		if (roleId != assitRoleId) {
			Module.logger.error("TaskChainJigsawPuzzle.finish ERROR, this type cann't assit. roleId=" + roleId
					+ ", assitRoleId=" + assitRoleId);
			return false;
		}
		// 拼图不支持助战
		TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
		// Returns whatever the chain's finishOneTime reports for this event id.
		return taskChain.finishOneTime(uniqueId, assitRoleId);
	}

}
