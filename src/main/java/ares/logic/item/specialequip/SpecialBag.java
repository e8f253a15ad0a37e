/*
 * Keeps per-role counts of special items in one of several maps held by a stored bag record, with
 * each subclass choosing the map, the item check and the client notification. Callers obtain an
 * instance through getSpecailBag, which loads or creates the role's record and picks a subclass
 * from the bag type. addItem and removeItem pass each change through checkIsExists, update the
 * count in the map from getItems, and send the protocol from getNotifyProtocol, when it is
 * non-null, with the new total. The query and bulk-delete methods read or clear the same map with
 * no check and no notification.
 */
package ares.logic.item.specialequip;

import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import xbean.Pod;
import xbean.SpecialBagInfo;

import xio.Protocol;

import xtable.Specialbag;

public abstract class SpecialBag
{
    /**
     * Bag type codes for getSpecailBag; getChildInstance accepts only 1, 2 and 3 and throws for
     * any other value, including 4.
     */
    public static final int PET = 1;
    public static final int XIAKE = 2;
    public static final int HUNQI = 3;
    public static final int XINWU = 4;

    protected final long roleId;
    protected final xbean.SpecialBag xspecialBag;

    protected SpecialBag(final long roleId, final xbean.SpecialBag specialBag) {
        this.roleId = roleId;
        this.xspecialBag = specialBag;
    }

    public static SpecialBag getSpecailBag(final long roleId, final int bagType) {
        return getSpecailBag(roleId, bagType, false);
    }

    /**
     * In read-only mode the record comes from select, and a missing one is replaced by a fresh
     * record that is not inserted; otherwise get is used, and a missing record is created and
     * inserted under the role id.
     */
    public static SpecialBag getSpecailBag(final long roleId, final int bagType, final boolean readOnly) {
        xbean.SpecialBag specialBag = null;
        if (readOnly)
            specialBag = Specialbag.select(roleId);
        else
            specialBag = Specialbag.get(roleId);
        if (null == specialBag) {
            if (readOnly)
                specialBag = Pod.newSpecialBagData();
            else {
                specialBag = Pod.newSpecialBag();
                Specialbag.insert(roleId, specialBag);
            }
        }
        return getChildInstance(roleId, bagType, specialBag);
    }

    private static SpecialBag getChildInstance(final long roleId, final int bagType, final xbean.SpecialBag specialBag) {
        if (1 == bagType) {
            return new PetChipsBag(roleId, specialBag);
        } else if (2 == bagType) {
            return new XiakeChipsBag(roleId, specialBag);
        } else if (3 == bagType) {
            return new HunQiBag(roleId, specialBag);
        } else {
            throw new RuntimeException("错误的包裹类型");
        }
    }

    /**
     * Returns itemNum on success and 0 when the id fails checkIsExists or itemNum is not positive;
     * for example, holding 3 and adding 2 stores 5, sends the notification with 5 and returns 2.
     */
    public int addItem(final int itemId, final int itemNum, final ItemFromEnum reason, final boolean showMsg) {
        if (!checkIsExists(itemId)) {
            //入包失败
            return 0;
        }
        if (itemNum <= 0) {
            return 0;
        }
        SpecialBagInfo xspecailBagInfo = getItems().get(itemId);
        if (null == xspecailBagInfo) {
            xspecailBagInfo = Pod.newSpecialBagInfo();
            getItems().put(itemId, xspecailBagInfo);
        }
        xspecailBagInfo.setNum(xspecailBagInfo.getNum() + itemNum);
        final Protocol protocol = getNotifyProtocol(itemId, xspecailBagInfo.getNum());
        if (null != protocol) {
            CommonUtil.sendProtocol(this.roleId, protocol);
        }
        return itemNum;
    }

    /**
     * A zero itemNum passes the guard; a removal that would take the count below zero returns 0
     * and keeps the stored count, for example when holding 5 and removing 6.
     */
    public int removeItem(final int itemId, final int itemNum, final ItemFromEnum reason) {
        if (!checkIsExists(itemId)) {
            return 0;
        }
        if (itemNum < 0) {
            return 0;
        }
        SpecialBagInfo xspecailBagInfo = getItems().get(itemId);
        if (null == xspecailBagInfo) {
            xspecailBagInfo = Pod.newSpecialBagInfo();
            getItems().put(itemId, xspecailBagInfo);
        }
        final int newNum = xspecailBagInfo.getNum() - itemNum;
        if (newNum < 0) {
            return 0;
        }
        xspecailBagInfo.setNum(newNum);
        // Entries that reach 0 are dropped, so getPerItemNum and getNumByItemId treat those items
        // as absent.
        if (newNum == 0)
            getItems().remove(itemId);
        final Protocol protocol = getNotifyProtocol(itemId, newNum);
        if (null != protocol) {
            CommonUtil.sendProtocol(this.roleId, protocol);
        }
        return itemNum;
    }

    /**
     * key itemId  value itemNum
     */
    public Map<Integer, Integer> getPerItemNum() {
        final Map<Integer, Integer> perItemNum = new HashMap<Integer, Integer>();
        final Iterator<Map.Entry<Integer, SpecialBagInfo>> mapEntry = getItems().entrySet().iterator();
        while (mapEntry.hasNext()) {
            final Map.Entry<Integer, SpecialBagInfo> entry = mapEntry.next();
            perItemNum.put(entry.getKey(), entry.getValue().getNum());
        }
        return perItemNum;
    }

    /**
     * 根据itemID获取改道具具体数量
     */
    public int getNumByItemId(final int itemId) {
        final SpecialBagInfo specialBagInfo = getItems().get(itemId);
        if (null == specialBagInfo) {
            return 0;
        }
        return specialBagInfo.getNum();
    }

    /**
     * 根据物品ID删除道具
     */
    public int delItemById(final int itemId) {
        final SpecialBagInfo specialBagInfo = getItems().get(itemId);
        if (null == specialBagInfo) {
            return 0;
        }
        final int num = specialBagInfo.getNum();
        getItems().remove(itemId);
        return num;
    }

    /**
     * 删除背包内的所有道具
     */
    public Map<Integer, Integer> delAllItem() {
        final Map<Integer, Integer> perItemNum = getPerItemNum();
        getItems().clear();
        return perItemNum;
    }

    /**
     * Both bounds are exclusive, so only ids 10001 through 19999 count.
     */
    public static boolean itemIsHunqi(final int itemId) {
        return itemId > 10000 && itemId < 20000;
    }

    /**
     * Supplies the map that every add, remove, query and delete in this class reads and changes.
     */
    protected abstract Map<Integer, SpecialBagInfo> getItems();

    protected abstract boolean checkIsExists(final int itemId);

    protected abstract void sendMsgNotify(final long roleId, final int itemId, final int itemNum);

    protected abstract Protocol getNotifyProtocol(final int itemId, final int itemNum);
}
