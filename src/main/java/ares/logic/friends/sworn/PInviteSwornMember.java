/*
 * Gathers a sworn group into a team. The role must lead its team, or have no team and get one
 * created. It then invites every other group member who is not already in that team or in another
 * team. The inviter is told about each skipped member by name.
 */
package ares.logic.friends.sworn;

import ares.logic.msg.Message;
import ares.logic.team.PCreateTeam;
import ares.logic.team.PInviteJoinTeam;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

public class PInviteSwornMember extends Procedure {
	private final long roleId;
	private final long swornId;

	public PInviteSwornMember(long roleId, long swornId) {
		this.roleId = roleId;
		this.swornId = swornId;
	}

	@Override
	protected boolean process() throws Exception {
		// 队伍操作人是队长
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (team != null &&!team.isTeamLeader(roleId)) {
			return false;
		}

		if (null == team) {
			// 创建队伍
			boolean con = new PCreateTeam(roleId).call();
			if (!con)
				return false;
		}

		// 取出邀请人的结拜组
		SwornRelation swornRelation = SwornRelation.getRelationInstance(swornId, true);
		if (null == swornRelation) {
			// 结拜组不正确
			return false;
		}
		// 遍历组内成员, 将其他人邀请过来
		for (long memberId : swornRelation.getSwornMembers()) {
			if (memberId == roleId) {
				continue; // 跳过自己
			}
			// When the team was just created, team is still null here, so this check is skipped
			// and TeamManager.isInTeam below covers those members.
			if (team != null && team.isTeamMember(memberId)) {
				// 该成员已经在队伍内
				Message.sendMsgNotify(roleId, 170446,
						Message.getStringList(Properties.selectRolename(memberId)));
				continue; // 跳过这个人
			}
			if (TeamManager.isInTeam(memberId)) {
				// 该成员正在其他组队内
				Message.sendMsgNotify(roleId, 170436,
						Message.getStringList(Properties.selectRolename(memberId)));
				continue;
			}

			// 邀请该成员入队
			CommonUtil.executeProcedure(new PInviteJoinTeam(roleId, memberId, 0));
		}

		return true;
	}

}
