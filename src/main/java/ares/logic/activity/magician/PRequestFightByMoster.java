/*
 * Starts a pve battle between a role and a scene monster, using the battle id configured for that
 * monster; the role brings its team's normal members when it leads the team and is present. The
 * handler is given the monster key, the monster id, the role's room id and whether it is a pvp
 * monster.
 */
package ares.logic.activity.magician;

import ares.logic.activity.magician.task.RemoveAndLoadingEndTask;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.npc.SSinglepkactivitynpc;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

import xtable.Locks;
import xtable.Roleid2battleid;
import xtable.Watcherid2battleid;

public class PRequestFightByMoster extends Procedure{


		private long roleId;
		private long npcKey;
		private boolean isPvp = false;
		
		public PRequestFightByMoster( long roleId, long npcKey,boolean isPvp){
			this.roleId = roleId;
			this.npcKey = npcKey;
			this.isPvp = isPvp;
		}
		
		@Override
		protected boolean process() throws Exception {
			Npc npc = SceneNpcManager.selectNpcByKey(npcKey);
			// The monster may already have been removed.
			if(npc == null) 
				return false;
			Team team =  TeamManager.getTeamByRoleId(roleId);
			// Only the leader or a solo role may start the fight.
			if(team != null && team.getTeamLeaderId() != roleId){
				return false;
			}
			Set<Long> roleIds = new HashSet<Long>();
			if(null!=team&&!team.isAbsentMember(roleId)){
				roleIds.addAll(team.getNormalMemberIds());
			}else{
				roleIds.add(roleId);
			}
			// Roles are locked before their battle and watch rows are checked.
			lock(Locks.ROLELOCK,roleIds);
			
			Long battleid = Roleid2battleid.select(roleId);
			if(battleid != null){
				return false;
			}
			
			// A role that is watching a battle cannot start one.
			battleid = Watcherid2battleid.select(roleId);
			if(battleid != null){
				return false;
			}
			
			if(!MagicianActivityManager.getInstance().isInMap(roleId)){
				return false;
			}
			// Loading is ended before the battle starts.
			new RemoveAndLoadingEndTask(roleId, false).call();
			SSinglepkactivitynpc npcConf =  MagicianActivityManager.getInstance().getSSinglepkactivitynpcConf(npc.getNpcId());
			MagicianBattleHandlerByMoster handler = new MagicianBattleHandlerByMoster(npcKey, npc.getNpcId(),MagicianRole.getMagicianRole(roleId, false).getRoomId(),isPvp);
			PNewBattle newBattle =  new PNewBattle(roleId, npcConf.battleid,handler);
			newBattle.setMonsterNpckey(npcKey);
			newBattle.setCanRunaway(false);
			newBattle.setBattleType(BattleType.BATTLE_MAGICIAN_PVE);
			return  newBattle.call();

		}
}
