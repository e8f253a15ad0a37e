/*
 * Task item type with no use handler of its own, adding only an item id constant and the two
 * TaskItem constructors.
 */
package ares.logic.item.task;

import ares.logic.item.ItemManager;
import ares.logic.item.TaskItem;

import xbean.Item;

public class CanntuseItem extends TaskItem {
	public static final int 定魂石 = 50079;
	public CanntuseItem(ItemManager im, Item item) {
		super(im, item);
	}
	public CanntuseItem(ItemManager im, int itemid) {
		super(im, itemid);
	}
}
