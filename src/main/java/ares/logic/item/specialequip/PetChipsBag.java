/*
 * Holds pet chips in the petchips map of the role's bag record, and reports a change as an
 * SPetChips message that holds just the one changed item id with its new total.
 */
package ares.logic.item.specialequip;

import ares.logic.pet.SPetChips;

import java.util.HashMap;
import java.util.Map;

import xbean.SpecialBagInfo;

import xio.Protocol;

public class PetChipsBag extends SpecialBag
{
    private final Map<Integer, SpecialBagInfo> petChips;

    protected PetChipsBag(final long roleId, final xbean.SpecialBag specialBag) {
        super(roleId, specialBag);
        this.petChips = specialBag.getPetchips();
    }

    @Override
    protected Map<Integer, SpecialBagInfo> getItems() {
        return this.petChips;
    }

    @Override
    protected Protocol getNotifyProtocol(final int itemId, final int itemNum) {
        final HashMap<Integer, Integer> petChips = new HashMap<Integer, Integer>();
        petChips.put(itemId, itemNum);
        return new SPetChips(petChips);
    }

    /**
     * Returning false makes addItem and removeItem return 0 without any change for every id, so
     * only the query and delete methods act on this map.
     */
    @Override
    protected boolean checkIsExists(final int itemId) {
        return false;
    }

    @Override
    protected void sendMsgNotify(final long roleId, final int itemId, final int itemNum) {
    }
}
