/*
 * Treasure-map item that picks how it is used from its STreasureMapItemAttr configuration, looked
 * up by item id. A map type of 1 selects the normal handler, and any other value selects the
 * advanced one. Both handlers are single static instances shared by every treasure-map item.
 */
package ares.logic.item;

import ares.logic.activity.treasuremap.useHandler.UseAdvanceTreasureMapHandler;
import ares.logic.activity.treasuremap.useHandler.UseNormalTreasureMapHandler;
import ares.logic.main.ConfigManager;

import xbean.Item;

/**
 *藏宝图道具相关
 */
public class TreasureMapItem extends BasicItem {

	private static final UseItemHandler NormalHandler = new UseNormalTreasureMapHandler();
	private static final UseItemHandler AdvanceHandler = new UseAdvanceTreasureMapHandler();

	/**
	 * Taken from the constructor argument or from the stored item's id, and used as the
	 * configuration key.
	 */
	private final int itemid;

	public TreasureMapItem(ItemManager im, int itemid) {
		super(im, itemid);
		this.itemid = itemid;
	}

	public TreasureMapItem(ItemManager im, Item item) {
		super(im, item);
		this.itemid = item.getId();
	}

	public STreasureMapItemAttr getTreasureMapAttr() {
		// Reads from the configuration manager on every call, so nothing is cached on the item.
		return ConfigManager.getInstance().getConf(STreasureMapItemAttr.class).get(itemid);
	}

	@Override
	protected UseItemHandler getUseItemHandler() {
		if (this.getTreasureMapAttr().getMaptype()==1)
			return NormalHandler;
		else
			return AdvanceHandler;
	}

	@Override
	protected void afterInsert() {
		//Do nothing
	}

	@Override
	protected void afterDelete() {
		//Do nothing
	}
	
}
