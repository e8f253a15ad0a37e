/*
 * Runs one arena challenge from roleId against oppentid as an xdb Procedure. It checks level
 * (skipped for GM), team state, bag space, the daily allowance, whether the opponent's rank is on
 * the role's enemy list, and whether either side is already fighting. The needed locks are taken
 * along the way. It then stamps the role's operation time, counts the fight, and starts the
 * battle, against the player or a robot, with ArenaBattleEndHandler.
 */
package ares.logic.battle.arena;

import ares.logic.PropRole;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.game.SArenaRobotConfig;
import ares.logic.msg.Message;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;

public class PArenaFightProc extends Procedure{
	
	private final long roleId;
	
	private final long oppentid;
	
	/**
	 * Fixed at construction from the opponent id.
	 */
	private final boolean isRobit;
	
	private final boolean isGm;
	
	public PArenaFightProc(long roleId,long oppentid, boolean isGm){
		this.roleId = roleId;
		this.oppentid = oppentid;
		this.isGm = isGm;
		isRobit = ArenaManager.isRobit(oppentid);
	}
	
	@Override
	protected boolean process() throws Exception {
		if (!isGm && Properties.selectLevel(roleId) < ArenaManager.getJoinLevel()) {
			Message.sendMsgNotify(roleId, 160879, null);
			return false;
		}

		// A leader with other members is refused, and so is any member who is not absent.
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team != null) {
			if (team.isTeamLeader(roleId)) {
				if (team.getAllMemberIdSet().size() > 1) {
					Message.psendMsgNotify(roleId, 160880, null);
					return false;
				}
			} else {
				if(!team.isAbsentMember(roleId)) {
					Message.psendMsgNotify(roleId, 160880, null);
					return false;
				}
			}
		}
		// Role locks are taken only for a real opponent.
		if(!isRobit) {
			Set<Long> set = new HashSet();
			set.add(roleId);
			set.add(oppentid);
			this.lock(Locks.ROLELOCK, set);
		}
		PropRole propRole = PropRole.getPropRole(roleId, false);
		if (!propRole.checkBagAndPetGrid())
			return false;
		ArenaRole arenaRole = ArenaRole.getArenaRole(roleId, false);
		
		// The allowance is bought plus base: with a base of 5 and 2 bought, counts 0 to 6 may
		// fight and a count of 7 is refused.
		if(!isGm && (arenaRole.getFightCount() >= arenaRole.getBuyNum()+ArenaManager.getMaxChallengeCount())) {
			Message.sendMsgNotify(roleId, 160878, null);
			return false;
		}
		
		ArenaRank arenaRank = ArenaRank.getArenaRank(false);
		// Rank locks are taken before the opponent's rank is read; unranked roles get no lock.
		arenaRank.lockByRole(roleId, oppentid);
		int rank = arenaRank.getRank(oppentid);
		// If the opponent's rank is no longer on the role's enemy list, the role is told and the
		// panel is resent.
		if(!arenaRole.getEnemys().contains(rank)) {
			Message.sendMsgNotify(roleId, 170108, null);
			CommonUtil.executeProcedure(new PSendArenaPanelProto(roleId));
			return true;
		}
		
		if(!canFighting(arenaRank)){
			return true;
		}

		arenaRank.undatelastoperatime(roleId);
		arenaRole.addFightCount();
		OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_YANWU, 1);
		PNewBattle battle = null;
		ArenaBattleEndHandler arenaBattleEndHandler =  new ArenaBattleEndHandler(roleId,oppentid);
		if(!isRobit){
			battle = new PNewBattle(roleId,oppentid, arenaBattleEndHandler, 1);
		}else{
			// The robot's battle setup comes from the config id stored on its ranking row.
			SArenaRobotConfig conf = ArenaManager.getRobitConf(arenaRank.getRobitConf(oppentid));
			battle = new PNewBattle(roleId,
					conf.getBattleid(),
					15, //type 
					arenaRank.getRoleName(oppentid),//name 
					conf.getShapeid(),//shape 
					arenaBattleEndHandler);//call back
		}
		battle.setBattleType(BattleType.OFFLINE_PK);
		return battle.call();
    }
	
	/**
	 * Checks the opponent first, then the role, and marks both as fighting only when both are
	 * free; unranked roles are neither checked nor marked.
	 */
	public boolean canFighting(ArenaRank arenaRank) {
		if(arenaRank.isFighting(oppentid)){
			Message.sendMsgNotify(roleId, 170107, null);
			return false;
		}
		if(arenaRank.isFighting(roleId)){
			Message.sendMsgNotify(roleId, 170145, null);
			return false;
		}
		
		arenaRank.setFighting(oppentid, true);
		arenaRank.setFighting(roleId, true);
		return true;
	}
	
}
