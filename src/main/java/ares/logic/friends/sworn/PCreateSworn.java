/*
 * Records one member's answer to the sworn vote and, once everyone has agreed, creates the sworn
 * group. A call first checks that the role is present and online, that team size and the role's
 * sworn count are within limits, that the vote covers exactly the current members, and that the
 * deadline has not passed. A refusal resets the vote. An agreement marks the role's vote; if all
 * others already agreed, it reserves the name, creates the SwornRelation, charges every member and
 * removes the vote record. SSwornBack is sent to members on commit.
 */
package ares.logic.friends.sworn;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xdb.Lockeys;
import xdb.Procedure;
import xdb.util.UniqName;

import xtable.Locks;
import xtable.Properties;
import xtable.Swornteamvote;

public class PCreateSworn extends Procedure {
	private final long roleId;
	private final boolean isAgree;

	public PCreateSworn(long roleId, boolean isAgree) {
		this.roleId = roleId;
		this.isAgree = isAgree;
	}

	@Override
	protected boolean process() throws Exception {
		Team team = TeamManager.getTeamByRoleId(roleId);
		if (null == team) {
			// 没有队伍
			Message.sendMsgNotify(roleId, 170405, null);
			return false;
		}
		
		List<Long> members = team.getAllMemberIds();
		Set<Long> restMembers = SwornManager.getRestMembers(roleId,members);
		if (team.isAbsentMember(roleId) || team.isOfflineMember(roleId)) {
			Message.sendMsgNotify(restMembers, 170432, 0,
					Message.getStringList(Properties.selectRolename(roleId)));
			return false;
		}
		
		if(!checkCondition(members)) return false;
		
		//检测是不是当前所有投票的
		SwornTeamVote swornVote = SwornTeamVote.getInviteInstance(team.getTeamId(),false);
		// A vote whose member set differs from the current team is rejected, for example after
		// someone joined or left since PCheckSwornName.
		if(!swornVote.getMembers().equals(new HashSet<>(members))) {
			Message.sendMsgNotify(new HashSet<>(members), 170474, 0, null);
			return false;
		}
		//检测是否超时
		if(swornVote.getVoteEndTime() <= WorldTime.getInstance().getTimeInMillis()) {
			if(swornVote.getVoteEndTime() != 0) {
				//操作超时
				Message.sendMsgNotify(restMembers, 170509, 0, 
						Message.getStringList(Properties.selectRolename(roleId)));	
			}
			//投票结束
			swornVote.setVoteEndTime(0L);	
			return true;
		}
		// All members are locked before any vote or money changes.
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK,members));
		
		if(!isAgree) {		//不同意
			setVoteStatus(team);
			Message.sendMsgNotify(restMembers, 170412, 0,
					Message.getStringList(Properties.selectRolename(roleId)));
			sendSwornBack(team);
			return true;
		}
		
		swornVote.setMemberVote(roleId,true);
		boolean allAgree = true;
		for (long memberId : restMembers) {
			if(!swornVote.getVoteResult(memberId)) {
				allAgree = false;
				break;
			}
		}
		
		if(allAgree) {
			String swornName = swornVote.getSwornName();
			// 是否存在此名字
			String lowerCaseName = swornName.toLowerCase();

			// allocate reserves the lower-cased name, matching the lower-cased lookup done in
			// PCheckSwornName.
			if (!UniqName.allocate("commongroup", lowerCaseName)) {
				Message.psendMsgNotify(roleId, 170408, null);
				return false;
			}
			
			if(!SwornRelation.newSwornRelation(team, swornName)) return false;
			
			if(!delMoney(members)) return false;
			
			Swornteamvote.remove(team.getTeamId());
		}
		sendSwornBack(team);
		return true;
	}

	private void sendSwornBack(Team team) {
		SSwornBack swornBack = new SSwornBack();
		swornBack.swornroleid = roleId;
		// isagree is sent as 0 for an agreement and 1 for a refusal.
		swornBack.isagree = Conv.toByte(isAgree ? 0 : 1);
		psendWhileCommit(team.getAllMemberIds(),swornBack);
	}

	private boolean delMoney(List<Long> members) {
		int costMoney = EnumerManager.getIntegerValue("SWORN_CREATE_MONEY");
		for (long memberId : members) {
			Bag bag = new Bag(memberId, false);
			// subMoney is called with the negated cost and must return exactly that value. Any
			// other result counts as a failed charge and stops at that member.
			if(-costMoney != bag.subMoney(-costMoney, ItemFromEnum.Create_Sworn_Relation)) {
				//扣钱失败
				Message.sendMsgNotify(SwornManager.getRestMembers(roleId,members), 170509, 0,
						Message.getStringList(Properties.selectRolename(roleId)));
				return false;
			}
		}
		return true;
	}

	private boolean checkCondition(List<Long> members) {
		int teamSize = members.size();
		if(teamSize < EnumerManager.getIntegerValue("SWORN_NUM_MIN")) {
			//人数不够
			Message.sendMsgNotify(roleId, 170417, null);
			return false;
		}
		if(teamSize > EnumerManager.getIntegerValue("SWORN_NUM_MAX")) {
			//人数过多
			return false;
		}
		
		int swornTimes = SwornRole.getSwornInstance(roleId,true).getSwornTimes();
		if(swornTimes >= EnumerManager.getIntegerValue("SWORN_LIMIT_TIME")) {
			//结拜次数过多
			Message.sendMsgNotify(new HashSet<>(members), 170406, 0,
					Message.getStringList(Properties.selectRolename(roleId)));
			return false;
		}
		
		return true;
	}
	
	/**
	 * Resets the vote to its closed state: an empty name, an end time of 0 and every current
	 * member's vote set to false.
	 */
	private void setVoteStatus(Team team) {
		SwornTeamVote swornVote = SwornTeamVote.getInviteInstance(team.getTeamId(),false);
		swornVote.setSwornName("");
		swornVote.setVoteEndTime(0L);
		for (long memberId : team.getAllMemberIds()) {
			swornVote.setMemberVote(memberId, false);
		}
	}

}
