/*
 * Builds one team-list reply for a requesting role from the team ids it is given. The role's own
 * team is skipped, as is any id with no team record. Each remaining team adds its leader's level,
 * name, school and shape, plus a member count. The reply is sent even when no team remains.
 */
package ares.logic.team;

import ares.logic.util.Conv;

import java.util.List;

import xbean.Properties;
import xbean.TeamInfo;

import xdb.Procedure;

import xtable.Roleid2teamid;

/**
 * 回应查询可入队列表协议
 */
public class PRespondTeamList extends Procedure {
	/** 发送列表的队伍ID列表 */
	private final List<Long> teamIds;
	/** 发送列表的目标玩家ID */
	private final long requestRoleId;
	
	/**
	 * 构造方法
	 * @param requestRoleId 请求列表的玩家角色ID
	 * @param teamIds 队伍列表
	 */
	public PRespondTeamList(long requestRoleId, List<Long> teamIds) {
		this.requestRoleId = requestRoleId;
		this.teamIds = teamIds;
	}

	
	@Override
	protected boolean process() {
		// 发送列表的目标玩家所在队伍的ID
		Long roleTeamId = Roleid2teamid.select(requestRoleId);
		if (roleTeamId == null) {
			// Null is mapped to 0 so the comparison below can unbox; a team whose id is 0 would
			// also be skipped.
			roleTeamId = 0L;
		}
		
		final SSendTeamList sSendTeamList = new SSendTeamList();
		for (final long teamId : teamIds) {
			// 过滤目标玩家自己所在的队伍，只发送其他队伍的数据
			if (teamId == roleTeamId) {
				continue;
			}
			
			TeamInfo teamInfo = xtable.Team.select(teamId);
			if (teamInfo == null) {
				continue;
			}
			
			Properties leaderProp = xtable.Properties.select(teamInfo.getTeamleaderid());
			TeamInfoBasic teamInfoBasic = new TeamInfoBasic();
			teamInfoBasic.leaderid = teamInfo.getTeamleaderid();
			teamInfoBasic.leaderlevel = Conv.toShort(leaderProp.getLevel());
			teamInfoBasic.leadername = leaderProp.getRolename();
			teamInfoBasic.leaderschool = Conv.toByte(leaderProp.getSchool());
			teamInfoBasic.leadershape = Conv.toShort(leaderProp.getShape());
			// The reported count is the member list size plus one; for example, 3 entries give 4.
			teamInfoBasic.membernum = Conv.toByte(teamInfo.getMembers().size() + 1);
			teamInfoBasic.teamid = teamId;
			sSendTeamList.teaminfolist.add(teamInfoBasic);

		}
		psend(requestRoleId, sSendTeamList);
		return true;
	}

}
