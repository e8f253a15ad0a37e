/*
 * Belt equipment that forwards its three constructors to EquipItem, reports Constant.BELT (4) as
 * its equip type, and overrides checkTheBestEquipItem with an empty body, so that check does
 * nothing for belts.
 */
package ares.logic.item.equip;

import ares.logic.item.EquipItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class BeltItem extends EquipItem {

    public BeltItem(ItemManager im, int itemid) {
        super(im, itemid);
    }


    public BeltItem(ItemManager im, Item item) {
        super(im, item);
    }


    public BeltItem(ItemManager im, int itemid, Bean extinfo) {
        super(im, itemid, extinfo);
    }


    @Override
    public int getEquipType() {
        return Constant.BELT;
    }

    @Override
    public void checkTheBestEquipItem(long roleId, int bagId) {
    }
}
