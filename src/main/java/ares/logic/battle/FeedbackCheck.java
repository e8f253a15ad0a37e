/*
 * Timer task bound to one battle and one round. When run, it submits a procedure that acts only if
 * the battle is still in that round and waiting for feedback. It then marks every role that has
 * not answered as answered and ends the round through PRoundPLayEnd.endRound.
 */
package ares.logic.battle;

import java.util.HashSet;
import java.util.Set;

import xbean.BattleInfo;

import xdb.Procedure;

import xtable.Battle;

/**
 * 反馈超时检测: when a round script has been played for its longest time and some clients have
 * still not answered, the round ends without them.
 */
public class FeedbackCheck extends com.goldhuman.Common.Runnable {
	private final long battleId;
	private final int round;

	FeedbackCheck(long battleId, int round) {
		this.battleId = battleId;
		this.round = round;
	}

	@Override
	public void run() {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				BattleInfo battle = Battle.get(battleId);
				// A battle that has ended or moved to another round makes this stale check return
				// without changes.
				if (null == battle || battle.getRound() != round
						|| battle.getPhase() != BattleInfo.PHASE_WAITFEEDBACK) {
					return false;
				}
				PBattleEnd.lockBattleRoles(battle);
				// Example: roleids {1, 2, 3} with feedback only from 2 gives late = {1, 3}, which
				// are logged and then added to the feedbacks.
				Set<Long> late = new HashSet<Long>(battle.getRoleids().keySet());
				late.removeAll(battle.getFeedbacks());
				BattleField.logger.info("回合反馈超时, battleId=" + battleId + ", round=" + round + ", roleids=" + late);
				battle.getFeedbacks().addAll(late);
				return PRoundPLayEnd.endRound(battle);
			}
		}.submit();
	}
}
