/*
 * Each call draws the next value of the long auto key named "item" from the system table's auto
 * keys.
 */
package ares.logic.item;

import xdb.Xdb;

/**
 * Item unique ids from the store's key source "item", so they keep increasing across restarts and
 * tell the server that made them.
 */
public class ItemUniqueIDGenerator implements UniqueIDGenerator {
	@Override
	public long getUniqueID() {
		return Xdb.getInstance().getTables().getTableSys().getAutoKeys().getAutoKeyLong("item").next();
	}
}
