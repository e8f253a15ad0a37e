/*
 * Records one team member's answer in the team's faction-creation vote. Once no member is left
 * undecided, it schedules PVoteResult and tells all members the vote has ended. A vote is accepted
 * only from a listed member who has not voted yet, only while the stored host is still team
 * leader, and only before the vote end time.
 */
package ares.logic.faction.createfaction;

import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

// 处理选择结果
public class POperateOption extends Procedure {
	private final long roleId;
	private final int option;

	public POperateOption(long roleId, int option) {
		this.roleId = roleId;
		this.option = option;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (null == team) {
			return false;
		}
		CreateFactionVote voteInfo = CreateFactionVote.getCreateFactionVote(
				team.getTeamId(), false);
		if (!voteInfo.getMembers().contains(roleId)) {
			return false;
		}
		// 判断该角色是否已经投票
		int curStatus = voteInfo.getAllMemberState().get(roleId);
		if (curStatus != CreateFactionVote.NO_CHOICE) {
			// 该角色投票已经结束了,则直接返回
			return false;
		}
		long hostId = voteInfo.getHostId();
		if (!team.isTeamLeader(hostId)) {
			Message.sendMsgNotify(hostId, 170732, null);
			return false;
		}
		if (WorldTime.getInstance().getTimeInMillis() > voteInfo.getVoteEndTime()) {
			// 投票时间已经结束
			return false;
		}
		// Any option other than AGREE is stored as REFUSE; for example, 0 or 5 both count as a
		// refusal.
		if (option == CreateFactionVote.AGREE) {
			voteInfo.getAllMemberState().put(roleId, CreateFactionVote.AGREE);
		} else {
			voteInfo.getAllMemberState().put(roleId, CreateFactionVote.REFUSE);
		}
		// 向队伍中的成员广播该成员的态度
		voteInfo.broadcastMyChoice(roleId, option);
		// 判断是否全部做出了选择了
		if (CommonUtil.isEmpty(voteInfo
				.getTypicalMembers(CreateFactionVote.NO_CHOICE))) {
			// 所有队员全部做出了选择
			pexecuteWhileCommit(new PVoteResult(team.getTeamId()));
			// 向所有成员广播该投票已经结束
			final SVoteEnd snd = new SVoteEnd();
			CommonUtil.sendProtocol(voteInfo.getMembers(), snd);
		}
		return true;
	}
}
