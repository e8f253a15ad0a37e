/*
 * Checks that the role's bag holds at least the configured number of advanced treasure map items
 * without removing any. It then advances the map by a random step and sends compass info with code
 * 2. False means too few items or a failed step.
 */
package ares.logic.activity.treasuremap.state;

import ares.logic.EnumerManager;
import ares.logic.activity.treasuremap.TreasureMap;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.item.Bag;

public class CanSearchStateHandler implements IStateHandler {
    public boolean doLogic(final long roleId, final TreasureMap treasureMap) {
        final Bag bag = new Bag(roleId, false);
        final int costNum = EnumerManager.getIntegerValue("ADVANCE_TREASUREMAP_ITEM_COST");
        if (costNum <= 0) {
            throw new RuntimeException("\u9ad8\u7ea7\u5b9d\u56fe\u9053\u5177\u6d88\u8017\u914d\u7f6e\u9519\u8bef");
        }
        final int itemId = EnumerManager.getIntegerValue("ADVANCE_TREASUREMAP_ITEMID");
        if (bag.getItemOwnsNum(itemId) < costNum) {
            return false;
        }
        // The map only moves once the item check has passed.
        if (!treasureMap.randomStep()) {
            return false;
        }
        TreasureMapManager.sendCompassInfo(2, treasureMap);
        return true;
    }
}
