/*
 * Holds a team's pending sworn vote in the Swornteamvote table, keyed by team id: the proposed
 * name, an end time and each member's agree flag. The loader returns an unsaved empty bean in
 * read-only mode when no record exists, and in writable mode it creates and inserts one.
 */
package ares.logic.friends.sworn;

import java.util.Set;

import xbean.Pod;
import xbean.SwornTeamVoteInfo;

import xtable.Swornteamvote;

/**
 * @Function:结拜投票
 */
public class SwornTeamVote {

	private final SwornTeamVoteInfo xSwornVote;
	
	public SwornTeamVote(SwornTeamVoteInfo xSwornVote) {
		this.xSwornVote = xSwornVote;
	}

	public static SwornTeamVote getInviteInstance(long teamId, boolean readOnly) {
		SwornTeamVoteInfo xSwornVote = null;
		if (readOnly) {
			xSwornVote = Swornteamvote.select(teamId);
		} else {
			xSwornVote = Swornteamvote.get(teamId);
		}
		if (null == xSwornVote) {
			if (readOnly) {
				xSwornVote = Pod.newSwornTeamVoteInfoData();
			} else {
				xSwornVote = Pod.newSwornTeamVoteInfo();
				Swornteamvote.insert(teamId, xSwornVote);
			}
		}
		return new SwornTeamVote(xSwornVote);
	}
	
	/**
	 * 设置结拜名称
	 * 
	 * @param swornName
	 */
	public void setSwornName(String swornName) {
		xSwornVote.setSwronname(swornName);
	}
	
	/**
	 * 获取结拜名称
	 * 
	 * @return
	 */
	public String getSwornName() {
		return xSwornVote.getSwronname();
	}
	
	/**
	 * 设置结束时间
	 * 
	 * @param voteTime
	 */
	public void setVoteEndTime(long voteTime) {
		xSwornVote.setEndtime(voteTime);
	}
	
	/**
	 * 获取结束时间
	 * 
	 * @return
	 */
	public long getVoteEndTime() {
		return xSwornVote.getEndtime();
	}
	
	/**
	 * 添加队员结果
	 * 
	 * @param roleId
	 * @param isAgree
	 */
	public void setMemberVote(long roleId, boolean isAgree) {
		// Voting again replaces the member's earlier answer.
		xSwornVote.getMembers().put(roleId, isAgree);
	}
	
	/**
	 * 获取队员列表
	 * 
	 * @return
	 */
	public Set<Long> getMembers() {
		return xSwornVote.getMembers().keySet();
	}
	
	/**
	 * 获取队员投票结果
	 * 
	 * @param roleId
	 * @return
	 */
	public boolean getVoteResult(long roleId) {
		// roleId must have voted; a missing entry gives null, which cannot be unboxed to boolean.
		return xSwornVote.getMembers().get(roleId);
	}
	
}
