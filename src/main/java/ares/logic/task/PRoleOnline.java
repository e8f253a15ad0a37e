/*
 * Restores a role's task state on login, under locks on the role and, unless it is an absent
 * member, its team's normal members. It registers the role with TeamTaskManager, clears type-14
 * tasks when the role has no faction key, and runs afterEnterWorld. It then walks every scenario
 * task: finished auto-commit tasks are committed and timers re-added. A dynamic task's target NPC
 * is re-created when missing or differently owned, and the client gets the new key. It ends by
 * notifying the task chain and faction weekly tasks, plus a notice if a level-break task line is
 * held.
 */
package ares.logic.task;

import ares.logic.PropRole;
import ares.logic.faction.weektask.FactionWeekTaskRole;
import ares.logic.map.Npc;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.role.exp.RoleExpManager;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.maplogic.npc.NpcOwnerParams;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

import xtable.Locks;

public class PRoleOnline extends Procedure {
	private long roleId;

	public PRoleOnline(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);

		// do prepare job
		Set<Long> roleIds = new HashSet<Long>();
		roleIds.add(roleId);

		if (null != team && !team.isAbsentMember(roleId)) {
			roleIds.addAll(team.getNormalMemberIds());
		}

		// lock all
		lock(Locks.ROLELOCK, roleIds);

		// 放入角色，在执行任务是回调角色管理器时需要使用
		TeamTaskManager.getInstance().roleOnline(roleId);

		// 删除公会任务
		PropRole prop = PropRole.getPropRole(roleId, false);
		if (prop.getFactionKey() <= 0) {
			new ScenarioTaskColumn(roleId, false).clearAllTaskByType(14);
		}
		
		// 更新任务对象
		new ScenarioTaskColumn(roleId, false).afterEnterWorld();

		int npcOwnerType = 1;
		NpcOwnerParams npcOwnerParams = new NpcOwnerParams();
		npcOwnerParams.roleid = roleId;

		
		// 突破任务
		boolean haveBreakTask = false;
		int configLineId = -1;
		// At a break level the break task id divided by 100 gives a line id, e.g. 12345 / 100 =
		// 123, which the loop compares with each task's line id; -1 leaves the check off.
		if (RoleExpManager.getInstance().isBreakLevel(prop.getLevel())) {
			configLineId = RoleExpManager.getInstance().getLevelBreakTaskId(roleId, prop.getSchool(), prop.getLevel()) / 100;
		}
		
		for (ScenarioTask task : new ScenarioTaskColumn(roleId, false)) {
			// 突破任务
			if (!haveBreakTask && configLineId > 0 && configLineId == TaskUtil.getTaskLineId(task.getTaskId())) {
				haveBreakTask = true;
			}

			// auto commit...
			if (task.isTaskFinished() && task.isAutoCommit()) {
				CommonUtil.executeProcedure(new PCommitScenarioTask(roleId, task.getTaskId(), true));
			}

			// add timer
			try {
				task.tryAddTimer(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
				
			// 是否需要重建动态NPC
			int taskId = task.getTaskId();
			if (!TaskUtil.isDynamicNpcTask(taskId)) {
				continue;
			}
			long dstNpcKey = task.getDstNpcKey();
			int dstNpcId = task.getDstNpcId();		
			if (dstNpcKey <= 0 || dstNpcId <= 0) {
				continue;
			}
			
			// 如果是组队NPC那么检查是否存在
			if (TaskUtil.isTeamTask(taskId)) {
				if (null == team) {
					continue;
				}
				// Owner params are rebuilt for each task because one loop may meet both team and
				// personal tasks; a team task is skipped when the role has no team.
				npcOwnerType = 2;
				npcOwnerParams = new NpcOwnerParams();
				npcOwnerParams.roleid=0;
				npcOwnerParams.teamid=team.teamId;
			} else {
				npcOwnerType = 1;
				npcOwnerParams = new NpcOwnerParams();
				npcOwnerParams.roleid = roleId;
			}

			
			Npc dstNpc = SceneNpcManager.selectNpcByKey(dstNpcKey);
			
			boolean needSendNpcInfo2Client = false;
			
			// 初次创建
			if (null == dstNpc) {
				// 初次创建的，需要通知客户端
				needSendNpcInfo2Client = true;
			} else {
				// An existing NPC is kept only when its owner matches the expected type and
				// params; any other owner leads to a new NPC.
				if (!dstNpc.checkOwner(npcOwnerType, npcOwnerParams)) {
					// 被其他人障碍了都初次创建
					needSendNpcInfo2Client = true;
				} else {
					// 存在且NPC归还自己，则无需重建
					continue;
				}
			}
			
			if (needSendNpcInfo2Client) {
				// A fresh key from getNextId replaces the old one, the task bean stores it, and
				// SRefreshTask hands it to the client under data index 3.
				dstNpcKey = SceneNpcManager.getInstance().getNextId();
				
				Position pos = new Position(task.getTaskBean().getDstx(), task.getTaskBean().getDsty(),
						task.getTaskBean().getDstz());
				
				SceneNpcManager.createNpcByPosWhileCommit(dstNpcKey,
						dstNpcId, "", task.getTaskBean().getDstmapid(), 0, pos, 1,
						1, -1, npcOwnerType, npcOwnerParams, null);
				
				task.getTaskBean().setDstnpckey(dstNpcKey);
				
				SRefreshTask send = new SRefreshTask();
				send.taskid = task.getTaskId();
				send.tasktype = TaskUtil.getTaskType(task.getTaskId());
				send.taskdatas.put(3, dstNpcKey);
				send.online = (byte)1;
				CommonUtil.sendProtocol(roleId, send);
			}
		}

		TaskChainManager.roleOnline(roleId);

		// 周循环任务
		FactionWeekTaskRole weekRole = FactionWeekTaskRole.getFactionWeekTaskRole(roleId, true);
		weekRole.sendMirrorTask();

		// 突破任务检查
		if (haveBreakTask) {
			Message.psendMsgNotifyWhileCommit(roleId, 163423);
		}
		return true;
	}

}
