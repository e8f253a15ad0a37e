/*
 * Validates a sworn group name proposed by a team leader and, if it passes, opens a vote. The
 * request is rejected if any member is absent or offline. The name is rejected if it is empty,
 * outside the configured length range, refused by the language, library or character checks, or
 * already taken. On success it stores the name and deadline on the team's SwornTeamVote, resets
 * every member's vote to false and sends SCheckSwornName to all members.
 */
package ares.logic.friends.sworn;

import ares.logic.EnumerManager;
import ares.logic.LangueVersion;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.role.PCheckNameValide;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.StringValidateUtil;

import java.util.List;

import xdb.Procedure;
import xdb.util.UniqName;

import xtable.Properties;

public class PCheckSwornName extends Procedure {
	private final long roleId;
	private final String swornName;

	public PCheckSwornName(long roleId, String swornName) {
		this.roleId = roleId;
		this.swornName = swornName;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (null == team) {
			// 没有队伍
			Message.sendMsgNotify(roleId, 170405, null);
			return false;
		}
		if (!team.isTeamLeader(roleId)) {
			// 错误的队员操作
			Message.sendMsgNotify(roleId, 170418, null);
			return false;
		}

		List<Long> members = team.getAllMemberIds();
		for (long memberId : members) {
			// The first absent or offline member found stops the check, and that member is named
			// to the remaining members.
			if (team.isAbsentMember(memberId) || team.isOfflineMember(memberId)) {
				Message.sendMsgNotify(SwornManager.getRestMembers(memberId, members), 170432, 0,
						Message.getStringList(Properties.selectRolename(memberId)));
				return false;
			}
		}
		
		if (CommonUtil.isEmpty(swornName)) {
			return false;
		}
		// 过长过短 与 敏感词
		if (swornName.length() < EnumerManager.getIntegerValue("SWORN_NAME_MIN")) {
			Message.sendMsgNotify(roleId, 170407, null);
			return false;
		}
		if (swornName.length() > EnumerManager.getIntegerValue("SWORN_NAME_MAX")) {
			Message.sendMsgNotify(roleId, 170407, null);
			return false;
		}
		if(LangueVersion.getLangueVersion().checkSwornName(swornName) != 0) {
			Message.psendMsgNotify(roleId, 170410, null);
			return false;
		}
		if (!PCheckNameValide.validNameLibrary(swornName)) {
			return false;
		}
		if(!StringValidateUtil.checkValidName(swornName, false)) {
			Message.psendMsgNotify(roleId, 170411, null);
			return false;
		}
		
		// 是否存在此名字
		String lowerCaseName = swornName.toLowerCase();

		// Only a result of 2 from UniqName.exist lets the name through; any other value is treated
		// as already taken.
		if (UniqName.exist("commongroup", lowerCaseName) != 2) { // 已经存在这个名字
			Message.psendMsgNotify(roleId, 170408, null);
			return false;
		}
		
		// SWORN_COUNT_DOWN is in seconds and is converted to milliseconds. For example, 30 gives a
		// deadline 30,000 ms from now.
		long limitTime = EnumerManager.getIntegerValue("SWORN_COUNT_DOWN") * 1000l;
		SwornTeamVote swornVote = SwornTeamVote.getInviteInstance(team.getTeamId(), false);
		swornVote.setSwornName(swornName);
		swornVote.setVoteEndTime(WorldTime.getInstance().getTimeInMillis() + limitTime);
		// Clearing first drops entries for roles no longer in the team, so the vote holds exactly
		// the current members.
		swornVote.getMembers().clear();
		for (long memberId : members) {
			swornVote.setMemberVote(memberId, false);
		}

		CommonUtil.sendProtocol(members, new SCheckSwornName(swornName));
		return true;
	}

}
