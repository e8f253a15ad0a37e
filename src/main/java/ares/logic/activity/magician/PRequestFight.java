/*
 * Starts a pvp battle between a host and a guest role in the activity, each bringing its team's
 * normal members when it is a present team member. It reads battle and team ids first, then locks
 * battles, teams and roles in that order, and ends any watching. Scene, cooldown and battle state
 * are then rechecked under the locks. Finally both roles are marked, their loading is finished,
 * and the battle is created.
 */
package ares.logic.activity.magician;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.magician.task.RemoveAndLoadingEndTask;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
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

public class PRequestFight extends Procedure{
	private long hostRoleId = 0;
	private long guestRoleId = 0;
	/**
	 * Auto requests fail silently; a manual one (isAuto false) notifies the host when the guest is
	 * already fighting.
	 */
	private boolean isAuto = true;
	
	public PRequestFight(long roleId, long leftId)
	{
		this.hostRoleId = roleId;
		this.guestRoleId = leftId;
	}
	
	public PRequestFight(long roleId, long leftId,boolean isAuto)
	{
		this.hostRoleId = roleId;
		this.guestRoleId = leftId;
		this.isAuto = isAuto;
	}
	
	@Override
	protected boolean process() throws Exception {
		if (!MagicianActivityManager.getInstance().canPK(hostRoleId)) {
			return false;
		}
		// Early check before any lock; it is repeated below once the roles are locked, since the
		// guest may enter a battle in between.
		Long battleid = Roleid2battleid.select(guestRoleId);
		if (battleid != null) {
			if (!isAuto){
				Message.sendMsgNotify(hostRoleId, 170195, null);
			}
			return false;
		}
		
		Long hostTeamId = Roleid2teamid.select(hostRoleId);
		Long guestTeamId = Roleid2teamid.select(guestRoleId);
		// Kept in a set, so a team id shared by both roles appears once.
		Set<Long> teamIds = new HashSet<Long>();
		if(hostTeamId!=null){
			teamIds.add(hostTeamId);
		}
		if(guestTeamId!=null){
			teamIds.add(guestTeamId);
		}
		List<Long> allBattleIds = new ArrayList<>();
		Long hostBattleId = Watcherid2battleid.select(hostRoleId);
		if(null!=hostBattleId){
			allBattleIds.add(hostBattleId);
		}
		Long guestBattleId = Watcherid2battleid.select(guestRoleId);
		if(null!=guestBattleId){
			allBattleIds.add(guestBattleId);
		}
		// Battle locks are taken only when either role is watching a battle.
		if(!CommonUtil.isEmpty(allBattleIds)){
			lock(Locks.BATTLE, allBattleIds);
		}	
		lock(Locks.TEAMLOCK ,teamIds);
		Set<Long> roleIds = new HashSet<Long>();
		Team hostTeam = null;
		if(hostTeamId != null){
			hostTeam = TeamManager.getTeamByTeamID(hostTeamId);
			// A host and guest in the same team cannot fight each other.
			if(null!=hostTeam&&hostTeam.isInTeam(guestRoleId)){
				return false;
			}
			// A host who is a present team member brings all normal members; an absent member, or
			// a host without a team, fights alone.
			if(null!=hostTeam&&!hostTeam.isAbsentMember(hostRoleId)){
				roleIds.addAll(hostTeam.getNormalMemberIds());
			}else{
				roleIds.add(hostRoleId);
			}
		} else{
			roleIds.add(hostRoleId);
		}

		Team guestTeam = null;
		if(guestTeamId != null){
			guestTeam = TeamManager.getTeamByTeamID(guestTeamId);
			if(null!=guestTeam&&guestTeam.isInTeam(hostRoleId)){
				return false;
			}
			if(null!=guestTeam&&!guestTeam.isAbsentMember(guestRoleId)){
				roleIds.addAll(guestTeam.getNormalMemberIds());
			}else{
				roleIds.add(guestRoleId);
			}
		} else{
			roleIds.add(guestRoleId);
		}	
		
		// Roles are locked last, after battles and teams; the steps that follow run under all
		// three locks.
		lock(Locks.ROLELOCK,roleIds);
		//锁角色和队伍
		endWatchBattle(hostRoleId,hostTeam);
		endWatchBattle(guestRoleId,guestTeam);
		
		// Scene and cooldown are checked after watching ends, and both battle rows are read again
		// under the locks.
		if(!checkMap()){
			return false;
		}
		if(!checkCD()){
			return false;
		}
		if(Roleid2battleid.select(hostRoleId)!=null){
			return false;
		}
		if(Roleid2battleid.select(guestRoleId)!=null){
			if (!isAuto){
				Message.sendMsgNotify(hostRoleId, 170195, null);
			}
			return false;
		}
		
		// Both roles get flag 2 and have their loading ended before the battle is created.
		MagicianRole.getMagicianRole(hostRoleId, false).setFlag(2);
		MagicianRole.getMagicianRole(guestRoleId, false).setFlag(2);
		new RemoveAndLoadingEndTask(hostRoleId,false).call();
		new RemoveAndLoadingEndTask(guestRoleId,false).call();
		MagicianBattleHandler handler = new MagicianBattleHandler();
		PNewBattle newBattle = new PNewBattle(hostRoleId, guestRoleId,BattleType.BATTLE_MAGICIAN_PVP, handler);
		newBattle.setCanRunaway(false);
		return newBattle.call();
	}
	
	/**
	 * Ends watching only when the role has state 506005; then either the role alone or every
	 * normal member of its team stops watching. It returns true in every case.
	 */
	private boolean endWatchBattle(long roleId,Team team){
		BuffAgent hostAgent = new BuffRoleImpl(roleId, true);
		if(hostAgent.existState(506005)){
			if(null==team){
				new PEndWatchBattle(roleId).call();
			}else{
				for(long member:team.getNormalMemberIds()){
					new PEndWatchBattle(member).call();
				}
			}
		}
		return true;
	}
	
	/**
	 * Both roles must be found in the role manager, share the same scene object, and stand on
	 * activity maps.
	 */
	private boolean checkMap(){
		Role hostRole = RoleManager.getInstance().getRoleById(hostRoleId);
		if(hostRole == null)
		{
			return false;
		}
		Role guestRole = RoleManager.getInstance().getRoleById(guestRoleId);
		if(guestRole == null)
		{
			return false;
		}
		if(hostRole.getScene()!=guestRole.getScene()){
			return false;
		}
		if(MagicianActivityManager.getInstance().isActivityMap(hostRole.getMapId())&&MagicianActivityManager.getInstance().isActivityMap(guestRole.getMapId())){
			return true;
		}
		
		return false;
	}
	
	/**
	 * Each side needs the protect time to have passed since its CD time; with MQXS_PROTECT_TIME of
	 * 30 and a CD time set 10000 ms ago, 10000 < 30000 refuses the fight.
	 */
	private boolean checkCD(){
		if(WorldTime.getInstance().getTimeInMillis() - MagicianRole.getMagicianRole(hostRoleId, false).getCDTime() < (EnumerManager.getIntegerValue("MQXS_PROTECT_TIME")*1000L)){
			return false;
		}
		if(WorldTime.getInstance().getTimeInMillis() - MagicianRole.getMagicianRole(guestRoleId, false).getCDTime() < (EnumerManager.getIntegerValue("MQXS_PROTECT_TIME")*1000L)){
			return false;
		}
		return true;
	}
}
