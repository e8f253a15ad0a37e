/*
 * Holds xiake chips in the xiakechips map of the role's bag record. Every item id passes
 * checkIsExists and no notification protocol is built, so adds and removes change counts without
 * telling the client.
 */
package ares.logic.item.specialequip;

import java.util.Map;

import xbean.SpecialBagInfo;

import xio.Protocol;

public class XiakeChipsBag extends SpecialBag
{
    private final Map<Integer, SpecialBagInfo> xiakeChips;

    protected XiakeChipsBag(final long roleId, final xbean.SpecialBag specialBag) {
        super(roleId, specialBag);
        this.xiakeChips = specialBag.getXiakechips();
    }

    @Override
    protected Map<Integer, SpecialBagInfo> getItems() {
        return this.xiakeChips;
    }

    @Override
    protected Protocol getNotifyProtocol(final int itemId, final int itemNum) {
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
