/*
 * Puts a team leader into fast-team matching for one or more activity groups. It first pulls in
 * queued solo players the caller picked for the team, then gives the leader one sorted entry in
 * each group's leader list and records the leader's waiting state in Teamwaiterinfodb with status
 * 1. Group waits are locked before role locks, the same order PHandleTeamRoleFind uses. For each
 * group it may also start a repeating robot-call task and a separate invite procedure, depending
 * on that group's match config.
 */
package ares.logic.team.fastteam;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.RoleConfigManager;
import ares.logic.WorldTime;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.robot.RobotManager;
import ares.logic.robot.cmd.CallRobotInToTeam;
import ares.logic.team.STeamMatchConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.XdbUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.Pod;
import xbean.TeamGroupWaitIng;
import xbean.TeamWaiterInfo;
import xbean.TeamWaiterQueue;

import xdb.Executor;
import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;
import xtable.Teamwaiterinfodb;

public class PHandleTeamLeaderFind extends Procedure{

	
	/**
	 * The role asking to match; only its team's leader gets past the checks in process.
	 */
	private long roleid;
	/**
	 * When true, the queue and waiter info are still written but the leader gets no notices or
	 * SJoinFastTeam reply, so a level-limit change stays silent.
	 */
	private boolean isChangeLevelLimitJoinFastTeam;	
	private List<Integer> groupids;
	/**
	 * Candidate role id mapped to a value that FastTeamManager.checkFastTeamLeaderFind checks
	 * before that candidate may join.
	 */
	private Map<Long, Integer> newRolemap;
	private int minlevel;
	private int maxlevel;
	private int levelparam;
	/**
	 * Only forwarded to FastTeamManager.getScheduledTime, which picks the robot task's start delay
	 * and the number shown to the leader.
	 */
	private boolean isTimeOut;
	
	public PHandleTeamLeaderFind(long roleid,boolean isChangeLevelLimitJoinFastTeam,List<Integer> groupids,
			Map<Long, Integer> newRolemap, int minlevel, int maxlevel,
			int levelparam,boolean isTimeOut) {
		this.roleid = roleid;
		this.isChangeLevelLimitJoinFastTeam = isChangeLevelLimitJoinFastTeam;
		this.groupids = groupids;
		this.newRolemap = newRolemap;
		this.minlevel = minlevel;
		this.maxlevel = maxlevel;
		this.levelparam = levelparam;
		this.isTimeOut = isTimeOut;
	}

	@Override
	protected boolean process() throws Exception {
		// Group wait lists are shared by all matching procedures, so they are locked before any
		// read of a TeamWaitMap.
		lock(Locks.TEAMGROUPIDS, groupids);
		
		Team team = TeamManager.getTeamByRoleId(roleid);
		// A missing team returns false, but a caller who is no longer leader ends quietly with
		// true.
		if(team==null){
			return false;
		}
		if(!team.isTeamLeader(roleid)){
			return true;
		}
		
		// A team of more than four members is already full enough that matching is refused.
		if(team.getAllMemberIds().size()>4){
			Message.sendMsgNotify(team.getTeamLeaderId(), 160594, null);
			return true;
		}
		
		if(!newRolemap.isEmpty()){

			ArrayList<Long> teamIds = new ArrayList<Long>();
			teamIds.addAll(team.getAllMemberIds());
			teamIds.addAll(newRolemap.keySet());
			// Locks both current members and all candidates, because adding a member changes
			// several roles at once.
			lock(Locks.ROLELOCK, teamIds);
			if(!PHandleTeamRoleFind.addFastTeamBuff(roleid))
				return false;
			for (long memberid : newRolemap.keySet()) {
				boolean con = FastTeamManager.checkFastTeamLeaderFind(team, memberid, newRolemap.get(memberid));
				if(!con)
					continue;
				TeamWaiterInfo waiterRoleInfo = Teamwaiterinfodb.select(memberid);
				if(waiterRoleInfo==null)
					continue;
				
				int memLevel = Properties.selectLevel(memberid);
				// A candidate joins only if its waiter status is 0, the value solo seekers get in
				// PHandleTeamRoleFind, its level is within [minlevel, maxlevel] and the team
				// accepts it.
				if(!(waiterRoleInfo.getStatus()!=0 || memLevel<minlevel || memLevel>maxlevel)
						&& team.validAddNewMemeber(memberid)){
					con = team.addNewMemberWithSP(memberid);
					if(con){
						ArrayList<String> param = new ArrayList<String>();
						int memSchool = Properties.selectSchool(memberid);
						param.add(RoleConfigManager.getRoleConfigBySchoolID(memSchool).getHyper());
						param.add(""+Properties.selectLevel(memberid));
						param.add(AnonyRole.getAnonyRole(memberid, true).getRoleName(160593));
						// The new member is appended if missing so it also gets a notice: the
						// joiner is told the leader's name, and everyone else gets school, level
						// and name.
						List<Long> members = team.getNormalMemberIds();
						if(!members.contains(memberid))
							members.add(memberid);
						for (Long memberid_ : members) {
							// Long against long unboxes, so this compares id values, not object
							// identity.
							if(memberid_ == memberid){
								ArrayList<String> msg = new ArrayList<String>();
								AnonyRole leader = AnonyRole.getAnonyRole(team.getTeamLeaderId(), true);
								msg.add(leader.getRoleName(160585));
								Message.sendMsgNotify(memberid_, 160585, msg);
							}else{
								Message.sendMsgNotify(memberid_, 160593, param);
							}
						}
					}
				}	
			}
		}
		
		// leaders get an earlier number, shifted by the match delay for their team size
		long numberId = System.currentTimeMillis() - FastTeamManager.getDelMatchTime(team.getAllMemberIds().size());
		
		if(team.getAllMemberIds().size()<=4){
			if(!PHandleTeamRoleFind.addFastTeamBuff(roleid))
				return false;
			for (Integer groupid : groupids) {
				
				TeamWaiterQueue  queue = Pod.newTeamWaiterQueue();
				queue.setNumberid(numberId);
				queue.setRoleid(roleid);
				queue.setJointime(WorldTime.getInstance().getTimeInMillis());
			
				TeamWaitMap twMap = TeamWaitMap.getInstance(groupid, false);
				TeamGroupWaitIng teamGroupWaitIng = twMap.getTeamGroupWaitIng();
				List<TeamWaiterQueue> leaderList = teamGroupWaitIng.getLeaderlist();
				Iterator<TeamWaiterQueue> it = leaderList.iterator();
				while(it.hasNext()){
					TeamWaiterQueue oldQueue=it.next();
					// Drops any earlier entry for this leader so each group list holds at most one
					// entry per leader.
					if(oldQueue.getRoleid()==roleid)
						it.remove();
				}
				
				// Scans from the tail for the insert point that keeps the list sorted by numberId,
				// with new entries placed after equal ones: for [10, 20, 30] and numberId 25 the
				// loop stops at 20 and index is 2, giving [10, 20, 25, 30].
				int index = leaderList.size();
				for (int i = leaderList.size()-1; i>=0; i--) {
					TeamWaiterQueue twQueue = leaderList.get(i);
					if(numberId >= twQueue.getNumberid()){						
						break;
					}
					index = i;
				}

				leaderList.add(index, queue);	
				
				STeamMatchConfig config = FastTeamManager.getTeamMatchConfig(groupid);
				///机器人入队
				int scheduledTime = FastTeamManager.getScheduledTime(groupid,isTimeOut);
				// A nonzero joinrobot starts a task whose handle key is stored on this queue
				// entry.
				if(config.joinrobot!=0){
					callRobot(groupid,queue,scheduledTime);
				}
				
				///自动邀请
				if(config.hasinvite!=0){
					// Runs as its own procedure through CommonUtil rather than inside this one.
					CommonUtil.executeProcedure(new Procedure(){

						@Override
						protected boolean process() throws Exception {
							PropRole role = PropRole.getPropRole(roleid, false);
							LeisureRoles.getLeisureRoles().inviteLeisureRoles(role,groupid);
							return true;
						}
						
					});
				}

				
			
				
				if(!isChangeLevelLimitJoinFastTeam){
					if(scheduledTime>0){
						Message.psendMsgNotifyWhileCommit(roleid, 170718, Message.getStringList(scheduledTime));
					}else{
						Message.psendMsgNotifyWhileCommit(roleid, 170717, null);
					}				
					
					SJoinFastTeam joinFastTeam = new SJoinFastTeam();
					joinFastTeam.groupid= groupid;
					joinFastTeam.minlevel= minlevel;
					joinFastTeam.maxlevel= maxlevel;
					joinFastTeam.levelparam= levelparam;
					// The reply's scheduledtime comes from the MATCHING_TIME_LIMIT setting, not
					// from the group's scheduledTime.
					joinFastTeam.scheduledtime= EnumerManager.getIntegerValue("MATCHING_TIME_LIMIT");
							
					psendWhileCommit(roleid, joinFastTeam);
				}			
			}
		}else{
			Message.sendMsgNotify(team.getTeamLeaderId(), 160594, null);
		}
		
		// Written whenever a team exists and the caller leads it, even after the full-team branch;
		// the group ids are added onto any already stored.
		TeamWaiterInfo info = Teamwaiterinfodb.get(roleid);
		if(info==null){
			info = Pod.newTeamWaiterInfo();
			Teamwaiterinfodb.insert(roleid, info);
		}		
		info.setRoleid(roleid);
		info.setNumberid(numberId);
		info.getGroupids().addAll(groupids);
		info.setStatus(1);
		info.setMinlevel(minlevel);
		info.setMaxlevel(maxlevel);
		info.setLevelparam(levelparam);
	
		return true;
	}
	
	///机器人入队
	public void callRobot(Integer groupid, TeamWaiterQueue queue, int scheduledTime) {
		ScheduledFuture<?> future = Executor.getInstance().scheduleAtFixedRate(new
				Runnable() {
					// Last team size seen and the second it was first seen; both start at zero and
					// the current time, so the first tick with members resets the clock.
					int teamSize = 0 ;
					int time = (int)(WorldTime.getInstance().getTimeInMillis()/1000);
					@Override
					public void run() {
						// call a robot once the team size has stayed unchanged long enough
						Team team = TeamManager.selectTeamByRoleId(roleid);
						if(team == null)
							return;
						int  size = team. getMemberIds().size();
						// A team of four or more needs no robot, so nothing is done on that tick.
						if(size>= 4)
							return;
						int now = (int) (WorldTime.getInstance().getTimeInMillis()/1000);
						// Any change in size restarts the wait, so robots come only after the team
						// has stayed the same size long enough.
						if(teamSize != size ){
							teamSize = size;
							time = now;
							return;
						}
						// Nothing resets time here, so once the wait has passed, a command is
						// queued on each later tick while the size stays the same and under four.
						if(now - time >= getCallRobotTime()){
							RobotManager.addCmd(new CallRobotInToTeam(roleid,groupid,1));
						}
					}
					///得到机器人入队的时间
					int getCallRobotTime(){
						int callRobotTime = 5;
						try {
							// ZUDUI_PIPEI_TIME holds one wait in seconds per team size, with
							// full-width semicolons allowed: for "8;6;4" and teamSize 2 it returns
							// 4. Any parse or index error keeps the default of 5.
							String[] split = EnumerManager.getStringValue("ZUDUI_PIPEI_TIME").replace('；', ';').split(";");
							callRobotTime = Integer.parseInt(split[teamSize]);
						} catch (Exception e) {
							e.printStackTrace();
						}
						return callRobotTime;
					}
				}, scheduledTime, 1, TimeUnit.SECONDS);
		long key = XdbUtil.addScheduleTask(future);
		queue.setFuture(key);
	
	}
	
}
