/*
 * Bag column with id 5 that records, for each item key, the time the item was added. These times
 * live in a per-role TempTime record. In writable mode the record is fetched from or inserted into
 * the Temptime table; in read-only mode it is selected, with a fresh standalone object as
 * fallback. When the column is full, each add first evicts the item with the oldest recorded time.
 * Removing or moving an item drops its time entry, and moveOut also dispatches an
 * UnequipItemEvent.
 */
package ares.logic.item;

import ares.logic.WorldTime;
import ares.logic.event.Poster;
import ares.logic.event.UnequipItemEvent;

import java.util.Map;

import xbean.Item;
import xbean.Pod;
import xbean.TempTime;

import xtable.Temptime;

public class Temp extends ItemColumn {

	final TempTime tt;
	
	public Temp(long roleid, boolean readonly) {
		super(roleid, readonly);
		// Writable mode must have a stored record so that timestamps persist, so a missing one is
		// created and inserted here.
		if (!readonly) {
			TempTime mytt = Temptime.get(roleid);
			if (mytt == null) {
				mytt = Pod.newTempTime();
				Temptime.insert(roleid, mytt);
			}
			tt = mytt;
		} else {
			TempTime mytt = Temptime.select(roleid);
			if (mytt == null) {
				// The read-only fallback is never inserted into the table, so nothing is written.
				mytt = Pod.newTempTimeData();
			}
			tt = mytt;
		}

	}

	@Override
	public void clear() {
		// Clears the timestamps before the items so that the two stay in step.
		tt.getItems().clear();
		super.clear();
	}

	@Override
	public int getBagid() {
		return 5;
	}

	@Override
	public int removeItemByKey(int key, int num, ItemFromEnum itemFromEnum) {
		// The timestamp is removed first, and the removal is always passed on with Temp_Full
		// whatever reason the caller gave.
		tt.getItems().remove(key);
		return super.removeItemByKey(key, num, ItemFromEnum.Temp_Full);
	}

	private void removeOldItem() {
		// Starting at Long.MAX_VALUE means any recorded time is older; with an empty bag, key 0
		// stays selected.
		long oldest = Long.MAX_VALUE;
		int oldkey = 0;
		if (tt != null) {
			for (@SuppressWarnings("rawtypes")
			Map.Entry xi : bag.getItems().entrySet()) {
				long gettime = tt.getItems().get(xi.getKey());
				if (gettime < oldest) {
					oldest = gettime;
					oldkey = (Integer) xi.getKey();
				}
			}
		}
		this.removeItemByKey(oldkey, -1, ItemFromEnum.Temp_Full);
	}

	@Override
	public int addItem(int itemid, int num, int numtype, int initflag, ItemFromEnum itemFrom) {
		// Eviction runs before the parent add so that a slot is free; with items added at times
		// 100, 200 and 300, the one stamped 100 is removed.
		if (this.isFull()) {
			this.removeOldItem();
		}
		int realAdd = super.addItem(itemid, num, numtype, initflag, itemFrom);
		return realAdd;
	}

	@Override
	protected int doAdd(Item xi, ItemFromEnum itemFrom) {
		int key = super.doAdd(xi, itemFrom);
		// The time is stamped only after the parent returns the key, so each stored item gets an
		// entry keyed by its actual slot.
		tt.getItems().put(key, WorldTime.getInstance().getTimeInMillis());
		return key;
	}

	@Override
	public BasicItem moveOut(int key, int number, ItemFromEnum itemFromEnum, boolean delnotify) {
		if (tt != null) {
			tt.getItems().remove(key);
		}
		BasicItem ret = super.moveOut(key, number, itemFromEnum, delnotify);
		if (ret != null) {
			// The event is sent only when an item actually left the column.
			Poster.getPoster().dispatchEvent(new UnequipItemEvent(roleid, ret.getItemid()));
		}
		return ret;
	}

	@Override
	public AddItemResult addItem(BasicItem item, int pos, ItemFromEnum itemFrom) {
		if (this.isFull()) {
			this.removeOldItem();
		}
		return super.addItem(item, pos, itemFrom);
	}

}
