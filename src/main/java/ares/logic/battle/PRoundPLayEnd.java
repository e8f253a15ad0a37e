/*
 * Records that one role finished playing the round and ends the round once every role of the
 * battle has reported. process checks the role's battle mapping, that the battle is waiting for
 * feedback, and that the role belongs to it. endRound trusts the caller's locks and resets the
 * per-round state. It then notifies online roles and watchers, fixes a result when the round cap
 * is reached, and either ends the battle or queues PRoundStart.
 */
package ares.logic.battle;

import ares.logic.battle.reply.BattleReplyManager;
import ares.logic.cross.battle.WatchCrossBattleManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xbean.BattleInfo;

import xdb.Procedure;

import xtable.Battle;
import xtable.Roleid2battleid;

/**
 * 回合播放结束: a role has played the round script (or is taken as having played it). When every
 * role of the battle has, the round ends: the battle ends if it is decided, else the next round
 * starts.
 */
public class PRoundPLayEnd extends Procedure {
	private final long roleId;
	/** The ids of the AI actions the client played at the end of the round. */
	private final List<Integer> roundEndAiActions;
	/** Taken as played without checking the minimum play time. */
	private final boolean force;
	/** The role is offline: it is sent nothing. */
	private final boolean offline;

	public PRoundPLayEnd(long roleId, List<Integer> roundEndAiActions, boolean force, boolean offline) {
		this.roleId = roleId;
		this.roundEndAiActions = roundEndAiActions;
		this.force = force;
		this.offline = offline;
	}

	@Override
	protected boolean process() throws Exception {
		Long battleId = Roleid2battleid.select(roleId);
		if (null == battleId) {
			return false;
		}
		BattleInfo battle = Battle.get(battleId);
		if (null == battle || battle.getPhase() != BattleInfo.PHASE_WAITFEEDBACK
				|| !battle.getRoleids().containsKey(roleId)) {
			return false;
		}
		// Finishing too fast is only logged, and the feedback still counts. With force set, the
		// elapsed time is not checked at all.
		if (!force && System.currentTimeMillis() - battle.getRoundtime() < battle.getScriptplaytime()) {
			BattleField.logger.warn("回合脚本播放过快, roleid=" + roleId + ", battleId=" + battleId + ", round=" + battle.getRound());
		}
		// add returns false for a role that already reported, so a repeated report ends the
		// procedure with false.
		if (!battle.getFeedbacks().add(roleId)) {
			return false;
		}
		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug("回合播放结束 roleid=" + roleId + " offline=" + offline + " aiactions=" + roundEndAiActions);
		}
		// Checks the feedbacks against every role, offline ones included, so the round waits until
		// each role is in.
		if (!battle.getFeedbacks().containsAll(battle.getRoleids().keySet())) {
			return true;
		}
		// Only the report that completes the set takes the team and role locks and ends the round.
		PBattleEnd.lockBattleRoles(battle);
		return endRound(battle);
	}

	/**
	 * Ends the round of a battle waiting for feedbacks. The caller holds the locks of its roles.
	 */
	static boolean endRound(BattleInfo battle) {
		BattleField.cancelTimeOutCheck(battle);
		// Clearing feedbacks and decisions here means the next round starts with empty sets.
		battle.getFeedbacks().clear();
		battle.getDecisions().clear();
		battle.setPhase(BattleInfo.PHASE_GOING);

		SSendRoundPlayEnd snd = new SSendRoundPlayEnd();
		Set<Long> receivers = new HashSet<Long>(battle.getRoleids().keySet());
		receivers.removeAll(battle.getOfflineroleids());
		receivers.addAll(battle.getAudience().keySet());
		psendWhileCommit(receivers, snd);
		BattleReplyManager.saveBattleProtocol(battle, snd);
		WatchCrossBattleManager.broadcastBattleProtocol(battle.getBattleid(), snd);

		// A battlemaxround of 0 or less means no cap. With a cap of 30, at round 30 a battletype
		// of 20 gives BATTLE_LOSE and 21 gives BATTLE_DRAW.
		if (battle.getBattleresult() == BattleField.BATTLE_NOT_END && battle.getBattlemaxround() > 0
				&& battle.getRound() >= battle.getBattlemaxround()) {
			// 达到本场战斗的回合上限: as at 200 rounds, a pve battle is lost and a pvp one drawn.
			battle.setBattleresult(battle.getBattletype() % 10 == 0 ? BattleField.BATTLE_LOSE : BattleField.BATTLE_DRAW);
		}
		if (battle.getBattleresult() != BattleField.BATTLE_NOT_END) {
			return PBattleEnd.endBattle(battle);
		}
		// Passes a copy of the role ids as they are now.
		pexecuteWhileCommit(new PRoundStart(battle.getBattleid(), new ArrayList<Long>(battle.getRoleids().keySet())));
		return true;
	}
}
