/*
 * Item whose use is handled by OrnamentItemHandle; its insert and delete hooks do nothing.
 */
package ares.logic.item;

import xbean.Item;

public class OrnamentItem  extends BasicItem {

	public OrnamentItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
	
	public OrnamentItem(ItemManager im, Item item) {
		super(im, item);
	}

	@Override
	protected void afterInsert() {
		
	}

	@Override
	protected void afterDelete() {
	}

	@Override
	protected UseItemHandler getUseItemHandler() {
		return new OrnamentItemHandle();
	}
	
}
