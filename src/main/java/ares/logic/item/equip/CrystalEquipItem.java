package ares.logic.item.equip;

import ares.logic.item.EquipItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

/**
 * Equipment type that reports the literal equip type 12, forwards its three constructors to
 * EquipItem, and overrides the best-equip check with an empty body.
 */
public class CrystalEquipItem extends EquipItem {

    public CrystalEquipItem(ItemManager im,Item item) {
        super(im, item);
    }

    public CrystalEquipItem(ItemManager im, int itemid) {
        super(im, itemid);
    }

    public CrystalEquipItem(ItemManager im, int itemid, Bean extinfo) {
        super(im, itemid, extinfo);
    }

    @Override
    public int getEquipType() {
        return 12;
    }
    
    @Override
    public void checkTheBestEquipItem(long roleID, int bagId) {
    }

}
