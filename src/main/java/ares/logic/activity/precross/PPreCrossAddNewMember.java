/*
 * During sign-up, lets the pre-cross team captain add members of the current ordinary team who
 * have not yet signed up. It then shows every normal team member a vote dialog. Validation runs in
 * order: session, captain sign-up, team record, captaincy, capacity, ordinary-team state and each
 * member's status. Any failure rolls back with a message or a log line. On success it sends the
 * dialog on commit and records on the ordinary team's vote bean how many new members are voted on.
 */
package ares.logic.activity.precross;

import ares.logic.EnumerManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.team.fixedteam.FixedTeamMemberBasic;

import java.util.LinkedList;
import java.util.List;

import xbean.PreCrossTeamVoteInfo;

import xdb.Procedure;

import xtable.Properties;

/**
 * 报名阶段，战队队长将当前队伍中未报名的队员补充进战队，向队伍成员下发投票界面
 */
public class PPreCrossAddNewMember extends Procedure {
	
	private long roleId;
	
	public PPreCrossAddNewMember(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		//1为报名阶段
		if (!PreCrossManager.getInstance().checkPreCrossCurSession(1)) {
			PreCrossManager.logger.error("PPreCrossAddNewMember: 在非报名阶段进行补充队员操作，roleId="+roleId);
			return false;
		}
		PreCrossRole leaderRole = PreCrossRole.getPreCrossRole(roleId, true);
		if (!leaderRole.hasSignUp()) {//队长有资格却未报名是不可能的！！！
			PreCrossManager.logger.error("PPreCrossAddNewMember: 队长未报名，依然触发补充队员操作. roleId="+roleId);
			return false;
		}
		PreCrossTeam preCrossTeam = PreCrossTeam.getPreCrossTeam(leaderRole.getTeamId(), true);
		if (null == preCrossTeam) {
			PreCrossManager.logger.error("PPreCrossAddNewMember: 队长保存的战队id对应的战队信息不存在. roleId="+roleId);
			return false;
		}
		// Two kinds of leadership are required. Being captain of the pre-cross team is checked
		// here and answered with a client notice. Leading the ordinary team is checked below and
		// only logged.
		if (!preCrossTeam.isTeamLeader(roleId)) {
			Message.psendMsgNotifyWhileRollback(roleId, 162044, null);
			return false;
		}
		int maxTeamNum = EnumerManager.getIntegerValue("KUAFU_APPLY_NUM_MAX");
		int curTeamNum = preCrossTeam.getTeamNum();
		// A full team is rejected before the members are scanned. The exact overflow is checked
		// again once the number of candidates is known.
		if (curTeamNum >= maxTeamNum) {
			//战队人数达到上限值，显示请求失败！！！
			Message.psendMsgNotifyWhileRollback(roleId, 162036, null);
			return false;
		}
		Team team = TeamManager.selectTeamByRoleId(roleId);
		// The requester must be present in an ordinary team that has at least one other normal
		// member.
		if (null == team || team.isAbsentMember(roleId) || 1 == team.getNormalMemberIds().size()) {
			Message.psendMsgNotifyWhileRollback(roleId, 162096, null);
			return false;
		}
		if (!team.isTeamLeader(roleId)) {
			//非队长进行补充，不容许
			PreCrossManager.logger.error("PPreCrossAddNewMember: 非队长的正常队员进行补充队员操作. roleId="+roleId+", teamInfo="+team.getTeamInfo());
			return false;
		}
		List<Long> newMembers = new LinkedList<Long>();
		// Only non-leader normal members are scanned. Those already in this pre-cross team are
		// skipped. A single member signed up with a different pre-cross team aborts the whole
		// request and names that member.
		for (long memId : team.getNormalNotLeaderMemberIds()) {
			String memName = Properties.selectRolename(memId);
			PreCrossRole memRole = PreCrossRole.getPreCrossRole(memId, true);
			if (memRole.hasSignUp()) {
				//队员已经有报名资格
				if (leaderRole.getTeamId() == memRole.getTeamId()) {
					//队员已经在当前战队中，无需对其进行处理
					continue;
				} else {
					//队员已经在别的战队中，不容许将其添加到当前战队
					int msgId = 162034;
					Message.psendMsgNotifyWhileRollback(roleId, msgId, Message.getStringList(memName));
					return false;
				}
			} else {
				newMembers.add(memId);
			}
		}
		// The request fails if every teammate is already in this pre-cross team.
		if (newMembers.size() <= 0) {
			//没有队员添加到组队赛队伍中，显示请求失败！！！
			Message.psendMsgNotifyWhileRollback(roleId, 162093, null);
			return false;
		}
		// The message argument is the number of free slots. For example, with a maximum of 5, 3
		// current members and 3 new ones, 6 > 5 fails and reports 2 free slots.
		if (newMembers.size() + curTeamNum > maxTeamNum) {
			//本次要添加的队员数量太多，无法容纳下，显示请求失败！！！
			Message.psendMsgNotifyWhileRollback(roleId, 162035, Message.getStringList(maxTeamNum - curTeamNum));
			return false;
		}
		SShowPreCrossTeamVoteDlg send = new SShowPreCrossTeamVoteDlg();
		send.teamname = preCrossTeam.getTeamName();
		// The dialog lists the existing pre-cross members first, flagged as in the fixed team, and
		// then the new candidates, flagged as not in it.
		for (long memId : preCrossTeam.getMemberIdList()) {
			send.memberlist.add(getTeamMemberBasic(roleId, memId, true));
		}
		for (long memId : newMembers) {
			send.memberlist.add(getTeamMemberBasic(roleId, memId, false));
		}
		psendWhileCommit(team.getNormalMemberIds(), send);
		
		// The vote bean is keyed by the ordinary team's id, not the pre-cross team's. Its total is
		// the number of candidates, for example 2 if two unsigned teammates were found.
		PreCrossTeamVoteInfo xTeamVote = PPreCrossCreateTeam.getVoteBean(team.getTeamId(), false, true);
		xTeamVote.setTotalnum(newMembers.size());
		return true;
	}
	
	/**
	 * Builds a member entry from the stored role properties. isleader is 1 only when memId equals
	 * leaderId, and isfixedteam mirrors inPreCrossTeam as 1 or 0.
	 */
	public static FixedTeamMemberBasic getTeamMemberBasic(long leaderId, long memId, boolean inPreCrossTeam) {
		FixedTeamMemberBasic memBasic = new FixedTeamMemberBasic();
		memBasic.roleid = memId;
		memBasic.rolename = Properties.selectRolename(memId);
		memBasic.level = Properties.selectLevel(memId);
		memBasic.school = Properties.selectSchool(memId);
		memBasic.shape = Properties.selectShape(memId);
		memBasic.isleader = (leaderId == memId ? 1 : 0);
		memBasic.isfixedteam = (inPreCrossTeam ? 1 : 0);
		return memBasic;
	}
	
}
