/*
 * Maps an item id to a class name in two lookups: the item's template gives its itemtypeid, and
 * the ItemClassToLoad config loaded in the constructor gives the classname for that type.
 */
package ares.logic.item;

import ares.logic.main.ConfigManager;

import java.util.Map;

/**
 * 物品类型到物品类名：ItemClassToLoad 表按物品类型id（ItemAttr.itemtypeid）给出生成物品时用的 BasicItem 子类。
 */
public class ItemTypeToClassString {
	private static volatile ItemTypeToClassString instance;
	private final Map<Integer, ItemClassToLoad> classes;

	/**
	 * Building one replaces the shared instance, and getInstance returns null until one is built.
	 */
	ItemTypeToClassString(ConfigManager cm) {
		classes = cm.getConf(ItemClassToLoad.class);
		instance = this;
	}

	public static ItemTypeToClassString getInstance() {
		return instance;
	}

	/**
	 * The class name for the item's type; throws when the item or its type is unknown.
	 */
	public String getItemClass(int itemid) {
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
		if (attr == null)
			throw new IllegalArgumentException("no item " + itemid);
		ItemClassToLoad c = classes.get(attr.itemtypeid);
		if (c == null)
			throw new IllegalArgumentException("no item class for item " + itemid + ", type " + attr.itemtypeid);
		return c.classname;
	}
}
