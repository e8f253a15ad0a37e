/*
 * Shared base for the weapon kinds in this package. It puts each of them in equip slot 0 and makes
 * the best-equipment check a no-op, while its constructors only forward to EquipItem.
 */
package ares.logic.item.equip;

import ares.logic.item.EquipItem;
import ares.logic.item.ItemManager;

import xbean.Item;

import xdb.Bean;

/**
 * 所有武器的装备类型
 */
public class WeaponItem extends EquipItem 
{
	public WeaponItem(ItemManager im, int itemid) {
		super(im, itemid);
	}

    public WeaponItem(ItemManager im, Item item) {
        super(im,item);
    }
    
	public WeaponItem(ItemManager im, int itemid, Bean extinfo)
	{
		super(im, itemid,extinfo);
	}
  
	@Override
	public void checkTheBestEquipItem(long roleId, int bagId) {
	}

	@Override
	public int getEquipType() {
		return 0;
	}

}
