/*
 * Checks whether a team leader may fight a guards-battle NPC and, if so, starts a PVE battle for
 * the team. The checks run in this order: the activity is running, the role is in the map, the
 * role leads a team, the team has at least the member floor for activity 263, and each normal
 * member can still fight and has reached the open level. Any failed check returns false, and some
 * of them notify players first. If all checks pass, the monster config is checked, the monster is
 * marked as attacked, and a PNewBattle with a GuardsBattleHandler is run.
 */
package ares.logic.activity.guardsbattle;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.game.STaoyuanMonsterConfig;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.List;

import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

public class PRequestFight extends Procedure {
	private long roleId;
	private long npcKey;
	private int npcId;
	
	public PRequestFight(long roleId, long npcKey, int npcId) {
		this.roleId = roleId;
		this.npcKey = npcKey;
		this.npcId = npcId;
	}

	@Override
	protected boolean process() throws Exception {
		//检查活动是否已经开始
		if (!GuardsBattleManager.isRunTime()) {
			return false;
		}
		
		//检查是否在活动地图内
		if (!GuardsBattleManager.isInMap(roleId)) {
			return false;
		}
		
		//检查有没有队伍,队伍人数
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team == null) {
			Message.sendMsgNotify(roleId, 170255, null);//参加活动必须组队
			return false;
		}
		// A role that is not the leader is rejected without any notice.
		if (team.getTeamLeaderId() != roleId) 
			return false;
		
		List<Long> allMemberIds = team.getNormalMemberIds();
		// Role locks are taken on every normal member before the loop below reads their records.
		lock(Locks.ROLELOCK, allMemberIds);

		if (allMemberIds.size() < ActivityOpenLimitUtil.getTeamNumFloor(263)) {
			Message.sendMsgNotify(roleId, 170255, null);//参加活动必须组队
			return false;
		}
		
		//检查队员等级
		int openLevel = ActivityOpenLimitUtil.getOpenLevelById(263);
		for (long memberId : allMemberIds) {
			GuardsBattleRole role = GuardsBattleRole.getGuardsBattleRole(memberId, false);
			// If the leader has hit the limit, only the leader is told their own kill count; if
			// another member has, the whole team sees that member's name and count.
			if (!role.canFight()) {
				if (team.isTeamLeader(memberId)) {					
					Message.sendMsgNotify(roleId, 170256, Message.getStringList(role.getKillNum()));//{0}次击败是你每天参加活动可击败怪物的上限
				} else {
					Message.psendMsgNotify(allMemberIds, 170257, 0, Message.getStringList(Properties.selectRolename(memberId), role.getKillNum()));//{0}已达到每天参加活动可击败怪物的上限{1}
				}
				return false;
			}
			
			if (Properties.selectLevel(memberId) < openLevel) {
				Message.psendMsgNotify(allMemberIds, 170250, 0, Message.getStringList(Properties.selectRolename(memberId), openLevel));//{0}的等级太底,无法参加活动
				return false;
			}
		}
		
		//启动战斗
		GuardsBattle guardsBattle = GuardsBattle.getGuardsBattle(false);
		STaoyuanMonsterConfig mosterConf = guardsBattle.getMosterConf();
		// A missing config or a non-positive battle id stops the fight, and the current monster
		// level is logged.
		if (mosterConf == null || mosterConf.getBattleId() <= 0) {
			GuardsBattleManager.logger.error("STaoyuanMonsterConfig error :" + guardsBattle.getMosterlevel());
			return false;
		}

		guardsBattle.onMosterAttacked(npcKey);
		
		// The battle actually started uses the id mapped from npcId, not the config's battle id,
		// which is only checked for being positive.
		int battleId = GuardsBattleManager.getBattleIdByNpcId(npcId);
		if (battleId <= 0) {
			return false;
		}
		
		PNewBattle newBattle = new PNewBattle(roleId, battleId, new GuardsBattleHandler());
		newBattle.setBattleType(BattleType.BATTLE_GUARDS_PVE);
		// The new battle procedure's result becomes this procedure's result.
		return newBattle.call();
	}
}
