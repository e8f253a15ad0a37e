/*
 * Picks the teams allowed into this season's cross-server battle and tells each team's home
 * server. process reads the candidate record for preCrossConfigId read-only and passes its team
 * map to getJoinTeamByScore. That method sorts the teams by total score, highest first, and cuts
 * the list to the configured quota. process then sends one CSSendCanCrossPvpTeam through
 * CrossClient to the server id stored on each kept team.
 */
package ares.logic.activity.precross;

import ares.logic.EnumerManager;
import ares.logic.item.Module;

import cross.client.CrossClient;
import cross.rsp.pvp.CSSendCanCrossPvpTeam;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.CandidateInfo;
import xbean.Candidates;

import xdb.Procedure;

import xtable.Candidateslist;

/**
 * 根据战队总战力对候选队伍进行排序，
 * 并通知各队伍所在的服务器本届可以参加跨服战的队伍
 */
public class PSortCanCrossPvpTeams extends Procedure {

	private int preCrossConfigId;
	
	
	public PSortCanCrossPvpTeams(int preCrossConfigId) {
		this.preCrossConfigId = preCrossConfigId;
	}
	@Override
	protected boolean process() throws Exception {
		Candidates candidates = Candidateslist.select(preCrossConfigId);
		// If no candidate record exists for the season, the procedure fails and sends nothing.
		if(null == candidates){
			Module.logger.error("PSortCanCrossPvpTeams 生成可以参加跨服战的队伍列表时,没有对应赛季的队伍信息! preCrossConfigId="+preCrossConfigId);
			return false;
		}
		final Map<Long,CandidateInfo> allTeams = candidates.getAllteams();
		List<CandidateInfo> joinTeams = getJoinTeamByScore(allTeams);

		for(CandidateInfo candidateInfo : joinTeams){
			CSSendCanCrossPvpTeam send = new CSSendCanCrossPvpTeam();
			send.teamid = candidateInfo.getTeamid();
			CrossClient.getInstance().sendToServer(candidateInfo.getServerid(), send);
		}
		
		return true;
	}
	
	//根据战力进行排序，返回实际参加的队伍信息列表
	private List<CandidateInfo> getJoinTeamByScore(Map<Long,CandidateInfo> allTeams) {
		// Sorting works on a new list built from the map's values, so the stored map itself is
		// never reordered.
		List<CandidateInfo> joinTeams = new LinkedList<CandidateInfo>(allTeams.values());
		Collections.sort(joinTeams,new Comparator<CandidateInfo>() {
			@Override
			public int compare(CandidateInfo o1, CandidateInfo o2) {
				// This gives descending order: for scores 900 and 700, compare returns 700 - 900 =
				// -200, so the 900 team sorts first.
				return o2.getTotalscore() - o1.getTotalscore();
			}
		});
		int joinNum = EnumerManager.getIntegerValue("FENGSHEN_TEAM_NUMBER");
		Module.logger.info("本届跨服战队信息已生成! preCrossConfId="+preCrossConfigId);
		for(int i=0;i<joinTeams.size();i++){
			CandidateInfo teamInfo = joinTeams.get(i);
			// Every team is logged, with canCross true only for indexes below joinNum, so the log
			// also shows which teams missed the cut.
			Module.logger.info("TeamInfo: canCross:"+(i<joinNum)+", serverId="+teamInfo.getServerid()+", teamId="+teamInfo.getTeamid()+", totalPower="+teamInfo.getTotalscore());
		}
		// With a quota of 8 and 5 teams, all 5 pass; with 3 teams allowed out of 5, subList
		// returns the first three, which are the highest scores.
		if(joinNum >= joinTeams.size()){
			return joinTeams;
		}
		return joinTeams.subList(0, joinNum);
	}

}
