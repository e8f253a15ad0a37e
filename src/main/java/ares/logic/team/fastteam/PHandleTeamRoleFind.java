/*
 * Handles a solo player asking for a fast team. If a leader id is given and that leader has a
 * team, the player is checked against the leader's waiting record and added directly, with notices
 * to the team. Otherwise the player is put at the end of each requested group's solo list and told
 * it is queued. In both cases the player's waiting record in Teamwaiterinfodb is updated with
 * status 0, which PHandleTeamLeaderFind requires before pulling a solo player into a team.
 * addFastTeamBuff is also used by the leader-side procedure.
 */
package ares.logic.team.fastteam;

import ares.logic.PropRole;
import ares.logic.RoleConfigManager;
import ares.logic.WorldTime;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.item.anony.AnonyRole;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.skill.Result;
import ares.logic.team.PClearFastTeamWaitInfo;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xbean.Pod;
import xbean.TeamGroupWaitIng;
import xbean.TeamWaiterInfo;
import xbean.TeamWaiterQueue;

import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;
import xtable.Teamwaiterinfodb;

public class PHandleTeamRoleFind extends Procedure{

	
	private long roleid;
	private int groupid;
	/**
	 * Zero means no particular leader is wanted, so only the queue path is used.
	 */
	private long leaderid;
	private boolean isChangeLevelLimitJoinFastTeam;	
	private List<Integer> groupids;
	private int minlevel;
	private int maxlevel;
	private int levelparam;
	
	public PHandleTeamRoleFind(long roleid,int groupid,long leaderid,boolean isChangeLevelLimitJoinFastTeam,List<Integer> groupids,int minlevel,int maxlevel,int levelparam) {
		this.roleid = roleid;
		this.groupid = groupid;
		this.leaderid = leaderid;
		this.isChangeLevelLimitJoinFastTeam = isChangeLevelLimitJoinFastTeam;
		this.groupids = groupids;
		this.minlevel = minlevel;
		this.maxlevel = maxlevel;
		this.levelparam = levelparam;

	}

	@Override
	protected boolean process() throws Exception {
		Role memberRole = RoleManager.getInstance().getRoleById(roleid);
		// A role missing from RoleManager is sent to PClearFastTeamWaitInfo and nothing else is
		// done; no group lock is taken for it.
		if(memberRole==null){			
			PClearFastTeamWaitInfo p = new PClearFastTeamWaitInfo(roleid,true,0);
			pexecute(p);
			return true;
		}
		
		lock(Locks.TEAMGROUPIDS, groupids);
		
		boolean canJoin = false;
		if(leaderid!=0){
			Team team = TeamManager.getTeamByRoleId(leaderid);
			if(team!=null){
				ArrayList<Long> teamRoleIds = new ArrayList<Long>();
				teamRoleIds.addAll(team.getAllMemberIds());							
				teamRoleIds.add(roleid);	
				// Locks the whole team plus the joiner, after the group lock, the same order the
				// leader procedure uses.
				lock(Locks.ROLELOCK, teamRoleIds);
				if(!addFastTeamBuff(roleid))
					return false;
				PropRole propRole = PropRole.getPropRole(roleid, false);
				
				boolean con= false;
				// A groupid of -1 skips the leader's waiting record and the group rule check, so
				// the player is added with only the team's own checks.
				if(groupid!=-1){
					TeamWaiterInfo waiterLeaderInfo = Teamwaiterinfodb.select(leaderid);
					if(waiterLeaderInfo==null)
						return false;
				
					con = FastTeamManager.checkFastTeamRoleFind(waiterLeaderInfo, propRole, groupid);
					if(!con)
						return false;
				}
													
				con = team.addNewMemberWithSP(roleid);
				if(con){
					canJoin = true;					
					ArrayList<String> param = new ArrayList<String>();
					param.add(RoleConfigManager.getRoleConfigBySchoolID(propRole.getSchool()).getHyper());
					param.add(""+Properties.selectLevel(roleid));
					param.add(AnonyRole.getAnonyRole(roleid, true).getRoleName(160593));
					List<Long> members = team.getNormalMemberIds();
					if(!members.contains(roleid))
						members.add(roleid);
					for (Long memberid : members) {
						// Long against long unboxes, so the joiner is picked out by id value.
						if(memberid == roleid){
							ArrayList<String> msg = new ArrayList<String>();
							AnonyRole leader = AnonyRole.getAnonyRole(team.getTeamLeaderId(), true);
							msg.add(leader.getRoleName(160585));
							Message.sendMsgNotify(memberid, 160585, msg);
						}else{
							Message.sendMsgNotify(memberid, 160593, param);
						}
					}
				}
			}
		}
		
		// Not moved earlier, unlike a leader's number, so leaders sharing a group list tend to be
		// ahead in order.
		long numberId = System.currentTimeMillis();
		
		if(!canJoin){
			// Solo entries are appended without sorting, so each group's solo list stays in
			// arrival order after any old entry for this role is removed.
			for (Integer groupid : groupids) {
				
				TeamWaiterQueue  queue = Pod.newTeamWaiterQueue();
				queue.setNumberid(numberId);
				queue.setRoleid(roleid);
				queue.setJointime(WorldTime.getInstance().getTimeInMillis());			
				TeamWaitMap twMap = TeamWaitMap.getInstance(groupid, false);
				TeamGroupWaitIng teamGroupWaitIng = twMap.getTeamGroupWaitIng();
				Iterator<TeamWaiterQueue> it = teamGroupWaitIng.getRolelist().iterator();
				
				while(it.hasNext()){
					TeamWaiterQueue oldQueue=it.next();
					if(oldQueue.getRoleid()==roleid)
						it.remove();
				}
								
				teamGroupWaitIng.getRolelist().add(queue);		
			}
			
			if(!isChangeLevelLimitJoinFastTeam){
				Message.psendMsgNotifyWhileCommit(roleid, 160616, null);
				
				SJoinFastTeam joinFastTeam = new SJoinFastTeam();
				// Only the first group id is reported, so groupids must not be empty here.
				joinFastTeam.groupid= groupids.get(0);
				joinFastTeam.minlevel= minlevel;
				joinFastTeam.maxlevel= maxlevel;
				joinFastTeam.levelparam= levelparam;
						
				psendWhileCommit(roleid, joinFastTeam);			
			}
			
			// On the queue path the buff comes last; a failure still returns false after the queue
			// edits.
			if(!addFastTeamBuff(roleid))
				return false;
		}
	
		// Also written when the player joined a team directly, so every player that reaches this
		// point keeps a status 0 record with this numberId.
		TeamWaiterInfo info = Teamwaiterinfodb.get(roleid);
		if(info==null){
			info = Pod.newTeamWaiterInfo();
			Teamwaiterinfodb.insert(roleid, info);
		}		
		info.setRoleid(roleid);
		info.setNumberid(numberId);
		info.getGroupids().addAll(groupids);
		info.setLevelparam(levelparam);
		info.setStatus(0);
	
		return true;
	}
	
		
	/**
	 * Applies the matching buff with id 500564; on failure the role is notified and false is
	 * returned, and every caller in these files then returns false too.
	 */
	public static boolean addFastTeamBuff(long roleid){
		BuffAgent buffAgent = new BuffRoleImpl(roleid, false);
		Result result = buffAgent.addCBuff(500564);
		if(!result.isSuccess()){
			Message.sendMsgNotify(roleid, 161958, null);
			return false;
		}
		return true;
	}
}
