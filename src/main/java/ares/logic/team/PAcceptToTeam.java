/*
 * Transaction that settles one application to a team. It finds the team from roleid and locks the
 * applicant together with all members. Then it either drops the application, refuses it because
 * the applicant has left or joined elsewhere, refuses it because the team is full, or makes the
 * applicant a member.
 */
package ares.logic.team;

import ares.logic.StateCommon;
import ares.logic.msg.Message;

import java.util.List;

import xdb.Procedure;

import xtable.Locks;
import xtable.Roleid2teamid;

/**
 * Takes an applicant into the team of roleid (accept 1) or turns it down (anything else).
 * fromApplyList marks the leader answering an application from its list: roleid must then lead and
 * the application must still stand. Otherwise roleid's team takes the applicant in on its own
 * (auto-accepting teams).
 */
public class PAcceptToTeam extends Procedure {
	private final long roleid;
	private final long applierRoleId;
	private final int accept;
	private final boolean fromApplyList;

	public PAcceptToTeam(long roleid, long applierRoleId, int accept, boolean fromApplyList) {
		this.roleid = roleid;
		this.applierRoleId = applierRoleId;
		this.accept = accept;
		this.fromApplyList = fromApplyList;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleid);
		if (team == null)
			return false;
		// Without fromApplyList neither check applies, so roleid may be any member of the team.
		if (fromApplyList && (!team.isTeamLeader(roleid) || !team.getTeamInfo().getApplierids().containsKey(applierRoleId)))
			return false;
		List<Long> roleIds = team.getAllMemberIds();
		// The applicant is added to the list so one lock call covers it along with the members.
		roleIds.add(applierRoleId);
		lock(Locks.ROLELOCK, roleIds);
		// Declining only removes the application and returns the result of that removal.
		if (accept != 1)
			return team.removeTeamApplyWithSendProtocol(applierRoleId);
		// An applier gone offline or into another team drops out of the list.
		if (!StateCommon.isOnline(applierRoleId) || Roleid2teamid.get(applierRoleId) != null) {
			team.removeTeamApplyWithSendProtocol(applierRoleId);
			return false;
		}
		// Four members is the cap. When it is reached, the applicant gets notice 145045 and the
		// application is left on the list.
		if (team.getTeamInfo().getMembers().size() >= 4) {
			Message.sendMsgNotify(applierRoleId, 145045, 0, null);
			return false;
		}
		boolean added = team.addNewMemberWithSP(applierRoleId);
		if (TeamManager.logger.isDebugEnabled())
			TeamManager.logger.debug("队伍接受申请者 " + applierRoleId + ", teamId: " + team.getTeamId() + " 结果: " + added);
		return added;
	}
}
