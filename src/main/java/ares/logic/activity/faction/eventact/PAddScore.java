/*
 * Transaction that adds score to the shared event record while the event runs. Clients get a
 * broadcast only when the capped gain is positive, so adds made at the cap send nothing.
 */
package ares.logic.activity.faction.eventact;

import xdb.Procedure;

/**
 * 增加分数
 */
public class PAddScore extends Procedure {
	private int score;

	public PAddScore(int score) {
		this.score = score;
	}

	@Override
	protected boolean process() throws Exception {
		if (!FactionEventActManager.isRunTime()) {
			return false;
		}
		FactionEventAct factionEventAct = FactionEventAct.getFactionEventAct(false);
		int add = factionEventAct.addScore(score);
		if (add > 0) {
			FactionEventActManager.broadToClient();
		}
		return true;
	}

}
