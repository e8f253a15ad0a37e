/*
 * Keeps one team's persisted TeamInfo record, addressed by teamId, and carries out every change to
 * it: joining, leaving, dismissal, leader hand-over, member states, formation, commander, hug
 * pairs and the join-apply list. It also tells clients and the map side about each change. The
 * leader id is stored apart from the ordered members list, so each query decides for itself
 * whether to add the leader. Changes that alter the team's structure all pass through
 * OnTeamStructChange, which sends GNotifyTeamChange to the map side and informs the activity
 * managers. The Roleid2teamid index is updated together with every change in membership. Most
 * client messages and follow-up procedures are queued with the WhileCommit calls, so they belong
 * to the enclosing transaction.
 */
package ares.logic.team;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.RoleConfigManager;
import ares.logic.SoundEffect;
import ares.logic.StateCommon;
import ares.logic.activity.campbattle.CampBattleManager;
import ares.logic.activity.climbtower.ClimbTowerManager;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.activity.faction.territorybattle.TerritoryManager;
import ares.logic.activity.gourmetfeast.FeastManager;
import ares.logic.activity.schoolcheckpoints.SchoolCheckPointsManager;
import ares.logic.battle.formation.FormationManager;
import ares.logic.battle.formation.FormationRole;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.cross.activity.shushanpk.ShuShanPKManager;
import ares.logic.effect.RoleImpl;
import ares.logic.faction.FactionUtil;
import ares.logic.friends.sworn.POnTeamChanged;
import ares.logic.instancezone.PChoiceToEnter;
import ares.logic.instancezone.PTeamDismissed;
import ares.logic.instancezone.PTeamMemberRemoved;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.MapConfig;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.robot.RobotManager;
import ares.logic.robot.cmd.OnRobotTeamChange;
import ares.logic.role.RoleColorProject;
import ares.logic.task.ExecuteReqGoto;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TeamTaskManager;
import ares.logic.task.yabiao.PClearHuBiaoBuff;
import ares.logic.team.fixedteam.FixedTeam;
import ares.logic.team.fixedteam.FixedTeamManager;
import ares.logic.team.fixedteam.FixedTeamRole;
import ares.logic.util.CommonSingleThread;
import ares.logic.util.Conv;
import ares.logic.zuoqi.ZuoqiTeam;
import ares.maplogic.team.GNotifyTeamChange;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import xbean.CommonZoneMap;
import xbean.FactionInfo;
import xbean.Pod;
import xbean.TeamInfo;
import xbean.TeamMember;

import xdb.Executor;
import xdb.Lockeys;
import xdb.Procedure;
import xdb.Transaction;

import xtable.Locks;
import xtable.Properties;
import xtable.Roleid2teamid;
import xtable.Roleonoffstate;
import xtable.Schoolcheckpoints;
import xtable.Teamfilters;
import xtable.Teaminvite;

/**
 * 对于TeamInfo修改和广播放在Team对象中
 */
public class Team {
    /**
     * The team record this object reads and writes; every method works on this one reference, and
     * the leader never appears in its members list.
     */
    private TeamInfo teamInfo;
    /**
     * When true, the record came from select and the structural operations refuse to run;
     * addNewMemberWithSP and removeTeamMemberWithSP return false, and OnTeamStructChange throws.
     */
    private boolean readonly;
    public final long teamId;

    /**
     * Loads a writable instance and fails in the same way as the two-argument constructor when the
     * team row is missing.
     */
    Team(long teamId) {
        this(teamId, false);
    }
        
    /**
     * A read-only instance loads through select and a writable one through get; either way, a
     * missing team row ends in IllegalArgumentException, so callers holding a stale team id must
     * expect that exception.
     */
    Team(long teamId, boolean readonly) {
        this.teamId = teamId;
        this.readonly = readonly;
        if (readonly) {
            teamInfo = xtable.Team.select(teamId);
        } else {
            teamInfo = xtable.Team.get(teamId);
        }
        if (teamInfo == null) {
            throw new IllegalArgumentException("错误的teamId：" + String.valueOf(teamId));
        }       
    }
    
    /**
     * Wraps a record the caller already holds and does no lookup or null check, so the caller
     * answers for teamInfo matching teamId.
     */
    public Team(long teamId, TeamInfo teamInfo, boolean readonly) {
        this.teamId = teamId;
        this.teamInfo = teamInfo;
        this.readonly = readonly;
    }

    public TeamInfo getTeamInfo() {
        return teamInfo;
    }

    /**
     * Compares only against the stored leader id; members are never checked here.
     */
    public boolean isTeamLeader(long roleId) {
        if (roleId == teamInfo.getTeamleaderid()) 
            return true;
        return false;
    }
    
    /**
     * Searches only the members list, so it returns false for the leader; isInTeam is the variant
     * that counts the leader.
     */
    public boolean isTeamMember(long roleId) {
        for (TeamMember member : teamInfo.getMembers()) {
            if (member.getRoleid() == roleId)
                return true;
        }
        return false;
    }
    
    public boolean isNormalMember(long roleId) {
        return isMemberState(roleId, 1);
    }

    public boolean isAbsentMember(long roleId){
        return isMemberState(roleId, 2) || isMemberState(roleId, 3);
    }
    
    public boolean isReturnMember(long roleId) {
        return isMemberState(roleId, 3);
    }
    
    public boolean isOfflineMember(long roleId){
        return isMemberState(roleId, 4);
    }
    
    /**
     * Returns the state match for the first member entry with this id, and false for any id not in
     * the list, the leader included. So isNormalMember(leader) is false, even though
     * getTeamMemberState reports 1 for the leader.
     */
    public boolean isMemberState(long roleId, int memberState) {
        for (TeamMember member : teamInfo.getMembers()) {
            if (member.getRoleid() == roleId) {
                if (member.getState() == memberState)
                    return true;
                else
                    return false;
            }
        }
        return false;
    }
    
    /**
     * Leader first, then members in stored order; for leader 10 and members [20, 30] the result is
     * [10, 20, 30]. addNewMemberWithSP compares this size against 5 to detect a full team.
     */
    public List<Long> getAllMemberIds() {
        List<Long> ids = new ArrayList<Long>();
        ids.add(teamInfo.getTeamleaderid());
        for (TeamMember member : teamInfo.getMembers())
            ids.add(member.getRoleid());
        return ids;
    }
    
    /**
     * 不包含队长
     */
    public List<Long> getMemberIds() {
        List<Long> ids = new ArrayList<Long>();
        for (TeamMember member : teamInfo.getMembers())
            ids.add(member.getRoleid());
        return ids;
    }
    
    public Set<Long> getAllMemberIdSet() {
        Set<Long> ids = new HashSet<Long>();
        ids.add(teamInfo.getTeamleaderid());
        for (TeamMember member : teamInfo.getMembers())
            ids.add(member.getRoleid());
        return ids;
    }
    
    /**
     * The leader is always added, whatever state the leader is in; only members in state 4 are
     * left out.
     */
    public List<Long> getOnlineMemberIds() {
        List<Long> result = new ArrayList<Long>();
        result.add(teamInfo.getTeamleaderid());
        for (TeamMember member : teamInfo.getMembers()) {
            if (member.getState() != 4) 
                result.add(member.getRoleid());
        }
        return result;
    }
    
    /**
     * The leader is at index 0 and counted as state 1; getHugIndex and checkHugs rely on this
     * list.
     */
    public List<Long> getNormalMemberIds() {
        List<Long> result = new ArrayList<Long>();
        result.add(teamInfo.getTeamleaderid());
        for (TeamMember member : teamInfo.getMembers()) {
            if (member.getState() == 1) 
                result.add(member.getRoleid());
        }
        return result;
    }
    
    /**
     * The same filter as getNormalMemberIds, without the leader.
     */
    public List<Long> getNormalNotLeaderMemberIds() {
        List<Long> result = new ArrayList<Long>();
        for (TeamMember member : teamInfo.getMembers()) {
            if (member.getState() == 1) 
                result.add(member.getRoleid());
        }
        return result;
    }
    
    public List<Long> getOfflineMemberIds() {
        List<Long> result = new ArrayList<Long>();
        for (TeamMember member : teamInfo.getMembers()) {
            if (member.getState() == 4) 
                result.add(member.getRoleid());
        }
        return result;
    }

    public List<Long> getReturningMemberIds() {
        List<Long> result = new ArrayList<Long>();
        for (TeamMember member : teamInfo.getMembers()) {
            if (member.getState() == 3) 
                result.add(member.getRoleid());
        }
        return result;
    }
    
    /**
     * Treats states 2 and 3 together, matching isAbsentMember.
     */
    public List<Long> getAbsentMemberIds(){
        List<Long> result=new ArrayList<Long>();
        for(TeamMember member:teamInfo.getMembers()){
            if(member.getState()==2||member.getState()==3)
                result.add(member.getRoleid());
        }
        return result;
    }
    public void setformLevel() {
    }
    
    /**
     * 添加一个新队员,该函数一定要在Transaction中调用
     */
    public boolean addNewMemberWithSP(long newMemberRoleId) {
        // Read-only instances cannot add members.
        if (readonly)
            return false;
        // Applies the new member's buff check and any team filter stored for this team.
        if (!this.validAddNewMemeber(newMemberRoleId)) {
            return false;
        }
        
        // 检查阵营大乱斗
        if(!CampBattleManager.canAddNewMember(this.getTeamLeaderId(), newMemberRoleId)) {
        	return false;
        }
        //检查蜀山论剑
        if (!ShuShanPKManager.canAddNewMember(this.getTeamLeaderId(),newMemberRoleId)) {
			return false;
		}
        // A role already listed as a member is rejected; the leader's own id is not checked here.
        List<TeamMember> teamInfoList = teamInfo.getMembers();
        for (TeamMember member : teamInfoList) {
            if (member.getRoleid() == newMemberRoleId)
                return false;
        }

        long leaderRoleId = teamInfo.getTeamleaderid();
        Role leaderRole = RoleManager.getInstance().getRoleById(leaderRoleId);
        Role memberRole = RoleManager.getInstance().getRoleById(newMemberRoleId);
        // A missing map role for the leader or the newcomer aborts the join, and that role's
        // fast-team waiting info is cleared in a separate procedure.
        if (leaderRole == null) {
        	PClearFastTeamWaitInfo p = new PClearFastTeamWaitInfo(leaderRoleId, true, 0);
        	Procedure.pexecute(p);
            return false;
        }
        if (memberRole == null) {
        	PClearFastTeamWaitInfo p = new PClearFastTeamWaitInfo(newMemberRoleId, true, 0);
        	Procedure.pexecute(p);
            return false;
        }

        // The member is first stored in state 2; the value is replaced below by
        // calculateMemberState before any broadcast reads it.
        TeamMember member = Pod.newTeamMember();
        member.setRoleid(newMemberRoleId);
        member.setState(2);
        teamInfo.getMembers().add(member);
        // Keeps the role-to-team index consistent with the members list; removeTeamMemberWithSP
        // and dismissTeam remove these entries again.
        Roleid2teamid.add(newMemberRoleId, teamId);
        
        // Joining cancels any outstanding invite for this role, both in the team record and in the
        // Teaminvite table.
        teamInfo.getInvitingids().remove(newMemberRoleId);
        Teaminvite.remove(newMemberRoleId);
        
        removeTeamApplyWithSendProtocol(newMemberRoleId);
        
        // Gives 1 only when the newcomer is within return distance of the leader and passes the
        // camp-battle and buff checks; otherwise 2 or 3.
        int state = calculateMemberState(newMemberRoleId);
        member.setState(state);
        broadcastAddNewMember(newMemberRoleId);
        
        if (LogUtil.isOpenFastTeamAndTeamLog()) {
			try {
				Map<String, Object> param = new HashMap<String, Object>();
				LogUtil.putRoleBasicParams(newMemberRoleId, param);
				this.fillLogParams(param);
				LogManager.getInstance().doLogWhileCommit(56, param);
			}catch (Exception e) {
				TeamManager.logger.error(e);
			}
        }
    
        // A join directly into state 1 is reported to the map side as change type 4; any other
        // starting state is reported as 5.
        int changetype = member.getState() == 1 ? 4 : 5;
        
        GsClient.tSendWhileCommit(new GNotifyTeamChange(changetype, this.teamId, newMemberRoleId, 0));
        // updateTeamToMap's switch has no case for reason 5, so the map-side notice for a join is
        // the one sent explicitly above.
        OnTeamStructChange(5, newMemberRoleId, 0);
        
        // Built from the leader's formation data, so the newcomer receives the same formation view
        // as the rest of the team.
        FormDefendStarInfo fdsi = this.getTeamFormationDefendStar();
        Procedure.psendWhileCommit(newMemberRoleId, new SSetTeamFormation(teamInfo.getFormation(), this.getFormLevel(), (byte)0, fdsi));  //发送阵法
        if (TeamManager.logger.isDebugEnabled())
            TeamManager.logger.debug("队伍加入新队员,RoleId: " + newMemberRoleId + " ;TeamId: " + teamId);
        
		// Argument 1 clears the newcomer's fast-team wait. When the joined team now has 5 ids, the
		// leader's wait is cleared with argument 2.
		Procedure.pexecuteWhileCommit(new PClearFastTeamWaitInfo(newMemberRoleId, true, 1));
		//通知队长队伍坐满
		if (this.getAllMemberIds().size() == 5) {
			Procedure.pexecuteWhileCommit(new PClearFastTeamWaitInfo(this.getTeamLeaderId(), true, 2));
		}
		
		// A newcomer left in state 2 gets a return attempt in a separate procedure after commit.
		// That procedure looks the team up again through Roleid2teamid and does nothing if the
		// role has already left.
		final long memberRoleid = newMemberRoleId;
        if (state == 2) {
        	Procedure.pexecuteWhileCommit(new Procedure() {
    			@Override
    			protected boolean process() throws Exception {
    				Long teamId = Roleid2teamid.select(memberRoleid);
    				if (teamId != null) {
    					Team team = new Team(teamId);
    					team.returnToTeam(memberRoleid, false, true, false);
    				}
    				return true;
    			}
    		});
        } else {
            // Only a newcomer that did not start in state 2 is added to the mount team right away.
            ZuoqiTeam zuoqiTeam = new ZuoqiTeam(this);
            zuoqiTeam.addNewMemberWithSP(newMemberRoleId);
        }
        // 发送队伍目标
        Procedure.psend(newMemberRoleId, new STeamTarget(this.getTarget()));
        
		if (RobotManager.isRobot(newMemberRoleId)) {
			RobotManager.addCmd(new OnRobotTeamChange(newMemberRoleId, teamId, false));
		}
        return true;
    }
    
    /**
     * Reads the current leader's FormationRole for the team's current formation id, so callers
     * must store a new formation before calling this.
     */
    public FormDefendStarInfo getTeamFormationDefendStar() {
    	FormationRole fr = FormationRole.getFormationRole(teamInfo.getTeamleaderid(), true);
    	int defendStarid = fr.getDefendStarId(teamInfo.getFormation());
    	Map<Integer, Float> defendAttr = fr.getDefendAttrs(teamInfo.getFormation());
    	return FormationManager.getFormDefendStarInfo(defendStarid, defendAttr);
    }
    
    public int getFormLevel() {
        return teamInfo.getFormationlevel();
    }
    
    /**
     * Two gates: the new member must pass buff check 506006, and any filter stored in Teamfilters
     * for this team must accept the leader and newcomer pair.
     */
    public boolean validAddNewMemeber(long newmemId) {
        BuffAgent buffagent = new BuffRoleImpl(newmemId, true);
        if (!buffagent.canAddBuff(506006)) {
            TeamManager.logger.info("玩家(roleId="+ newmemId +")处于不能组队的状态");
            return false;
        }
        xbean.TeamFilter xfilter = Teamfilters.get(teamId);
        if (xfilter != null) {
            if (!xfilter.getFilter().checkEnterTeam(this.getTeamLeaderId(), newmemId)) {
                return false;
            }
        }
        return true;
    }
    
    
    /**
     * Returns null outside a transaction, and also when no filter row exists for this team.
     */
    public TeamFilter getFilter() {
    	if (Transaction.current() == null)
    		return null;
        xbean.TeamFilter xfilter = Teamfilters.get(teamId);
        if (xfilter == null)
            return null;
        return xfilter.getFilter();
    }
    
    /**
     * Returns a new set on each call, so callers may remove ids from it; the leader is always
     * included and members in state 4 are not.
     */
    public Set<Long> getTeamBroadcastSet() {
        Set<Long> roleids = new HashSet<Long>();
        roleids.add(teamInfo.getTeamleaderid());
        for (TeamMember member : teamInfo.getMembers()) {
            if(member.getState() != 4)
                roleids.add(member.getRoleid());
        }
        return roleids;
    }
    
    /**
     * 移除队员
     */
    public boolean removeTeamMemberWithSP(long leverRoleId, boolean active) {
        if (readonly)
            return false;
        // Taken before the removal so the leaver can be dropped from it below; the remaining
        // online roles get SRemoveTeamMember, while the leaver gets SDismissTeam instead.
        Set<Long> roleIds = this.getTeamBroadcastSet();
        
        int i;
        for (i = 0; i < teamInfo.getMembers().size(); i++) {
            if (teamInfo.getMembers().get(i).getRoleid() == leverRoleId)
                break;
        }
        if (i >= teamInfo.getMembers().size())
            return false;
        
        teamInfo.getMembers().remove(i);
        // A pending leader switch to the leaver is cancelled, and the leader is told through
        // STeamError.
        if(teamInfo.getSwitchleaderid()==leverRoleId){
            teamInfo.setSwitchleaderid(0);
            Procedure.psendWhileCommit(teamInfo.getTeamleaderid(), new STeamError(28));
        }
        Roleid2teamid.remove(leverRoleId);
        
        SRemoveTeamMember sRemoveTeamMember = new SRemoveTeamMember();
        sRemoveTeamMember.memberids.add(leverRoleId);
        roleIds.remove(leverRoleId);
        if (roleIds.size() != 0)
            Procedure.psendWhileCommit(roleIds, sRemoveTeamMember);
        
        // 检查指挥是否离开
        if (getCommander() == leverRoleId) {
        	// 指挥离开队伍转让给队长
        	setCommander(getTeamLeaderId());
        }       

        // 离开者也要能收到离开信息
        SDismissTeam sDismissTeam = new SDismissTeam();
        Procedure.psendWhileCommit(leverRoleId, sDismissTeam);
        
        
        if (LogUtil.isOpenFastTeamAndTeamLog()) {
			try {
				Map<String, Object> param = new HashMap<String, Object>();
				LogUtil.putRoleBasicParams(leverRoleId, param);
				this.fillLogParams(param);
				
				param.put("reason", active ? 2 : 1);
				
				LogManager.getInstance().doLogWhileCommit(57, param);
			}catch (Exception e) {
				TeamManager.logger.error(e);
			}
        }
        OnTeamStructChange(8, leverRoleId, 0);
		Procedure.pexecuteWhileCommit(new PshowXiakeWhileStateChange(leverRoleId, this.teamId));
        // Only a positive instance-zone key starts the instance's member-removed handling.
        long instzonekey = this.getTeamInfo().getInstancezone();
        if (instzonekey > 0) {
        	//副本由于人数需要重新处理
        	Procedure.pexecuteWhileCommit(new PTeamMemberRemoved(this.teamId,instzonekey,leverRoleId));
		}
        
        {/*发离开队伍tips*/
        	// Built after the removal, so the comparison below only skips the leaver if the id
        	// somehow remains; each remaining member, the leader included, gets the departure
        	// notice with school, level and name.
        	List<Long> list = this.getAllMemberIds();
        	
        	
        	List<String> msg = new ArrayList<String>();
    		int school = Properties.selectSchool(leverRoleId);
    		msg.add(RoleConfigManager.getRoleConfigBySchoolID(school).getHyper());
    		msg.add(Properties.selectLevel(leverRoleId) + "");
    		msg.add(AnonyRole.getAnonyRole(leverRoleId, true).getRoleName(160614));
        	for(Long roleid : list){
        		if(roleid != leverRoleId)
        			Message.sendMsgNotify(roleid, 160614, msg);
        	}
        	List<Long> msgNotify = new ArrayList<Long>();
			msgNotify.add(leverRoleId);
			TeamManager.sendLeaderXiakeBattleList(msgNotify, leverRoleId);
        }
        
        
        // True when 4 ids remain, which means the team held 5 before this departure; for example,
        // leader plus four members, one leaves, and 4 remain.
        boolean isFirst = this.getAllMemberIds().size() == 4;
        TeamTaskManager.getInstance().onLeaveTeam(leverRoleId, this.getTeamId(), isFirst);
        
        ZuoqiTeam zuoqiTeam = new ZuoqiTeam(this);
        zuoqiTeam.leave(leverRoleId);
        
        Procedure.pexecuteWhileCommit(new PClearHuBiaoBuff(leverRoleId, false));
        
		if (RobotManager.isRobot(leverRoleId)) {
			RobotManager.addCmd(new OnRobotTeamChange(leverRoleId, 0, false));
		}
        return true;
    }
    
    /**
     * Clears every role's team index, notifies the roles counted as reachable, deletes the team
     * and filter rows, and queues the clean-up procedures. It does not check readonly.
     */
    public void dismissTeam() {
        // Captured before anything is removed, so the clean-up loop below also reaches offline
        // members.
        Set<Long> allRoleIds = this.getAllMemberIdSet();
        Set<Long> roleIds = new HashSet<Long>();
        long leaderid = teamInfo.getTeamleaderid();
        Roleid2teamid.remove(teamInfo.getTeamleaderid());

        // 离开者也要能收到离开信息
        if (StateCommon.isOnline(teamInfo.getTeamleaderid())) {
            roleIds.add(teamInfo.getTeamleaderid());
        }
        for (TeamMember member : teamInfo.getMembers()) {
            Roleid2teamid.remove(member.getRoleid());
            
            // A member with no Roleonoffstate row is skipped for the message and the
            // PshowXiakeWhileStateChange procedure, but its index entry is still removed above.
            Integer teamState = Roleonoffstate.get(member.getRoleid());
            if (teamState == null) {
                continue;
            }
            
            if (teamState != 4) {
            	roleIds.add(member.getRoleid());
            }
            Procedure.pexecuteWhileCommit(new PshowXiakeWhileStateChange(member.getRoleid(), this.teamId));
        }
        
        //解散队伍时，如果该队伍处于闯关活动过程中，需要清除
       	SchoolCheckPointsManager.removeTeam(teamId);
       	if (Schoolcheckpoints.select(teamId) != null) {
       		Schoolcheckpoints.remove(teamId);
       	}      
        
        ZuoqiTeam zuoqiTeam = new ZuoqiTeam(this);
        zuoqiTeam.onTeamDismiss();

        // After the rows are deleted, the lines below still read leader and instance-zone values
        // from the teamInfo reference this object holds.
        xtable.Team.remove(teamId);
        Teamfilters.remove(teamId);
        
        SDismissTeam sDismissTeam = new SDismissTeam();
        if (roleIds.size() != 0) {
            Procedure.psendWhileCommit(roleIds, sDismissTeam);
            for (long leverRoleId : roleIds) {
            	List<Long> msgNotify = new ArrayList<Long>();
    			msgNotify.add(leverRoleId);
    			TeamManager.sendLeaderXiakeBattleList(msgNotify, leverRoleId);
            }
        }
        
        for (long memberid : allRoleIds) {
        	Procedure.pexecuteWhileCommit(new PClearFastTeamWaitInfo(memberid, true, 0));
        	if (RobotManager.isRobot(memberid)) {
    			RobotManager.addCmd(new OnRobotTeamChange(memberid, 0, false));
    		}
        }
        
        //通知组队管理，广播状态
        GsClient.tSendWhileCommit(new GNotifyTeamChange(2, teamId, leaderid, 0));

		Procedure.pexecuteWhileCommit(new PTeamDismissed(this.teamId,this.getTeamInfo().getInstancezone()));
		// 阵营大乱斗 -- 队伍变化
		CampBattleManager.onTeamChanged(this, this.getTeamLeaderId());
    }
    
    /**
     * True only when both roles are in the same scene, the leader's scene has a MapConfig, its
     * visibletype is not 1, and the distance is within RETURN_TEAM_DISTANCE times 1000. For
     * example, a value of 2.5 gives a limit of 2500, and the bound itself counts as in range.
     */
    public boolean isMemberInReturnScale(long memberRoleId) {
        long leaderRoleId = teamInfo.getTeamleaderid();
        Role leaderRole = RoleManager.getInstance().getRoleById(leaderRoleId);
        Role memberRole = RoleManager.getInstance().getRoleById(memberRoleId);
        if (leaderRole.getScene() != memberRole.getScene()) {
            return false;
        }
        
        /* 判断地图是不是允许相互看见 */
        MapConfig mapcfg = ConfigManager.getInstance().getConf(MapConfig.class).get((int)leaderRole.getScene());
        if(mapcfg == null){
        	return false;
        }
        
        if(mapcfg.visibletype == 1){
        	return false;
        }
        
        int distance = Conv.toInt(EnumerManager.getFloatValue("RETURN_TEAM_DISTANCE")*1000);
        if (leaderRole.getPos().getDistance(memberRole.getPos()) <= distance)
            return true;    
        return false;
    }
    
    /**
     * Sends the new order only when the sort actually moved someone; the leader is always listed
     * first, and every id, offline ones included, receives it.
     */
    public void updateMemberSequenceWithSendProtocol() {
        Set<Long> roleids = new HashSet<Long>();
         // 按状态对队员重新排序
         if (sequenceMembersByStatus(teamInfo.getMembers())) {
             // 队长位置不变,重新发送队员顺序
             SMemberSequence sMemberSequence = new SMemberSequence();
             sMemberSequence.teammemeberlist.add(teamInfo.getTeamleaderid());
             roleids.add(teamInfo.getTeamleaderid());
             for (TeamMember member : teamInfo.getMembers()) {
                 sMemberSequence.teammemeberlist.add(member.getRoleid());
                 roleids.add(member.getRoleid());
             }
             Procedure.psendWhileCommit(roleids, sMemberSequence);
         }
    }

    /**
     * Manual leader hand-over. The old leader takes the new leader's slot in state 1; for leader A
     * and members [B, C], switching to C gives leader C and members [B, A].
     */
    public boolean switchTeamLeaderWithSP(long newLeaderId) {
        BuffAgent buffagent = new BuffRoleImpl(newLeaderId);
        if (!buffagent.canAddBuff(506007)) {
        	Message.psendMsgNotify(newLeaderId, 161284, null);
        	return false;
        }
        // Any pending switch request is overwritten with -1 before the old leader's status is
        // checked.
        teamInfo.setSwitchleaderid(-1);
        long oldLeaderId = teamInfo.getTeamleaderid();
        if (!TeamManager.checkOldLeaderStatus(oldLeaderId, newLeaderId)) {
            return false;           
        }
        TeamMember newMember = Pod.newTeamMember();
        newMember.setRoleid(oldLeaderId);
        newMember.setState(1);
        // setTeamLeaderId also moves the commander to the new leader.
        this.setTeamLeaderId(newLeaderId);
        for (int i = 0; i < teamInfo.getMembers().size(); i++) {
            if (teamInfo.getMembers().get(i).getRoleid() == newLeaderId) {
                teamInfo.getMembers().set(i, newMember);
                break;
            }
        }
        SSetTeamLeader sSetTeamLeader = new SSetTeamLeader();
        sSetTeamLeader.roleid = newLeaderId;
        Procedure.psendWhileCommit(this.getTeamBroadcastSet(), sSetTeamLeader);

        // Applications are shown again, this time to the new leader.
        this.refreshAllAppliersWithSendProtocol(newLeaderId);

        PropRole role = PropRole.getPropRole(newLeaderId, true);
        
        // The team formation is reset to the new leader's default formation and that leader's
        // level in it, then broadcast.
        int formId = role.getDealutFormId();
        int formLevel = role.getFormLevel(formId);
        
        teamInfo.setFormation(formId);       
        teamInfo.setFormationlevel(formLevel);
        
        
        //通知队员
        this.changeFormationWithSP(formId,formLevel,false);

        // A changed leader resets the team's level range to 1 through 155.
        if(teamInfo.getMinlevel() != 1 || teamInfo.getMaxlevel() != 155) {
        	teamInfo.setMinlevel(1);
            teamInfo.setMaxlevel(155);
        }
        Procedure.pexecuteWhileCommit(new PshowXiakeWhileStateChange(teamInfo.getTeamleaderid(), this.teamId));
        if (LogUtil.isOpenFastTeamAndTeamLog()) {
			try {
				Map<String, Object> param = new HashMap<String, Object>();
				
				this.fillLogParams(param);
				this.fillLogParams1(param);
				
				LogManager.getInstance().doLogWhileCommit(98, param);
			}catch (Exception e) {
				TeamManager.logger.error(e);
			}
        }
        // Reason 6 is sent to the map side as change type 3 and, after commit, removes the
        // fixed-team buff from the old leader.
        OnTeamStructChange(6, newLeaderId, oldLeaderId);
        TeamManager.sendLeaderXiakeBattleList(this.getAllMemberIds(), this.getTeamLeaderId());
        
        ZuoqiTeam zuoqiTeam = new ZuoqiTeam(this);
        zuoqiTeam.switchTeamLeaderWithSP();
        return true;
    }
    
    /**
     * Picks a successor without sending anything; passiveSwitchLeaderWithSP does the broadcasting.
     * It returns false when no member can take over.
     */
    private boolean passiveSwitchLeader() {
        // In the order sequenceMembersByStatus produces, a first member in state 4 means every
        // member is in state 4, so no successor exists.
        if (teamInfo.getMembers().size() == 0 || teamInfo.getMembers().get(0).getState() == 4) {

            return false;
        }
        long newLeaderId = 0;
        int newLeaderMemberSeq = 0;
        // The first pass skips robots and state 4 and takes the first member passing buff check
        // 506007. For [robot R, B failing the check, C], it picks C at index 2.
        for (TeamMember xtm : teamInfo.getMembers()) {
            if (xtm.getState() == 4 
                    || RobotManager.isRobot(xtm.getRoleid())) {
                ++newLeaderMemberSeq;
                continue;
            }
            BuffAgent buffagent = new BuffRoleImpl(xtm.getRoleid());
            if(buffagent.canAddBuff(506007)) {
                newLeaderId = xtm.getRoleid();
                break;
            }
            ++newLeaderMemberSeq;
        }
        /**
         * 没有合适的非机器人队员时，机器人也可成为队长
         */
        if(newLeaderId == 0) {
        	newLeaderMemberSeq = 0;
        	for (TeamMember xtm : teamInfo.getMembers()) {
                if (xtm.getState() != 4) {
                	BuffAgent buffagent = new BuffRoleImpl(xtm.getRoleid());
                	if(buffagent.canAddBuff(506007)) {
                		newLeaderId = xtm.getRoleid();
                        break;
                	}
                }
                ++newLeaderMemberSeq;
            }
        }
        
        if (newLeaderId == 0) {
            return false;
        }
        teamInfo.setSwitchleaderid(-1);

        // The formation switches to the successor's default before the leader id changes.
        PropRole prole = PropRole.getPropRole(newLeaderId, true);
        
        int formLevel = prole.getFormLevel(prole.getDealutFormId());
        teamInfo.setFormation(prole.getDealutFormId());       
        teamInfo.setFormationlevel(formLevel);
        

        
        long oldLeaderId = teamInfo.getTeamleaderid();
        TeamMember newMember = Pod.newTeamMember();
        newMember.setRoleid(oldLeaderId);
        
        this.setTeamLeaderId(newLeaderId);
        // The old leader takes the successor's slot; passiveSwitchLeaderWithSP then sets that
        // entry's state from its leaderNewState argument.
        teamInfo.getMembers().set(newLeaderMemberSeq, newMember);
        TeamManager.sendLeaderXiakeBattleList(this.getAllMemberIds(), this.getTeamLeaderId());
        
        if(RobotManager.isRobot(newLeaderId)) {
        	RobotManager.addCmd(new OnRobotTeamChange(newLeaderId, this.getTeamId(), true));
        }
        return true;
    }
    
    /**
     * setCommander accepts any id whose getTeamMemberState is 1, which the new leader always has,
     * so the commander follows the leader unless it already is the leader.
     */
    public void setTeamLeaderId(long roleId) {
        teamInfo.setTeamleaderid(roleId);
        this.setCommander(roleId);
    }
    
    /**
     * Stores the formation first, so the defend-star data is read for the new formation; the
     * broadcast skips state 4 members. It always returns true.
     */
    public boolean changeFormationWithSP(int newForm, int formLevel, boolean msg) {

        teamInfo.setFormation(newForm);
        teamInfo.setFormationlevel(formLevel);
        FormDefendStarInfo fdsi = this.getTeamFormationDefendStar();
        Procedure.psendWhileCommit(this.getTeamBroadcastSet(), new SSetTeamFormation(newForm, formLevel, (byte)0, fdsi));
        
        return true;
    }
  
    
    /**
     * On false, nothing has changed and no message is sent; roleOffline dismisses the team in that
     * case.
     */
    public boolean passiveSwitchLeaderWithSP(int leaderNewState) {
        long oldleader = teamInfo.getTeamleaderid();
        if (!this.passiveSwitchLeader()) {
            //队长不在自动解散队伍
            return false;
        }       
        
        SSetTeamLeader sSetTeamLeader = new SSetTeamLeader();
        sSetTeamLeader.roleid = teamInfo.getTeamleaderid();
        Procedure.psendWhileCommit(this.getTeamBroadcastSet(), sSetTeamLeader);
        OnTeamStructChange(7, teamInfo.getTeamleaderid(), oldleader);
        
        this.refreshAllAppliersWithSendProtocol(teamInfo.getTeamleaderid());

        // A negative leaderNewState leaves the old leader's entry as passiveSwitchLeader left it;
        // roleOffline passes 4.
        if(leaderNewState >= 0) {
            this.setTeamMemberState(oldleader, leaderNewState);
        }
        Procedure.pexecuteWhileCommit(new PshowXiakeWhileStateChange(teamInfo.getTeamleaderid(), this.teamId));
        // Members in state 3 are moved back to state 2 after a forced hand-over, and the list is
        // then re-sorted.
        for (TeamMember member : teamInfo.getMembers()) {
            if (member.getState() == 3)
                this.setTeamMemberState(member.getRoleid(), 2);
        }
        
        this.updateMemberSequenceWithSendProtocol();
        // Sets the same default formation that passiveSwitchLeader already stored, then broadcasts
        // it with the new leader's defend-star data.
        PropRole prole = PropRole.getPropRole(teamInfo.getTeamleaderid(), true);
        
        int formId = prole.getDealutFormId();
        int level = prole.getFormLevel(formId);
        teamInfo.setFormation(formId);       
        teamInfo.setFormationlevel(level);
                
        //通知队员
        FormDefendStarInfo fdsi = this.getTeamFormationDefendStar();
        Procedure.psendWhileCommit(this.getTeamBroadcastSet(), new SSetTeamFormation(formId, level, (byte)0, fdsi));
        
        if(teamInfo.getMinlevel() != 1 || teamInfo.getMaxlevel() != 155) {
        	teamInfo.setMinlevel(1);
            teamInfo.setMaxlevel(155);
        }
        
        if (LogUtil.isOpenFastTeamAndTeamLog()) {
			try {
				Map<String, Object> param = new HashMap<String, Object>();
				this.fillLogParams(param);
				
				this.fillLogParams1(param);
				
				param.put("oldleaderid", oldleader);
				
				LogManager.getInstance().doLogWhileCommit(98, param);
			}catch (Exception e) {
				TeamManager.logger.error(e);
			}
        }
        
        if (TeamManager.logger.isDebugEnabled())
        	TeamManager.logger.debug("队伍："+this.teamId+" 被动交换队长，新队长ID："+teamInfo.getTeamleaderid());
        
        TeamManager.sendLeaderXiakeBattleList(this.getAllMemberIds(), this.getTeamLeaderId());
        
        ZuoqiTeam zuoqiTeam = new ZuoqiTeam(this);
        zuoqiTeam.switchTeamLeaderWithSP();
                
        // Fast-team waiting info is cleared for both the old and the new leader.
        Procedure.pexecuteWhileCommit(new PClearFastTeamWaitInfo(oldleader, true, 0));
        Procedure.pexecuteWhileCommit(new PClearFastTeamWaitInfo(teamInfo.getTeamleaderid(), true, 0));

        Procedure.pexecuteWhileCommit(new PClearHuBiaoBuff(teamInfo.getTeamleaderid(), false));
        return true;
    }

    /**
     * The applier map holds the application time per applier; only an existing entry makes the
     * leader receive SRemoveTeamApply and makes the result true.
     */
    public boolean removeTeamApplyWithSendProtocol(long applierRoleId) {
        Long time = teamInfo.getApplierids().remove(applierRoleId);
        if (time != null) {
            SRemoveTeamApply sRemoveTeamApply = new SRemoveTeamApply();
            sRemoveTeamApply.applyids.add(applierRoleId);
            Procedure.psendWhileCommit(teamInfo.getTeamleaderid(), sRemoveTeamApply);
            
            return true;
        }
        return false;
    }
    
    /**
     * 返回被timeout清除的玩家id
     */
    public List<Long> removeTimeoutTeamApplys() {
        long now = System.currentTimeMillis();
        List<Long> rmroleIds = new ArrayList<Long>();
        // Expired ids are collected first and removed afterwards, so the map is not changed while
        // its key set is iterated.
        for(long applierRoleId : teamInfo.getApplierids().keySet()) {
            if (now - teamInfo.getApplierids().get(applierRoleId) > 60 * 1000) {
                rmroleIds.add(applierRoleId);
            }
        }
        
        for(long rmroleId : rmroleIds) {
            teamInfo.getApplierids().remove(rmroleId);
        }
        
        if (!rmroleIds.isEmpty()) {
            SRemoveTeamApply sRemoveTeamApply = new SRemoveTeamApply();
            sRemoveTeamApply.applyids.addAll(rmroleIds);
            Procedure.psendWhileCommit(teamInfo.getTeamleaderid(), sRemoveTeamApply);
        }

        return rmroleIds;
    }

    /**
     * Returns true for the leader in every case. When no successor exists, the team is dismissed
     * through PDisMissTeam with the system reason.
     */
    public boolean roleOffline(long roleId) {
        if (roleId == teamInfo.getTeamleaderid()) {
            if (!this.passiveSwitchLeaderWithSP(4)) {
                //队长不在自动解散队伍
            	PDisMissTeam pDisMissTeam = new PDisMissTeam(teamId,PDisMissTeam.REASON_SYSTEM);
        		Procedure.pexecute(pDisMissTeam);
            }
            return true;
        } else {
            // For members, the result is false when the id is not listed or the member is already
            // in state 4.
            boolean isMemberExist = this.setTeamMemberStateWithSP(roleId, 4);
            if (isMemberExist) {
                return true;
            }
            return false;
        }
    }
    
    public void setTeamState(int teamstate, int smapId) {
        teamInfo.setState(teamstate);
        teamInfo.setSmapid(smapId);
    }

    /**
     * roleid上线,需要发送上线信息
     */
    public boolean roleOnline(long roleId) {
        if (!this.isInTeam(roleId)) {
            return false;
        }
        SCreateTeam sCreateTeam = new SCreateTeam();
        sCreateTeam.teamid = teamId;
        sCreateTeam.formation = teamInfo.getFormation();
        sCreateTeam.formationlevel = teamInfo.getFormationlevel();
        sCreateTeam.teamstate = teamInfo.getState();
        sCreateTeam.smapid = teamInfo.getSmapid();
        sCreateTeam.defendstar = this.getTeamFormationDefendStar();
        Procedure.psendWhileCommit(roleId, sCreateTeam);

        SAddTeamMember sAddTeamMemeber = new SAddTeamMember();
        sAddTeamMemeber.memberlist.add(this.getTeamMemeberBasic(teamInfo.getTeamleaderid()));
        for (TeamMember member : teamInfo.getMembers()) {
            sAddTeamMemeber.memberlist.add(this.getTeamMemeberBasic(member.getRoleid()));
        }
        Procedure.psendWhileCommit(roleId, sAddTeamMemeber);
        
        this.sendCommander(roleId);
        // The leader always reads as 1, so only members are forced to state 2 here before the
        // return attempt.
        if (this.getTeamMemberState(roleId) != 1) {
            this.setTeamMemberStateWithSP(roleId, 2);
            if (TeamManager.logger.isDebugEnabled())
                TeamManager.logger.debug("队员  roleid=" + roleId + " 上线，暂离队伍。");
        }
        // Passes online true, so a member whose task column holds a type 13 branch task stays out
        // of the team.
        this.returnToTeam(roleId, false, false, true);
        
        this.updateTeamMemberBasic2Others(roleId);
        
        /* 上线以后发送阵法 */
        FormDefendStarInfo fdsi = this.getTeamFormationDefendStar();
        Procedure.psendWhileCommit(roleId, new SSetTeamFormation(teamInfo.getFormation(), this.getFormLevel(), (byte)0, fdsi));  //发送阵法
        
        List<Long> msgNotify = new ArrayList<Long>();
		msgNotify.add(roleId);
		TeamManager.sendLeaderXiakeBattleList(msgNotify, this.getTeamLeaderId());
		
		// 发送队伍目标
		Procedure.psend(roleId, new STeamTarget(this.getTarget()));
        
        return true;
    }
    
    /**
     * 队员归队
     * @param isSubmit 是否用子线程执行
     */
    public void returnToTeam(long memberRoleId, boolean isSubmit, boolean isNewMember, boolean online) {
    	byte absent =0;
        if(!isInTeam(memberRoleId)) {
            return;
        }
        if (this.getTeamMemberState(memberRoleId) == 1) {
            return;
        }
        
        long leaderRoleId = this.getTeamInfo().getTeamleaderid();
        Role memberRole=RoleManager.getInstance().getRoleById(memberRoleId);
        Role leaderRole = RoleManager.getInstance().getRoleById(leaderRoleId);
        if (memberRole == null || leaderRole == null) {
            TeamManager.logger.error("can't get role scene when return team");
            return;
        }
        
        // 判断队长所在地图
        MapConfig mapConf = ConfigManager.getInstance().getConf(MapConfig.class).get(leaderRole.getMapId());
        if(null == mapConf) {
        	TeamManager.logger.error("this map is not exist in table. mapid:" + leaderRole.getMapId());
        	return;
        }
        // 队长不在安全区，队员只有在阵营大乱斗才能返回
        if(mapConf.getSafemap() == 0 && !TeamManager.checkCanJoinCampBattleTeam(leaderRoleId, memberRoleId)){
        	 TeamManager.sendBackTeamFailInCampMap(leaderRoleId, memberRoleId);
        	 if (getTeamMemberState(memberRoleId)==4) {
        		PAbsentReturnTeam p = new PAbsentReturnTeam(memberRoleId,(byte)1,false);
        		Procedure.pexecute(p);
        	}
        	return;
        }
        
        if(online){    	
        	/** 玩家在上线前有可能正在副本中但因故掉线而未退出， 登入之后要检查角色所在场景 ***/
        	ScenarioTaskColumn taskColumn = new ScenarioTaskColumn(memberRoleId, true);
        	if (taskColumn.getBranchTaskByType(13) != null) {
        		//在副本中 不能自动送回
        		return;
        	}
        }
        // On a climb-tower map, a member on a different map is refused and both sides are told
        // why.
        if(ClimbTowerManager.getInstance().isClimbTowerMap(mapConf.id)){
        	if(memberRole.getMapId()!=leaderRole.getMapId()){
        		this.sendClimbTowerReturnTips(leaderRoleId,memberRoleId);
        		return;
        	}
        }
        
        // The last gate is buff check 516006 on the member.
        if (!checkTeamStatusValid(memberRoleId)) {
        	return;
        }
        handlerPAbsentReturnTeam(memberRole, leaderRole, absent, isSubmit, isNewMember);
    }

	/**
	 * 检查队员当前能否归队
	 */
	private boolean checkTeamStatusValid(long memberRoleId) {
		BuffAgent agent = new BuffRoleImpl(memberRoleId, true);
		return  agent.canAddBuff(516006);
	}

	/**
	 * 爬塔地图中无法归队时提示队员和队长
	 */
	private void sendClimbTowerReturnTips(long leaderid, long memberid) {
		Message.sendMsgNotify(memberid, 170187,null);
		List<String> leaderMsg = new ArrayList<String>();
		AnonyRole memberRole = AnonyRole.getAnonyRole(memberid, true);
		leaderMsg.add(memberRole.getRoleName(160843));	
		Message.sendMsgNotify(leaderid, 170188,leaderMsg);
	}

	/**
	 * 处理归队的流程控制
	 */
	private void handlerPAbsentReturnTeam(Role memberRole, Role leaderRole,
			byte absent,boolean isSubmit, boolean isNewMember) {
		// A member in the same scene and within range returns at once, either through submit or
		// call as isSubmit says. A member in the same scene but out of range falls through to the
		// move below.
		boolean con;
		if (memberRole.getScene() == leaderRole.getScene()) {
            //队伍在同一场景中
            con = isMemberInReturnScale(memberRole.getRoleId());
            if (con) {
                if (isSubmit) {
					new PAbsentReturnTeam(memberRole.getRoleId(),absent,isNewMember).submit();
				} else {
					new PAbsentReturnTeam(memberRole.getRoleId(),absent,isNewMember).call();
				}
                return;
            }
        } else {            
            // 队伍不在同一场景需要判断场景切换

			if (Team.isCheckDynamicScene(leaderRole, memberRole)) {
				if (this.getTeamMemberState(memberRole.getRoleId()) == 4)
					this.setTeamMemberStateWithSP(memberRole.getRoleId(),
							2);
				Message.sendMsgNotify(memberRole.getRoleId(), 160048, null);
				return;
			} else if (leaderRole.getMapId() == 1061) {
				Message.sendMsgNotify(memberRole.getRoleId(), 170164, null);
				return;
			}else if(leaderRole.getMapId() == 1801){
				Message.sendMsgNotify(memberRole.getRoleId(), 170301, null);
				return;
			}else if (TerritoryManager.isActMap(leaderRole.getMapId())) {
				//领地战地图内不允许归队
				Message.sendMsgNotify(memberRole.getRoleId(), 163415, null);
				return;
			}else if(FactionMoneyStealManager.isInOtherFaction(leaderRole.getRoleId())){
				Message.sendMsgNotify(memberRole.getRoleId(),162523,null);
				return;
			}
        }
        
        // When the move toward the leader's position is accepted, PAbsentReturnTeam runs after a
        // 2-second delay, using the parameters captured here.
        if (ExecuteReqGoto.gotoPos(memberRole.getRoleId(),
                leaderRole.getMapId(), leaderRole.getPos().getX(),
                leaderRole.getPos().getY(), leaderRole.getPos().getZ(),
                516023)) {
			Executor.getInstance().schedule(new Runnable() {
				
				@Override
				public void run() {
					new PAbsentReturnTeam(memberRole.getRoleId(),absent,isNewMember).submit();
					
				}
			}, 2, TimeUnit.SECONDS);
		}
	}

	    
    /**
     * 按队员在线状态排序
     * @param members
     */
    private boolean sequenceMembersByStatus(List<TeamMember> members) {
        boolean sequenceChanged = false;
        for (int i = 0; i < members.size(); i++) {
            for (int j = i; j > 0; j--) {
                TeamMember frontMember = members.get(j - 1);
                TeamMember backMember = members.get(j);
                // 前面队员的状态不比后面的差时停止前移
                if (frontMember.getState() == 1
                        || (frontMember.getState() == 3 || frontMember.getState() == 2) && backMember.getState() != 1
                        || frontMember.getState() == 4 && backMember.getState() == 4) {
                    break;
                }
                // Both slots are written back as copies of the swapped entries.
                members.set(j - 1, backMember.copy());
                members.set(j, frontMember.copy());
                sequenceChanged = true;
            }
        }   
        return sequenceChanged;
    }
    
    
    /**
     * 2 when the member is out of range or fails the camp-battle check. 3 when the leader has
     * state 506004 or 506005. Otherwise 1 when buff check 506009 passes, else 2.
     */
    private int calculateMemberState(long memberRoleId) {
        if (this.isMemberInReturnScale(memberRoleId)) {
            BuffAgent brole = new BuffRoleImpl(memberRoleId);
            // 阵营大乱斗中检查能否加入队伍
            if (!TeamManager.checkCanJoinCampBattleTeam(this.getTeamLeaderId(), memberRoleId)) {
              TeamManager.sendBackTeamFailInCampMap(this.getTeamLeaderId(), memberRoleId);
              return 2;
            }
            
            if (!Module.existState(teamInfo.getTeamleaderid(), 506004)
                    && !Module.existState(teamInfo.getTeamleaderid(), 506005)) {
                if (brole.canAddBuff(506009))
                    return 1;
                else 
                    return 2;
            } else {
                return 3;
            }
        }
        return 2;
    }

    /**
     * Existing members get the newcomer's details and a join sound effect. The newcomer gets the
     * team header and every member's details, the leader first, plus the commander.
     */
    private void broadcastAddNewMember(long newMemberRoleId) {
        SAddTeamMember sAddTeamMemeber = new SAddTeamMember();
        sAddTeamMemeber.memberlist.add(this.getTeamMemeberBasic(newMemberRoleId));
        // Built from the list after the newcomer was appended, so the newcomer must be removed for
        // the set to hold only the earlier members.
        Set<Long> roleids = new HashSet<Long>();
        for (TeamMember member: teamInfo.getMembers()) {
            roleids.add(member.getRoleid());
        }
        roleids.add(teamInfo.getTeamleaderid());
        
        // roleids 此时不包括newMemberRoleId
        roleids.remove(newMemberRoleId);
        // 队伍播放音效
        for(long oldMemberId : roleids) {
            SoundEffect.soundEffect(oldMemberId, newMemberRoleId, SoundEffect.SOUNDTYPE.OTHER_JOINTEAM);
        }

        if (roleids.size() != 0)
            Procedure.psendWhileCommit(roleids, sAddTeamMemeber);
        
        // create teamid
        SCreateTeam sCreateTeam = new SCreateTeam();
        sCreateTeam.teamid = teamId;
        sCreateTeam.formation = teamInfo.getFormation();
        sCreateTeam.formationlevel = teamInfo.getFormationlevel();
        sCreateTeam.teamstate = teamInfo.getState();
        sCreateTeam.smapid = teamInfo.getSmapid();
        sCreateTeam.defendstar = this.getTeamFormationDefendStar();
        Procedure.psendWhileCommit(newMemberRoleId, sCreateTeam);
        
        //addteammemer basic
        SAddTeamMember sAddTeamMemeber2 = new SAddTeamMember();
        sAddTeamMemeber2.memberlist.add(this.getTeamMemeberBasic(teamInfo.getTeamleaderid()));
        for (TeamMember member : teamInfo.getMembers()) {
            sAddTeamMemeber2.memberlist.add(this.getTeamMemeberBasic(member.getRoleid()));
        }
        Procedure.psendWhileCommit(newMemberRoleId, sAddTeamMemeber2);
        
        this.sendCommander(newMemberRoleId);
        // 重新发送队员的排序
        if (roleids.size() != 0)
            this.updateMemberSequenceWithSendProtocol();
    
        List<Long> msgNotify = new ArrayList<Long>();
        msgNotify.add(newMemberRoleId);
        TeamManager.sendLeaderXiakeBattleList(msgNotify, this.getTeamLeaderId());
    }
    
    /**
     * 获得完整的队员信息
     */
    public TeamMemberBasic getTeamMemeberBasic(long memberRoleId) {

        TeamMemberBasic memberBasic = new TeamMemberBasic();

        memberBasic.roleid = memberRoleId;
        memberBasic.state = this.getTeamMemberState(memberRoleId);
        if(memberBasic.state == 3){
        	//不发给客户端RETURNING状态
        	memberBasic.state = 2;
        }
        Equip equip = new Equip(memberRoleId, true);
        BasicItem bi = equip.getWeapon();
        if (bi != null) {
            memberBasic.weaponid = bi.getItemid();
        }
        PropRole newProperty = PropRole.getPropRole(memberRoleId, true);
        AnonyRole anonyRole = AnonyRole.getAnonyRole(memberRoleId, true);
        if (newProperty != null) {
            memberBasic.level = newProperty.getLevel();
            memberBasic.rolename = anonyRole.getRoleName();
            memberBasic.isanony = (byte) (anonyRole.isAnonyRole() ? 1 : 0);
            memberBasic.school = newProperty.getSchool();
            memberBasic.shape = anonyRole.getRoleShape();
            memberBasic.camp = (byte) newProperty.getCamp();
            RoleColorProject roleColor = RoleColorProject.getRoleColorProject(memberRoleId, true);
            memberBasic.colorproject = RoleColorProject.structConv(roleColor.getCurrentColorProject());
            FactionInfo faction = FactionUtil.getFactionInfoById(memberRoleId, true);
            if (faction != null){
            	memberBasic.factionname = faction.getFactionname();
            }
            Role.getPlayerComponents(memberRoleId, memberBasic.components);
            
        }
        
        ares.logic.effect.Role calAttr = new RoleImpl(memberRoleId, true);
        memberBasic.hp = calAttr.getHp();
        memberBasic.mp = calAttr.getMp();
        memberBasic.maxhp = calAttr.getMaxHp();
        memberBasic.maxmp = calAttr.getMaxMp();
        Role role = RoleManager.getInstance().getRoleById(memberRoleId);
        if (role != null) {
            memberBasic.sceneid = role.getScene();
            memberBasic.pos.x = Conv.toInt(role.getPos().getX());
            memberBasic.pos.y = Conv.toInt(role.getPos().getY());
            memberBasic.pos.z = Conv.toInt(role.getPos().getZ());
        } else {
            memberBasic.sceneid = 0;
            memberBasic.pos.x = 0;
            memberBasic.pos.y = 0;
            memberBasic.pos.z = 0;
        }

        return memberBasic;
    }

    /**
     * Returns the 1-based position of the role's hug partner in getNormalMemberIds, or 0. For
     * normal ids [10, 20, 30] and the pair 20 to 30, getHugIndex(20) gives indexOf(30) + 1 = 3.
     */
    public byte getHugIndex(long roleId) {

        List<Long> rids = getNormalMemberIds();
        if (!rids.contains(roleId))
            return 0;
        for (Iterator<Map.Entry<Long, Long>> it = getTeamInfo().getHugs().entrySet().iterator(); it.hasNext();) {
            Map.Entry<Long, Long> entry = it.next();

            if (rids.contains(entry.getKey()) && rids.contains(entry.getValue())) {
                if (entry.getKey() == roleId) {

                    int index = rids.indexOf(entry.getValue());
                    if (index < 0)
                        return 0;
                    return (byte) (index + 1);
                }
                if (entry.getValue() == roleId) {

                    int index = rids.indexOf(entry.getKey());
                    if (index < 0)
                        return 0;
                    return (byte) (index + 1);
                }

            } else {
                // As a side effect, every pair seen during the scan with a party outside the
                // normal list is deleted.
                it.remove();// 处理双方不在队，或其中一方不在队伍的情况
            }
        }
        return 0;

    }
	
	/**
	 * Checks roleid1 first, then roleid2, then compares the two sex values. A role already in a
	 * pair, or a leader with sex value 2, is refused; otherwise each role must be the leader or in
	 * state 1, and equal sex values are refused. roleid1's first two failures send no message.
	 */
	public boolean canHug(long roleid1, long roleid2) {
		int prop1Sex = Properties.selectSex(roleid1);
		if (this.isHugging(roleid1)) {
			return false;
		}
		if (2 == prop1Sex && isTeamLeader(roleid1)) {
			return false;
		}
		if (!isTeamLeader(roleid1) && !isNormalMember(roleid1)) {
			Message.psendMsgNotify(roleid1, 144618, null);
			return false;
		}

		int prop2Sex = Properties.selectSex(roleid2);
		if (this.isHugging(roleid2)) {
			Message.psendMsgNotify(roleid1, 144621, null);
			return false;
		}
		if (2 == prop2Sex && isTeamLeader(roleid2)) {
			Message.psendMsgNotify(roleid1, 144622, null);
			return false;
		}
		if (!isTeamLeader(roleid2) && !isNormalMember(roleid2)) {
			Message.psendMsgNotify(roleid1, 144618, null);
			return false;
		}
		if (prop1Sex == prop2Sex) {
			Message.psendMsgNotify(roleid1, 144619, null);
			return false;
		}
		return true;
	}
	
	
	

    /** 成功返回true
     */
    public boolean hug(long roleid1, long roleid2) {
        if( !canHug(roleid1,roleid2) )
            return false;
        
        TeamInfo teamInfo = getTeamInfo();
		teamInfo.getHugs().put(roleid1, roleid2);
		String prop1Rolename = Properties.selectRolename(roleid1);
		String prop2Rolename = Properties.selectRolename(roleid2);

		// Which of the two messages each side gets depends on whether roleid1's sex value is 1.
		if (Properties.selectSex(roleid1) == 1) {
			Message.psendMsgNotify(roleid1, 144625, Message.getStringList(prop2Rolename));
			Message.psendMsgNotify(roleid2, 144626, Message.getStringList(prop1Rolename));
		} else {
			Message.psendMsgNotify(roleid1, 144626, Message.getStringList(prop2Rolename));
			Message.psendMsgNotify(roleid2, 144625, Message.getStringList(prop1Rolename));
		}
		this.refreshTeamHugs();

		return true;
	}
	
    /**
     * Deletes the first pair containing the role on either side and notifies both partners;
     * returns false when no pair matched.
     */
    public boolean hugoff(long roleid) {
        
		boolean hugoff = false;

		for (Iterator<Map.Entry<Long, Long>> it = getTeamInfo().getHugs().entrySet().iterator(); it.hasNext();) {
			Map.Entry<Long, Long> entry = it.next();
			if (entry.getKey() == roleid) {
				Message.psendMsgNotify(roleid, 144632, null);
				Message.psendMsgNotify(entry.getValue(), 144633, null);

				it.remove();
				hugoff = true;
				break;
			}
			if (entry.getValue() == roleid) {
				Message.psendMsgNotify(roleid, 144632, null);
				Message.psendMsgNotify(entry.getKey(), 144633, null);

				it.remove();
				hugoff = true;
				break;
			}
		}

		if (hugoff)
			this.refreshTeamHugs();
		return hugoff;
	}

	public void refreshTeamHugs() {
	}

    /**
     * Refreshes only when checkHugs actually removed a pair, found by comparing the map size
     * before and after.
     */
    private void checkAndRefreshHugs() {

        if (getTeamInfo().getHugs().isEmpty())
            return;
        int oldsize = getTeamInfo().getHugs().size();
        checkHugs(getTeamInfo().getHugs());
        if (oldsize != getTeamInfo().getHugs().size()) {
            // 更新队员信息反馈
            refreshTeamHugs();
        }

    }

    /**
     * Drops pairs that pair a role with itself, pairs with a party outside the normal list, and
     * pairs involving the leader while the leader's sex value is 2.
     */
    private void checkHugs(Map<Long, Long> hugs) {
        List<Long> normalrids = getNormalMemberIds();

        for (Iterator<Map.Entry<Long, Long>> it = hugs.entrySet().iterator(); it.hasNext();) {
            Map.Entry<Long, Long> entry = it.next();
            if (entry.getKey().equals(entry.getValue())|| !normalrids.contains(entry.getKey())||!normalrids.contains(entry.getValue())) 
                it.remove();
            else if(getTeamLeaderId()==entry.getKey()||getTeamLeaderId()==entry.getValue()){
                if(Properties.selectSex(getTeamLeaderId())==2)
                    it.remove();
            }   
        }
    }
	
    public boolean isHugging(long roleId) {
        for (Map.Entry<Long, Long> entry : getTeamInfo().getHugs().entrySet()) {
            if (entry.getKey() == roleId || entry.getValue() == roleId)
                return true;
        }
        return false;
    }
    
    /**
     * 获得成员的状态，如果没有该成员，返回-1
     * @param memberRoleId
     * @return
     */
    public int getTeamMemberState(long memberRoleId) {
        if (teamInfo.getTeamleaderid() == memberRoleId)
            return 1;
        for (TeamMember member : teamInfo.getMembers()) {
            if (member.getRoleid() == memberRoleId) {
                return member.getState();
            }
        }
        return -1;
    }
    
    /**
     * Returns false, doing nothing, when the id is not listed (the leader included) or already
     * holds newState. Targets 1, 2 and 3 first need buff checks 506009, 506010 and 506011; other
     * states have no gate.
     */
    public boolean setTeamMemberState(long memberRoleId, int newState) {
        TeamMember teammember = null;
        for (TeamMember member : teamInfo.getMembers()) {
            if (member.getRoleid() == memberRoleId && member.getState() != newState) {
                teammember = member;
            }
        }
        if (teammember != null) {
            if (TeamManager.logger.isDebugEnabled())
                TeamManager.logger.debug("设置队员新状态：" + newState);
            // 状态是回到队伍状态条件判断
            BuffAgent buffagent = new BuffRoleImpl(memberRoleId);
            switch (newState) {
            case 1:
                if (!buffagent.canAddBuff(506009))
                    return false;
                break;
            case 2:
                if (!buffagent.canAddBuff(506010))
                    return false;
                break;
            case 3:
                if (!buffagent.canAddBuff(506011))
                    return false;
                break;
            default:
                
            }
            
            int oldState = teammember.getState();
            teammember.setState(newState);
            // State 3 is never broadcast or logged, and OnTeamStructChange gets the state itself
            // as the reason. updateTeamToMap turns 1, 2 and 4 into change types 8, 9 and 10, and
            // sends nothing for 3.
            if (newState != 3) {
            	SUpdateMemberState sUpdateMemberState = new SUpdateMemberState();
            	sUpdateMemberState.roleid = memberRoleId;
            	sUpdateMemberState.state = newState;
            	Procedure.psendWhileCommit(this.getTeamBroadcastSet(), sUpdateMemberState);
            }
            OnTeamStructChange(newState, memberRoleId, 0);

            if (newState != 3 && LogUtil.isOpenFastTeamAndTeamLog()) {
				try {
					Map<String, Object> param = new HashMap<String, Object>();
					LogUtil.putRoleBasicParams(memberRoleId, param);
					this.fillLogParams(param);
					// Log 97 records a move to state 1; every other non-3 state uses log 96 with
					// the new state added.
					int logId = 96;
					if (newState == 1) {
						logId = 97;
					} else {
						param.put("newstate", newState);
					}
					LogManager.getInstance().doLogWhileCommit(logId, param);
				}catch (Exception e) {
					TeamManager.logger.error(e);
				}
            }
            // 队员暂离
            if (newState == 2) {
                ZuoqiTeam zuoqiTeam = new ZuoqiTeam(this);
                zuoqiTeam.absent(memberRoleId);
                
                Procedure.pexecuteWhileCommit(new PClearHuBiaoBuff(memberRoleId, false));
				TeamTaskManager.getInstance().onAbscentTeam(memberRoleId);
                if(this.getCommander() == memberRoleId) {
                	this.setCommander(this.getTeamLeaderId());
                }
            }
            
            if (newState == 4) {
            	Procedure.pexecuteWhileCommit(new PClearHuBiaoBuff(memberRoleId, false));
            	if(this.getCommander() == memberRoleId) {
                	this.setCommander(this.getTeamLeaderId());
                }
            }

            
            // Leaving state 3 for any other state tells the mount team the member is back.
            if(oldState == 3){
                ZuoqiTeam zuoqiTeam = new ZuoqiTeam(this);
                zuoqiTeam.back(memberRoleId);
            }
            return true;
        }
        return false;
    }
    
    /**
     * Re-sorts and resends the member order only when the state actually changed.
     */
    public boolean setTeamMemberStateWithSP(long memberRoleId, int newState) {
        boolean sucess = this.setTeamMemberState(memberRoleId, newState);
        if (sucess) {
            this.updateMemberSequenceWithSendProtocol();
            return true;
        }
        return false;
    }
    
    /**
     * The array has one slot more than the member count, with the leader at index 0; three members
     * give four ids.
     */
    public Long[] getMembersSequenceRolelocks() {
        Long[] memberIds = new Long[teamInfo.getMembers().size() + 1];
        memberIds[0] = teamInfo.getTeamleaderid();
        for(int i =1; i< memberIds.length; i++) {
            memberIds[i] = teamInfo.getMembers().get(i-1).getRoleid();
        }
        return TeamManager.getSequenceRolelocks(memberIds);
    }
    
    /**
     * 角色是否在队伍中
     * @param roleId
     * @return
     */
    public boolean isInTeam(long roleId) {
        if (teamInfo.getTeamleaderid() == roleId)
            return true;
        for (TeamMember member : teamInfo.getMembers()) {
            if (member.getRoleid() == roleId) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Sends applications at most 60000 ms old and drops older ones; the message goes to roleId
     * even when the list is empty.
     */
    public void refreshAllAppliersWithSendProtocol(long roleId) {
        long now = System.currentTimeMillis();
        SAddTeamApply sAddTeamApply = new SAddTeamApply();
        List<Long> timeoutList = new ArrayList<Long>();
        for (long applierRoleId : teamInfo.getApplierids().keySet()) {
            if (now - teamInfo.getApplierids().get(applierRoleId) <= 60 * 1000) {
                TeamApplyBasic teamApplyBasic = new TeamApplyBasic();
                xbean.Properties applierProperty = Properties.select(applierRoleId);
                AnonyRole anonyRole = AnonyRole.getAnonyRole(applierRoleId, true);

                teamApplyBasic.level = Conv.toShort(applierProperty.getLevel());
                teamApplyBasic.roleid = applierRoleId;
                teamApplyBasic.rolename = anonyRole.getRoleName();
                teamApplyBasic.school = Conv.toByte(applierProperty.getSchool());
                teamApplyBasic.shape = Conv.toShort(anonyRole.getRoleShape());
                teamApplyBasic.camp = Conv.toByte(applierProperty.getCamptype());
                sAddTeamApply.applylist.add(teamApplyBasic);
            } else {
                timeoutList.add(applierRoleId);
            }
        }
        // 清除无效申请列表
        for (long key : timeoutList) {
            teamInfo.getApplierids().remove(key);
        }
        
        Procedure.psendWhileCommit(roleId, sAddTeamApply);
    }
    
    /**
     * Expired applications are purged first, so only live ones count toward the limit of 15.
     */
    public boolean isApplyListFull() {
        this.removeTimeoutTeamApplys();
        if (teamInfo.getApplierids().size() < 15)
            return false;
        return true;
    }
    
    /**
     * 队员依次从1开始
     * @param index1
     * @param index2
     */
    public void switchTeamMemberWithSP(int index1, int index2) {
        long roleId1 = this.getTeamInfo().getMembers().get(index1-1).getRoleid();
        long roleId2 = this.getTeamInfo().getMembers().get(index2-1).getRoleid();
        this.getTeamInfo().getMembers().get(index2-1).setRoleid(roleId1);
        this.getTeamInfo().getMembers().get(index1-1).setRoleid(roleId2);
        Set<Long> roleids = new HashSet<Long>();
        SMemberSequence sMemberSequence = new SMemberSequence();
        sMemberSequence.teammemeberlist.add(this.getTeamInfo().getTeamleaderid());
        roleids.add(this.getTeamInfo().getTeamleaderid());
        for (TeamMember member : this.getTeamInfo().getMembers()) {
            sMemberSequence.teammemeberlist.add(member.getRoleid());
            roleids.add(member.getRoleid());
        }
        Procedure.psendWhileCommit(roleids, sMemberSequence);
        // Reason 9 is sent to the map side as change type 7.
        OnTeamStructChange(9, roleId1, roleId2);
    }
    
    /**
     * 处理队伍结构变化，只能由本类的函数调用
     */
    private void OnTeamStructChange(int reason, long newRoleId, long oldRoleid) {
    	
    	if (readonly) {
    		throw new RuntimeException("只读的情况下不能引起队伍结构变化！！");
    	}
    	
        updateTeamToMap(reason, newRoleId, oldRoleid);
        
        checkAndRefreshHugs();
        
        long oldLeaderId = oldRoleid;
        if (oldLeaderId == 0) 
            oldLeaderId = this.getTeamLeaderId();
        
        new PChoiceToEnter().cancelVoteWhileChange(teamId, newRoleId);
        CampBattleManager.onTeamChanged(this,newRoleId);
        // 爬塔
        ClimbTowerManager.getInstance().onTeamChanged(this);
        // feast
        FeastManager.onTeamChanged(reason, newRoleId, oldRoleid);
        // 结拜
        CommonSingleThread.add(new POnTeamChanged(reason,newRoleId, this.getAllMemberIds()));       
    }
    
    /**
     * Maps reason to change type: 1→8, 2→9, 4→10, 6 and 7→3, 8→6, 9→7. Reasons 3 and 5 have no
     * case, so nothing is sent from here for them.
     */
    private void updateTeamToMap(final int reason, final long newRoleId, final long oldRoleid) {
    	
    	GNotifyTeamChange gchange = new GNotifyTeamChange();
        gchange.teamid = teamId;
        gchange.roleid = newRoleId;
        gchange.roleid2 = oldRoleid;

        switch(reason) {
        case 1 : 
            {
                gchange.changetype = 8;
                break;
            }
        case 2 : 
            {
                gchange.changetype = 9;
                break;
            }
        case 4 : 
            {
                gchange.changetype = 10;
                break;
            }
        case 6:
        case 7:
            {
                gchange.changetype = 3;
                break;
            }
        case 8:
            {
                gchange.changetype = 6;
                break;
            }
        case 9:
            {
                gchange.changetype = 7;
                break;
            }
        }
        if (gchange.changetype != 0) {
        	GsClient.tSendWhileCommit(gchange);
        }
        
        final long _teamid = this.teamId;
        // After commit, the team is read again and may be null once dismissed. For leader changes,
        // both role locks are taken before the fixed-team buff is removed from the old leader.
        Procedure.pexecuteWhileCommit(new Procedure() {			
			@Override
			protected boolean process() throws Exception {
				Team team = TeamManager.selectTeamByTeamID(_teamid);
				// 换队长时移除原队长的固定队状态
				if (reason == 6 || reason == 7) {
				 	Long fixedTeamid = FixedTeamRole.getInstance(oldRoleid, true).getFixedTeamid();
	            	if (fixedTeamid != null) {
	            		FixedTeam.getInstance(fixedTeamid, false);
	            		List<Long> lockRoleids = new ArrayList<Long>();
	            		lockRoleids.add(oldRoleid);
	            		if (team != null) {
	            			lockRoleids.add(team.getTeamLeaderId());
	            		}
	            		Lockeys.lock(Lockeys.get(Locks.ROLELOCK,lockRoleids));
	            		BuffAgent buffAgent = new BuffRoleImpl(oldRoleid, false);
	            		buffAgent.removeCBuff(FixedTeamManager.FIXED_TEAM_BUFFID);
	            	}
				}
				
				FixedTeamManager.sendFixedTeamStatusToScene(team);
				return true;
			}
		});
	}
    
    public void notifyHpMpChange(long memberRoleId) { 
    }
    
    public long getTeamLeaderId() {
        return teamInfo.getTeamleaderid();
    }
    /**
     * 队伍人数上限
     */
    public static int TEAM_VOLUME = 5;
    
    /**
     * 向队伍广播该队员的基本信息
     * @param memberRoleId
     */
    public void updateTeamMemberBasic2Others(long memberRoleId) {
        TeamMemberBasic memberbasic = this.getTeamMemeberBasic(memberRoleId);
        if (memberbasic == null)
            return;
        Set<Long> roleids = this.getTeamBroadcastSet();
        if (Transaction.current() != null) {
        	Procedure.psendWhileCommit(roleids, new SUpdateTeamMemberBasic(memberbasic));
        }
        else {
        	Onlines.getInstance().send(roleids, new SUpdateTeamMemberBasic(memberbasic));
        }
    }
    
    public void updateTeamMemberComponents2Others(long memberRoleId) {
    	Set<Long> roleids = this.getTeamBroadcastSet();
    	roleids.remove(memberRoleId);
    }
    
    /**
     * Only members in state 1 go in teamrolelist; all other states go in teamoutrolelist, and the
     * leader is in neither. Members 20 in state 1 and 30 in state 4 give "20;" and "30;".
     */
    public void fillLogParams(Map<String, Object> param) {
		param.put("teamid", this.teamId);
		param.put("leaderid", this.getTeamLeaderId());
		String noramlnum = ""; 
		String absentnum = "";
		for (TeamMember tm : teamInfo.getMembers()) {
			if (tm.getState() == 1) {
				noramlnum +=  tm.getRoleid()+";";
			} else {
				absentnum += tm.getRoleid()+";";
			}
		}
		param.put("teamrolelist", noramlnum);
		param.put("teamoutrolelist", absentnum);
	}
    
    /**
     * Same lists as fillLogParams with keys ending in 1, plus the formation id, so both sets can
     * share one log map without overwriting each other.
     */
    public void fillLogParams1(Map<String, Object> param) {
		param.put("teamid1", this.teamId);
		param.put("leaderid1", this.getTeamLeaderId());
		String noramlnum = ""; 
		String absentnum = "";
		for (TeamMember tm : teamInfo.getMembers()) {
			if (tm.getState() == 1) {
				noramlnum +=  tm.getRoleid()+";";
			} else {
				absentnum += tm.getRoleid()+";";
			}
		}
		param.put("teamrolelist1", noramlnum);
		param.put("teamoutrolelist1", absentnum);
		param.put("zhenfa1", teamInfo.getFormation());
	}
    
    public CommonZoneMap getZoneinstance() {
    	return teamInfo.getZoneinstance();
    }
    
    /********************** 以下是指挥权操作相关操作 ********************/ 
    
    public boolean isCommander(long roleId) {
        return roleId == this.getCommander();
    }
    
    public long getCommander() {
        return teamInfo.getCommander();
    }
    
    /**
     * Returns false, doing nothing, when the role already commands or is not in state 1; the
     * leader always passes the state check. SSetCommander goes to every id, offline ones included.
     */
    public boolean setCommander(long roleId) {
    	if (this.getCommander() == roleId) {
    		return false;
    	}
    	
        int memberstate = this.getTeamMemberState(roleId);
        if( memberstate != 1) {
            return false;
        }
        
        teamInfo.setCommander(roleId);
    	Procedure.psendWhileCommit(this.getAllMemberIds(), new SSetCommander(roleId));
    	
    	return true;
    }
    /**
     * 向某角色发送当前指挥
     * @param toRoleId
     * **/
    public void sendCommander(long toRoleId) {
    	if (Transaction.current() != null) {
    		Procedure.psendWhileCommit(toRoleId, new SSetCommander(getCommander()));
    	}
    	else {
    		Onlines.getInstance().send(Long.valueOf(toRoleId), new SSetCommander(getCommander()));
    	}
    }
	
	/**
	 * @return the teamId
	 */
	public long getTeamId() {
		return teamId;
	}
	

	/**
	 * 检查是否是 动态场景
	 * 
	 * @return
	 */
	public static boolean isCheckDynamicScene(Role leaderRole,Role memberRole) {
		int leaderMapId = leaderRole.getMapId();
		
		  if (leaderRole.getScene() != leaderRole.getMapId()) { 
               if (leaderMapId==1032) {  //排除静态多场景地图
                   return false;
               }
			  return true;
		  }
		 
		return false;
	}

	/**
	 * 是否为固定队的队伍
	 */
	public boolean isFixedTeam(){
		FixedTeamRole fixedTeamRole = FixedTeamRole.getInstance(teamInfo.getTeamleaderid(), true);
		if (!fixedTeamRole.isInFixedTeam()) {
			return false;
		}
		List<Long> memerList = this.getNormalNotLeaderMemberIds();
		//数量不足客户端不显示标记
		if (memerList.size() + 1 <  EnumerManager.getIntegerValue("FIXEDTEAM_LOGO_NUM")) {
			return  false;
		}
		FixedTeam  fixedTeam  = FixedTeam.getInstance(fixedTeamRole.getFixedTeamid(), true);
		for (Long memerid : memerList) {
			if (!fixedTeam.isInFixedTeam(memerid)) {
				return  false;
			}
		}
		return true;
	}
	
	public int getFormId(){
		return this.teamInfo.getFormation();
	}

	public int getTarget() {
		return this.teamInfo.getTarget();
	}
	
	public void setTarget(int target) {
		this.teamInfo.setTarget(target);
	}
	
	/**
	 * 跨服版添加队员(不发送网络消息，不通知地图变化)
	 */
	public boolean addNewMemberOnCross(long newMemberRoleId){
		List<TeamMember> teamInfoList = teamInfo.getMembers();
        for (TeamMember member : teamInfoList) {
            if (member.getRoleid() == newMemberRoleId)
                return false;
        }

        TeamMember member = Pod.newTeamMember();
        member.setRoleid(newMemberRoleId);
        member.setState(1);
        teamInfo.getMembers().add(member);
        Roleid2teamid.add(newMemberRoleId, teamId);
        
    	TeamManager.logger.info("跨服队伍加入新队员,RoleId: " + newMemberRoleId + " ;TeamId: " + teamId);
    	
        return true;
	}
	
	/**
	 * 设置指挥，不提示
	 */
	public boolean setCommanderNoTips(long roleId) {
		if (this.getCommander() == roleId) {
    		return false;
    	}
    	
        int memberstate = this.getTeamMemberState(roleId);
        if( memberstate != 1) {
            return false;
        }
        
        teamInfo.setCommander(roleId);
    	Procedure.psendWhileCommit(this.getAllMemberIds(), new SSetCommander(roleId));
    	
    	return true;
	}
}
