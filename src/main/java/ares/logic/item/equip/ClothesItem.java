/*
 * Clothes equipment that forwards its three constructors to EquipItem, returns the literal 3 as
 * its equip type, and overrides checkTheBestEquipItem with an empty body, so that check does
 * nothing.
 */
package ares.logic.item.equip;

import ares.logic.item.EquipItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class ClothesItem extends EquipItem {

    public ClothesItem(ItemManager im, int itemid) {
        super(im, itemid);
    }


    public ClothesItem(ItemManager im, Item item) {
        super(im, item);
    }


    public ClothesItem(ItemManager im, int itemid, Bean extinfo) {
        super(im, itemid, extinfo);
    }

    @Override
    public void checkTheBestEquipItem(long roleId, int bagId){
    }

    @Override
    public int getEquipType() {
        return 3;
    }
}
