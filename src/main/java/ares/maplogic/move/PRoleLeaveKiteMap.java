/*
 * Mirror of entering a kite map: it looks up the map's buff ids in KiteManager.kiteSceneConfig,
 * resolves each through kiteBuffConfig, and calls KiteTask.leaveKiteMap for the role and every
 * Skite found.
 */
package ares.maplogic.move;

import ares.logic.item.Skite;
import ares.logic.item.kite.KiteManager;
import ares.logic.item.kite.KiteTask;

import java.util.Set;

import xdb.Procedure;

/**
 * A role left a map where kites fly: the kites of that map stop giving it experience and it is told
 * (KiteTask.leaveKiteMap does nothing for a role it does not count).
 */
public class PRoleLeaveKiteMap extends Procedure {
	private final long roleId;
	private final int mapId;

	public PRoleLeaveKiteMap(long roleId, int mapId) {
		this.roleId = roleId;
		this.mapId = mapId;
	}

	@Override
	protected boolean process() {
		Set<Integer> buffIds = KiteManager.kiteSceneConfig.get(mapId);
		if (null == buffIds)
			return true;
		for (int buffId : buffIds) {
			Skite kite = KiteManager.kiteBuffConfig.get(buffId);
			// Buff ids with no Skite entry are skipped without failing the procedure.
			if (null != kite)
				KiteTask.getInstance().leaveKiteMap(roleId, kite);
		}
		return true;
	}
}
