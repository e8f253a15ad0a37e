/*
 * Orders team ids best first. Ids with no team data go to the end. Unless random-battle scores are
 * ignored, a higher score comes first. Ties, or the ignored case, fall back to higher total member
 * power first.
 */
package ares.logic.cross.pvp;

import ares.logic.activity.precross.PreCrossRankManager;

import java.util.Comparator;

/**
 * 跨服远征队伍比较器
 */
public class CrossPvpTeamComparator implements Comparator<Long>{

	
	private boolean ignoreRandomBattle;
	
	public CrossPvpTeamComparator(boolean ignoreRandomBattle)
	{
		this.ignoreRandomBattle=ignoreRandomBattle;
	}
	
	@Override
	public int compare(Long teamId1, Long teamId2) 
	{
		CrossPvpTeam crossTeam1 = CrossPvpTeam.getCrossPvpTeam(teamId1, true);
		CrossPvpTeam crossTeam2 = CrossPvpTeam.getCrossPvpTeam(teamId2,true);
		if (null == crossTeam1 && null == crossTeam2)
		{
			CrossPvpManager.logger.error("CrossPvpTeamComparator: 两个候选战队的数据都不存在！！！teamId=" + teamId1 +", " + teamId2);
			return 0;
		}

		if (null == crossTeam1) return 1;
		if (null == crossTeam2) return -1;

		if (!ignoreRandomBattle)
		{
			int team1Score = crossTeam1.getRandomBattleScore();
			int team2Score = crossTeam2.getRandomBattleScore();
			if (team1Score>team2Score) return -1;
			else if (team1Score<team2Score) return 1;
		}
		// Subtracting team1's power from team2's puts the stronger team first: powers 900 and 1200
		// give 300, so team2 sorts ahead.
		return PreCrossRankManager.getTeamTotalPower(crossTeam2.getMemberIdList()) -
			PreCrossRankManager.getTeamTotalPower(crossTeam1.getMemberIdList());
	}

}
