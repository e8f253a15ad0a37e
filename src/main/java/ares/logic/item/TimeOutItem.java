/*
 * Wraps an existing BasicItem so that it stays in its bag under the same owner, bag and key but
 * can no longer be used. Tips, extra info and the insert and delete hooks all go to the wrapped
 * item, and canUse always refuses.
 */
package ares.logic.item;

import com.goldhuman.Common.Octets;

import xdb.Bean;

/**
 * 过期物品：有效期已过（BasicItem.isTimeout）的物品装进这个外壳，留在包裹里但失去作用，不能再使用；
 * getEffectItem 给出原来的物品（例如要从身上卸下的装备）。
 */
public class TimeOutItem extends BasicItem {
	private final BasicItem effectItem;

	/**
	 * item must already have its owner, bag and key; they are copied to the wrapper.
	 */
	TimeOutItem(BasicItem item) {
		// The wrapper shares the data item of the wrapped item and uses the item manager of the
		// module instance.
		super(Module.getInstance().getItemManager(), item.getDataItem());
		effectItem = item;
		// These three copies are what the wrapper needs to keep the item's place in the bag.
		roleid = item.roleid;
		bagid = item.bagid;
		keyinbag = item.keyinbag;
	}

	/** 原来的物品 */
	public BasicItem getEffectItem() {
		return effectItem;
	}

	@Override
	protected void afterInsert() {
		// Insert and delete hooks run on the wrapped item, so whatever it does when it enters or
		// leaves the bag still happens.
		effectItem.afterInsert();
	}

	@Override
	protected void afterDelete() {
		effectItem.afterDelete();
	}

	@Override
	public Octets getTips() {
		return effectItem.getTips();
	}

	@Override
	public Bean getExtInfo() {
		return effectItem.getExtInfo();
	}

	@Override
	public boolean canUse(long roleid, int idtype, long objid) {
		// Always false, whatever role, id type or object is given.
		return false;
	}
}
