/*
 * Makes a watcher watch a cross-server battle after that battle's server answers. Under the
 * watcher's role lock it refuses a watcher who already watches something. It registers the watcher
 * with the WatchCrossBattle and records it in Watcherid2battleid. It then passes on the encoded
 * protocols it received, battle start first.
 */
package ares.logic.battle.watch;

import ares.logic.GsClient;
import ares.logic.battle.SSendWatchBattleStart;
import ares.logic.cross.battle.WatchCrossBattle;
import ares.logic.cross.battle.WatchCrossBattleManager;
import ares.maplogic.role.GSetRoleBattleInfo;

import com.goldhuman.Common.Octets;

import cross.rsp.battle.SSWatchCrossBattle;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Watcherid2battleid;

/**
 * 开始观看跨服战斗: the server of a cross-server battle has sent the battle to watch; the watcher
 * now watches it (the battle's broadcasts reach it as a cross watcher) and gets the battle start
 * first, then the other protocols.
 */
public class PStartWatchCrossBattle extends Procedure {
	private final SSWatchCrossBattle p;

	public PStartWatchCrossBattle(SSWatchCrossBattle p) {
		this.p = p;
	}

	@Override
	protected boolean process() throws Exception {
		// The role lock comes before the check, so two answers for the same watcher cannot both
		// get past it.
		lock(Lockeys.get(Locks.ROLELOCK, p.watcherid));
		if (null != Watcherid2battleid.select(p.watcherid)) {
			return false;
		}
		WatchCrossBattle.getWatchCrossBattle(p.battleid, false).startWatch(p.watcherid, 0);
		Watcherid2battleid.insert(p.watcherid, p.battleid);
		Set<Long> watcher = Collections.singleton(p.watcherid);
		// The protocol type of the battle start is read from a throwaway instance, so that it
		// matches the key used in the received protocol map.
		int startType = new SSendWatchBattleStart().getType();
		Octets start = p.protocols.get(startType);
		// The start goes out first so the client has the battle before its fighters and other
		// updates arrive. A missing start is skipped, and the rest are still sent.
		if (null != start) {
			WatchCrossBattleManager.sendProctocol2Roles(watcher, startType, start);
		}
		// The other protocols follow in the map's iteration order; the start is skipped so it is
		// sent only once.
		for (Map.Entry<Integer, Octets> e : p.protocols.entrySet()) {
			if (e.getKey() != startType) {
				WatchCrossBattleManager.sendProctocol2Roles(watcher, e.getKey(), e.getValue());
			}
		}
		GsClient.pSendWhileCommit(new GSetRoleBattleInfo(p.watcherid, 2));
		return true;
	}
}
