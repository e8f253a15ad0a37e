/*
 * Timer job that, when a team's vote time runs out, runs an xdb Procedure to tally the result for
 * that one team.
 */
package ares.logic.faction.createfaction;

import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.TimerTask;

import xdb.Procedure;

public class VoteTimerTask extends TimerTask {
	
	private long teamId;

	public VoteTimerTask(long teamId) {
		this.teamId = teamId;
	}
	
	@Override
	public void run() {
		Procedure p = new Procedure() {// 投票到时后统计结果
			@Override
			protected boolean process() throws Exception {
				// The tally is skipped if the team is gone or its leader is no longer the vote's
				// host; otherwise PVoteResult is queued to run when this procedure commits and
				// every vote member is sent SVoteEnd.
				Team team = TeamManager.getTeamByTeamID(teamId);// 根据队伍id取出相应的组队信息
				if(null == team){
					return false;
				}
				CreateFactionVote voteInfo = CreateFactionVote.getCreateFactionVote(teamId, false);
				long hostId = voteInfo.getHostId();
				if(!team.isTeamLeader(hostId)){
					return false;
				}
				pexecuteWhileCommit(new PVoteResult(team.getTeamId()));
				SVoteEnd snd = new SVoteEnd();
				CommonUtil.sendProtocol(voteInfo.getMembers(), snd);//通知投票成员投票结束
				return true;
			}
		};
		CommonUtil.executeProcedure(p);
	}

}
