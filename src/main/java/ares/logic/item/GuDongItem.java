/*
 * An item kind whose use always fails: its handler returns UseResult.FAIL without touching the
 * role or the item. The insert and delete hooks do nothing.
 */
package ares.logic.item;

import xbean.Item;

public class GuDongItem extends BasicItem{

	/**
	 * Package-private, so only code in this package can build one from an item id.
	 */
	GuDongItem(ItemManager im, int itemid) {
		super(im, itemid);
		initExtData();
	}

	public GuDongItem(ItemManager im, Item item) {
		super(im, item);
	}
	
	private void initExtData() {
	}
	
	@Override
	protected UseItemHandler getUseItemHandler() {
		return new UseItemHandler() {
			@Override
			public Constant.UseResult onUse(long roleid, BasicItem bi, int usednum) {
				return Constant.UseResult.FAIL;
			}
		};
	}
	
	@Override protected void afterInsert() {}
	@Override protected void afterDelete() {}

}
