/*
 * Starts a player-versus-player camp battle between the host's team and the guest's team. It first
 * checks battle time and that the guest is not already fighting. It then locks, in order, any
 * watched battles, both teams and every member of both teams. Next it ends watching for both sides
 * and checks eligibility, map presence, opposing camps, cooldown and the gold-team rule. If all
 * pass, PNewBattle starts with a CampBattleHandler carrying both gold-team flags and with escape
 * disabled.
 */
package ares.logic.activity.campbattle;

import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.camp.CampRole;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xdb.Procedure;

import xtable.Locks;
import xtable.Roleid2battleid;
import xtable.Roleid2teamid;
import xtable.Watcherid2battleid;

/**
 * 请求战斗 - 玩家和玩家
 */
public class PRequestFight extends Procedure {

	private long hostRoleId;
	private long guestRoleId;
	/**
	 * When true, the gold-team refusal sends no notice.
	 */
	private boolean isAuto;

	public PRequestFight(long roleId, long leftId, boolean isAuto) {
		this.hostRoleId = roleId;
		this.guestRoleId = leftId;
		this.isAuto = isAuto;
	}

	@Override
	protected boolean process() throws Exception {
		if (!CampBattleManager.isBattleTime()) {
			Message.sendMsgNotify(hostRoleId, 170153, null);
			return false;
		}
		
		// This read runs before any lock, so a busy guest stops the request early.
		Long battleid = Roleid2battleid.select(guestRoleId);
		if(battleid != null){
			//被攻击方已经在战斗中了
			Message.sendMsgNotify(hostRoleId, 170195, null);
			return false;
		}
		
		//锁定所有可能出现的battle
		List<Long> allBattleIds = new ArrayList<Long>();
		// Battles that either role is watching are collected so they are locked before the teams
		// and roles.
		Long hostBattleId = Watcherid2battleid.select(hostRoleId);
		if (null != hostBattleId) {
			allBattleIds.add(hostBattleId);
		}
		Long guestBattleId = Watcherid2battleid.select(guestRoleId);
		if (null != guestBattleId) {
			allBattleIds.add(guestBattleId);
		}
		if(!CommonUtil.isEmpty(allBattleIds)){
			lock(Locks.BATTLE, allBattleIds);
		}
        //查找
        Long hostTeamId = Roleid2teamid.select(hostRoleId);
        Long guestTeamId = Roleid2teamid.select(guestRoleId);
        // A role without a team ends the request without a notice.
        if(hostTeamId == null || guestTeamId == null){
            return false;
        }
        //锁定team
        Set<Long> teamIds = new HashSet<Long>();
        teamIds.add(hostTeamId);
        teamIds.add(guestTeamId);
        lock(Locks.TEAMLOCK, teamIds);
        
        Team team = TeamManager.getTeamByTeamID(hostTeamId);
        Team guestTeam = TeamManager.getTeamByTeamID(guestTeamId);
        if (team == null || guestTeam == null) {
        	return false;
        }
		Set<Long> roleIds = new HashSet<Long>(); 
		roleIds.addAll(team.getAllMemberIds());
		roleIds.addAll(guestTeam.getAllMemberIds());
		// The role locks cover every member of both teams, not just the two roles.
		lock(Locks.ROLELOCK, roleIds);
		endWatchBattle(hostRoleId, team);   // 呃，有必要放在这儿结束观战吗...
		endWatchBattle(guestRoleId, guestTeam);
		
		if (!(CampBattleManager.roleCanPlay(hostRoleId, true))) {
			return false;
		}
		if (!(CampBattleManager.roleCanPlay(guestRoleId, false))) {
			return false;
		}
		if (!(CampBattleManager.isInMap(hostRoleId)) || !(CampBattleManager.isInMap(guestRoleId))) {
			return false;
		}
		
		CampRole campRole = CampRole.getCampRole(hostRoleId, false);
		CampRole guestCampRole = CampRole.getCampRole(guestRoleId, false);
		// Same-camp pairs are refused.
		if (campRole.getCampType() == guestCampRole.getCampType()) {
			return false; // 不能自残
		}
		
		//检查主动方是否有cd
		int cd = CampBattleManager.getCD(hostRoleId, guestRoleId);
		// Any positive cooldown between the pair refuses the request; 0 or less allows it.
		if(cd > 0){
			return false;
		}
		
		CampBattle campBattle = CampBattle.getCampBattle(false);
		boolean hostIsGoldTeam = campBattle.isGoldTeam(hostTeamId);
		boolean guestIsGoldTeam = campBattle.isGoldTeam(guestTeamId);
        // Only a normal team attacking a gold team is refused; gold against gold, gold against
        // normal and normal against normal all go ahead.
        if (!hostIsGoldTeam && guestIsGoldTeam) { // 如果攻击者是小队，被攻击者是金榜，鄙视之！
        	if (!isAuto) {
        		Message.sendMsgNotify(hostRoleId, 170162, null);
        	}
            return false;
        }
        //发起请求，添加战斗
        CampBattleHandler handler = new CampBattleHandler(hostIsGoldTeam, guestIsGoldTeam);
        PNewBattle newBattle = new PNewBattle(hostRoleId, guestRoleId, BattleType.BATTLE_CAMPBATTLE_PVP, handler);
		newBattle.setCanRunaway(false);
		return newBattle.call();
	}

	/**
	 * 如果team里面有在观战的玩家，就结束观战
	 * @return
	 */
	private boolean endWatchBattle(long roleId, Team team){
		// 呃，有必要放在这儿结束观战吗...
		BuffAgent hostAgent = new BuffRoleImpl(roleId, true);
		// Acts only when the role has state 506005; then each normal team member gets
		// PEndWatchBattle. It always returns true.
		if (hostAgent.existState(506005)) {
			if (null == team) {
				new PEndWatchBattle(hostRoleId).call();
			} else {
				for (long member : team.getNormalMemberIds()) {
					new PEndWatchBattle(member).call();
				}
			}
	        
		}
		return true;
	}

}
