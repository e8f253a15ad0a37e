/*
 * Starts a robber battle for a team leader against a scene NPC of the faction's current wave. It
 * checks the team size against the floor for activity 211, checks leadership, and checks that
 * every member belongs to the leader's faction. It then spends one of the NPC's challenge counts
 * and launches the battle with a RobberBattleHandler that later reports the outcome.
 */
package ares.logic.activity.faction.robber;

import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.battle.BattleEndHandler;
import ares.logic.battle.PNewBattle;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

import xtable.Factionrobberinfo;
import xtable.Locks;
import xtable.Properties;

public class PStartRobberBattle extends Procedure {
	private final long roleId;
	private final long npcKey;
		
	public PStartRobberBattle(long roleId,long npcKey){
		this.roleId = roleId;
		this.npcKey = npcKey;
	}
	
	@Override
	protected boolean process() throws Exception {
		long factionKey = Properties.selectFactionkey(roleId);
		if(factionKey <= 0) return false;
		// The wave is read up front, so the battle id comes from the wave that is current at
		// challenge time.
		int waveId = Factionrobberinfo.selectCurwaveid(factionKey);
		Team team = TeamManager.getTeamByRoleId(roleId);	
		//检查组队人数下限
		if(null == team || team.getNormalMemberIds().size() < ActivityOpenLimitUtil.getTeamNumFloor(211)){
			Message.psendMsgNotifyWhileRollback(roleId, 170429, null);
			return false;
		}
		//组成该次战斗的团队角色总数
		int teamNum = team.getNormalMemberIds().size();

		if(!team.isTeamLeader(roleId)){
			Message.psendMsgNotifyWhileRollback(roleId, 170434, null);
			return false;
		}
		// All members, not only normal ones, are locked and checked. Any member from another
		// faction blocks the battle with notice 170433.
		lock(Locks.ROLELOCK, team.getAllMemberIds());
		for(long memerId : team.getAllMemberIds()){
			Long selectFactionkey = Properties.selectFactionkey(memerId);
			if(selectFactionkey != factionKey){
				Message.psendMsgNotifyWhileRollback(roleId, 170433, null);
				return false;
			}
		}
		Npc npc = SceneNpcManager.getNpcByKey(npcKey);
		if(null == npc) return false;
		int beatednum = npc.getNpcinfo().getBeatednum();
		if(beatednum <= 0 ){
			Message.psendMsgNotifyWhileRollback(roleId, 170471, null);
			return false;
		}
		// The challenge count is spent before the battle id lookup.
		// RobberBattleHandler.handleDeath gives it back when the battle does not end in a win.
		npc.getNpcinfo().setBeatednum(beatednum - 1);
		int battleId = FactionRobberManager.getBattleId(waveId,npc.getNpcId());
		// A zero from getBattleId is treated as no battle for this wave and NPC.
		if(0 == battleId) return false;
		BattleEndHandler handler = new RobberBattleHandler(npcKey,factionKey,teamNum);
		PNewBattle p = new PNewBattle(roleId,battleId,handler);
		p.setMonsterNpckey(npcKey);
		return p.call();

	}
	
	

}
