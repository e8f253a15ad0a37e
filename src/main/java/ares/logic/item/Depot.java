/*
 * Storage column with bag id 2 that wraps each move in or out with a DepotItemChange event,
 * flagged true when items enter and false when they leave. Capacity comes from the underlying bag
 * and is split into pages of 25 slots.
 */
package ares.logic.item;

import ares.logic.event.DepotItemChange;
import ares.logic.event.Poster;

public class Depot extends ItemColumn {

	public Depot(long roleid, boolean readonly) {
		super(roleid, readonly);
	}

	@Override
	public int getBagid() {
		return 2;
	}

	/**
	 * 移动物品到某页
	 * 
	 * @param item
	 * @param page
	 * @return
	 */
	@Override
	protected boolean moveItemToPage(BasicItem item, int page) {
		// Captured before the move so it can be compared with this depot's id afterwards.
		long oldbagid = item.getBagid();
		if (!super.moveItemToPage(item, page)) {
			return false;
		}

		// 只有从其他背包移入仓库时才派发事件
		if (oldbagid != getBagid()) {
			Poster.getPoster().dispatchEvent(
					new DepotItemChange(roleid, item.getItemid(), item
							.getNumber(), true));
		}
		return true;
	}

	/**
	 * 移除物品
	 * 
	 * @param key
	 * @param number
	 * @return
	 */
	@Override
	public BasicItem moveOut(int key, int number, ItemFromEnum itemFromEnum, boolean delnotify) {
		// An event is posted only when super returns an item, using that item's id and number.
		BasicItem item = super.moveOut(key, number, itemFromEnum, delnotify);
		if (item != null) {
			Poster.getPoster().dispatchEvent(
					new DepotItemChange(roleid, item.getItemid(), item
							.getNumber(), false));
		}
		return item;
	}
	
	@Override
	public int removeItemByKey(int key, int num, ItemFromEnum itemFromEnum, boolean delnotify){
		BasicItem bi = this.getItem(key);
		if (bi==null) return 0;
				
		// Read before removal; the event reports the requested num rather than the removed count.
		int itemid = bi.getItemid();
		int removed = super.removeItemByKey(key, num, itemFromEnum, delnotify);
		
		Poster.getPoster().dispatchEvent(
				new DepotItemChange(roleid, itemid, num, false));
		
		return removed;
	}

	/**
	 * 存到仓库
	 * 
	 * @param item
	 * @param pos
	 * @param dstitem
	 * @return
	 */
	@Override
	public boolean moveIn(BasicItem item, int pos, BasicItem dstitem) {
		if (super.moveIn(item, pos, dstitem)) {
			Poster.getPoster().dispatchEvent(
					new DepotItemChange(roleid, item.getItemid(), item
							.getNumber(), true));
			return true;
		}
		return false;
	}

	public int getDepotItemNumberByKey(int key) {
		int number = 0;
		BasicItem item = getItem(key);

		if (item != null) {
			number = item.getNumber();
		}
		return number;
	}

	@Override
	public int getCapacity() {
		return bag.getCapacity();
	}

	public int getTotalPage() {
		// Integer division, so a capacity of 60 gives 2 pages.
		return bag.getCapacity() / 25;
	}
}
