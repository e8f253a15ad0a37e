/*
 * Runs once for a battle id and, inside an xdb Procedure, fills in default decisions for every
 * role that fights automatically or is offline, plus the pet mapped to that role. If the battle is
 * gone or no longer waiting for operations, the procedure returns false and nothing is changed.
 * Once OperationChek reports every fighter decided, PPlayScript is handed to pexecuteWhileCommit
 * so the round plays.
 */
package ares.logic.battle;

import xbean.BattleInfo;

import xdb.Procedure;

import xtable.Battle;

/**
 * 自动战斗检测: a while after a round starts, roles fighting automatically (and offline roles)
 * decide for themselves and their pets; when then everyone has decided, the round is played at
 * once instead of at the end of the time to choose.
 */
public class AutoSkillCheck extends com.goldhuman.Common.Runnable {
	private final long battleId;

	AutoSkillCheck(long battleId) {
		this.battleId = battleId;
	}

	@Override
	public void run() {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				BattleInfo battle = Battle.get(battleId);
				if (null == battle || battle.getPhase() != BattleInfo.PHASE_WAITOPERATION) {
					return false;
				}
				for (Fighter fighter : battle.getFighterobjects().values()) {
					if (!fighter.isRole()) {
						continue;
					}
					xbean.Fighter roleBean = fighter.getFighterBean();
					if (!fighter.isAuto() && !battle.getOfflineroleids().contains(roleBean.getUniqueid())) {
						continue;
					}
					OperationChek.addDefaultDecision(battle, roleBean);
					xbean.Fighter petBean = battle.getFighters().get(BattleField.getMappingIndex(roleBean));
					if (null != petBean) {
						OperationChek.addDefaultDecision(battle, petBean);
					}
				}
				if (OperationChek.allDecided(battle)) {
					pexecuteWhileCommit(new PPlayScript(battleId));
				}
				return true;
			}
		}.submit();
	}
}
