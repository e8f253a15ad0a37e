/*
 * Sends a bullet comment to everyone in a battle. The battle is that of the sender as a fighter,
 * or else as a watcher. It goes first to the battle's cross-server watchers and then to the local
 * fighters and audience, sent when the procedure commits.
 */
package ares.logic.battle.watch;

import ares.logic.battle.SWatchBattleDanMu;
import ares.logic.cross.battle.WatchCrossBattleManager;

import java.util.HashSet;
import java.util.Set;

import xbean.BattleInfo;

import xdb.Procedure;

import xtable.Battle;
import xtable.Roleid2battleid;
import xtable.Watcherid2battleid;

/**
 * 观战弹幕: a fighter or watcher of a battle sends a bullet comment to everyone in it and to its
 * cross-server watchers.
 */
public class PWatchBattleDanMu extends Procedure {
	private final long roleId;
	private final String msg;

	public PWatchBattleDanMu(long roleId, String msg) {
		this.roleId = roleId;
		this.msg = msg;
	}

	@Override
	protected boolean process() throws Exception {
		// The fighter table is checked before the watcher table; a role found in neither cannot
		// comment.
		Long battleId = Roleid2battleid.select(roleId);
		if (null == battleId) {
			battleId = Watcherid2battleid.select(roleId);
		}
		if (null == battleId) {
			return false;
		}
		SWatchBattleDanMu snd = new SWatchBattleDanMu();
		snd.danmumsg = msg;
		snd.sendroleid = roleId;
		// The cross-server broadcast comes before the local battle is read, so it happens even
		// when the battle bean is missing. In that case the procedure still returns true.
		WatchCrossBattleManager.broadcastBattleProtocol(battleId, snd);
		BattleInfo battle = Battle.get(battleId);
		if (null == battle) {
			return true;
		}
		// A set is used, so a role that is both a fighter and in the audience gets one copy.
		Set<Long> receivers = new HashSet<Long>(battle.getRoleids().keySet());
		receivers.addAll(battle.getAudience().keySet());
		psendWhileCommit(receivers, snd);
		return true;
	}
}
