/*
 * Base for advanced treasure map events: dealEvent first sends compass info for the map, then
 * hands the map to the subclass's dealEvent0, whose boolean becomes the result.
 */
package ares.logic.activity.treasuremap.advanceEvent;

import ares.logic.activity.treasuremap.TreasureMap;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.game.SBigTreasureMapActivityConfig;

public abstract class AbTreasureEvent_Advance implements ITreasureEvent_Advance {

	protected long roleId;

	/**
	 * Subclasses parse the activity string of this config to get their ids.
	 */
	protected SBigTreasureMapActivityConfig  config;

	public AbTreasureEvent_Advance(long roleId, SBigTreasureMapActivityConfig config) {
		this.roleId = roleId;
		this.config = config;
	}

	@Override
	public boolean dealEvent(TreasureMap treasureMap) {
		TreasureMapManager.sendCompassInfo(2, treasureMap);
		return dealEvent0(treasureMap);
	}

	protected abstract boolean dealEvent0(TreasureMap treasureMap);

	protected abstract boolean isLuckyAddInfight();
}
