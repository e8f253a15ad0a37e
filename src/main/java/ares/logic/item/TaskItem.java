/*
 * An item that can never be locked: isLocked always returns -1, canLock always returns false, and
 * the insert and delete hooks do nothing.
 */
package ares.logic.item;

import xbean.Item;

public class TaskItem extends BasicItem {
	public TaskItem(ItemManager im, Item item) {
		super(im, item);
	}
	public TaskItem(ItemManager im, int itemid) {
		super(im, itemid);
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
	protected void afterDelete() {
		
	}

	@Override
	protected void afterInsert() {

	}
}
