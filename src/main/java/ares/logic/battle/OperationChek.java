/*
 * Runs, for one battle and round, a Procedure that gives pending fighters their default decision
 * and then queues PPlayScript. The check is dropped when the battle is gone, has moved to another
 * round, or no longer waits for operations. addDefaultDecision works on one fighter and skips
 * those who already decided or are out of the battle. allDecided looks at fighters whose type is
 * at most 2.
 */
package ares.logic.battle;

import xbean.BattleInfo;

import xdb.Procedure;

import xtable.Battle;

/**
 * 操作超时检测: when the time to choose has run out, every role and pet still without a decision
 * gets its default one and the round is played.
 */
public class OperationChek extends com.goldhuman.Common.Runnable {
	private final long battleId;
	private final int round;

	/**
	 * battleId and round tie this check to one round, and both are compared with the stored battle
	 * when it runs.
	 */
	OperationChek(long battleId, int round) {
		this.battleId = battleId;
		this.round = round;
	}

	@Override
	public void run() {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				BattleInfo battle = Battle.get(battleId);
				// Returning false leaves PPlayScript unqueued, so a check left over from an
				// earlier round or phase cannot play a round.
				if (null == battle || battle.getRound() != round
						|| battle.getPhase() != BattleInfo.PHASE_WAITOPERATION) {
					return false;
				}
				for (xbean.Fighter fighterBean : battle.getFighters().values()) {
					addDefaultDecision(battle, fighterBean);
				}
				// Queued with pexecuteWhileCommit, so it runs once the decisions added above are
				// committed.
				pexecuteWhileCommit(new PPlayScript(battleId));
				return true;
			}
		}.submit();
	}

	/**
	 * The default (auto settings, else first skill or attack) decision of a role or pet still in
	 * the battle without one.
	 */
	static void addDefaultDecision(BattleInfo battle, xbean.Fighter fighterBean) {
		int index = fighterBean.getBattleindex();
		if (battle.getDecisions().containsKey(index) || BattleField.checkOutBattle(battle, index)) {
			return;
		}
		// Fighter type 1 gets a role decision and type 2 a pet decision. Any other type gets none.
		if (1 == fighterBean.getFightertype()) {
			DecisionProcesser.addRoleDecision(battle, index, DecisionProcesser.getDefaultOperation(battle, index), true);
		} else if (2 == fighterBean.getFightertype()) {
			DecisionProcesser.addPetDecision(battle, index, DecisionProcesser.getDefaultOperation(battle, index), true);
		}
	}

	/**
	 * Whether every role and pet still in the battle has decided.
	 */
	static boolean allDecided(BattleInfo battle) {
		for (xbean.Fighter fighterBean : battle.getFighters().values()) {
			int index = fighterBean.getBattleindex();
			// Only fighters of type 2 or lower count, so fighters of higher types never hold up
			// the round.
			if (fighterBean.getFightertype() <= 2 && !battle.getDecisions().containsKey(index)
					&& !BattleField.checkOutBattle(battle, index)) {
				return false;
			}
		}
		return true;
	}
}
