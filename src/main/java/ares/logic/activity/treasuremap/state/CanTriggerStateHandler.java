/*
 * Moves an advanced treasure map into the CanSearch state and removes the configured item cost
 * from the role's bag. It then hands off to TreasureMapManager.doAdvanceEvent, whose result
 * becomes this handler's result. A cost that isn't positive throws, and a partial removal logs an
 * error and returns false.
 */
package ares.logic.activity.treasuremap.state;

import ares.logic.EnumerManager;
import ares.logic.activity.treasuremap.StateEnum;
import ares.logic.activity.treasuremap.TreasureMap;
import ares.logic.activity.treasuremap.TreasureMapManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;

public class CanTriggerStateHandler implements IStateHandler {
    public boolean doLogic(final long roleId, final TreasureMap treasureMap) {
        treasureMap.setState(StateEnum.CanSearch);
        final Bag bag = new Bag(roleId, false);
        final int costNum = EnumerManager.getIntegerValue("ADVANCE_TREASUREMAP_ITEM_COST");
        if (costNum <= 0) {
            throw new RuntimeException("\u9ad8\u7ea7\u5b9d\u56fe\u9053\u5177\u6d88\u8017\u914d\u7f6e\u9519\u8bef");
        }
        final int itemId = EnumerManager.getIntegerValue("ADVANCE_TREASUREMAP_ITEMID");
        // Only an exact match counts as paid, so a cost of 2 with 1 removed fails.
        if (costNum != bag.removeItemById(itemId, costNum, ItemFromEnum.Advance_Treasure).num) {
            TreasureMapManager.logger.error("\u5904\u7406\u53f8\u5357\u4e8b\u4ef6\u65f6,\u73a9\u5bb6\u8eab\u4e0a\u6ca1\u6709\u9053\u5177\u4e86!! " + roleId);
            return false;
        }
        return TreasureMapManager.doAdvanceEvent(roleId, treasureMap);
    }
}
