/*
 * Boot equipment that forwards its three constructors to EquipItem, reports Constant.BOOT (5) as
 * its equip type, and overrides checkTheBestEquipItem with an empty body, so that check does
 * nothing for boots.
 */
package ares.logic.item.equip;

import ares.logic.item.EquipItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class BootItem extends EquipItem {

    public BootItem(ItemManager im, int itemid) {
        super(im, itemid);
    }


    public BootItem(ItemManager im, Item item) {
        super(im, item);
    }


    public BootItem(ItemManager im, int itemid, Bean extinfo) {
        super(im, itemid, extinfo);
    }

    @Override
    public void checkTheBestEquipItem(long roleId, int bagId){
    }

    @Override
    public int getEquipType() {
        return Constant.BOOT;
    }
}
