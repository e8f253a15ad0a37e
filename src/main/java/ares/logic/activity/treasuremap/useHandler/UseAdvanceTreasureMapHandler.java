/*
 * Handler for the advanced treasure map item. Its onUse replaces the shared checks and always
 * returns FAIL, so the item can't be used through this path. It reports the Adavance type and
 * returns no location record.
 */
package ares.logic.activity.treasuremap.useHandler;

import ares.logic.activity.treasuremap.TreasureMapEnum;
import ares.logic.item.BasicItem;
import ares.logic.item.Constant;

import xbean.TreasureMapInfo;
import xbean.TreasureMapLocationInfo;

public class UseAdvanceTreasureMapHandler extends AbstractTreasureMapHandler {
    @Override
    public Constant.UseResult onUse(final long roleid, final BasicItem bi, final int usednum) {
        return Constant.UseResult.FAIL;
    }

    @Override
    protected TreasureMapEnum getType() {
        return TreasureMapEnum.Adavance;
    }

    @Override
    protected TreasureMapLocationInfo getTreasureMapLocationInfo(final TreasureMapInfo treasureMapInfo) {
        return null;
    }
}
