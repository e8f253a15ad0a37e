/*
 * Records that a role in a boss battle has finished the opening scene. Once every participant has
 * reported, it cancels the pending scene timeout and, if no round has been played, starts the
 * first round. Any failed check returns false before the role is recorded.
 */
package ares.logic.battle;

import ares.logic.util.CommonUtil;

import java.util.LinkedList;

import xbean.BattleInfo;

import xdb.Procedure;

import xtable.Battle;
import xtable.Roleid2battleid;

public class PCheckBossBattleCG extends Procedure {
	private final long roleId;

	public PCheckBossBattleCG(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Long battleId = Roleid2battleid.select(roleId);
		if (null == battleId) {
			return false;
		}

		BattleInfo battleInfo = Battle.get(battleId);
		if (null == battleInfo) {
			return false;
		}

		// 非BOSS战直接返回
		if (!BattleField.isBossBattle(battleInfo.getConfigid())) {
			return false;
		}

		// 是否是本场玩家
		if (!battleInfo.getRoleids().containsKey(roleId)) {
			return false;
		}

		battleInfo.getBossbattlecg().add(roleId);
		// The scene ends when the reported count reaches the participant count. For example, with
		// three roles in getRoleids(), the third report makes the count 3, and 3 >= 3 ends it.
		if (chechCGEnd(battleInfo)) {
			cancelTimeOut(battleInfo);
			// 第一回合开始
			if (battleInfo.getRound() == 0) {
				// The round gets a new list copied from the reported ids rather than the bean's
				// own collection.
				CommonUtil.executeProcedure(new PRoundStart(battleId, new LinkedList<>(battleInfo.getBossbattlecg())));
			}
		}
		return true;
	}

	private boolean chechCGEnd(BattleInfo battleInfo) {
		if (battleInfo.getBossbattlecg().size() >= battleInfo.getRoleids().size()) {
			return true;
		}
		return false;
	}

	private void cancelTimeOut(BattleInfo battleInfo) {
		// Only a timeout that exists and is still pending is cancelled, and cancel(true) may
		// interrupt it mid-run.
		if (null != battleInfo.getBossbattlecgtimeout() && (!battleInfo.getBossbattlecgtimeout().isDone() && !battleInfo.getBossbattlecgtimeout().isCancelled() )) {
			battleInfo.getBossbattlecgtimeout().cancel(true);
		}
	}

}
