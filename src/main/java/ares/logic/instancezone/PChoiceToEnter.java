/*
 * The vote lives in the Teamvote table under the team id and is read through PInstZoneVote. Every
 * choice is broadcast to the team's normal members. A refusal deletes the vote record, so later
 * choices find no vote. Once all normal members have answered, PConfirmInstZoneVote runs in the
 * same transaction for the team leader.
 */
package ares.logic.instancezone;

import ares.logic.msg.Message;
import ares.logic.team.PDisMissTeam;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.List;

import xbean.voteData;

import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;
import xtable.Teamvote;

/**
 * 副本：队伍投票入本时成员的选择，各玩家只有接受和拒绝两种选择。
 * 有人拒绝时广播提示信息并取消本次投票；全员投票后进行入本处理。
 */
public class PChoiceToEnter extends Procedure 
{
	
	private long roleId;
	private int instZoneId;
	private int hardLevel;
	private int myChoice;
	
	public PChoiceToEnter()
	{}
	
	public PChoiceToEnter(long _roleId, int _instZoneId, int _hardLevel, int _myChoice){
		this.roleId = _roleId;
		this.instZoneId = _instZoneId;
		this.hardLevel = _hardLevel;
		this.myChoice = _myChoice;
	}
	
	@Override
	protected boolean process() throws Exception 
	{
		final Team team = TeamManager.getTeamByRoleId(roleId);
		if(null == team){
			return false;			
		}
		
		// All normal members are locked before the shared vote record is read or changed.
		lock(Locks.ROLELOCK ,team.getNormalMemberIds());
		
		voteData voteDetail =  PInstZoneVote.getVoteData(team.getTeamId(), false);
		// A begin time of 0 or less means no vote is running, so a late or repeated choice is
		// ignored.
		if(voteDetail.getVotebegintime() <= 0){
			return false; // 避免重复执行 
		}
		
		// Keyed by role id, so a second answer from the same member overwrites the first instead
		// of adding a vote.
		voteDetail.getVotemembers().put(roleId, myChoice);
		
		// 广播该成员的投票结果 
		broadcastMyChoice(team.getNormalMemberIds(), Conv.toByte(myChoice));
			
		// 0 表示拒绝进副本，取消本次投票
		if(myChoice == 0){
			Message.psendMsgNotifyWhileCommit(team.getNormalMemberIds(), 160664, 0,
					Message.getStringList(Properties.selectRolename(roleId)));
			
			Teamvote.remove(team.getTeamId());
			
			// 队伍只剩一人时解散队伍
			if(team.getAllMemberIds().size() <= 1)
			{
				PDisMissTeam p = new PDisMissTeam(team.getTeamId(), PDisMissTeam.REASON_LEADER);
				Procedure.pexecuteWhileCommit(p);
			}
			
			return true;
		}
		
		// For example, in a team of three normal members, the third recorded acceptance triggers
		// entry.
		if(voteDetail.getVotemembers().size() == team.getNormalMemberIds().size()){
			// 队员投票数与队伍人数匹配，进行入本处理
			new PConfirmInstZoneVote(team.getTeamLeaderId(), instZoneId, hardLevel).call();			
		}
		
		return true;
	}
	
	/**
	 * 广播该玩家的投票选择
	 * @param teamMembers
	 * @param result
	 */
	public void broadcastMyChoice(List<Long> teamMembers, byte result){
		if(CommonUtil.isEmpty(teamMembers)){
			return;
		}
		
		for(long memberId : teamMembers){			
			CommonUtil.sendProtocol(memberId, new SChoiceToEnter(roleId, result));
		}
		
	}

	
	/**
	 * 当投票过程中，队伍成员变更时，取消当前投票状态
	 * @param teamId
	 * @param newRoleId
	 */
	public void cancelVoteWhileChange(long teamId, long newRoleId){
		voteData voteInfo = Teamvote.get(teamId);
		if(null == voteInfo){
			return;
		}
		
		Team team = TeamManager.getTeamByTeamID(teamId);
		
		// The record is removed before the notices are sent. The new role is not yet among the
		// normal members, so it is notified separately.
		Teamvote.remove(team.getTeamId());
		
		for(long memberId : team.getNormalMemberIds()){
			CommonUtil.sendProtocol(memberId, new SCancelVote());
		}
		
		CommonUtil.sendProtocol(newRoleId, new SCancelVote());
		
		Message.psendMsgNotifyWhileCommit(team.getNormalMemberIds(), 160663, 0, null);
		
		return;
	}
	
	
}
