/*
 * Bag entry for a pet affix item. It always reports itself as unlocked (-1) and not lockable, has
 * empty insert and delete hooks, and narrows getAttr to PetAffixAttr.
 */
package ares.logic.item;

import xbean.Item;

import xdb.Bean;

public class PetAffixItem extends BasicItem {
	public PetAffixItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	public PetAffixItem(ItemManager im, int itemid, Bean extinfo) {
		super(im, itemid, extinfo);
	}
	
	public PetAffixItem(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	public long isLocked() {
		return -1;
	}

	@Override
	public boolean canLock() {
		return false;
	}

	@Override
	protected void afterInsert() {
		
	}

	@Override
	protected void afterDelete() {
		
	}

	/**
	 * @return 返回宠物词条属性
	 */
	@Override
	public PetAffixAttr getAttr() {
		// The cast throws ClassCastException when the item's config attribute is not a
		// PetAffixAttr.
		return (PetAffixAttr)attr;
	}
}
