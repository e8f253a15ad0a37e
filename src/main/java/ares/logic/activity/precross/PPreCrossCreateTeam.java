/*
 * Lets a team leader start a cross-server team vote. It checks signup eligibility and that the
 * name is unused, and checks the name's length and characters when the join type is 2. It then
 * checks that the team's normal member count lies within the configured minimum and maximum. On
 * success it sends the vote dialog to all normal members, listing the leader first. It then resets
 * the team's vote record, whose total is the number of non-leader members. getVoteBean is the
 * shared helper for reading or resetting that record.
 */
package ares.logic.activity.precross;

import ares.logic.EnumerManager;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.StringValidateUtil;

import xbean.Pod;
import xbean.PreCrossTeamVoteInfo;

import xdb.Procedure;

import xtable.Precrossteamvote;

/**
 * 
 * @ClassName: PPreCrossCreateTeam
 * 
 * @Description:   队长：跨服战--发起跨服投票
 *
 */

public class PPreCrossCreateTeam extends Procedure {
	private long roleId;
	private String name;

	public PPreCrossCreateTeam(long roleId, String name) {
		super();
		this.roleId = roleId;
		this.name = name;
	}

	@Override
	protected boolean process() throws Exception {
		if (!PPreCrossReqSignup.checkSignup(roleId, this.getClass().getName())) {
			return false;
		}

		PreCrossUsedTeamName usedNameInfo = PreCrossUsedTeamName.getInstance(true);
		if (!usedNameInfo.checkName(name)) {
			// This message is sent through the rollback path because the procedure returns false
			// right after it.
			Message.psendMsgNotifyWhileRollback(roleId, 162041, null);
			return false;
		}

		int joinType = PreCrossManager.getInstance().getCurPreCrossJoinType();
		if (joinType == 2) {
			int charNumMsgId = 162043;
			int illegalCharMsgId = 162042;
			// With join type 2 the name must be 2 to 5 characters long, or one of the two given
			// messages is sent.
			if (!StringValidateUtil.commonNameCheck(roleId, name, 2, 5, charNumMsgId, illegalCharMsgId)) {
				return false;
			}
		}

		Team team = TeamManager.selectTeamByRoleId(roleId);
		int minRoleNum = EnumerManager.getIntegerValue("KUAFU_APPLY_NUM_MIN");
		int maxRoleNum = EnumerManager.getIntegerValue("KUAFU_APPLY_NUM_MAX");
		// Only normal members are counted, and the caller must not be absent. Example: with min 3
		// and max 5, a team of 2 normal members is rejected. Join type 1 gets a message without
		// arguments; other join types get the min and max in the message.
		if (null == team || team.isAbsentMember(roleId) || team.getNormalMemberIds().size() < minRoleNum
				|| team.getNormalMemberIds().size() > maxRoleNum) {
			if (joinType == 1) {
				Message.psendMsgNotifyWhileRollback(roleId, 163607, null);
			} else {
				Message.psendMsgNotifyWhileRollback(roleId, 162032, Message.getStringList(minRoleNum, maxRoleNum));
			}
			return false;
		}
		SShowPreCrossTeamVoteDlg send = new SShowPreCrossTeamVoteDlg();
		send.teamname = name;
		// The leader's entry is built with the flag true; every other normal member is built with
		// false.
		send.memberlist.add(PPreCrossAddNewMember.getTeamMemberBasic(roleId, roleId, true));
		for (long memId : team.getNormalNotLeaderMemberIds()) {
			send.memberlist.add(PPreCrossAddNewMember.getTeamMemberBasic(roleId, memId, false));
		}
		// The dialog is sent only if this procedure commits.
		psendWhileCommit(team.getNormalMemberIds(), send);

		PreCrossTeamVoteInfo xTeamVote = getVoteBean(team.getTeamId(), false, true);
		// The leader is not counted. Example: 4 normal members give a total of 3.
		xTeamVote.setTotalnum(team.getNormalNotLeaderMemberIds().size());
		return true;
	}

	// initVote 为 true 时清空之前的数据 重新添加
	public static PreCrossTeamVoteInfo getVoteBean(long teamId, boolean readonly, boolean initVote) {
		// With initVote the existing record is removed first. If readonly is also true, a fresh
		// data bean is returned but never inserted, which leaves the table without a record.
		// Without initVote, select returns a read-only view and get returns the writable record.
		PreCrossTeamVoteInfo voteBean = null;
		if (initVote) {
			Precrossteamvote.remove(teamId);
			if (readonly) {
				voteBean = Pod.newPreCrossTeamVoteInfoData();
			} else {
				voteBean = Pod.newPreCrossTeamVoteInfo();
				Precrossteamvote.insert(teamId, voteBean);
			}
		} else {
			if (readonly) {
				voteBean = Precrossteamvote.select(teamId);
			} else {
				voteBean = Precrossteamvote.get(teamId);
			}
		}
		return voteBean;
	}

}
