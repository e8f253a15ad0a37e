/*
 * Holds hunqi items in the hunqis map of the role's bag record. Every item id passes
 * checkIsExists, and getNotifyProtocol returns null, so the add and remove logic in SpecialBag
 * changes counts without sending anything to the client.
 */
package ares.logic.item.specialequip;

import java.util.HashMap;
import java.util.Map;

import xbean.SpecialBagInfo;

import xio.Protocol;

public class HunQiBag extends SpecialBag
{
    private final Map<Integer, SpecialBagInfo> hunQis;

    protected HunQiBag(final long roleId, final xbean.SpecialBag specialBag) {
        super(roleId, specialBag);
        this.hunQis = specialBag.getHunqis();
    }

    @Override
    protected Map<Integer, SpecialBagInfo> getItems() {
        return this.hunQis;
    }

    @Override
    protected Protocol getNotifyProtocol(final int itemId, final int itemNum) {
        final HashMap<Integer, Integer> shunqi = new HashMap<Integer, Integer>();
        shunqi.put(itemId, itemNum);
        return null;
    }

    @Override
    protected boolean checkIsExists(final int itemId) {
        return true;
    }

    @Override
    protected void sendMsgNotify(final long roleId, final int itemId, final int itemNum) {
    }
}
