/*
 * Builds an id=name list of the given team members and reports the battle to the team's
 * TeamIllegalBattle record. An empty member set counts a round in which nobody acted. A non-empty
 * set records a team error that names those members and one of their ids.
 */
package ares.logic.battle;

import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

/**
 * 判断并执行队伍违规回合没出手战斗
 */
public class PCountIllegalBattle extends Procedure {

	/**
	 * 队伍id
	 */
	private long teamId;

	/**
	 * 有人说话的队伍成员(队伍成员没出手)
	 * 无人说话传空
	 */
	private Set<Long> roleIds;

	private long battleId;

	public PCountIllegalBattle(long teamId,long battleId) {
		// With no members given, process takes the round-counting branch.
		this(teamId, new HashSet<>(), battleId);
	}

	public PCountIllegalBattle(long teamId, Set<Long> roleIds,long battleId) {
		this.teamId = teamId;
		this.roleIds = roleIds;
		this.battleId = battleId;
	}

	@Override
	protected boolean process() throws Exception {
		long anyMemId = 0;
		StringBuffer sb = new StringBuffer();
		for (long memId : roleIds) {
			sb.append(memId).append("=").append(Properties.selectRolename(memId)).append(";");
			// anyMemId keeps the first positive id met during iteration, and HashSet order is
			// unspecified.
			if (anyMemId > 0) {
				continue;
			}
			anyMemId = memId;
		}

		String memIdNames = "";
		if (sb.length() > 0) {
			// Drops the trailing separator, so members 5 and 7 give 5=<name of 5>;7=<name of 7>.
			memIdNames = sb.substring(0, sb.length() - 1);
		}
		TeamIllegalBattle teamIllegalBattle = TeamIllegalBattle.getTeamIllegalBattle(teamId, false);
		boolean ret = false;
		if (roleIds.size() == 0) {// 全部未出手：回合计数，未出手次数+1
			ret = teamIllegalBattle.onRoundPlayIllegal(battleId);
		} else {// 有人说话，队伍错误，记错误次数。
			ret = teamIllegalBattle.onBattleEnd(battleId, anyMemId, memIdNames);
		}

		return ret;
	}
}
