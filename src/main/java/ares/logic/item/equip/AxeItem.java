/*
 * Weapon item subtype that only forwards its three constructors (item id, stored Item, or id plus
 * extra info) to WeaponItem.
 */
package ares.logic.item.equip;

import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class AxeItem extends WeaponItem {

    public AxeItem(ItemManager im, int itemid) {
        super(im, itemid);
    }

    public AxeItem(ItemManager im, Item item) {
        super(im, item);
    }

    public AxeItem(ItemManager im, int itemid, Bean extinfo) {
        super(im, itemid, extinfo);
    }
}
