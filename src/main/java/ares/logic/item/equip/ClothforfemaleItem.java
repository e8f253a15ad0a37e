/*
 * ClothesItem variant that adds no behaviour of its own: it inherits equip type 3 and the empty
 * best-equip check, forwarding constructors.
 */
package ares.logic.item.equip;

import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

public class ClothforfemaleItem extends ClothesItem {
    public ClothforfemaleItem(ItemManager im, int itemid) {
        super(im, itemid);
    }

    public ClothforfemaleItem(ItemManager im, Item item) {
        super(im, item);
    }

    public ClothforfemaleItem(ItemManager im, int itemid, Bean extinfo) {
        super(im, itemid, extinfo);
    }
}
