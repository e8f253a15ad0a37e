/*
 * Starts fast-team matching for a role, either as a solo player looking for a team or as a team
 * leader looking for members. process first drops requested groups that have no config or whose
 * level limit is not met. It then checks online and applier status, clears any earlier wait entry,
 * and for a team checks leadership, size, level range and camp and faction unity. Matching runs in
 * a nested procedure that picks handleTeamRoleFind or handleTeamLeaderFind from the team state at
 * that time, and each hands its picks to a further procedure.
 */
package ares.logic.team;

import ares.log.Module;
import ares.logic.PropRole;
import ares.logic.msg.Message;
import ares.logic.team.fastteam.FastTeamManager;
import ares.logic.team.fastteam.PHandleTeamLeaderFind;
import ares.logic.team.fastteam.PHandleTeamRoleFind;
import ares.logic.team.fastteam.TeamWaitMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.TeamGroupWaitIng;
import xbean.TeamWaiterInfo;
import xbean.TeamWaiterQueue;

import xdb.Procedure;

import xtable.Properties;
import xtable.Roleid2teamid;
import xtable.Teamwaiterinfodb;

public class PFastTeam extends Procedure{
	private List<Integer> groupids;
	private int minlevel;
	private int maxlevel;
	private int levelparam;
	private long roleid;
	/**
	 * When true, the per-group level notices are suppressed and the earlier wait entry is cleared
	 * with -1 instead of 0 as its third argument.
	 */
	private boolean isChangeLevelLimitJoinFastTeam;
	//是可队超时引发的自动退出吗？
	private boolean isTimeOut;
	
	public PFastTeam(long roleid,List<Integer> groupids, int levelparam, int minlevel, int maxlevel, boolean isChangeLevelLimitJoinFastTeam,boolean isTimeOut) {
        this(roleid, groupids, levelparam, minlevel, maxlevel, isChangeLevelLimitJoinFastTeam);
        this.isTimeOut=isTimeOut;
    }
	public PFastTeam(long roleid,List<Integer> groupids, int levelparam, int minlevel, int maxlevel, boolean isChangeLevelLimitJoinFastTeam) {
		// Sorts the passed list in place, so the caller's list is reordered and groups are always
		// tried in ascending id order by both find methods.
		Collections.sort(groupids, new Comparator<Integer>() {
			@Override
			public int compare(Integer o1, Integer o2) {
				return o1-o2;
			}
		});;
		this.roleid = roleid;
		this.groupids = groupids;
		this.levelparam = levelparam;
		this.minlevel = minlevel;
		this.maxlevel = maxlevel;
		this.isChangeLevelLimitJoinFastTeam = isChangeLevelLimitJoinFastTeam;
	}
	
	@Override
	protected boolean process() throws Exception {
		Team selectTeam = TeamManager.selectTeamByRoleId(roleid);
		int level = Properties.selectLevel(roleid);
		List<Integer> delList = new ArrayList<Integer>();
		for(Integer groupid : groupids){
			STeamMatchConfig config = FastTeamManager.getTeamMatchConfig(groupid);
			if(config==null){
				delList.add(groupid);
				continue;
			}
			// Example: a group with level limit 30 and a role at level 25 is dropped here, whether
			// or not the role has a team.
			if(level < config.getLevellimit()){
				if(!isChangeLevelLimitJoinFastTeam){
					Message.psendMsgNotify(roleid, 160630, null);
				}
				delList.add(groupid);
				continue;
			}
			// For a team, the requested maxlevel must also reach the group's limit, since members
			// are later picked only up to maxlevel.
			if(selectTeam!=null){
				if(maxlevel < config.getLevellimit()){
					if(!delList.contains(groupid)){
						if(!isChangeLevelLimitJoinFastTeam){
							Message.psendMsgNotify(roleid, 160630, null);
						}
						delList.add(groupid);
						continue;
					}
				}
			}
		}
		// Removal happens after the loop because removing from groupids while iterating it would
		// throw a ConcurrentModificationException.
		groupids.removeAll(delList);
		// Returns false only when no requested group survives filtering; later refusals return
		// true after sending a notice.
		if(groupids.isEmpty()){
			return false;
		}
		if(!FastTeamManager.checkOnline(roleid)){
			Message.psendMsgNotify(roleid, 145402, null);
			return true;
		}
		if(!FastTeamManager.checkApplierStatusValid(roleid)){
			psend(roleid,new STeamError(9));
			return true;
		}
		TeamWaiterInfo twInfo = Teamwaiterinfodb.select(roleid);
		// An earlier wait entry is cleared before matching again, so the role is not left queued
		// under its old groups.
		if(twInfo!=null){
			if(isChangeLevelLimitJoinFastTeam){
				new PClearFastTeamWaitInfo(roleid, true,-1).call();
			}else{
				new PClearFastTeamWaitInfo(roleid, true,0).call();
			}
		}
		if(selectTeam!=null){
			if(!selectTeam.isTeamLeader(roleid)){
				return true;
			}
			// A team of five is full; with more than four members no one can be added, so the
			// leader is told and matching stops.
			if(selectTeam.getAllMemberIds().size()>4){
				Message.sendMsgNotify(selectTeam.getTeamLeaderId(),160594,null);
				return true;
			}
			// Example: minlevel 40 with maxlevel 40 is refused, as is any negative minlevel.
			if(minlevel<0||minlevel>=maxlevel){
				Message.psendMsgNotify(roleid, 160630, null);
				return true;
			}
			// These checks return false, and their notices use the while-rollback send to match.
			if(!campCheck(selectTeam)){return false;}
			if(!factionCheck(selectTeam)){return false;}
		}
		// The nested procedure re-reads the team rather than reusing selectTeam, so the branch
		// follows the team state when it runs.
		pexecuteWhileCommit(new Procedure(){
			@Override
			protected boolean process() throws Exception {
				Team team = TeamManager.selectTeamByRoleId(roleid);
				if(team==null){
					return handleTeamRoleFind();
				}else{
					return handleTeamLeaderFind();
				}
			}
		});
		return true;
	}
	/**
	 * Applies only when one of the groups is faction-bound: every non-leader member must share the
	 * leader's faction key, and the first mismatch ends the scan.
	 */
	private boolean factionCheck(Team selectTeam){
		if(FastTeamManager.containsFaction(groupids)){				
			long leaderFaction = Properties.selectFactionkey(selectTeam.getTeamLeaderId());
			List<Long> members = selectTeam.getAllMemberIds();
			boolean isOk =true;
			for(long roleid : members){
				if(roleid==selectTeam.getTeamLeaderId()){
					continue;
				}
				long memFaction = Properties.selectFactionkey(roleid);
				if(memFaction !=leaderFaction){
					isOk = false;
					break;
				}
			}
			if(!isOk){
				Message.psendMsgNotifyWhileRollback(roleid, 170247, null);
				return false;
			}
			return true;
		}
		return true;
	}
	/**
	 * Same rule as factionCheck, applied to camp type when any group is camp-bound.
	 */
	private boolean campCheck(Team selectTeam){
		if(FastTeamManager.containsCamp(groupids)){				
			int leaderCamp = Properties.selectCamptype(selectTeam.getTeamLeaderId());
			List<Long> members = selectTeam.getAllMemberIds();
			boolean isOk =true;
			for(long roleid : members){
				if(roleid==selectTeam.getTeamLeaderId()){
					continue;
				}
				int memCamp = Properties.selectCamptype(roleid);
				if(memCamp !=leaderCamp){
					isOk = false;
					break;
				}
			}
			if(!isOk){
				Message.psendMsgNotifyWhileRollback(roleid, 170246, null);
				return false;
			}
			return true;
		}
		return true;
	}
	/**
	 * Scans the groups in order and each group's leader queue in order, taking the first leader
	 * who still has wait info and passes checkFastTeamRoleFind. If none matches, groupid -1 and
	 * leader 0 are still passed on, so PHandleTeamRoleFind receives the no-match case too.
	 */
	public boolean handleTeamRoleFind(){
			PropRole propRole = PropRole.getPropRole(roleid, true);
			
			boolean can = false;
			int selectgroupid = -1;
			long selectleaderId = 0;			
			for(Integer groupid : groupids){
				if(can){
					break;
				}
				TeamWaitMap twMap = TeamWaitMap.getInstance(groupid, true);
				TeamGroupWaitIng teamGroupWaitIng = twMap.getTeamGroupWaitIng();
				List<TeamWaiterQueue> leaderList = teamGroupWaitIng.getLeaderlist();
				for(TeamWaiterQueue queue : leaderList){
					long leaderId = queue.getRoleid();
					TeamWaiterInfo waiterLeaderInfo = Teamwaiterinfodb.select(leaderId);
					if(waiterLeaderInfo==null){
						continue;
					}
					
					boolean con = FastTeamManager.checkFastTeamRoleFind(waiterLeaderInfo,propRole,groupid);
					
					if(!con){
						continue;
					}
					selectgroupid = groupid;
					selectleaderId = leaderId;
					can = true;
					break;
				}
			}
			pexecuteWhileCommit(new PHandleTeamRoleFind(roleid,selectgroupid,selectleaderId, isChangeLevelLimitJoinFastTeam,groupids,minlevel,maxlevel,levelparam));
			return true;
	}
	public boolean handleTeamLeaderFind(){
		Team team = null;
		// The team is looked up again from Roleid2teamid; a missing mapping or team is logged and
		// returns false.
		Long teamId = Roleid2teamid.select(roleid);
		if(teamId!=null){
			team = TeamManager.selectTeamByTeamID(teamId);
		}
		if(team==null){
			Module.logger.warn("PFastTeam便捷组队，队长匹配时队伍为null teamId:"+teamId+"roleid："+roleid);
			return false;
		}
		if(!team.isTeamLeader(roleid)){
			return true;
		}
		
		if(team.getAllMemberIds().size()>4){
			Message.sendMsgNotify(team.getTeamLeaderId(),160594,null);
			return true;
		}
		// Example: a team of 3 has 2 free places, so at most two waiting roles are collected
		// before isFull stops both loops.
		int canAddMember = 5 -team.getAllMemberIds().size();
		Map<Long,Integer> newRoleMap = new HashMap<Long, Integer>();
		boolean isFull = false;
		for(Integer groupid : groupids){
			if(isFull){
				break;
			}
			TeamWaitMap twMap = TeamWaitMap.getInstance(groupid, true);
			TeamGroupWaitIng teamGroupWaitIng = twMap.getTeamGroupWaitIng();
			List<TeamWaiterQueue> roleList = teamGroupWaitIng.getRolelist();
			for(TeamWaiterQueue queue : roleList){
				long memberId = queue.getRoleid();
				
				if(!FastTeamManager.checkFastTeamLeaderFind(team,memberId,groupid)){
					continue;
				}
				TeamWaiterInfo waiterRoleInfo = Teamwaiterinfodb.select(memberId);
				if(waiterRoleInfo==null){
					continue;
				}
				int memLevel = Properties.selectLevel(memberId);
				// A role queued in several groups is taken once, mapped to the first group where
				// it qualified; it must have status 0, a level within minlevel to maxlevel
				// inclusive, and pass validAddNewMemeber.
				if(!newRoleMap.containsKey(memberId)&&waiterRoleInfo.getStatus()==0&&memLevel >=minlevel&&memLevel<=maxlevel&&team.validAddNewMemeber(memberId)){
					canAddMember--;
					newRoleMap.put(memberId, groupid);
					if(canAddMember==0){
						isFull = true;
						break;
					}
				}
			}
		}
		// Only the chosen map is passed on; adding the members and the isTimeOut flag are handled
		// by PHandleTeamLeaderFind.
		pexecuteWhileCommit(new PHandleTeamLeaderFind(roleid,isChangeLevelLimitJoinFastTeam,groupids,newRoleMap,minlevel,maxlevel,levelparam,isTimeOut));
		return true;
	}
}
