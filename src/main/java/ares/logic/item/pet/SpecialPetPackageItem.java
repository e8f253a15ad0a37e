/*
 * Special pet package item that overrides only direct use on a role; both constructors forward to
 * PetItem.
 */
package ares.logic.item.pet;

import ares.logic.item.Constant;
import ares.logic.item.ItemManager;
import ares.logic.item.PetItem;

import xbean.Item;

public class SpecialPetPackageItem extends PetItem {

	public SpecialPetPackageItem(ItemManager im, int itemId) {
		super(im, itemId);
	}
	
	public SpecialPetPackageItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	/*** 不支持直接对角色使用，始终返回失败*/
	@Override
	public Constant.UseResult useToRole(long roleId,int num)
	{
		return Constant.UseResult.FAIL;
	}
}
