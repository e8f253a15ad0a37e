/*
 * Checks, for a team leader, whether the team may begin swearing and, if so, sends SSwornCondition
 * to the leader. It stops with a notice when the role has no team or is not the leader, or when
 * any member is absent or offline. It also stops, with a notice where one is sent, when the
 * normal-member count is outside the configured range or any normal member has reached the sworn
 * limit.
 */
package ares.logic.friends.sworn;

import ares.logic.EnumerManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.List;

import xdb.Procedure;

import xtable.Properties;

public class PSwornJudge extends Procedure {
	private final long roleId;

	public PSwornJudge(long roleId) {
		this.roleId = roleId;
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

		// Size and sworn-count checks use normal members only, while the presence check below
		// covers all members.
		List<Long> members = team.getNormalMemberIds();
		for (long memberId : team.getAllMemberIds()) {
			if (team.isAbsentMember(memberId) || team.isOfflineMember(memberId)) {
				Message.sendMsgNotify(SwornManager.getRestMembers(memberId, members), 170432, 0,
						Message.getStringList(Properties.selectRolename(memberId)));
				return false;
			}
		}
		
		
		if(!checkCondition(members)) return false;
		
		CommonUtil.sendProtocol(roleId, new SSwornCondition());	
		return true;
	}

	private boolean checkCondition(List<Long> members) {
		int teamSize = members.size();
		if (teamSize < EnumerManager.getIntegerValue("SWORN_NUM_MIN")) {
			// 人数不够
			Message.sendMsgNotify(roleId, 170417, null);
			return false;
		}
		if (teamSize > EnumerManager.getIntegerValue("SWORN_NUM_MAX")) {
			// 人数过多
			return false;
		}
		for (long memberId : members) {
			int swornTimes = SwornRole.getSwornInstance(memberId, true).getSwornTimes();
			// A member is over the limit at SWORN_LIMIT_TIME or more; with a limit of 3, a member
			// already sworn 3 times is rejected.
			if (swornTimes >= EnumerManager.getIntegerValue("SWORN_LIMIT_TIME")) {
				// 结拜次数过多
				Message.sendMsgNotify(new HashSet<>(members), 170406, 0,
						Message.getStringList(Properties.selectRolename(memberId)));
				return false;
			}
		}
		return true;
	}

}
