/*
 * Holds two item ids, itemid and itemidplayed, both defaulting to 0, with a copy constructor that
 * copies both fields.
 */
package ares.logic.team;

import java.util.Map;

import mytools.ConvMain;

public class teamawarditem implements ConvMain.Checkable 
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public teamawarditem() {}
	public teamawarditem(teamawarditem rhs) { 
		itemid = rhs.itemid;
		itemidplayed = rhs.itemidplayed;
	}

	public int itemid = 0;
	public int getItemid() { return itemid; }
	public void setItemid(int value) { itemid = value; }

	public int itemidplayed = 0;
	public int getItemidplayed() { return itemidplayed; }
	public void setItemidplayed(int value) { itemidplayed = value; }

	/**
	 * The body is empty, so any pair of values, including 0 and 0, passes the check.
	 */
	public void checkValid( Map< String, Map<Integer,? extends Object> > objs ) {
	}
}
