/*
 * Cleans up a role's tasks when it goes offline. For each scenario task it removes the task timer.
 * For a dynamic-NPC task with a positive target NPC key and id, it removes that NPC on commit,
 * unless it is a team task and some team member still has the task in progress. It then notifies
 * the task chain manager.
 */
package ares.logic.task;

import ares.logic.map.SceneNpcManager;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

import xtable.Locks;

public class PRoleOffline extends Procedure {
	private long roleId;
	
	public PRoleOffline(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		
		Team team = TeamManager.getTeamByRoleId(roleId);
		
		// LOCK team members
		if (null != team) {
			// All team members are locked up front because the loop below opens each member's task
			// column.
			lock(Locks.ROLELOCK, team.getAllMemberIds());
		}
		
		// 更新任务对象
		for (ScenarioTask task : new ScenarioTaskColumn(roleId, false)) {
			
			// remove timer
			try {
				// A failure removing one task's timer is printed and skipped so the remaining
				// tasks are still processed.
				TaskUtil.tryRemoveTaskTimer(roleId, task);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// 是否需要删除动态NPC
			int taskId = task.getTaskId();
			if (!TaskUtil.isDynamicNpcTask(taskId)) {
				continue;
			}
			long dstNpcKey = task.getDstNpcKey();
			int dstNpcId = task.getDstNpcId();		
			if (dstNpcKey <= 0 || dstNpcId <= 0) {
				continue;
			}
			
			// 如果是组队NPC，那么检查是否所有队员都不在了，再删除。
			if (TaskUtil.isTeamTask(taskId) && null != team) {
				boolean canRemove = true;
				for (long id : team.getAllMemberIds()) {
					ScenarioTask memTask = new ScenarioTaskColumn(id, true).getTask(taskId);
					if (null != memTask && memTask.isProccessing()) {
						// 还有人在线
						canRemove = false;
					}
				}
				
				if (!canRemove) {
					continue;
				}
			}
			
			// 回收网格
			SceneNpcManager.premoveNpcWhileCommit(dstNpcKey);
		}

		TaskChainManager.roleOffline(roleId);
		return true;
	}

}
