/*
 * Uses an item through AbPUseItem, with the handler given at construction returned as the one to
 * apply.
 */
package ares.logic.item;

/**
 * 使用物品
 * 
 * @see AbPUseItem
 */
public class PUseItem extends AbPUseItem {

	private final UseItemHandler handler;

	public PUseItem(final long roleid, final int itemkey, final int usenum, final UseItemHandler handler) {
		super(roleid, itemkey, usenum);
		this.handler = handler;
	}

	@Override
	protected UseItemHandler getUseItemHandler() {
		return handler;
	}
}
