/*
 * Loads the battle, locks its teams and roles, stores the result and hands over to endBattle,
 * which PRoundPLayEnd also calls once a round decides the battle. endBattle works in a fixed
 * order. It cancels the timeout check, runs each end handler, removes battle-end buffs from role
 * fighters and sends SSendBattleEnd. It then clears the role and watcher mappings, queues
 * post-commit work, frees the script engine and removes the record. A failing handler only makes
 * the return value false; all later steps still run.
 */
package ares.logic.battle;

import ares.logic.GsClient;
import ares.logic.battle.reply.BattleReplyManager;
import ares.logic.cross.battle.BattleGsManager;
import ares.logic.cross.battle.WatchCrossBattleManager;
import ares.maplogic.role.GSetRoleBattleInfo;

import cross.client.CrossClient;
import cross.rsp.battle.SSBroadcastCrossBattleEnd;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import xbean.BattleEndProcedure;
import xbean.BattleInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Battle;
import xtable.Locks;
import xtable.Roleid2battleid;
import xtable.Roleid2teamid;
import xtable.Watcherid2battleid;

/**
 * 结束战斗: ends a battle with the given result (1 the host side won, -1 it lost, 0 a draw). The
 * end handlers of the battle run first; then the roles and watchers leave it, the watchers get
 * the watch award of the battle, the end procedures queued on it run after commit and the battle
 * record is removed.
 */
public class PBattleEnd extends Procedure {
	private final long battleId;
	private final int result;

	public PBattleEnd(long battleId, int result) {
		this.battleId = battleId;
		this.result = result;
	}

	@Override
	protected boolean process() throws Exception {
		BattleInfo battle = Battle.get(battleId);
		if (null == battle) {
			return false;
		}
		lockBattleRoles(battle);
		battle.setBattleresult(result);
		return endBattle(battle);
	}

	/**
	 * Team locks before role locks, as PPlayScript takes them.
	 */
	static void lockBattleRoles(BattleInfo battle) {
		// Roles without a team add nothing. Collecting the ids in a set means a team shared by
		// several roles is locked once.
		Set<Long> teamIds = new HashSet<Long>();
		for (long roleId : battle.getRoleids().keySet()) {
			Long teamId = Roleid2teamid.select(roleId);
			if (null != teamId) {
				teamIds.add(teamId);
			}
		}
		Lockeys.lock(Lockeys.get(Locks.TEAMLOCK, teamIds));
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK, battle.getRoleids().keySet()));
	}

	/**
	 * Ends the battle with the result it holds. The caller holds the locks of its roles.
	 */
	static boolean endBattle(BattleInfo battle) {
		final long battleId = battle.getBattleid();
		BattleField.cancelTimeOutCheck(battle);
		boolean succ = true;
		// Loops over a copy, so a handler that changes the battle's handler list does not disturb
		// the loop. Each handler gets the battle before its process call.
		for (BattleEndHandler handler : new ArrayList<BattleEndHandler>(battle.getBattleendhandlers())) {
			// A false return or an exception from one handler is logged and recorded in succ, and
			// the loop moves on to the next handler.
			try {
				handler.setBattle(battle);
				if (!handler.process()) {
					succ = false;
					BattleField.logger.error("战斗结束处理失败, battleId=" + battleId + ", handler=" + handler.getClass().getName());
				}
			} catch (Exception e) {
				succ = false;
				BattleField.logger.error("战斗结束处理出错, battleId=" + battleId, e);
			}
		}

		for (Fighter fighter : battle.getFighterobjects().values()) {
			if (fighter.isRole()) {
				fighter.getBuffAgent().removeBuffsWhileBattleEndWithSP();
			}
		}

		SSendBattleEnd snd = new SSendBattleEnd();
		// The receivers are the battle's roles minus those marked offline, plus the audience. The
		// same message also goes to BattleReplyManager and WatchCrossBattleManager.
		Set<Long> receivers = new HashSet<Long>(battle.getRoleids().keySet());
		receivers.removeAll(battle.getOfflineroleids());
		receivers.addAll(battle.getAudience().keySet());
		psendWhileCommit(receivers, snd);
		BattleReplyManager.saveBattleProtocol(battle, snd);
		WatchCrossBattleManager.broadcastBattleProtocol(battleId, snd);

		// Every role and watcher loses its battle mapping here, and a GSetRoleBattleInfo with 0 is
		// queued for after commit.
		for (long roleId : battle.getRoleids().keySet()) {
			Roleid2battleid.remove(roleId);
			GsClient.pSendWhileCommit(new GSetRoleBattleInfo(roleId, 0));
		}
		for (long watcherId : battle.getAudience().keySet()) {
			Watcherid2battleid.remove(watcherId);
			GsClient.pSendWhileCommit(new GSetRoleBattleInfo(watcherId, 0));
		}
		// The watch award and each queued end procedure run only once this procedure commits.
		pexecuteWhileCommit(new PDistributeWatchBattleAward(battle.getBattletype(), battle.getConfigid(), battle.getBattleresult(), battle.getAudience().keySet()));
		for (BattleEndProcedure endp : battle.getEndprocedures()) {
			pexecuteWhileCommit(endp.getEndprocedure());
		}

		if (WatchCrossBattleManager.isCanWatchCrossBattleServer()) {
			// A broadcast failure is printed and otherwise ignored, so it never affects succ.
			try {
				SSBroadcastCrossBattleEnd send = new SSBroadcastCrossBattleEnd();
				send.battleid = battleId;
				send.battletype = battle.getBattletype();
				CrossClient.getInstance().broadcastMyGroup(send);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// The closing log line still reads round and result from the local battle object after its
		// table record is removed.
		BattleField.freeFightJsEngine(battle.getEngine());
		Battle.remove(battleId);
		BattleGsManager.battleEnd();
		BattleField.logger.info("战斗结束，ID = " + battleId + "\t结果 = " + battle.getBattleresult() + "\t回合 = " + battle.getRound());
		return succ;
	}
}
