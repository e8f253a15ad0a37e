/*
 * ClothesItem variant that adds no behaviour: it inherits equip type 3 and the empty best-equip
 * check, and only forwards its constructors.
 */
package ares.logic.item.equip;

import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class ClothforallItem extends ClothesItem {
    public ClothforallItem(ItemManager im, int itemid) {
        super(im, itemid);
    }

    public ClothforallItem(ItemManager im, Item item) {
        super(im, item);
    }

    public ClothforallItem(ItemManager im, int itemid, Bean extinfo) {
        super(im, itemid, extinfo);
    }
}
