/*
 * On an advanced treasure map event, runs a RefreshYaowang flush for the acting role and always
 * reports success; isLuckyAddInfight reports false because this is not a fight.
 */
package ares.logic.activity.treasuremap.advanceEvent;

import ares.logic.activity.treasuremap.TreasureMap;
import ares.logic.activity.yaowang.RefreshYaowang;
import ares.logic.game.SBigTreasureMapActivityConfig;

public class FaoYaoTreasureEvent_Advance extends AbTreasureEvent_Advance {

	public FaoYaoTreasureEvent_Advance(long roleId, SBigTreasureMapActivityConfig config) {
		super(roleId, config);
	}

	@Override
	protected boolean dealEvent0(TreasureMap treasureMap) {
		new RefreshYaowang(roleId).flush();
		return true;
	}

	@Override
	protected boolean isLuckyAddInfight() {
		return false;
	}

}
