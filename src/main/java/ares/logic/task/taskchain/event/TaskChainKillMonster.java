/*
 * Kill-monster event. trigger picks a weighted SBattleTarget for the role's level from its
 * library. When the target NPC is dynamic, trigger spawns an NPC for the role at a random walkable
 * spot on a random map from the random-NPC config and records its key, id, map and coordinates on
 * the bean. The bean is then passed to the chain as type 1. finish lets the owner complete the
 * event alone. It also accepts a helper when the owner leads a team that includes that helper: it
 * locks every member, completes the event for the owner and advances each other member's progress.
 */
package ares.logic.task.taskchain.event;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapWalkableGridManager;
import ares.logic.map.Position;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.SNpcShare;
import ares.logic.npc.SRandomNpcConfig;
import ares.logic.specialquest.SBattleTarget;
import ares.logic.task.Module;
import ares.logic.task.taskchain.TaskChain;
import ares.logic.task.taskchain.TaskChainColumn;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Misc;
import ares.maplogic.npc.NpcOwnerParams;

import java.util.List;

import xbean.Pod;
import xbean.TaskChainEvent;

import xdb.Lockeys;

import xtable.Locks;

public class TaskChainKillMonster extends AbTaskChainEvent {
	public TaskChainKillMonster(long roleId, int taskId, int taskLibId) {
		super(roleId, taskId, taskLibId);
	}

	@Override
	public boolean trigger() {
		// The role's current level selects which level range of targets applies.
		PropRole pRole = PropRole.getPropRole(roleId, true);
		SBattleTarget battleConf = TaskChainManager.randomKillMonsterConfByLv(taskLibId, pRole.getLevel());
		if (null == battleConf) {
			Module.logger.error("TaskChainKillMonster.trigger ERROR, SBattleTarget is NULL, roleId=, " + roleId
					+ ", level=" + pRole.getLevel() + " taskLibId=" + taskLibId);
			return false;
		}
		TaskChainEvent eventInfo = Pod.newTaskChainEvent();
		eventInfo.setConfigid(battleConf.id);
		eventInfo.setStatus(1);
		eventInfo.setTriggertime(WorldTime.getInstance().getTimeInMillis());
		// 目标怪属于动态npc
		if (TaskChainManager.isDynamicNpcTask(battleConf.NPCID)) {
			int npcId = battleConf.NPCID;
			// Dynamic targets take their NPC id as the key into SRandomNpcConfig. Without that
			// row, nothing is spawned and trigger fails.
			SRandomNpcConfig randomNpcConf = ConfigManager.getInstance().getConf(SRandomNpcConfig.class).get(npcId);
			if (null == randomNpcConf) {
				Module.logger.error("TaskChainKillMonster.trigger: SRandomNpcConfig is NULL, dynamic npcId=" + npcId);
				return false;
			}
			// NPC Spawn
			Integer mapId = Misc.getRandom(randomNpcConf.mapid);
			// A null map id aborts the trigger before any position is chosen or any NPC is
			// created.
			if (null == mapId) {
				Module.logger.error("TaskChainKillMonster.trigger: Random mapId is NULL, dynamic npcId=" + npcId);
				return false;
			}
			// Asks for one random walkable position on the chosen map. An empty result aborts
			// before the NPC exists.
			List<Position> randPos = MapWalkableGridManager.selectMapRandomPoses(mapId, 1);
			if (randPos.size() <= 0) {
				Module.logger.error("TaskChainKillMonster.trigger: Random pos is NULL, mapId=" + mapId);
				return false;
			}
			int randomNpcId = randomNpcConf.npcid;
			// The NPC to spawn must exist in SNpcShare. This is checked before a scene key is
			// taken from SceneNpcManager.
			if (null == ConfigManager.getInstance().getConf(SNpcShare.class).get(randomNpcId)) {
				Module.logger.error("TaskChainKillMonster.trigger: Random npc is NULL, npcId=" + randomNpcId);
				return false;
			}
			long npcKey = SceneNpcManager.getInstance().getNextId();
			int npcOwnerType = 1;
			NpcOwnerParams npcOwnerParams = new NpcOwnerParams();
			// The role id is passed as the spawned NPC's owner.
			npcOwnerParams.roleid = roleId;
			SceneNpcManager.createNpcByPosWhileCommit(npcKey, randomNpcId, null, mapId, 0L, randPos.get(0),
					randPos.get(0).getX(), randPos.get(0).getY(), -1L, npcOwnerType, npcOwnerParams, null);
			// The bean keeps the scene key, NPC id, map and x, y, z of the single chosen position,
			// so the event records where the NPC was placed.
			eventInfo.setNpckey(npcKey);
			eventInfo.setNpcid(randomNpcId);
			eventInfo.setNpcmapid(mapId);
			eventInfo.setDstnpcx(randPos.get(0).getX());
			eventInfo.setDstnpcy(randPos.get(0).getY());
			eventInfo.setDstnpcz(randPos.get(0).getZ());
		}
		// Targets that are not dynamic reach here with no NPC fields set on the bean.
		TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId)
				.trigger(1, eventInfo);
		return true;
	}

	@Override
	public boolean finish(int uniqueId, long assitRoleId) {
		// The owner completing their own event needs no team check.
		if (roleId == assitRoleId) {
			TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
			return taskChain.finishOneTime(uniqueId, assitRoleId);
		}
		Team leaderTeam = TeamManager.getTeamByRoleId(roleId);
		// A different helper is accepted only if the owner leads a team and the helper is one of
		// its normal members. Otherwise the method returns false and nothing changes.
		if (null != leaderTeam && leaderTeam.isTeamLeader(roleId) && leaderTeam.getNormalMemberIds().contains(assitRoleId)) {
			// Every member's role lock is taken before any chain column is touched, because the
			// loop below changes each member's data.
			Lockeys.lock(Locks.ROLELOCK, leaderTeam.getNormalMemberIds());
			TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
			boolean ret = taskChain.finishOneTime(uniqueId, assitRoleId);
			// 非队长同时自增完成进度
			for (Long memberId : leaderTeam.getNormalMemberIds()) {
				long memId = memberId;
				if (memId != roleId) {
					// Each member other than the owner, the helper included, gets the owner's done
					// count read after finishOneTime. The returned result is finishOneTime's,
					// whatever these updates do.
					TaskChainColumn.getTaskChainColumn(memId, false).assitKillMonster(taskChain.getDoneNum());
				}
			}
			return ret;
		}
		return false;
	}
}
