/*
 * Holds an item id and count, both defaulting to 0, with a copy constructor that copies both
 * fields.
 */
package ares.logic.team;

import java.util.Map;

import mytools.ConvMain;

public class needitem implements ConvMain.Checkable 
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public needitem() {}
	public needitem(needitem rhs) { 
		itemid = rhs.itemid;
		itemnum = rhs.itemnum;
	}

	public int itemid = 0;
	public int getItemid() { return itemid; }
	public void setItemid(int value) { itemid = value; }

	public int itemnum = 0;
	public int getItemnum() { return itemnum; }
	public void setItemnum(int value) { itemnum = value; }

	/**
	 * The body is empty, so every itemid and itemnum value passes the check.
	 */
	public void checkValid( Map< String, Map<Integer,? extends Object> > objs ) {
	}
}
