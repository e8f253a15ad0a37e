/*
 * Buy-back bag, bag id 4, that accepts only equipment and keeps items on consecutive positions
 * from 0. Adding puts the item at the next free position. When the bag is full, the item at
 * position 0 is removed first and the new one takes the last slot. Removing through moveOut shifts
 * every later item down by one.
 */
package ares.logic.item;

import java.util.Iterator;
import java.util.Map;

import xbean.Item;

/**
 * 回购背包
 * 
 */
public class Repurchase extends ItemColumn
{
	public Repurchase(long roleid, boolean readonly)
	{
		super(roleid, readonly);
	}

	@Override
	public int getBagid()
	{
		return 4;
	}

	/**
	 * 删除并返回物品,位置在其后的物品依次前移一位
	 * 
	 * @param key
	 * @param number
	 * @param itemFromEnum
	 * @param delnotify
	 *            从背包中移除物品时（删除、放入其它背包），是否需要通知客户端要删除这个物品。
	 */
	@Override
	public BasicItem moveOut(int key, int number, ItemFromEnum itemFromEnum, boolean delnotify)
	{
		BasicItem bi = getItem(key);
		if (bi == null) return null;
		// The position is saved before the removal because the item is gone from the bag
		// afterwards.
		int itempos = bi.getPosition();
		BasicItem ret = super.moveOut(key, number, itemFromEnum, delnotify);
		if (ret != null)
		{
			Iterator<xbean.Item> iter = this.bag.getItems().values().iterator();
			while (iter.hasNext())
			{
				xbean.Item xitem = iter.next();
				// For example, removing position 2 from items at 0 to 4 moves the items at 3 and 4
				// down to 2 and 3.
				if (xitem.getPosition() > itempos) xitem.setPosition(xitem.getPosition() - 1);
			}
		}
		return ret;
	}

	/**
	 * 只接受装备。背包已满时先移除位置为0的物品，新物品放在末尾
	 * @param item
	 * @param pos
	 * @param itemFrom
	 */
	@Override
	public AddItemResult addItem(BasicItem item, int pos, ItemFromEnum itemFrom)
	{
		if (!(item instanceof EquipItem)) return AddItemResult.CODE_EXCEPTION; //这里只处理装备类
		int minpos;

		if (isFull())
		{
			// Key 0 also means that no item was found at position 0, in which case the add returns
			// CODE_EXCEPTION.
			int key = 0;
			for (Map.Entry<Integer, xbean.Item> xitem : bag.getItems().entrySet())
			{
				if (xitem.getValue().getPosition() == 0)
					key = xitem.getKey();
			}
			if (key == 0) return AddItemResult.CODE_EXCEPTION;
			super.removeItemByKey(key, -1, itemFrom);
			// After the eviction the new item goes to the last slot, which is capacity minus one.
			minpos = getCapacity() - 1;
		}
		else
		{
			// With positions kept consecutive from 0, the item count is also the first free
			// position, e.g. 3 items fill 0 to 2 and the new one goes to 3.
			minpos = this.bag.getItems().size();//背包存放的索引位置
		}
		item.setBagid(getBagid());
		// If the computed position equals getLimitCapacity, the add reports FULL even when isFull
		// returned false.
		if (minpos == this.getLimitCapacity()) return AddItemResult.FULL;

		item.dataItem.setPosition(minpos);
		item.setKey(super.doAdd(item.dataItem, itemFrom));
		return AddItemResult.SUCC;
	}

}
