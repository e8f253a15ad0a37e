/*
 * Abstract equipment base whose tips come from EquipItem's getTipsAgain rather than the default
 * getTips, and whose best-equip check does nothing. Three constructors forward to EquipItem.
 */
package ares.logic.item.equip;

import ares.logic.item.EquipItem;
import ares.logic.item.ItemManager;

import com.goldhuman.Common.Octets;

import xbean.Item;

import xdb.Bean;

public abstract class FaceItem extends EquipItem {

    public FaceItem(ItemManager im, int itemid) {
        super(im, itemid);
    }

    public FaceItem(ItemManager im, Item item) {
        super(im, item);
    }

    public FaceItem(ItemManager im, int itemid, Bean extinfo) {
        super(im, itemid, extinfo);
    }

    @Override
    public Octets getTips() {
        return super.getTipsAgain();
    }
    
    @Override
    public void checkTheBestEquipItem(long roleID, int bagId) {
    }

}
