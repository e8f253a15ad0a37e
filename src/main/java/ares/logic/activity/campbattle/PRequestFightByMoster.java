/*
 * Starts a PVE camp battle between a team leader's team and a scene NPC. It checks battle time,
 * the NPC key and leadership, then locks all members and checks eligibility and map presence. The
 * opponent is getNpcBattleId, with a CampBattleHandlerByMoster keyed by the NPC, escape disabled
 * and type BATTLE_CAMPBATTLE_PVE.
 */
package ares.logic.activity.campbattle;

import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

import xtable.Locks;

/**
 * 发起战斗
 */
public class PRequestFightByMoster extends Procedure{
	private long roleId;
	private long npcKey;
	
	public PRequestFightByMoster(long roleId, long npcKey){
		this.roleId = roleId;
		this.npcKey = npcKey;
	}

	@Override
	protected boolean process() throws Exception {
		if(!CampBattleManager.isBattleTime()){
			Message.sendMsgNotify(roleId, 170153, null);
			return false;
		}
		// The NPC lookup runs before any lock is taken.
		Npc npc = SceneNpcManager.selectNpcByKey(npcKey);
		//必须得有这个npc
		if(npc == null){
			return false;
		}
		Team team = TeamManager.getTeamByRoleId(roleId);
		// Roles without a team and members who are not the leader are refused without a notice.
		if(team == null || team.getTeamLeaderId() != roleId){
			//没有队伍和不是队长不能打NPC
			return false;
		}
		
		// Every member is locked before the eligibility checks, not just the leader.
		lock(Locks.ROLELOCK, team.getAllMemberIds());
		if(!(CampBattleManager.roleCanPlay(roleId, true))){
			//没有资格
			return false;
		}
		if(!CampBattleManager.isInMap(roleId)){
			return false;
		}
		
		CampBattleHandlerByMoster handler = new CampBattleHandlerByMoster(npcKey);
		PNewBattle newBattle = new PNewBattle(roleId, CampBattleManager.getNpcBattleId(), handler);
		newBattle.setCanRunaway(false);
		newBattle.setBattleType(BattleType.BATTLE_CAMPBATTLE_PVE);
		return newBattle.call();
	}

	
}
