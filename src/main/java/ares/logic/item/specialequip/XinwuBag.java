/*
 * Holds xinwu items in the xinwu map of the role's bag record and sends no client notification
 * when a count changes.
 */
package ares.logic.item.specialequip;

import ares.logic.item.ItemAttr;
import ares.logic.item.Module;

import java.util.Map;

import xbean.SpecialBagInfo;

import xio.Protocol;

public class XinwuBag extends SpecialBag
{
    private final Map<Integer, SpecialBagInfo> xinwus;

    protected XinwuBag(final long roleId, final xbean.SpecialBag specialBag) {
        super(roleId, specialBag);
        this.xinwus = specialBag.getXinwu();
    }

    @Override
    protected Map<Integer, SpecialBagInfo> getItems() {
        return this.xinwus;
    }

    @Override
    protected Protocol getNotifyProtocol(final int itemId, final int itemNum) {
        return null;
    }

    /**
     * An id is accepted only when the item manager returns attributes for it; otherwise addItem
     * and removeItem return 0 and change nothing.
     */
    @Override
    protected boolean checkIsExists(final int itemId) {
        final ItemAttr fushi = Module.getInstance().getItemManager().getAttr(itemId);
        if (null == fushi) {
            return false;
        }
        return true;
    }

    @Override
    protected void sendMsgNotify(final long roleId, final int itemId, final int itemNum) {
    }
}
