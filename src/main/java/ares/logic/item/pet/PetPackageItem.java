/*
 * Pet package item whose only behaviour beyond PetItem is to refuse direct use on a role with
 * FAIL.
 */
package ares.logic.item.pet;

import ares.logic.item.Constant;
import ares.logic.item.ItemManager;
import ares.logic.item.PetItem;

import xbean.Item;

public class PetPackageItem extends PetItem{

	public PetPackageItem(ItemManager im, int itemid) {
		super(im, itemid);	
	}

	public PetPackageItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	@Override
	public Constant.UseResult useToRole(long dstroleid, int num) {
		// 不支持直接对角色使用
		return Constant.UseResult.FAIL;
	}

}
