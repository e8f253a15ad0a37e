/*
 * Procedure that takes the set of buff ids configured for the entered map in
 * KiteManager.kiteSceneConfig. It resolves each id through kiteBuffConfig to an Skite and
 * registers the role with KiteTask for every one found.
 */
package ares.maplogic.move;

import ares.logic.item.Skite;
import ares.logic.item.kite.KiteManager;
import ares.logic.item.kite.KiteTask;

import java.util.Set;

import xdb.Procedure;

/**
 * A role came into a map where kites fly: each kite of the map whose buff the role carries starts
 * giving it experience (KiteTask.addKiter does nothing for a kite the role has not used).
 */
public class PRoleGotoKiteMap extends Procedure {
	private final long roleId;
	private final int mapId;

	public PRoleGotoKiteMap(long roleId, int mapId) {
		this.roleId = roleId;
		this.mapId = mapId;
	}

	@Override
	protected boolean process() {
		Set<Integer> buffIds = KiteManager.kiteSceneConfig.get(mapId);
		// A map with no kite config is not an error, and the procedure still returns true.
		if (null == buffIds)
			return true;
		for (int buffId : buffIds) {
			Skite kite = KiteManager.kiteBuffConfig.get(buffId);
			if (null != kite)
				KiteTask.getInstance().addKiter(roleId, kite);
		}
		return true;
	}
}
