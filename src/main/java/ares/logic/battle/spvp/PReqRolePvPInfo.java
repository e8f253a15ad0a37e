/*
 * Answers a role's request for PvP info. If the activity is closed, it notifies the role and
 * returns false. Otherwise it reads whether the role is in grade 1's waiting queue and sends the
 * info reply with that flag. In single mode, or for a role without a team, the reply has no member
 * list. In team modes the list holds each team member's score.
 */
package ares.logic.battle.spvp;

import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

public class PReqRolePvPInfo extends Procedure {

	final long roleId;

	public PReqRolePvPInfo(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		if (!SPvPManager.getInstance().checkActivityOpen()) {
			Message.psendMsgNotify(roleId, 161131,null);
			return false;
		}

		// getSPvPGrade loads the grade 1 race record for writing and creates it if it is missing,
		// so isReady has a record to scan.
		SPvPGrade sPvPGrade = SPvPGrade.getSPvPGrade(1);
		boolean isReady = sPvPGrade.isReady(roleId);

		if (SPvPManager.getInstance().getPvPType() == SPvPManager.PvPTypeEnum.SINGLE) {
			SPvPRole.getSPvPRole(roleId, true).sendSRepRolePvPInfo(null, isReady);
		} else {
			Team team = TeamManager.selectTeamByRoleId(roleId);
			List<MemberSimpleInfo> members = new ArrayList<MemberSimpleInfo>();
			if (null != team) {
				for (long memberId : team.getAllMemberIds()) {
					MemberSimpleInfo memInfo = new MemberSimpleInfo();
					memInfo.roleid = memberId;
					memInfo.honour = SPvPRole.getSPvPRole(memberId, true).getSpvpScore();
					members.add(memInfo);
				}
				// A member who is not the leader gets the list for itself only and returns early.
				// A leader's request sends the same list to every normal member.
				if (!team.isTeamLeader(roleId)) {
					SPvPRole.getSPvPRole(roleId, true).sendSRepRolePvPInfo(members, isReady);
					return true;
				}
				for (long memberId : team.getNormalMemberIds()) {
					SPvPRole.getSPvPRole(memberId, true).sendSRepRolePvPInfo(members, isReady);
				}
			} else {
				SPvPRole.getSPvPRole(roleId, true).sendSRepRolePvPInfo(null, isReady);
			}
		}
		return true;
	}

}
