/*
 * Rebuilds the map from role id to final rank for the most recently ended cross-server PvP and
 * stores it in CrossPvpManager. Knockout stages 5 to 8 are walked in order, and every member of
 * each stage's candidate teams gets that stage's rank. A later stage overwrites an earlier one: a
 * member whose team was a candidate in stages 5, 6 and 7 ends with rank 8. Champion team members
 * are then set to 1. The procedure returns false only when no ended config exists.
 */
package ares.logic.cross.pvp;

import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

/**
 * @description 刷新上一届跨服比武参与者的排名
 *              <p>
 *              按淘汰赛阶段依次记录各阶段候选战队队员的排名：阶段5为32，阶段6为16，阶段7为8，阶段8为4
 *              </p>
 *              <p>
 *              刷新冠军队员排名为1
 *              </p>
 */
public class PRefreshRecentEndCrossPvpRoleRanks extends Procedure {

	@Override
	protected boolean process() throws Exception {
		CrossPvpConfig recentEndConfig = CrossPvpManager.getRecentEndCrossPvpConfig();
		if (null == recentEndConfig) {
			return false;
		}
		// A LinkedHashMap keeps the insertion order 5, 6, 7, 8, which lets deeper rounds overwrite
		// the ranks from earlier rounds.
		Map<Integer, Integer> stage2Rank = new LinkedHashMap<Integer, Integer>();
		stage2Rank.put(5, 32);
		stage2Rank.put(6, 16);
		stage2Rank.put(7, 8);
		stage2Rank.put(8, 4);
		Map<Long, Integer> roleRanks = new HashMap<Long, Integer>();
		for (Map.Entry<Integer, Integer> entry : stage2Rank.entrySet()) {
			int stage = entry.getKey();
			int rank = entry.getValue();
			AbCrossPvpStageConfig knockOutStage = recentEndConfig.getStageConfigById(stage);
			List<Long> knockOutNTeams = knockOutStage.getCandidateTeams();
			for (long teamId : knockOutNTeams) {
				CrossPvpTeam crossPvpTeam = CrossPvpTeam.getCrossPvpTeam(teamId, true);
				for (long memberId : crossPvpTeam.getMemberIdList()) {
					roleRanks.put(memberId, rank);
				}
			}
		}
		// 冠军队伍所有队员的排名为1
		long championId = CrossPvpManager.getRecentChampionTeamId();
		CrossPvpTeam championTeam = CrossPvpTeam.getCrossPvpTeam(championId, true);
		// A missing champion team is only logged; the other ranks are still stored and the
		// procedure still returns true.
		if (null == championTeam) {
			CrossPvpManager.logger.error("刷新上一届跨服战队队员排名情况时发现没有找到冠军队伍。teamId=" + championId);
		} else {
			for (long memberId : championTeam.getMemberIdList()) {
				roleRanks.put(memberId, 1);
			}
		}
		CrossPvpManager.setRecentEndCrossRoleRanks(roleRanks);
		CrossPvpManager.logger.info("刷新上一届跨服战队队员排名完成。roleRanks = " + CrossPvpManager.getRecentEndCrossPvpRoleRanks());
		return true;
	}

}
