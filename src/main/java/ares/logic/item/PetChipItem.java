/*
 * Bag entry for a pet chip item. It always reports itself as unlocked (-1) and not lockable, has
 * empty insert and delete hooks, and narrows getAttr to PetChipAttr.
 */
package ares.logic.item;

import xbean.Item;

import xdb.Bean;

public class PetChipItem extends BasicItem {
	public PetChipItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	public PetChipItem(ItemManager im, int itemid, Bean extinfo) {
		super(im, itemid, extinfo);
	}
	
	public PetChipItem(ItemManager im, Item item) {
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
	 * @return 返回神兽碎片属性
	 */
	@Override
	public PetChipAttr getAttr() {
		// Throws ClassCastException if the config attribute is not a PetChipAttr.
		return (PetChipAttr)attr;
	}
}
